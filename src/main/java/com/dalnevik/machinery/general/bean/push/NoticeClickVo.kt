package com.dalnevik.machinery.general.bean.push

import java.io.Serializable

/**
 * 消息详情
 */
data class NoticeClickVo(
    var category: String,
    var value: String,
    var url: String,
    var hid: Long,
    var ntid: Int,
    var syctNtid: Int,
    var appid: Int
) : Serializable
