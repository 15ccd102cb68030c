/*
 * Fetches a device's basic info as a BaseInfoVo from the statistics endpoint, with hid as the only
 * parameter and the request started from the init block.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.BaseInfoVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 获取设备基础信息<p/>
 */
class DeviceBasicInfoReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<BaseInfoVo>>?,
                         failSessionObserver: FailSessionObserver?, var hid: Long)
    : BeanRequest<BaseVo<BaseInfoVo>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = 1195058840
    }

    init {
        // When startRequest runs, the observers have already gone to the base constructor and hid
        // is assigned, because the superclass constructor and property assignment both run before
        // this init block.
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
    }

    override fun getApi() = "statistics/getDeviceBasicInfo.do"
}
