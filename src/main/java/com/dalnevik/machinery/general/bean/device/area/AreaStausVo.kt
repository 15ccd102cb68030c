package com.dalnevik.machinery.general.bean.device.area

/**
 * 功    能：作业亩数
 */
data class AreaStausVo(
    var amid: Long,
    var areaMu: Double,
    var beginTime: Long,
    var endTime: Int,
    var hid: Int,
    var image: String,
    var nid: Int
)
