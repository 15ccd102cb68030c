/*
 * Google Maps helpers that parse "lng,lat" strings into LatLng, derive outline points for
 * geofences, draw markers, circles, polygons and polylines, frame the camera over point sets, and
 * replay a track by animating a marker. Fence data from FencedDetailsVo goes through getLatLng,
 * getLatLngs or calculateLl and then into the drawing extensions. Point sets go through
 * LatLngBounds and getCenterLatLng, followed by two camera moves. The only shared state is
 * mHandler: movingPoint's worker thread uses it to hand each animation step to the main thread.
 * Most extensions skip map calls through ?. when the map is null, but those using !! require a
 * non-null map.
 */
package com.dalnevik.machinery.general.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.vallato.framework.utils.AppUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.gms.maps.model.TextureStyle
import com.google.maps.android.SphericalUtil
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.map.LocationVo
import java.util.Collections
import kotlin.math.cos

object GoogleUtils {

    /**
     * Returns true only when Play Services reports SUCCESS; any other status, or any exception
     * thrown during the check, yields false.
     */
    fun checkGooglePlayServices(context: Context): Boolean {
        return try {
            val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
            val status: Int = googleApiAvailability.isGooglePlayServicesAvailable(context)
            status == ConnectionResult.SUCCESS
        } catch (ignored: Exception) {
            false
        }
    }

    fun getLatLng(point: String): LatLng? {
        val split = point.split(",")
        if (split.size > 1) {
            return LatLng(split[1].toDouble(), split[0].toDouble())
        }
        return null
    }

    /**
     * @param center 中心点经纬度
     * @param radius 半径 米
     */
    fun calculateLl(center: LatLng, radius: Double): MutableList<LatLng> {
        // Returns edge points in the fixed order left, right, up, down. drawCircle(fences) and the
        // fence lists built from this rely on that order.
        var latitude = center.latitude
        var longitude = center.longitude
        // The longitude offset is divided by cos(latitude), so it widens toward the poles. With
        // radius 1000 at latitude 60 (cos 0.5), degree is about 0.018 and degree2 about 0.009.
        val degree = 360 / (cos(Math.PI * latitude / 180) * 4.003017359204114E07) * radius
        val degree2 = radius * (360 / 4.003017359204114E07)
        val result = mutableListOf<LatLng>()
        val left = LatLng(latitude, longitude - degree)
        val right = LatLng(latitude, longitude + degree)
        val up = LatLng(latitude + degree2, longitude)
        val down = LatLng(latitude - degree2, longitude)
        result.add(left)
        result.add(right)
        result.add(up)
        result.add(down)
        return result
    }

    fun getMarker(latLng: LatLng): MarkerOptions {
        val markerOptions = MarkerOptions()
            .position(latLng)
            .draggable(true)
            .icon(BitmapDescriptorFactory.fromBitmap(Utils.getBitmap(R.drawable.ic_device_location)))
            .visible(true)
        return markerOptions
    }

