/*
 * Keeps one shared AMap client that asks for a single fix per request, caches the latest good fix
 * and hands fixes to the current listener. init must come first, since client() builds the client
 * lazily from the stored context.
 */
package com.dalnevik.machinery.general.map

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.elvishew.xlog.XLog

/**
 * Single-fix location through AMap. The last listener set gets the fixes.
 */
class LocationUtils : AMapLocationListener {

    companion object {
        private var instance: LocationUtils? = null
        fun get(): LocationUtils {
            if (instance == null) {
                instance = LocationUtils()
            }
            return instance!!
        }
    }

    private var context: Context? = null
    private var client: AMapLocationClient? = null
    private var listener: OnLocationListener? = null
    private var last: LocationVo? = null

    /**
     * Keeps the application context so the shared instance does not hold an Activity.
     */
    fun init(context: Context): LocationUtils {
        this.context = context.applicationContext
        return this
    }

    fun listener(listener: OnLocationListener): LocationUtils {
        this.listener = listener
        return this
    }

    private fun client(): AMapLocationClient? {
        val context = context
        if (client == null && context != null) {
            // The privacy flags are set before construction. If the constructor throws, client
            // stays null and the next call retries.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            try {
                client = AMapLocationClient(context).apply {
                    // One fix per startLocation, with address fields filled in.
                    setLocationOption(AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true))
                    setLocationListener(this@LocationUtils)
                }
            } catch (e: Exception) {
                XLog.e("location client: $e")
            }
        }
        return client
    }

    /**
     * Requests one fix; the result arrives in OnLocationListener.onLocation.
     */
    fun location() {
        client()?.startLocation()
    }

    /**
     * Hands the last fix to the listener at once, or requests a new one when there is none.
     */
    fun getLocation(): LocationVo? {
        val vo = last
        // The return value is null whenever a request was started, so callers must rely on the
        // listener in that case.
        if (vo != null) listener?.onLocation(vo) else location()
        return vo
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // A failed fix keeps the previous cached value and does not call the listener.
        if (location == null || location.errorCode != AMapLocation.LOCATION_SUCCESS) {
            XLog.e("location failed: ${location?.errorInfo}")
            return
        }
        val vo = LocationVo(
            location.latitude, location.longitude,
            location.address ?: "", location.poiName ?: "", location.city ?: ""
        )
        last = vo
        listener?.onLocation(vo)
    }

    /**
     * context and last survive, so a later location() builds a new client. getLocation still
     * returns the cached fix, with no listener to call.
     */
    fun destroy() {
        client?.onDestroy()
        client = null
        listener = null
    }
}
