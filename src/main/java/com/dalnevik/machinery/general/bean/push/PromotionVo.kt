package com.dalnevik.machinery.general.bean.push

/**
 * 推荐
 */
data class PromotionVo(
    var aType: Int,
    var aid: Int,
    var appid: Int,
    var content: String,
    var creator: Int,
    var del: Int,
    var endDate: Long,
    var imageUrl: String,
    var linkUrl: String,
    var platform: Int,
    var posttime: Long,
    var startDate: Long,
    var title: String,
    var version: String
)
