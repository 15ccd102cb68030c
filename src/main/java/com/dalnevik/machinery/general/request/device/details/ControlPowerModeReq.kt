/*
 * Sends a power-mode command for one device: the constructor stores hid and powerMode, and the
 * init block calls startRequest. addParams then supplies hid, powerMode and a fixed sync flag to
 * engineer/controlPowerMode.do.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p>设备控制【省电模式】<p/>
 */
class ControlPowerModeReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?,
                          failSessionObserver: FailSessionObserver?, var hid: Long, var powerMode: Int)
    : BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = 1921363219
    }

    init {
        // This runs in init, after the constructor properties are assigned, so addParams reads the
        // caller's hid and powerMode rather than defaults.
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        params.add(NameValueParams("powerMode", powerMode))
        params.add(NameValueParams("sync", true)) //是否同步
    }

    override fun isDismissDialog(): Boolean {
        return false
    }

    override fun getApi() = "engineer/controlPowerMode.do"

}
