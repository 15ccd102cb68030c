/*
 * Lets the user draw a fence on an AMap map and converts it to and from a FencedDetailsVo. All
 * methods share the mode in type and the point list in fences: fence(type) starts a mode, onTouch
 * adds points from gestures, cancel undoes or resets, and setFencedDetails serialises what fences
 * holds. A circle is drawn by pressing at the center and dragging to the edge. A polygon is drawn
 * by pressing once per vertex. The object is also the map's location source and, when activated,
 * moves the camera to the last position given to setLocation.
 */
package com.dalnevik.machinery.general.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.LocationSource
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.utils.GaodeUtils
import com.dalnevik.machinery.general.utils.Utils

class GaodeFenceUtils(var aMap: AMap?) : AMap.OnMapTouchListener, LocationSource {

    private var type = 0 // 0为不绘制，1为圆，2为点
    /**
     * In circle mode index 0 holds the center and index 2 the dragged edge point, which
     * setFencedDetails reads as the radius end.
     */
    private val fences = mutableListOf<LatLng>()
    private var bitmap: Bitmap? = null
    private var uiSettings: UiSettings? = null
    private var location: LocationVo? = null    //设备位置
    init {
        aMap?.setLocationSource(this)
        aMap?.setOnMapTouchListener(this)
        uiSettings = aMap?.uiSettings
        uiSettings?.isZoomInByScreenCenter = true   //地图缩放到地图中心点
        uiSettings?.isMyLocationButtonEnabled = true    //显示定位
    }

    /**
     * 圈定绘制
     */
    fun fence(type: Int) {
        this.type = type
        fences.clear()
        aMap?.clear(true)
    }

    /**
     * 展示电子围栏
     */
    fun fence(details: FencedDetailsVo): Int {
        fences.clear()
        aMap?.clear()
        // An empty center marks a polygon: points is split on ';' and any entry that
        // GaodeUtils.getLatLng cannot turn into a LatLng is skipped.
        if (TextUtils.isEmpty(details.center)) {
            type = 2
            if (bitmap == null) bitmap = Utils.getBitmap(R.drawable.back_fence_point)
            details.points.split(";").forEach {
                GaodeUtils.getLatLng(it)?.let { latLng ->
                    fences.add(latLng)
                }
            }
            GaodeUtils.drawPolygon(aMap, fences, bitmap!!)
        } else {
            type = 1
            uiSettings?.isZoomGesturesEnabled = false
            GaodeUtils.getLatLng(details.center)?.let {
                fences.add(it)
                GaodeUtils.drawCircle(aMap, it, details.radius.toDouble())
                // The center goes in twice, followed by the points returned by calculateLl, and
                // this whole list is what the camera move below is given.
                fences.add(it)
                fences.addAll(GaodeUtils.calculateLl(it, details.radius.toDouble()))
            }
        }
        GaodeUtils.moveLatLngCamera(aMap, fences)
        return type
    }

    /**
     * 设备位置
     */
    fun setLocation(location: LocationVo?, isMove: Boolean) {
        this.location = location
        if (isMove && location != null) {
            GaodeUtils.moveCamera(aMap, location)
        }
    }

    /**
     * Pixel coordinates are truncated to Int before projection; requires a non-null aMap.
     */
    private fun getLatLng(x: Float, y: Float): LatLng = aMap!!.projection.fromScreenLocation(Point(x.toInt(), y.toInt()))

    override fun onTouch(p0: MotionEvent?) {
        if (type != 0) { // 不为清空围栏，才能绘制
            when (p0?.action) { // 手势动作
                MotionEvent.ACTION_DOWN -> {
                    val latLng = getLatLng(p0.x, p0.y)
                    if (type != 2) fences.clear() // 圆形每次按下重新开始
                    fences.add(latLng)
                    if (type == 2) { // 圆点绘制
                        if (bitmap == null) {
                            // 将图标绘制为位图
                            val drawable: Drawable = AppUtils.getDrawable(R.drawable.back_fence_point)
                            // Built once from the drawable's intrinsic size and reused by later
                            // redraws and by cancel.
                            bitmap = Bitmap.createBitmap(
                                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap!!)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                        }
                        GaodeUtils.drawPolygon(aMap, fences, bitmap!!)
                    } else { // 禁用所有手势
                        // Gestures stay off so the drag draws instead of panning; only cancel
                        // turns them back on.
                        uiSettings?.isAllGesturesEnabled = false
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (type != 2) {
                        // The first move expands [A] to [A, (0,0), B, (0,0)]; later moves only
                        // replace index 2, so the list keeps four entries.
                        if (fences.size == 1) {
                            fences.add(LatLng(0.0, 0.0))
                            fences.add(getLatLng(p0.x, p0.y))
                            fences.add(LatLng(0.0, 0.0))
                        } else fences[2] = getLatLng(p0.x, p0.y)
                        GaodeUtils.drawCircle(aMap, fences)
                    }
                }
            }
        }
    }

    /**
     * 撤销
     */
    fun cancel(): Int {
        // With three vertices one is removed, leaving two; with one vertex, or in circle or idle
        // mode, everything resets to mode 0.
        if (type == 2 && fences.size > 1) {
            fences.removeAt(fences.size - 1)
            GaodeUtils.drawPolygon(aMap, fences, bitmap!!)
        } else {
            type = 0
            fences.clear()
            aMap?.clear(true)
            uiSettings?.isAllGesturesEnabled = true
        }
        return type
    }

    /**
     * Ignores its argument, so no fixes are pushed; it only recentres on the stored location.
     */
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {
        location?.let { GaodeUtils.moveCamera(aMap, it) }
    }

    override fun deactivate() {}

    /**
     * 获取圈定的电子围栏
     */
    fun setFencedDetails(details: FencedDetailsVo) {
        when (type) {
            1 -> {
                // Distance in metres from the center to the dragged point; this needs at least one
                // drag after the press, or index 2 does not exist. Mode 0 leaves details
                // unchanged.
                val radius = AMapUtils.calculateLineDistance(fences[0], fences[2])
                details.run {
                    center = "${fences[0].longitude},${fences[0].latitude}"
                    this.radius = radius.toString()
                }
            }
            2 -> {
                val points = mutableListOf<String>()
                fences.forEach { points.add("${it.longitude},${it.latitude}") }
                details.run {
                    // Blank center and radius make fence(details) read this back as a polygon;
                    // points become 'lng,lat;lng,lat'.
                    center = ""
                    radius = ""
                    this.points = points.joinToString(";")
                }
            }
        }
    }
}
