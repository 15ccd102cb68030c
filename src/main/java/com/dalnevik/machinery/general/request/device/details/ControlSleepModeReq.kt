/*
 * Issues a sleep-mode command for one device, named by hid and sent with a caller-supplied
 * randomCode and sync always true; constructing the object is enough to send it.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 控制休眠 <p/>
 */
class ControlSleepModeReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?,
                          failSessionObserver: FailSessionObserver?, val hid: Long, val randomCode: String)
    : BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = -838846719

    }

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        // randomCode is passed through unchanged; nothing here checks it for empty text.
        params.add(NameValueParams("randomCode", randomCode))
        params.add(NameValueParams("sync", true)) //是否同步
    }

    /**
     * Unlike the power-mode request, this class does not override isDismissDialog, so the base
     * class behaviour applies.
     */
    override fun getApi() = "device/controlSleepMode.do"

}
