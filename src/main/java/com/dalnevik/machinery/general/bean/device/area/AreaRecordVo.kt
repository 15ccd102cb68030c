package com.dalnevik.machinery.general.bean.device.area

/**
 * 功    能：作业记录
 */
data class AreaRecordVo(
    var amid: Int,
    var areaMu: Float,
    var beginTime: Long,
    var endTime: Long,
    var hid: Int,
    var image: String,
    var nid: Int
)