    fun getMarker(latLng: LatLng,bitmap: Bitmap): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(latLng.latitude, latLng.longitude))
            .draggable(true)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    /**
     * A fence with an empty center is a polygon given as ";"-separated "lng,lat" entries; entries
     * that getLatLng cannot split are skipped. Otherwise the result is the center followed by four
     * edge points.
     */
    fun getLatLngs(details: FencedDetailsVo): ArrayList<LatLng> {
        val list = arrayListOf<LatLng>()
        if (TextUtils.isEmpty(details.center)) {
            val split = details.points.split(";")
            for (item in split) {
                val point = getLatLng(item)
                point?.let { list.add(it) }
            }
        } else {
            // A non-empty center that has no comma throws here.
            val center = getLatLng(details.center)!!
            list.add(center)
            val radius = details.radius.toDouble()
            var latitude = center.latitude
            var longitude = center.longitude
            // Same offsets as calculateLl, so the list is center, left, right, up, down.
            val degree = 360 / (cos(Math.PI * latitude / 180) * 4.003017359204114E07) * radius
            val degree2 = radius * (360 / 4.003017359204114E07)

            list.add(LatLng(latitude, longitude - degree))
            list.add(LatLng(latitude, longitude + degree))
            list.add(LatLng(latitude + degree2, longitude))
            list.add(LatLng(latitude - degree2, longitude))
        }
        return list
    }

    /**
     * Each inner list is [lng, lat] and must hold at least two values.
     */
    fun getLatLngs(lines: List<List<Double>>): ArrayList<LatLng> {
        val list = arrayListOf<LatLng>()
        if (lines.isNotEmpty()) {
            lines.forEach {
                list.add(LatLng(it[1], it[0]))
            }
        }
        return list
    }

    /**
     * Returns the midpoint of the bounding box of the raw values. For lats [10, 20] and lngs [100,
     * 110] the result is (15, 105). Collections.min throws on an empty list, so callers check the
     * size first.
     */
    fun getCenterLatLng(lats: MutableList<Double>, lngs: MutableList<Double>): LatLng {
        val minX = Collections.min(lats)
        val maxX = Collections.max(lats)
        val minY = Collections.min(lngs)
        val maxY = Collections.max(lngs)
        return LatLng((minX + maxX) / 2, (minY + maxY) / 2)
    }

    /**
     * Clears the map, draws the device's fence if it has one, then adds a marker for the device
     * and frames all points.
     */
    fun GoogleMap?.moveCamera(device: DeviceVo) {
        this?.clear()
        val points = mutableListOf<LatLng>()
        device.geoFence?.let {
            val polygons = getLatLngs(it)
            points.addAll(polygons)
            if (it.isCenter) {
                // polygons[0] is the parsed center only when details.center was non-empty in
                // getLatLngs.
                this?.addCircle(
                    CircleOptions()
                        .center(polygons[0])
                        .radius(it.radius.toDouble())
                        .fillColor(AppUtils.getColor(R.color.fence_fill))
                        .strokeColor(AppUtils.getColor(R.color.c_fb5345))
                        .strokeWidth(8f)
                )
            } else {
                val polygonOptions = PolygonOptions()
                    .fillColor(AppUtils.getColor(R.color.fence_fill))
                    .strokeColor(AppUtils.getColor(R.color.c_fb5345))
                    .strokeWidth(8f)
                    .addAll(polygons)
                this?.addPolygon(polygonOptions)
            }
        }

        val lng = LatLng(device.latitude, device.longitude)
        val marker = this?.addMarker(getMarker(lng))
        // Tagging stores the DeviceVo on the marker so it can be read back from the Marker. This
        // line throws when the map is null.
        marker!!.tag = device
        marker.showInfoWindow()
        points.add(lng)
        val bounds = LatLngBounds.builder()
        val listX = mutableListOf<Double>()
        val listY = mutableListOf<Double>()
        for (it in points) {
            bounds.include(it)
            listX.add(it.latitude)
            listY.add(it.longitude)
        }
        val centerPoint = getCenterLatLng(listX,listY)
        // The bounds fit with 350 px padding is replaced at once by a center-and-zoom move, so the
        // final view is the bounding-box midpoint at zoom 13.
        this?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 350))
        this?.moveCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, 13f))
    }

    /**
     * Clears the map, then adds one untagged marker per device.
     */
    fun GoogleMap?.moveCamera(devices: List<DeviceVo>) {
        this?.clear()
        val bounds = LatLngBounds.builder()
        val listX = mutableListOf<Double>()
        val listY = mutableListOf<Double>()
        for (it in devices) {
            val lng = LatLng(it.latitude, it.longitude)
            this?.addMarker(getMarker(lng))
            bounds.include(lng)
            listX.add(lng.latitude)
            listY.add(lng.longitude)
        }
        if (listX.size>0){
            val centerPoint = getCenterLatLng(listX,listY)
            // newLatLng keeps the zoom that the bounds fit chose and only recenters on the
            // bounding-box midpoint. With no devices the camera does not move.
            this?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 300))
            this?.moveCamera(CameraUpdateFactory.newLatLng(centerPoint))
        }
    }

    fun GoogleMap?.moveCamera(lat: Double, lng: Double) {
        val lnglat = LatLng(lat, lng)
        this?.moveCamera(CameraUpdateFactory.newLatLngZoom(lnglat, 16f))
    }

    /**
     * Each array is [lat, lng], which is the reverse of the string format. drawFence fills arrays
     * in this order.
     */
    fun GoogleMap?.moveDoubleCamera(doubles: List<DoubleArray>) {
        val bounds = LatLngBounds.builder()
        val listX = mutableListOf<Double>()
        val listY = mutableListOf<Double>()
        for (it in doubles) {
            bounds.include(LatLng(it[0], it[1]))
            listX.add(it[0])
            listY.add(it[1])
        }
        if (listX.size>0){
            val centerPoint = getCenterLatLng(listX, listY)
            this?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 300))
            this?.moveCamera(CameraUpdateFactory.newLatLng(centerPoint))
        }
    }

    /**
     * Always jumps to zoom 13 on the location.
     */
    fun GoogleMap?.moveCamera(location: LocationVo) {
        this?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.lat, location.lng),
                13f
            )
        )
    }

    fun GoogleMap?.moveLatLngCamera(latLngs: List<LatLng>) {
        val bounds = LatLngBounds.builder()
        val listX = mutableListOf<Double>()
        val listY = mutableListOf<Double>()
        for (it in latLngs) {
            if (it!=null){
                bounds.include(it)
                listX.add(it.latitude)
                listY.add(it.longitude)
            }
        }
        // Two or more points get the bounds fit and recenter. A single point only recenters at the
        // current zoom, and an empty list leaves the camera alone.
        if (listX.size>1){
            val centerPoint = getCenterLatLng(listX, listY)
            this?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 350))
            this?.moveCamera(CameraUpdateFactory.newLatLng(centerPoint))
        }else if (listX.size == 1){
            this?.moveCamera(CameraUpdateFactory.newLatLng(latLngs[0]))
        }
    }

    /**
     * Animates to the point instead of jumping; the default zoom is 14.
     */
    fun GoogleMap?.addMarker(lat: Double, lng: Double, zoom: Float = 14f) {
        val lnglat = LatLng(lat, lng)
        this?.addMarker(getMarker(lnglat))
        this?.animateCamera(CameraUpdateFactory.newLatLngZoom(lnglat, zoom))
    }

    fun GoogleMap?.addMarker(device: DeviceVo, zoom: Float = 14f) {
        val lng = LatLng(device.latitude, device.longitude)
        val marker = this?.addMarker(getMarker(lng))
        marker!!.tag = device
        // Requires a non-null map; both this line and the marker tag above throw otherwise.
        this!!.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, zoom))
    }

    /**
     * Draws the track as a wide geodesic red stroke stamped with the texture, marks its first and
     * last points with start and end icons, then starts the moving marker. An empty list throws at
     * latLngs[0].
     */
    fun GoogleMap?.addPolyline(latLngs: List<LatLng>) {
        val bitmap = BitmapFactory.decodeResource(
            GeneralAppApplication.get().resources,
            R.mipmap.ic_map_texture
        )
        val matrix = Matrix()
        // The texture bitmap is rotated 180 degrees before use; createBitmap is called with
        // filtering on.
        matrix.setRotate(180f)
        val bitmap1 =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val trafficStyle =
            TextureStyle.newBuilder(BitmapDescriptorFactory.fromBitmap(bitmap1)).build()

        val styleSpan = StyleSpan(StrokeStyle.colorBuilder(Color.RED).stamp(trafficStyle).build())
        val polylineOptions = PolylineOptions()
            .addAll(latLngs)
            .width(20f)
            .addSpan(styleSpan)
            .geodesic(true)

        val googleMap = this!!
        googleMap.addPolyline(polylineOptions)
        googleMap.addMarker(
            getMarker(
                latLngs[0],
                Utils.getBitmap(R.drawable.ic_track_beginning)
            )
        )
        googleMap.addMarker(
            getMarker(
                latLngs[latLngs.size - 1],
                Utils.getBitmap(R.drawable.ic_track_endpoint)
            )
        )
        googleMap.movingPoint(latLngs)
    }


    /**
     * Runs on the main looper, so work posted by movingPoint's worker thread reaches the animator
     * and the map on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Animates one segment, from points[index] to points[index + 1], over 200 ms. The camera
     * follows the marker on each frame.
     */
    private fun GoogleMap?.animateMarker(marker: Marker, points: List<LatLng>, index: Int) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            .setDuration(200)
        valueAnimator.addUpdateListener {
            //获取当前动画的进度值
            val value = it.animatedFraction

            //按进度线性插值计算坐标
            val start = points[index]
            val end = points[index + 1]

            // Linear interpolation in degrees: at fraction 0.5 between (10, 100) and (12, 104) the
            // marker is at (11, 102).
            val currentLat =
                start.latitude + (end.latitude - start.latitude) * value.toDouble()
            val currentLon =
                start.longitude + (end.longitude - start.longitude) * value.toDouble()

            //更新小图标的位置
            marker.position = LatLng(currentLat, currentLon)
            this?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(currentLat, currentLon)))
        }

        //启动动画
        valueAnimator.start()
    }


    /**
     * Adds a marker at the first point and animates it through n-1 segments for n points. A single
     * point gives the empty range 0..-1, so nothing animates.
     */
    fun GoogleMap?.movingPoint(points: List<LatLng>) {
        val marker = this?.addMarker(getMarker(points[0]))
        Thread {
            for (i in 0..points.size - 2) {
                // Each wait of 205 ms is slightly longer than the 200 ms animation, so segments
                // are posted about one after another rather than overlapping.
                SystemClock.sleep(205)
                mHandler.post {
                    animateMarker(marker!!, points, i)
                }
            }
        }.start()
    }

    /**
     * The input pairs are [lng, lat]; they are converted to LatLng and replayed as a textured
     * polyline.
     */
    fun GoogleMap?.trackReplay(lines: List<List<Double>>) {
        val points = getLatLngs(lines)
        addPolyline(points)
    }

    /**
     * Expects a fence list with the center at index 0 and an edge point at index 2, as built by
     * getLatLngs or displayedFence. The radius is the spherical distance between those two points.
     */
    fun GoogleMap?.drawCircle(fences: List<LatLng>) {
        this?.clear()
        val center = fences[0]
        val radius = SphericalUtil.computeDistanceBetween(center, fences[2])
        this?.addCircle(
            CircleOptions()
                .center(center)
                .radius(radius)
                .fillColor(AppUtils.getColor(R.color.fence_fill))
                .strokeColor(AppUtils.getColor(R.color.c_fb5345))
                .strokeWidth(8f)
        )
    }

    /**
     * Clears the map before drawing, so only this circle remains.
     */
    fun GoogleMap?.drawCircle(center: LatLng, radius: Double) {
        this?.clear()
        this?.addCircle(
            CircleOptions()
                .center(center)
                .radius(radius)
                .fillColor(AppUtils.getColor(R.color.fence_fill))
                .strokeColor(AppUtils.getColor(R.color.c_fb5345))
                .strokeWidth(8f)
        )
    }

    /**
     * The shape depends on the point count: one point gives a marker with the given bitmap, two
     * give a line, three or more give a filled polygon. An empty list only clears the map.
     */
    fun GoogleMap?.drawPolygon(fences: List<LatLng>,bitmap: Bitmap) {
        this?.clear()
       if (fences.size == 1) {
            val markerOptions = MarkerOptions()
                .position(fences[0])
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            this?.addMarker(markerOptions)
        }else if (fences.size == 2) {
            this?.addPolyline(
                PolylineOptions()
                    .addAll(fences)
                    .width(8f)
                    .color(AppUtils.getColor(R.color.c_fb5345))
            )
        } else if (fences.size > 2) {
            this?.addPolygon(
                PolygonOptions()
                    .addAll(fences)
                    .strokeWidth(8f)
                    .fillColor(AppUtils.getColor(R.color.fence_fill))
                    .strokeColor(AppUtils.getColor(R.color.c_fb5345))
            )
        }
    }

    /**
     * Draws the fence and returns its points. For a circle fence the list is center, center, then
     * the four edge points, so it holds six entries.
     */
    fun GoogleMap?.displayedFence(details: FencedDetailsVo):List<LatLng> {
        val list = arrayListOf<LatLng>()
        if (TextUtils.isEmpty(details.center)) {
            val mark = Utils.getBitmap(R.drawable.back_fence_point)
            val split = details.points.split(";")
            for (item in split) {
                val point = getLatLng(item)
                point?.let { list.add(it) }
            }
            drawPolygon(list,mark)
        } else {
            // If the center cannot be parsed, nothing is drawn, the map is not cleared, and the
            // returned list is empty.
            getLatLng(details.center)?.let {
                list.add(it)
                drawCircle(it,details.radius.toDouble())
                list.add(it)
                //计算经纬度，根据半径求边缘点
                val polygons = calculateLl(it, details.radius.toDouble())
                list.addAll(polygons)
            }
        }
        return list
    }

    /**
     * Refills doubles with [lat, lng] arrays: the polygon points, or the center plus four edge
     * points for a circle. Returns the added Polygon or Circle, or null when the map is null. It
     * does not clear the map first.
     */
    fun GoogleMap?.drawFence(details: FencedDetailsVo,doubles:MutableList<DoubleArray>): Any? {
        doubles.clear()
        if (TextUtils.isEmpty(details.center)) {
            val list = arrayListOf<LatLng>()
            val split = details.points.split(";")
            for (item in split) {
                val point = getLatLng(item)
                point?.let {
                    list.add(it)
                    doubles.add(doubleArrayOf(it.latitude,it.longitude))
                }
            }
            return this?.addPolygon(
                PolygonOptions()
                    .addAll(list)
                    .strokeWidth(8f)
                    .fillColor(AppUtils.getColor(R.color.fence_fill))
                    .strokeColor(AppUtils.getColor(R.color.c_fb5345))
            )
        } else {
            // Throws if a non-empty center lacks a comma.
            val center = getLatLng(details.center)!!
            doubles.add(doubleArrayOf(center.latitude,center.longitude))
            //计算经纬度，根据半径求边缘点
            val polygons = calculateLl(center, details.radius.toDouble())
            for (item in polygons){
                doubles.add(doubleArrayOf(item.latitude,item.longitude))
            }

            return this?.addCircle(
                CircleOptions()
                    .center(center)
                    .radius(details.radius.toDouble())
                    .fillColor(AppUtils.getColor(R.color.fence_fill))
                    .strokeColor(AppUtils.getColor(R.color.c_fb5345))
                    .strokeWidth(8f)
            )
        }
    }

    /**
     * Adds a plain marker with no tag and returns it, or null when the map is null.
     */
    fun GoogleMap?.addDeviceMarker(device: DeviceVo):Marker? {
        val lng = LatLng(device.latitude, device.longitude)
        return this?.addMarker(getMarker(lng))
    }
}
