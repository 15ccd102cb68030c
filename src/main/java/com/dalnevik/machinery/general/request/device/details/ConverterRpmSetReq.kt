/*
 * Sets the rotational speed of a device's frequency converter: hid and speed go to
 * freqConverter/setConverterRpm.do with sync true, started from the init block at construction.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 设置变频器转速 <p/>
 */
class ConverterRpmSetReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?,
                         failSessionObserver: FailSessionObserver?, var hid: Long, var speed: Int)
    : BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = 600501771
    }

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        // speed is sent as given; no range check is made before the request.
        params.add(NameValueParams("speed", speed))
        params.add(NameValueParams("sync", true)) //是否同步
    }

    /**
     * This endpoint sits under freqConverter, not under device or engineer like the other control
     * requests here.
     */
    override fun getApi() = "freqConverter/setConverterRpm.do"
}
