/*
 * Plain mutable holder of numeric and text properties for a single record.
 */
package com.dalnevik.machinery.general.bean.device.lock

/**
 * Not a data class, so instances compare by identity; the defaults give a no-argument constructor.
 */
class LockVo {
    var tid: Int = 0
    var hid: Long = 0
    var uid: Int = 0
    var command: Int = 0
    var parmTod: Int = 0
    var rand: Int = 0
    var executionTime: Long = 0
    var posttime: Long = 0
    var hostName: String = ""
    var modelName: String = ""
    var hsn: String = ""
    var operByRole: Int = 0
    var operNickname: String = ""
}
