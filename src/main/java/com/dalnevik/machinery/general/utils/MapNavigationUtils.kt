/*
 * Finds which of four map apps are installed and opens driving directions to a latitude and
 * longitude in one of them through an ACTION_VIEW intent. isInstall gates both getMapList and the
 * auto-choosing navigation(), the get*Uri helpers build each app's scheme URI, and the launches go
 * through IntentUtils.startActivityLeft. getMapList's labels come from the same string resources
 * that the String-typed navigation() compares against, so a label picked from that list selects
 * the matching URI.
 */
package com.dalnevik.machinery.general.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.IntentUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceVo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class MapNavigationUtils {
    /**
     * These package names are probed by isInstall, and the checks below try them in this order.
     */
    private val GAODE_PACKAGE = "com.autonavi.minimap"
    private val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private val TT_PACKAGE = "com.tencent.map"
    private val GOOGLE_PACKAGE = "com.google.android.apps.maps"

    /**
     * Treats an empty name, or a NameNotFoundException from the package manager, as not installed.
     */
    private fun isInstall(context: Context, packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(packageName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }
        return packageInfo != null
    }

    /**
     * 获取导航地图列表
     */
    fun getMapList(context: Context): List<String> {
        // Entries are added in the same fixed order as the package constants, one per installed
        // app.
        val list = ArrayList<String>()
        //高德地图
        if (isInstall(context, GAODE_PACKAGE)) {
            list.add(AppUtils.getString(context, R.string.gaode_map))
        }
        //百度地图
        if (isInstall(context, BAIDU_PACKAGE)) {
            list.add(AppUtils.getString(context, R.string.baidu_map))
        }
        //腾讯地图
        if (isInstall(context, TT_PACKAGE)) {
            list.add(AppUtils.getString(context, R.string.tencent_map))
        }
        //谷歌地图
        if (isInstall(context, GOOGLE_PACKAGE)) {
            list.add(AppUtils.getString(context, R.string.google_map))
        }
        return list
    }

    /**
     * Picks the first installed app in package order; when none is found, the intent opens the
     * market page for GAODE_PACKAGE instead.
     */
    fun navigation(context: Context, lat: Double, lng: Double, address: String) {

        //Intent
        val intent = Intent(Intent.ACTION_VIEW)
        //高德地图存在
        if (isInstall(context, GAODE_PACKAGE)) {
            intent.data = getGaodeUri(lat, lng, address)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
        } else if (isInstall(context, BAIDU_PACKAGE)) {
            //百度地图存在
            intent.data = getBaiduUri(lat, lng, address)
        } else if (isInstall(context, TT_PACKAGE)) {
            //腾讯地图存在
            intent.data = getTTUri(lat, lng, address)
        } else if (isInstall(context, GOOGLE_PACKAGE)) {
            //谷歌地图存在
            intent.data = getGoogleUri(lat, lng)
            // Within this overload, only this branch pins the intent to a package.
            intent.setPackage("com.google.android.apps.maps")
        } else {
            intent.data = getDownloadUri()
        }
        IntentUtils.startActivityLeft(context, intent)
    }

    /**
     * Chooses the app by comparing type with the localized labels that getMapList produces.
     */
    fun navigation(context: Context?, type: String, lat: Double, lng: Double, address: String) {
        //Intent
        val intent = Intent(Intent.ACTION_VIEW)
        //高德地图
        if (type == AppUtils.getString(context, R.string.gaode_map)) {
            intent.data = getGaodeUri(lat, lng, address)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
        } else if (type == AppUtils.getString(context, R.string.baidu_map)) {
            //百度地图
            intent.data = getBaiduUri(lat, lng, address)
        } else if (type == AppUtils.getString(context, R.string.tencent_map)) {
            //腾讯地图
            intent.data = getTTUri(lat, lng, address)
        } else if (type == AppUtils.getString(context, R.string.google_map)) {
            //谷歌地图
            intent.data = getGoogleUri(lat, lng)
        }
        IntentUtils.startActivityLeft(context!!, intent)
    }

    fun navigation(context: Context?, type: String, device: DeviceVo) {
        navigation(context, type, device.latitude, device.longitude, device.address)
    }

    /**
     * Types 0, 1 and 2 pick the first three scheme URIs in package order; any type of 3 or more
     * returns without starting an activity.
     */
    fun navigation(context: Context?, type: Int, lat: Double, lng: Double, address: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        when (type) {
            0 -> {
                intent.data = getGaodeUri(lat, lng, address)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
            }
            1 -> intent.data = getBaiduUri(lat, lng, address)
            2 -> {
                //腾讯地图
                intent.data = getTTUri(lat, lng, address)
            }
            else -> {}
        }
        if (type < 3) {
            IntentUtils.startActivityLeft(context!!, intent)
        }
    }

    private fun getGaodeUri(lat: Double, lng: Double, address: String): Uri {
        // Latitude and longitude go in unchanged; only the address is URI-encoded.
        return Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0")
    }

    private fun getBaiduUri(lat: Double, lng: Double, address: String): Uri {
        // This is the only URI whose coordinates are converted first, by gaoDeToBaidu, which
        // returns latitude and then longitude.
        val ds = gaoDeToBaidu(lat, lng)
        return Uri.parse("baidumap://map/direction?destination=latlng:" + ds[0] + "," + ds[1].toString() + "|name:" + Uri.encode(address) + "&mode=driving")
    }

    private fun getTTUri(lat: Double, lng: Double, address: String): Uri {
        return Uri.parse("qqmap://map/routeplan?type=drive&to=${Uri.encode(address)}&tocoord=$lat,$lng&referer=test")
    }

    private fun getGoogleUri(lat: Double, lng: Double): Uri {
        val url = StringBuffer("google.navigation:")
        url.append("q=").append(lat).append(",").append(lng)
        url.append("&mode=").append("w")
        return Uri.parse(url.toString())
    }

    private fun getDownloadUri(): Uri {
        return Uri.parse("market://details?id=com.autonavi.minimap")
    }

    private fun gaoDeToBaidu(gd_lat: Double, gd_lon: Double): DoubleArray {
        // Moves the point with a polar offset: z is the distance from (0,0) and theta is the angle
        // in the lon/lat plane, each nudged by a small sine or cosine term, and then fixed offsets
        // of 0.0065 and 0.006 are added to longitude and latitude.
        val x_pi = 3.14159265358979324 * 3000.0 / 180.0
        val x = gd_lon
        val y = gd_lat
        val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi)
        val theta = atan2(y, x) + 0.000003 * cos(x * x_pi)
        val bd_lon = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        // Latitude comes first, which getBaiduUri relies on when it reads ds[0] and ds[1].
        return doubleArrayOf(bd_lat, bd_lon)
    }

    companion object {
        private var instance: MapNavigationUtils? = null
        fun get(): MapNavigationUtils {
            // Created on the first call and kept for later calls.
            if (instance == null) {
                instance = MapNavigationUtils()
            }
            return instance as MapNavigationUtils
        }
    }
}
