/*
 * Holds one record of numeric ids, timestamps and text, each defaulting to zero or empty so it
 * builds without arguments.
 */
package com.dalnevik.machinery.general.bean.device.track

/**
 * As a plain class, two instances are equal only when they are the same object.
 */
class RiskControlVo {
        var nid = 0
        var appid =0
        var hid =0
        var data = ""
        var code = 0
        var lmodify:Long = 0
        var eventType = 0
        var progress = 0
        var direct = 0
        var posttime: Long = 0
        var event = 0
        var uid = 0
        var cid = 0
        var eventName: String = ""
        var nickname: String  = ""
        var hostName:String = ""
        var msgid :String = ""
        var hsn :String = ""
}
