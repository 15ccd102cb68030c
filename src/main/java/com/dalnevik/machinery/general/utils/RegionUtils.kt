package com.dalnevik.machinery.general.utils

/**
 * Coarse region checks on a rough outline of mainland China (with Hainan).
 */
object RegionUtils {
    // lng, lat pairs, clockwise from the northern tip
    private val CHINA = doubleArrayOf(
        122.5, 53.6, 127.6, 49.8, 130.7, 48.9, 134.8, 48.4, 133.1, 45.1, 131.0, 44.9,
        130.6, 42.4, 128.1, 41.4, 124.3, 39.8, 122.7, 37.4, 122.0, 30.8, 120.7, 27.0,
        119.8, 25.6, 118.3, 24.4, 116.6, 23.0, 114.3, 22.2, 110.2, 20.3, 111.1, 19.7,
        109.6, 18.1, 108.6, 18.5, 108.6, 19.9, 108.0, 21.5, 106.7, 22.0, 105.3, 23.3,
        102.2, 22.4, 101.2, 21.2, 99.2, 22.1, 97.5, 24.0, 98.6, 27.6, 97.3, 28.2,
        95.5, 29.2, 91.6, 27.9, 88.0, 27.9, 86.9, 28.0, 81.0, 30.2, 79.5, 32.5,
        78.0, 35.5, 74.9, 37.2, 73.6, 39.4, 80.2, 42.2, 80.4, 44.2, 82.6, 45.2,
        83.0, 47.2, 87.5, 49.1, 90.0, 47.8, 90.9, 45.3, 96.4, 42.7, 101.8, 42.5,
        105.0, 41.6, 111.8, 43.7, 114.5, 45.4, 119.9, 46.7, 117.8, 49.5, 120.0, 52.6
    )

    /**
     * Ray casting against the outline; a point on an edge may fall either way.
     */
    fun IsInsideChina(lng: Double, lat: Double): Boolean {
        var inside = false
        val n = CHINA.size / 2
        var j = n - 1
        for (i in 0 until n) {
            val xi = CHINA[2 * i]
            val yi = CHINA[2 * i + 1]
            val xj = CHINA[2 * j]
            val yj = CHINA[2 * j + 1]
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }
}
