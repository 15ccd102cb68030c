/*
 * Collects track points, either as a batch list or one at a time, into parallel synchronized
 * lists. It draws them as a blue AMap polyline and periodically refits the camera to the
 * accumulated bounds. Each add then goes through tryComputeArea, which at most every two seconds
 * snapshots the coordinates, computes a convex-hull area on a background coroutine and hands the
 * mu value to the Callback on the main thread. The point lists, bounds builder and polyline are
 * shared state that are reset separately: clear empties the data but leaves the drawn line, remove
 * drops only the line, and destroy cancels pending computations before clearing.
 */
package com.dalnevik.machinery.general.map

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.google.android.gms.maps.GoogleMap
import com.dalnevik.machinery.general.utils.GaodeUtils
import java.util.Collections
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate

/**
 * 计算亩数/平方米，地图绘制轨迹工具
 */
class MetersMuUtils(
    private val aMap: AMap?,
    private val googleMap: GoogleMap? = null,
    private val callback: Callback,
) {
    private val kalmanFilter = KalmanLatLngFilter() // 卡尔曼滤波
    /**
     * JTS coordinates store longitude as x and latitude as y, and this is the list the area
     * calculation snapshots.
     */
    private val coordinates: MutableList<Coordinate> = Collections.synchronizedList(mutableListOf()) // 位置坐标(底图都可以用)
    private val latLngList: MutableList<LatLng> = Collections.synchronizedList(mutableListOf()) // LatLng 只是 高德 使用
    /**
     * Latitudes and longitudes are kept in step with latLngList so GaodeUtils can compute the
     * camera center from them.
     */
    private val lats = Collections.synchronizedList(mutableListOf<Double>())
    private val lngs = Collections.synchronizedList(mutableListOf<Double>())
    private var polyline: Polyline? = null
    /**
     * Created lazily on the first point and set back to null by clear, so the bounds start over
     * after a reset.
     */
    private var boundsBuilder: LatLngBounds.Builder? = null
    /**
     * Zero until the first computation, so the first tryComputeArea call always proceeds.
     */
    private var lastComputeTime = 0L
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Milliseconds.
     */
    private val computeInterval = 2000L  // 每2秒计算一次
    constructor(aMap: AMap?, callback: Callback) : this(aMap, null, callback) {

    }

    /**
     * 清除路径和布局绘制区域
     */
    fun clear() {
        latLngList.clear()
        lats.clear()
        lngs.clear()
        coordinates.clear()
        boundsBuilder = null
    }

    /**
     * 删除线路
     */
    fun remove() {
        if (polyline != null) {
            polyline!!.remove()
            polyline = null
        }
    }

    /**
     * 渲染数组数据
     */
    fun addPointList(arr: List<List<Double>>?) {
        if (arr == null) return
        // The existing line is removed first, so the polyline below is rebuilt from the whole
        // accumulated latLngList rather than extended.
        remove()
        if (boundsBuilder == null) {
            boundsBuilder = LatLngBounds.builder()
        }

        arr.forEach {
            // 数据为 [lng, lat] 格式
            val pt = LatLng(it[1], it[0])
            latLngList.add(pt)
            lats.add(pt.latitude)
            lngs.add(pt.longitude)
            coordinates.add(Coordinate(pt.longitude, pt.latitude))
            boundsBuilder?.include(pt)
        }

        aMap?.let {
            if (polyline == null) {
                polyline = it.addPolyline(
                    PolylineOptions()
                        .color(Color.BLUE)
                        .width(10f)
                        .addAll(latLngList)
                )
            } else {
                polyline?.points = latLngList
            }

            //地图画布随着线路计算，渲染地图
            if (latLngList.size == 1 || latLngList.size % 5 == 0) {
                val latLngBounds = boundsBuilder?.build()
                if (latLngBounds != null) {
                    val zoom = GaodeUtils.calculateZoomLevel(latLngList)
                    val center = GaodeUtils.getCenterLatLng(lats, lngs)
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 200))
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, zoom))
                }
            }
            // This sits inside aMap?.let, so with no AMap no area is computed for batch input.
            tryComputeArea()
        }
    }

    /**
     * 添加一个新点
     */
    fun addPoint(lat: Double, lng: Double, speed: Float = 1f) {
        val newPoint = LatLng(lat, lng)
        // Holding the instance lock keeps the four lists and the bounds in step with respect to
        // computeArea's snapshot, which takes the same lock.
        synchronized(this) {
            lats.add(lat)
            lngs.add(lng)
            coordinates.add(Coordinate(lng, lat))
            latLngList.add(newPoint)
            if (boundsBuilder == null) {
                boundsBuilder = LatLngBounds.builder()
            }
            boundsBuilder?.include(newPoint)
        }

        // 绘制更新
        drawPolyline(newPoint)
        tryComputeArea()
    }

    /**
     * 验证点是否合理
     */
    private fun isValidStep(point: LatLng, speed: Float): Boolean {
        if (latLngList.isEmpty()) return true

        val previousPoint = latLngList.last()
        val distance = AMapUtils.calculateLineDistance(previousPoint, point)

        // 基于速度的动态距离阈值
        val maxDistance = when {
            speed < 1 -> 5f    // 静止或步行
            speed < 5 -> 20f   // 慢跑
            speed < 15 -> 50f  // 骑车
            speed < 30 -> 100f  // 开车
            else -> 150f       // 高速移动
        }

        // 距离验证
        if (distance < 0.5f) return false  // 忽略太近点
        if (distance > maxDistance) return false  // 异常点
        // 方向验证（防止反向跳跃）
        if (latLngList.size >= 2) {
            val before = latLngList[latLngList.size - 2]
            val bearing1 = bearingBetween(before, previousPoint)
            val bearing2 = bearingBetween(previousPoint, point)
            if (abs(bearing1 - bearing2) > 120 && distance > 10f) return false
        }

        return true
    }

    private fun bearingBetween(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lon1 = Math.toRadians(from.longitude)
        val lat2 = Math.toRadians(to.latitude)
        val lon2 = Math.toRadians(to.longitude)
        val y = sin(lon2 - lon1) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(lon2 - lon1)
        var bearing = Math.toDegrees(atan2(y, x))
        // atan2 yields -180..180 degrees; adding 360 and taking the remainder maps that to 0..360,
        // so -90 becomes 270.
        return (bearing + 360) % 360
    }
    /**
     * 更新地图显示
     */
    private fun drawPolyline(newPoint: LatLng) {
        // On first creation latLngList already contains newPoint, so the line starts with every
        // point collected so far.
        aMap?.let { map ->
            if (polyline == null) {
                // 首次创建线路
                polyline = map.addPolyline(
                    PolylineOptions()
                        .color(Color.BLUE)
                        .width(10f)
                        .addAll(latLngList)
                )
            } else {
                // 增量更新
                val currentPoints = ArrayList(polyline!!.points)
                // Appends to a copy of the polyline's own points, then assigns the whole list
                // back, because setting points replaces the drawn line.
                currentPoints.add(newPoint)
                polyline!!.points = currentPoints
            }

            //地图画布随着线路计算，渲染地图
            if (latLngList.size == 1 || latLngList.size % 5 == 0) {
                val latLngBounds = boundsBuilder?.build()
                if (latLngBounds != null) {
                    val zoom = GaodeUtils.calculateZoomLevel(latLngList)
                    val center = GaodeUtils.getCenterLatLng(lats, lngs)
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 200))
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, zoom))
                }
            }
        }
    }

    /**
     * 计算面积时，防抖
     */
    private fun tryComputeArea() {
        val now = System.currentTimeMillis()
        // Calls within 2000 ms of the last accepted one are dropped, not deferred: after a run at
        // t=0, a point at t=1500 computes nothing, and the next computation waits for a call at
        // t>=2000.
        if (now - lastComputeTime < computeInterval) return
        lastComputeTime = now
        computeArea()
    }

    /**
     * 面积计算
     */
    private fun computeArea() {
        val coordsCopy = synchronized(this) {
            // Copied under the lock so the background calculation works on a fixed list while new
            // points keep arriving.
            ArrayList(coordinates)
        }
        // Fewer than three points cannot enclose an area, so no callback is made.
        if (coordsCopy.size < 3) return
        scope.launch {
            // 使用凸包法计算
            val r = MowingAreaCalculator.calculateByConvexHull(coordsCopy)
            // 回到主线程更新 UI
            withContext(Dispatchers.Main) {
                // The result reaches onSquareMeasure on the main dispatcher, so the callback may
                // update views.
                callback.onSquareMeasure(r.mu)
            }
        }
    }

    // 取消计算任务并清空数据
    fun destroy() {
        // Once the scope is cancelled, launches on it no longer run their blocks, so later
        // additions never reach the callback.
        scope.cancel()
        clear()
    }

    /**
     * A single-method interface, so a Kotlin lambda can be passed as the callback.
     */
    fun interface Callback {
        fun onSquareMeasure(mu: Double)
    }
}
