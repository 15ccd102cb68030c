package com.dalnevik.machinery.general.bean.device

/**
 * 作业排行
 */
class RankVo {
    var name = ""

    // 车牌
    var vin = ""

    // 机型名称
    var midName = ""

    //区域
    var city = ""

    //作业面积
    var count = 0

    //全国排名
    var allrank = 0

    //城市排名
    var cityrank = 0

    //连续作业天数
    var time = 0
    /**
     * This is an Int here, while DeviceVo.hid is a Long.
     */
    var hid = 0
}
