package com.dalnevik.machinery.general.map

import org.locationtech.jts.algorithm.ConvexHull
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import kotlin.math.PI
import kotlin.math.cos

/**
 * Worked area of a track: the area of the convex hull of its points (x = longitude, y = latitude),
 * on a local plane around their mean position.
 */
object MowingAreaCalculator {
    private const val EARTH_RADIUS = 6378137.0
    private const val SQUARE_METERS_PER_MU = 10000.0 / 15

    class Result(val squareMeters: Double) {
        val mu: Double get() = squareMeters / SQUARE_METERS_PER_MU
    }

    fun calculateByConvexHull(coordinates: List<Coordinate>): Result {
        if (coordinates.size < 3) return Result(0.0)
        val lat0 = coordinates.sumOf { it.y } / coordinates.size
        val lng0 = coordinates.sumOf { it.x } / coordinates.size
        val rad = PI / 180
        val cosLat = cos(lat0 * rad)
        val planar = coordinates.map {
            Coordinate((it.x - lng0) * rad * EARTH_RADIUS * cosLat, (it.y - lat0) * rad * EARTH_RADIUS)
        }.toTypedArray()
        return Result(ConvexHull(planar, GeometryFactory()).convexHull.area)
    }
}
