package com.dalnevik.machinery.general.map

/**
 * One location fix with its address.
 */
class LocationVo(
    val lat: Double,
    val lng: Double,
    val address: String = "",
    val poiName: String = "",
    val city: String = ""
)
