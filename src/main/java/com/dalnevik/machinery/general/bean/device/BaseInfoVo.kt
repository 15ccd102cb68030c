/*
 * Mutable snapshot of a device's identity, position, status and signal fields, with isLock
 * deriving one flag from three of them.
 */
package com.dalnevik.machinery.general.bean.device

import android.text.TextUtils

class BaseInfoVo {
    var name = ""
    var hsn = ""
    var vin = ""
    var engineNumber = ""
    var address = ""
    var latitude = 0.0
    var longitude = 0.0
    var nid = 0
    var ntid = 0
    var online = false
    var status = ""
    var image=""
    var statusCode = 0
    var lockByAdmin = 0
    var maintain = 0
    var other = 0
    var powerMode = 0
    var gpsCsq = 0
    var speed=0f
    var csq = 0
    /**
     * True if any one holds: statusCode is 4, status matches the given text exactly, or
     * lockByAdmin is 1.
     */
    val isLock: Boolean
        get() = statusCode == 4 || TextUtils.equals(status, "锁机") || lockByAdmin == 1
}
