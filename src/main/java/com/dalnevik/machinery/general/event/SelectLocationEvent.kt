package com.dalnevik.machinery.general.event

/**
 * @desc 选择地址
 */
class SelectLocationEvent(var lat: Double, var lng: Double, var address: String)
