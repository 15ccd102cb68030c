/*
 * Requests device count statistics with a GET call that carries no parameters of its own. The
 * constructor passes no load observer to the base class and calls startRequest itself, so creating
 * the object starts the request, and the parsed result goes to the given parse observer.
 */
package com.dalnevik.machinery.general.request.device

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.DeviceStatisticVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class DeviceNumGetReq : BeanRequest<BaseVo<DeviceStatisticVo>> {

    constructor(
        parseObserver: ParseObserver<in BaseVo<DeviceStatisticVo>>?,
        failSessionObserver: FailSessionObserver?
    ) : super(null, parseObserver, failSessionObserver) {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {}

    override fun getApi(): String {
        return "device/getAppDeviceSNum.do"
    }

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.GET_
    }

    companion object {
        const val HASH_CODE = -1272103240
    }
}
