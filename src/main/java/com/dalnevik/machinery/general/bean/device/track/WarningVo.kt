/*
 * Holds a warning's text and two times, both starting at zero.
 */
package com.dalnevik.machinery.general.bean.device.track

/**
 * 报警信息：handletime 大于 0 表示已处理
 */
class WarningVo {
    var info: String = ""
    var posttime: Long = 0
    var handletime: Long = 0
}
