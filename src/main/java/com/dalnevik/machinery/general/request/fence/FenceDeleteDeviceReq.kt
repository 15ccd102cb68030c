/*
 * Removes a device from a fence by sending gid and hid to fence/delDeviceFence.do, and expects a
 * Boolean result; the request starts from init. Here the device is named by a numeric hid, while
 * the add request names it with the string hsn.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 *描述：告警设备删除
 *
 */
class FenceDeleteDeviceReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean?>?>?, failSessionObserver: FailSessionObserver?, var gid: Long, var hid: Long) : BeanRequest<BaseVo<Boolean?>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    /**
     * Both ids go out as Longs with no validation.
     */
    override fun addParams(params: MutableList<NameValueParams?>?) {
        params!!.add(NameValueParams("gid", gid))
        params.add(NameValueParams("hid", hid))
    }

    override fun getApi(): String {
        return "fence/delDeviceFence.do"
    }

    companion object {
        const val HASH_CODE: Int = 370718892
    }
}
