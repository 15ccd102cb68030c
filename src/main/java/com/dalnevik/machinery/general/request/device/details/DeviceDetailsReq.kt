/*
 * Loads the full DeviceVo for one device by hid from device/appdeviceVO.do. Construction starts
 * the request, and isDismissDialog is overridden to false, as in the power-mode and status
 * requests.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 设备详情 <p/>
 */
class DeviceDetailsReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<DeviceVo>>?,
                       failSessionObserver: FailSessionObserver?, var hid: Long)
    : BeanRequest<BaseVo<DeviceVo>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = 1062263314
    }

    init {
        // hid is already set when this runs, since Kotlin assigns primary-constructor properties
        // before init blocks execute.
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
    }

    override fun isDismissDialog(): Boolean {
        return false
    }

    override fun getApi() = "device/appdeviceVO.do"
}
