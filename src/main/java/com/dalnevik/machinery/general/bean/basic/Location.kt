package com.dalnevik.machinery.general.bean.basic

/**
 * 逆地址解析坐标
 */
data class Location(
    var lat: Double,
    var lon: Double
)
