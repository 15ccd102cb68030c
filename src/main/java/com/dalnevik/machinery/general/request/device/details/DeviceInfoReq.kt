/*
 * Fetches live status for one device and picks the endpoint from ntid and appId. getApi chooses
 * the URL, isDeviceInfo reports whether there is one, and init starts the request only then, so a
 * combination with no URL creates the object without sending anything.
 */
package com.dalnevik.machinery.general.request.device.details

import android.text.TextUtils
import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 获取设备状态信息 <p/>
 */
class DeviceInfoReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<DeviceInfoVo>>?,
                    failSessionObserver: FailSessionObserver?, var hid: Long, var ntid: Int, var appId: Int)
    : BeanRequest<BaseVo<DeviceInfoVo>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = 1625846202
    }

    init {
        // ntid and appId are already assigned here, so getApi can resolve the URL: ntid 1045 with
        // appId 19987722 gives the glWetSpray path, and any other pair gives
        // ServiceApi.getDeviceInfoUrl(ntid).
        if (isDeviceInfo()) startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
    }

    override fun isDismissDialog(): Boolean {
        return false
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either result from getApi stops the
     * request.
     */
    fun isDeviceInfo(): Boolean = !TextUtils.isEmpty(api)

    override fun getApi(): String {
//        该机型与应用组合使用单独的状态接口
        if (ntid==1045&&appId==19987722) {
            return  "glWetSpray/getGLWetSprayInfo.do"
        }
        return  ServiceApi.getDeviceInfoUrl(ntid)
    }
}
