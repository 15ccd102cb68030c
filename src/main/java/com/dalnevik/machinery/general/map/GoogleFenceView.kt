/*
 * Wraps a GoogleMap in a FrameLayout so the user can draw a fence and convert it to and from a
 * FencedDetailsVo. setGoogleMap must be called first. After that, the mode in type and the point
 * list in fences are shared: circles come from touches caught in dispatchTouchEvent and polygon
 * vertices come from map clicks. cancel undoes or resets, and setFencedDetails serialises fences.
 */
package com.dalnevik.machinery.general.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.Utils

class GoogleFenceView : FrameLayout, GoogleMap.OnMapClickListener {
    private var bitmap: Bitmap? = null
    private var googleMap: GoogleMap? = null
    private var type = 0 // 0为不绘制，1为圆，2为点
    private val fences = mutableListOf<LatLng>()
    private var uiSettings: UiSettings? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setGoogleMap(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        uiSettings = this.googleMap?.uiSettings
        googleMap?.setOnMapClickListener(this)
        uiSettings?.isZoomControlsEnabled = false
        // Enabling the location layer needs location permission granted beforehand.
        googleMap?.isMyLocationEnabled = true //定位
        uiSettings?.isMyLocationButtonEnabled = true    //显示定位
    }

    /**
     * 圈定绘制
     */
    fun fence(type: Int) {
        this.type = type
        fences.clear()
        googleMap?.clear()
        // Scrolling is locked in both modes so drags draw or leave the map still; circle mode also
        // locks zoom.
        uiSettings?.setScrollGesturesEnabled(false)
        if (type == 1) uiSettings?.isZoomGesturesEnabled = false    //地图不缩放
    }

    /**
     * 展示电子围栏
     */
    fun fence(details: FencedDetailsVo): Int {
        fences.clear()
        googleMap?.clear()
        type = if (TextUtils.isEmpty(details.center)) 2 else {
            uiSettings?.setScrollGesturesEnabled(false)
            1
        }
        // GoogleUtils.displayedFence draws the stored fence, and its returned points seed fences
        // for the camera move and for cancel.
        fences.addAll(with(GoogleUtils) { googleMap.displayedFence(details) })
        with(GoogleUtils) { googleMap.moveLatLngCamera(fences) }
        return type
    }

    /**
     * Sees each touch before the map child does and still passes it on through super, so recording
     * points does not consume the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (type == 1) { // 仅圆形绘制下才能使用
            when (ev?.action) { // 手势动作
                MotionEvent.ACTION_DOWN -> {
                    fences.clear()
                    val latLng = googleMap?.projection?.fromScreenLocation(
                        Point(ev.x.toInt(), ev.y.toInt())
                    )
                    // With no map attached the projected point is null and this assertion throws.
                    fences.add(latLng!!)
                }

                MotionEvent.ACTION_MOVE -> {
                    val latLng = googleMap?.projection?.fromScreenLocation(
                        Point(ev.x.toInt(), ev.y.toInt())
                    )
                    // Same layout as the AMap version: [center, (0,0), edge, (0,0)], with later
                    // moves only replacing index 2.
                    if (fences.size == 1) {
                        fences.add(LatLng(0.0, 0.0))
                        fences.add(latLng!!)
                        fences.add(LatLng(0.0, 0.0))
                    } else fences[2] = latLng!!
                    with(GoogleUtils) { googleMap.drawCircle(fences) }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only point mode reacts; each tap appends a vertex and redraws the polygon with the lazily
     * loaded marker bitmap.
     */
    override fun onMapClick(p0: LatLng) {
        if (type == 2) {
            if (bitmap == null) bitmap = Utils.getBitmap(R.drawable.back_fence_point)
            fences.add(p0)
            with(GoogleUtils) { googleMap.drawPolygon(fences, bitmap!!) }
        }
    }

    /**
     * 撤销
     */
    fun cancel(): Int {
        // Removes the last vertex while more than one remains; otherwise returns to mode 0 and
        // re-enables scroll and zoom.
        if (type == 2 && fences.size > 1) {
            fences.removeAt(fences.size - 1)
            with(GoogleUtils) { googleMap.drawPolygon(fences, bitmap!!) }
        } else {
            type = 0
            fences.clear()
            googleMap?.clear()
            uiSettings?.setScrollGesturesEnabled(true)
            uiSettings?.isZoomGesturesEnabled = true
        }
        return type
    }

    /**
     * 获取圈定的电子围栏
     */
    fun setFencedDetails(details: FencedDetailsVo) {
        when (type) {
            1 -> {
                // Radius in metres between the center and the dragged point; needs at least one
                // drag so index 2 exists.
                val radius = SphericalUtil.computeDistanceBetween(fences[0], fences[2])
                details.run {
                    center = "${fences[0].longitude},${fences[0].latitude}"
                    this.radius = radius.toString()
                }
            }

            2 -> {
                val points = mutableListOf<String>()
                fences.forEach { points.add("${it.longitude},${it.latitude}") }
                details.run {
                    center = ""
                    radius = ""
                    this.points = points.joinToString(";")
                }
            }
        }
    }
}
