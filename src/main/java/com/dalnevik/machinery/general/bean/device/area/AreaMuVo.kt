package com.dalnevik.machinery.general.bean.device.area

/**
 * 功    能：作业亩数
 */
data class AreaMuVo(
    var amid: Int,
    var areaMu: Float,
    var beginTime: Long,
    var endTime: Long,
    var hid: Int,
    var nid: Int
)
