/*
 * Holds one banner entry: an image, a target URL and integer codes.
 */
package com.dalnevik.machinery.general.bean.basic

data class BannerVo(
    var action: Int,
    var appid: Int,
    var category: Int,
    var id: Int,
    var image: String,
    var inx: Int,
    var url: String
)
