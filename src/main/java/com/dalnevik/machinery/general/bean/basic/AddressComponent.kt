package com.dalnevik.machinery.general.bean.basic

/**
 * 地址组件
 */
data class AddressComponent(
    var address: String,
    var address_distance: Int,
    var address_position: String,
    var city: String,
    var city_code: String,
    var county: String,
    var county_code: String,
    var nation: String,
    var poi: String,
    var poi_distance: Int,
    var poi_position: String,
    var province: String,
    var province_code: String,
    var road: String,
    var road_distance: Int,
    var town: String,
    var town_code: String
)
