/*
 * Holds one message record, with ids, type codes, text, timestamps and optional user and warning
 * objects; getAlarm exposes the warning's info text.
 */
package com.dalnevik.machinery.general.bean.basic

import com.dalnevik.machinery.general.bean.device.track.WarningVo
import com.dalnevik.machinery.general.bean.user.UserVo

class NoticeVo {
    var messageId: Long = 0
    var uid: Int = 0
    var appid: Int = 0

    /**
     * 消息类型
     */
    var typeCode: Int = 0

    /**
     * 消息描述
     */
    var messageDesc: String = ""

    /**
     * 消息相关数据
     */
    var linkData: String = ""
    var source: Int = 0
    var readSymbol:Int = 0
    var posttime: Long = 0
    var sourceNickname: String = ""
    var auid: Long = 0
    var hsn: String = ""
    var name: String = ""
    var user: UserVo? = null
    var warning: WarningVo? = null
    var type: Int = 0

    /**
     * Falls back to an empty string when warning is null, so callers always receive a non-null
     * String.
     */
    fun getAlarm(): String {
        return warning?.info ?: ""
    }
}
