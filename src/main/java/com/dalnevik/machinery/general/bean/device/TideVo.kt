package com.dalnevik.machinery.general.bean.device

/**
 * 潮汐表
 */
data class TideVo(
    //标签页
    var tab: String,
    //提示
    var tips: String,
) {
    //潮汐状态 高 低
    var data = ""

    //高低潮时间点
    var change = ""
}
