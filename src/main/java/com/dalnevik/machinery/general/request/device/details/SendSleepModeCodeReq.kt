/*
 * Sends the sleep-mode command to the device given by hid. The request fires from the init block,
 * so constructing the object is enough to issue it. Progress, the parsed result and failures go to
 * the optional observers passed through to BeanRequest.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 下发睡眠模式指令
 *
 */
class SendSleepModeCodeReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<String?>?>?,
    failObserver: FailSessionObserver?,
    val hid: Long
) : BeanRequest<BaseVo<String?>?>(loadObserver, parseObserver, failObserver) {
    companion object {
        const val HASH_CODE = 202429631
    }

    override fun getApi(): String {
        return "device/sendSleepModeCode.do"
    }

    override fun addParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("hid", hid))
    }

    init {
        startRequest()
    }
}
