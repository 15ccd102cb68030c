/*
 * Serializable data holder for one entry awaiting renewal, carrying identifiers, lock state,
 * engine figures and an effective duration; every property defaults to 0, 0F or an empty string
 * rather than null.
 */
package com.dalnevik.machinery.general.bean.wallet

import java.io.Serializable

class ToBeRenewedVo : Serializable {
    var hid: Long = 0L
    var name: String = ""
    var hsn: String = ""
    var vin: String = ""
    var engineNumber: String = ""
    var lock: Int = 0 // 锁状态(0 未设锁， 1 锁车， 2 解除锁车)
    var status: String = "" // 机器状态
    var mid: Int = 0
    var creater: Int = 0
    var appid: Int = 0
    var ntid: Int = 0
    var power: Float = 0F //功率
    var displacement: Float = 0F //排量
    var effectiveTime: Long = 0L //有效时长(0表示时间无效）
    var wayToControl: Int = 0
    var searchx: String = ""
    var remark: String = ""

    var posttime :Long = 0L

    fun getDay(){
        System.currentTimeMillis()
    }
}
