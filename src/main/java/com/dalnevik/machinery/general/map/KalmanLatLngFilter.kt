/*
 * Smooths successive lat/lng fixes: the first is taken as is, and later ones pull the estimate by
 * a gain k.
 */
package com.dalnevik.machinery.general.map

class KalmanLatLngFilter {
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var variance: Double = -1.0
    private val Q = 1e-5

    fun process(newLat: Double, newLng: Double, speed: Float = 0f): DoubleArray {
        if (variance < 0) {
            // 第一次定位，直接初始化
            lat = newLat
            lng = newLng
            variance = 1.0
        } else {
            // Example: with variance 1, speed 0 gives k≈0.9999 and speed 100 gives k≈0.5.
            val k = variance / ((speed / 100.0f) + 1e-4 + variance) // 越快越少更新
            lat += k * (newLat - lat)
            lng += k * (newLng - lng)
            variance = (1 - k) * variance + Q
        }
        return doubleArrayOf(lat, lng)
    }
}
