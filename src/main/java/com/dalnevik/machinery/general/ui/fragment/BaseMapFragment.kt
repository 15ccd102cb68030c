/*
 * Hosts either a Google map or an AMap map, chosen by isGoogle, and turns map gestures into
 * DevicePageEnabledEvent posts on the default EventBus. A subclass sets isGoogle, isMove and the
 * two container views, plus mapView for AMap, and then calls createMap. createMap hides the unused
 * container, configures the chosen map and calls initMapComplete once that map is ready. With
 * isMove set, touch or camera listeners post false when a gesture or camera move starts and true
 * when it ends. onResume and onPause forward only to the AMap view, and onDestroyView tears down
 * whichever map was created.
 */
package com.dalnevik.machinery.general.ui.fragment

import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.OnMapTouchListener
import com.amap.api.maps.MapView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.event.device.DevicePageEnabledEvent
import org.greenrobot.eventbus.EventBus

abstract class BaseMapFragment<T : ViewDataBinding> : BaseRequestFragment<T>(), OnMapTouchListener,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    /**
     * 地图
     */
    protected var googleMap: GoogleMap? = null
    protected var aMap: AMap? = null

    /**
     * 谷歌Fragment
     */
    protected var supportMapFragment: SupportMapFragment? = null

    /**
     * 高德地图View
     */
    protected var mapView: MapView? = null

    protected var isGoogle = false

    protected var gaodeView: View? = null

    protected var googleView: View? = null

    protected var isMove = false

    /**
     * Called once the map object is usable: asynchronously from the getMapAsync callback for
     * Google, synchronously inside createMap for AMap.
     */
    protected abstract fun initMapComplete()

    protected fun createMap() {
        if (isGoogle) {
            gaodeView?.visibility = View.GONE
            supportMapFragment = childFragmentManager.findFragmentById(R.id.google_map_view) as SupportMapFragment
            supportMapFragment!!.getMapAsync {
                googleMap = it
                googleMap?.uiSettings?.isZoomControlsEnabled = false
                googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                supportMapFragment?.onCreate(savedInstanceState)
                supportMapFragment?.onResume()
                if (isMove) {
                    googleMap?.setOnCameraMoveStartedListener(this)
                    googleMap?.setOnCameraIdleListener(this)
                }
                initMapComplete()

            }
        } else {
            googleView?.visibility = View.GONE
            // Consent to the AMap privacy terms is recorded before the MapView is created, as the
            // AMap SDK requires.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            mapView?.onCreate(savedInstanceState)
            // The null check makes repeat calls reuse the configured map; destroy clears aMap so
            // the next call fetches and configures it again.
            if (aMap == null) {
                aMap = mapView?.map
                aMap?.uiSettings?.isZoomControlsEnabled = false
                aMap?.uiSettings?.isZoomInByScreenCenter = true
                aMap?.uiSettings?.isMyLocationButtonEnabled = false
                if (isMove) {
                    aMap?.setOnMapTouchListener(this)
                }
            }
            mapView?.onResume()
            initMapComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        // The Google map lives in a child fragment found through childFragmentManager, so only the
        // AMap view gets these lifecycle calls here.
        if (!isGoogle)
            mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (!isGoogle)
            mapView?.onPause()
    }

    /**
     * Only press, release and cancel are handled. Other actions and a null event post nothing.
     */
    override fun onTouch(motionEvent: MotionEvent?) {
        when (motionEvent?.action) {
            // 手指按下屏幕
            MotionEvent.ACTION_DOWN -> EventBus.getDefault().post(DevicePageEnabledEvent(false))

            // 手指离开屏幕
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> EventBus.getDefault().post(DevicePageEnabledEvent(true))
        }
    }

    /**
     * The reason code is ignored, so camera moves started by code post false just like user
     * gestures.
     */
    override fun onCameraMoveStarted(p0: Int) {
        EventBus.getDefault().post(DevicePageEnabledEvent(false))
    }

    override fun onCameraIdle() {
        EventBus.getDefault().post(DevicePageEnabledEvent(true))
    }

    protected fun destroy() {
        if (isGoogle) {
            supportMapFragment?.onDestroy()
            googleMap = null
        } else {
            mapView?.onDestroy()
            aMap = null
        }
    }

    override fun onDestroyView() {
        destroy()
        super.onDestroyView()
    }
}
