/*
 * Turns coordinate strings, number lists and fence records into AMap coordinates, draws them as
 * markers, circles, polygons and polylines, and moves or animates the camera to frame them. Fence
 * data passes through getLatLngs or drawFence, which yield either a center plus four edge points
 * or a list of vertices. The camera overloads collect those points into bounds and a midpoint from
 * getCenterLatLng. Many drawing methods clear the map first, so anything else must be added after
 * them. Track replay combines addPolyline and getMovingPointOverlay to animate a marker along a
 * route while the camera follows it.
 */
package com.dalnevik.machinery.general.utils

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Pair
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.map.LocationVo
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.math.PI
import kotlin.math.cos
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no state of its own; the methods act on the AMap passed in.
 */
object GaodeUtils {

    /**
     * 截屏 suspend 版本：返回地图截图
     */
    suspend fun AMap.takeScreenshotSuspend(): Bitmap? =
        suspendCancellableCoroutine { cont ->
            val listener = object : AMap.OnMapScreenShotListener {
                // Both callback overloads route through here, so whichever one the SDK calls
                // resumes the coroutine with the bitmap, which may be null; the status value is
                // ignored.
                private fun deliver(bitmap: Bitmap?) {
                    // Skips delivery once the coroutine is cancelled or already resumed, so a
                    // second callback cannot resume it twice, which would throw.
                    if (!cont.isActive) return   // 协程可能已取消
                    cont.resume(bitmap)
                }

                override fun onMapScreenShot(bitmap: Bitmap?) {
                    deliver(bitmap)
                }

                override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                    deliver(bitmap)
                }
            }
            // The coroutine stays suspended until one of the listener callbacks fires.
            getMapScreenShot(listener)
        }

    /**
     * 获取经纬度坐标
     */
    fun getLatLng(point: String): LatLng? {
        val list: List<String> = point.split(",")
        // Fewer than two parts, such as an empty string or "121.5", yields null rather than a
        // point.
        return if (list.size > 1) {
            LatLng(list[1].toDouble(), list[0].toDouble())
        } else {
            null
        }
    }

    /**
     * 获取位置标识
     */
    fun getMarker(latLng: LatLng): MarkerOptions {
        //设备位置图标
        return MarkerOptions()
            .position(LatLng(latLng.latitude, latLng.longitude))
            .icon(BitmapDescriptorFactory.fromBitmap(Utils.getBitmap(R.drawable.ic_device_location)))
            .visible(true)
    }

    /**
     * 获取位置标识
     */
    fun getMarker(latLng: LatLng, bitmap: Bitmap): MarkerOptions {
        // Unlike the other overload, visibility is left at the MarkerOptions default.
        return MarkerOptions()
            .position(LatLng(latLng.latitude, latLng.longitude))
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    /**
     * 获取经纬度
     */
    fun getLatLngs(details: FencedDetailsVo): ArrayList<LatLng> {
        val latLngs = arrayListOf<LatLng>()
        // An empty center means a polygon fence built from ";"-separated points. Otherwise it is a
        // circle, returned as center plus four edge points.
        if (TextUtils.isEmpty(details.center)) {
            details.points.split(";").forEach {
                it.let { point ->
                    val latLng = getLatLng(point)
                    // Pieces with fewer than two parts, such as the empty piece after a trailing
                    // ";", are dropped.
                    latLng?.let { v -> latLngs.add(v) }
                }
            }
        } else { //圆心坐标
            // A non-empty center that does not parse makes !! throw. The center is always index 0,
            // which moveCamera relies on when drawing the circle.
            val latLng = getLatLng(details.center)!!
            latLngs.add(latLng)
            val radius = details.radius.toDouble()
            val latitude = latLng.latitude
            val longitude = latLng.longitude
            // The longitude offset is divided by cos(latitude), so at latitude 60 (cos 0.5) dLa is
            // twice dLb for the same radius, and it grows sharply toward the poles.
            val dLa = 360 / (4.003017359204114E7 * cos(3.141592653589793 * latitude / 180)) * radius
            // The latitude offset depends only on the radius.
            val dLb = 360 / 4.003017359204114E7 * radius

            //东西
            latLngs.add(LatLng(latitude, longitude - dLa))
            // West and east land at indexes 1 and 2; drawCircle(aMap, fences) measures from index
            // 0 to index 2 to recover the radius.
            latLngs.add(LatLng(latitude, longitude + dLa))

            //南北
            latLngs.add(LatLng(latitude + dLb, longitude))
            // The result is five points: center, west, east, north, south.
            latLngs.add(LatLng(latitude - dLb, longitude))
        }
        return latLngs
    }

    /**
     * 获取经纬度
     */
    fun getLatLngs(lines: List<List<Double>>): ArrayList<LatLng> {
        val latLngs = arrayListOf<LatLng>()
        if (lines.isNotEmpty()) {
            lines.forEach {
                // Each inner list is read as [lng, lat]; a list with fewer than two elements
                // throws.
                latLngs.add(LatLng(it[1], it[0]))
            }
        }
        return latLngs
    }

    /**
     * 获取坐标
     */
    fun getCenterLatLng(lats: List<Double>, lngs: List<Double>): LatLng {
        // Collections.max and min throw on empty lists, so callers must pass at least one value.
        // The result is the bounding-box midpoint, not the mean: latitudes 30, 31 and 34 give 32.
        val maxLat = Collections.max(lats)
        val minLat = Collections.min(lats)
        val maxLng = Collections.max(lngs)
        val minLng = Collections.min(lngs)
        val centerLat = (maxLat + minLat) / 2
        val centerLng = (maxLng + minLng) / 2
        return LatLng(centerLat, centerLng)
    }

    /**
     * 设置摄像头聚焦
     */
    fun moveCamera(aMap: AMap?, device: DeviceVo, isShowInfoWindow: Boolean) {
        // Removes everything on the map before drawing the fence and the device marker.
        aMap?.clear()
        val latLngs = arrayListOf<LatLng>()
        device.geoFence?.let {
            val latLngs2 = getLatLngs(it)
            latLngs.addAll(latLngs2)

            // isCenter selects a circle built on latLngs2[0], the center that getLatLngs always
            // places first.
            if (it.isCenter) {
                val circleOptions = CircleOptions().center(latLngs2[0])
                circleOptions.radius(it.radius.toDouble()).fillColor(AppUtils.getColor(R.color.fence_fill))
                    .strokeColor(AppUtils.getColor(R.color.c_fb5345)).strokeWidth(8f)
                aMap?.addCircle(circleOptions)
            } else {
                val polygonOptions =
                    PolygonOptions().fillColor(AppUtils.getColor(R.color.fence_fill)).strokeColor(AppUtils.getColor(R.color.c_fb5345)).strokeWidth(8f)
                        .addAll(latLngs2)
                aMap?.addPolygon(polygonOptions)
            }
        }

        val latLng = LatLng(device.latitude, device.longitude)
        val marker = aMap?.addMarker(getMarker(latLng))
        // Attaching the device lets code that later receives this marker read the device back.
        marker?.`object` = device
        if (isShowInfoWindow) {
            marker?.showInfoWindow()
        }
        // The device point is always added, so the lists passed to getCenterLatLng are never empty
        // here.
        latLngs.add(latLng)

        val builder = LatLngBounds.Builder()
        val lats = arrayListOf<Double>()
        val lngs = arrayListOf<Double>()
        for (v in latLngs) {
            builder.include(v)
            lats.add(v.latitude)
            lngs.add(v.longitude)
        }
        val centerLatLng = getCenterLatLng(lats, lngs)
        // The second move sets both target and zoom, so the final view is the box midpoint at zoom
        // 13, whatever the bounds fit chose.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 350))
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 13f))
    }

    /**
     * 设置摄像头聚焦
     */
    fun moveCamera(aMap: AMap?, devices: List<DeviceVo>) {
        // With an empty list the map is still cleared, but the camera is left unchanged.
        aMap?.clear()
        val builder = LatLngBounds.Builder()
        val lats = arrayListOf<Double>()
        val lngs = arrayListOf<Double>()
        for (v in devices) {
            val latLng = LatLng(v.latitude, v.longitude)
            builder.include(latLng)
            lats.add(latLng.latitude)
            lngs.add(latLng.longitude)
            aMap?.addMarker(getMarker(latLng))
        }
        if(lats.size>0){
            val centerLatLng = getCenterLatLng(lats, lngs)
            // The bounds fit sets the zoom with 300 px padding; newLatLng then only recentres on
            // the midpoint and keeps that zoom.
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300))
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(centerLatLng))
        }
    }

    /**
     * 设置摄像头聚焦
     */
    fun moveCamera(aMap: AMap?, location: LocationVo) {
        // Fixed zoom 13, the same as the device overload.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lng), 13f))
    }

    /**
     * 设置摄像头聚焦
     */
    fun moveCamera(aMap: AMap?, lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)
        // Uses the closer zoom 16, unlike the location overload.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    /**
     * 设置摄像头聚焦(手动)
     */
    fun moveLatLngCamera(aMap: AMap?, latLngs: List<LatLng>) {
        val builder = LatLngBounds.Builder()
        val lats = arrayListOf<Double>()
        val lngs = arrayListOf<Double>()
        for (v in latLngs) {
            builder.include(v)
            lats.add(v.latitude)
            lngs.add(v.longitude)
        }
        // Bounds fitting runs only for two or more points. One point just recentres without
        // changing the zoom, and an empty list does nothing.
        if (lats.size > 1) {
            val centerLatLng = getCenterLatLng(lats, lngs)
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 350))
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(centerLatLng))
        }else if(lats.size == 1){
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(latLngs[0]))
        }
    }

    /**
     * 设置摄像头聚焦
     */
    fun moveDoubleCamera(aMap: AMap?, doubles: List<DoubleArray>) {
        val builder = LatLngBounds.Builder()
        val lats = arrayListOf<Double>()
        val lngs = arrayListOf<Double>()
        for (v in doubles) {
            // Each array is read as [lat, lng], the opposite order from getLatLngs(lines).
            // drawFence fills its list in this order, so its output can be passed here.
            val latLng = LatLng(v[0], v[1])
            builder.include(latLng)
            lats.add(latLng.latitude)
            lngs.add(latLng.longitude)
        }
        if(lats.size>0){
            val centerLatLng = getCenterLatLng(lats, lngs)
            aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300))
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(centerLatLng))
        }
    }

    /**
     * 经纬度计算
     */
    fun calculateLl(center: LatLng, radius: Double): List<LatLng> {
        val latitude = center.latitude
        val longitude = center.longitude
        // Same offsets as the circle branch of getLatLngs, but the result has only four points,
        // without the center: west, east, north, south.
        val dLa = 360 / (4.003017359204114E7 * cos(PI * latitude / 180)) * radius
        val dLb = 360 / 4.003017359204114E7 * radius
        val latLngs = arrayListOf<LatLng>()

        //东西
        latLngs.add(LatLng(latitude, longitude - dLa))
        latLngs.add(LatLng(latitude, longitude + dLa))

        //南北
        latLngs.add(LatLng(latitude + dLb, longitude))
        latLngs.add(LatLng(latitude - dLb, longitude))
        return latLngs
    }

    /**
     * 添加marker
     */
    fun addMarker(aMap: AMap?, lat: Double, lng: Double, zoom: Float = 14f) {
        val latLng = LatLng(lat, lng)
        aMap?.addMarker(getMarker(latLng))
        // Animates rather than jumps, and does not clear the map, so earlier markers stay.
        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * 添加marker
     */
    fun addMarker(aMap: AMap?, device: DeviceVo, zoom: Float = 14f) {
        val latLng = LatLng(device.latitude, device.longitude)
        val marker = aMap?.addMarker(getMarker(latLng))
        // Stores the device on the marker as moveCamera does, then animates to it at the given
        // zoom.
        marker?.`object` = device
        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * 添加直线
     */
    fun addPolyline(aMap: AMap?, latLngs: List<LatLng>) {
        val bitmaps = arrayListOf<BitmapDescriptor>()
        val textureBitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_texture)
        bitmaps.add(textureBitmap)
        // Index 0 points every segment at the single texture in bitmaps.
        val indexList = arrayListOf(0)

        val polylineOptions = PolylineOptions().addAll(latLngs).width(20f)
        polylineOptions.setCustomTextureList(bitmaps)
        polylineOptions.setCustomTextureIndex(indexList)

        aMap?.addPolyline(polylineOptions)
        // Reads the first and last points, so an empty list throws; a single point puts both
        // markers at the same place.
        aMap?.addMarker(getMarker(latLngs[0], Utils.getBitmap(R.drawable.ic_track_beginning)))
        aMap?.addMarker(getMarker(latLngs[latLngs.size - 1], Utils.getBitmap(R.drawable.ic_track_endpoint)))
        // Centres on the start point at zoom 14 rather than fitting the whole line.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs[0], 14f))
    }

    /**
     * 移动路径
     */
    fun getMovingPointOverlay(aMap: AMap?, marker: Marker, points: MutableList<LatLng>): MovingPointOverlay {
        val movingPointOverlay = MovingPointOverlay(aMap, marker)
        //找到距离构造函数传出的点最近的点
        val currentPoint = points[0]
        // Looks up the point in the list nearest to the start point, returning its index and
        // position.
        val pair: Pair<Int, LatLng> = SpatialRelationUtil.calShortestDistancePoint(points, currentPoint)
        // Writes the start point at that index, so the move begins exactly there. This mutates the
        // caller's list, and subList shares its storage.
        points[pair.first] = currentPoint
        movingPointOverlay.setPoints(points.subList(pair.first, points.size))
        return movingPointOverlay
    }

    /**
     * 轨迹回放
     */
    fun trackReplay(aMap: AMap?, lines: List<List<Double>>): MovingPointOverlay {
        // The same list feeds the polyline and the overlay; getMovingPointOverlay changes it only
        // after the line is drawn.
        val latLngs = getLatLngs(lines)
        addPolyline(aMap, latLngs)

        val markOption = MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(Utils.getBitmap(R.drawable.ic_device_location))).anchor(0.5f, 0.5f)
        val smoothMarker = aMap?.addMarker(markOption)!!

        val movingPointOverlay = getMovingPointOverlay(aMap, smoothMarker, latLngs)
        // Each move step recentres the camera on the marker, so the view follows it.
        movingPointOverlay.setMoveListener {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(smoothMarker.position))
        }
        movingPointOverlay.startSmoothMove()
        // The caller receives the running overlay and can stop or control the replay through it.
        return movingPointOverlay
    }

    /**
     * 画圆
     */
    fun drawCircle(aMap: AMap?, fences: List<LatLng>) {
        // Uses clear(true), while the other drawing methods call clear().
        aMap?.clear(true)
        val centerLatLng = fences[0] //圆心坐标
        // Needs at least three points; the distance from index 0 to index 2 is the radius when the
        // list comes from getLatLngs or drawFence.
        val radius = AMapUtils.calculateLineDistance(centerLatLng, fences[2])
        val circleOptions = CircleOptions().center(centerLatLng)
        circleOptions.radius(radius.toDouble()).fillColor(AppUtils.getColor(R.color.fence_fill)).strokeColor(AppUtils.getColor(R.color.c_fb5345))
            .strokeWidth(8f)
        aMap?.addCircle(circleOptions)
    }

    /**
     * 画圆
     */
    fun drawCircle(aMap: AMap?, center: LatLng, radius: Double) {
        aMap?.clear()
        val circleOptions = CircleOptions().center(center)
        circleOptions.radius(radius).fillColor(AppUtils.getColor(R.color.fence_fill))
            .strokeColor(AppUtils.getColor(R.color.c_fb5345)).strokeWidth(8f)
        aMap?.addCircle(circleOptions)
    }

    /**
     * 画线或画面
     */
    fun drawPolygon(aMap: AMap?, fences: List<LatLng>, bitmap: Bitmap) {
        aMap?.clear()
        // The point count picks the geometry: one point draws a marker with the bitmap, two a
        // line, three or more a filled polygon. An empty list only clears the map.
        if (fences.size == 1) { //点
            val markerOptions = MarkerOptions()
                .position(fences[0])
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            aMap?.addMarker(markerOptions)
        } else if (fences.size == 2) { //线
            val latLngs = PolylineOptions()
            latLngs.addAll(fences).width(8f).color(AppUtils.getColor(R.color.c_fb5345))
            aMap?.addPolyline(latLngs)
        } else if (fences.size > 2) { //面
            val polygonOptions = PolygonOptions()
            polygonOptions.addAll(fences).strokeWidth(8f).fillColor(AppUtils.getColor(R.color.fence_fill)).strokeColor(AppUtils.getColor(R.color.c_fb5345))
            aMap?.addPolygon(polygonOptions)
        }
    }

    /**
     * 绘制围栏
     */
    fun drawFence(aMap: AMap?, details: FencedDetailsVo, doubles: MutableList<DoubleArray>): Any? {
        // The list is emptied and refilled with [lat, lng] arrays for moveDoubleCamera. The return
        // is the added Polygon or Circle, or null when the map is null.
        doubles.clear()
        if (TextUtils.isEmpty(details.center)) {
            val latLngs = arrayListOf<LatLng>()
            details.points.split(";").forEach {
                it.let { point ->
                    getLatLng(point)?.let { v ->
                        latLngs.add(v)
                        // Each parsed point goes into both lists, so polygon vertices and arrays
                        // stay in the same order.
                        doubles.add(doubleArrayOf(v.latitude, v.longitude))
                    }
                }
            }
            return aMap?.addPolygon(
                PolygonOptions().addAll(latLngs).strokeWidth(8f).fillColor(AppUtils.getColor(R.color.fence_fill)).strokeColor(AppUtils.getColor(R.color.c_fb5345))
            )
        } else { //圆心坐标
            // The circle branch adds the center and then four edge points from calculateLl, five
            // arrays in all.
            val center = getLatLng(details.center)!!
            doubles.add(doubleArrayOf(center.latitude, center.longitude))
            calculateLl(center, details.radius.toDouble()).forEach {
                doubles.add(doubleArrayOf(it.latitude, it.longitude))
            }
            return aMap?.addCircle(
                CircleOptions().center(center).radius(details.radius.toDouble()).fillColor(AppUtils.getColor(R.color.fence_fill))
                    .strokeColor(AppUtils.getColor(R.color.c_fb5345)).strokeWidth(8f)
            )
        }
    }

    /**
     * 添加设备标注
     */
    fun addDeviceMarker(aMap: AMap?, device: DeviceVo): Marker? {
        val latLng = LatLng(device.latitude, device.longitude)
        // Adds a marker without clearing the map or moving the camera, and returns it for the
        // caller to update or remove.
        val marker = aMap?.addMarker(getMarker(latLng))
        marker?.`object` = device
        return marker
    }

    /**
     * 根据经纬度计算合适的地图缩放级别
     */
    fun calculateZoomLevel(latLngs: List<LatLng>): Float {
        // With fewer than two points there is no span to measure, so the zoom is fixed at 18.
        if (latLngs.size < 2) {
            return 18f // 默认缩放级别
        }

        // 计算经纬度范围
        var minLat = Double.MAX_VALUE
        // Starts from -Double.MAX_VALUE because Double.MIN_VALUE is the smallest positive value,
        // and using it would make negative coordinates never raise the maximum.
        var maxLat = -Double.MAX_VALUE
        var minLng = Double.MAX_VALUE
        var maxLng = -Double.MAX_VALUE

        for (latLng in latLngs) {
            if (latLng.latitude < minLat) {
                minLat = latLng.latitude
            }
            if (latLng.latitude > maxLat) {
                maxLat = latLng.latitude
            }
            if (latLng.longitude < minLng) {
                minLng = latLng.longitude
            }
            if (latLng.longitude > maxLng) {
                maxLng = latLng.longitude
            }
        }

        // 计算经纬度范围对角线的跨度（以米为单位）
        val distance = AMapUtils.calculateLineDistance(
            LatLng(minLat, minLng),
            LatLng(maxLat, maxLng)
        )

        // 根据跨度（米为单位）计算缩放级别
        // 此计算用于根据范围大小调整地图的视图级别，确保用户可以看到一定范围内的地图内容
        return when {
            // Checks run in ascending order, and the first match wins: a 1500 m diagonal fails the
            // first four checks and stops at below 2000, giving 15.
            distance < 50 -> 19f // 小于50米时，放大到19级
            distance < 200 -> 18f // 小于200米时，放大到18级
            distance < 500 -> 17f // 小于500米时，放大到17级
            distance < 1000 -> 16f // 小于1000米时，放大到16级
            distance < 2000 -> 15f // 小于2000米时，放大到15级
            distance < 5000 -> 14f // 小于5000米时，放大到14级
            distance < 10000 -> 13f // 小于10000米时，放大到13级
            distance < 20000 -> 12f // 小于20000米时，放大到12级
            distance < 50000 -> 11f // 小于50000米时，放大到11级
            distance < 100000 -> 10f // 小于100000米时，放大到10级
            distance < 200000 -> 9f // 小于200000米时，放大到9级
            distance < 500000 -> 8f // 小于500000米时，放大到8级
            distance < 1000000 -> 7f // 小于1000000米时，放大到7级
            else -> 6f // 大于1000000米时，放大到6级
        }
    }
}
