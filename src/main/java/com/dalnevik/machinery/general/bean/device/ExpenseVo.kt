package com.dalnevik.machinery.general.bean.device

import java.io.Serializable

/**
 * 设备费用记录；由设备新建时 id 为 0
 */
class ExpenseVo() : Serializable {
    var id: Int = 0
    var hid: Long = 0
    var name: String = ""
    var hsn: String = ""
    var type: Int = 1 // 1-based into expense_item_array: a new item starts at the first type
    var amount: Float? = null
    var remarks: String = ""
    var posttime: Long = 0

    constructor(device: DeviceVo) : this() {
        hid = device.hid
        name = device.hostname
        hsn = device.hsn
    }
}
