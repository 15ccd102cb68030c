/*
 * Fetches device locations as a list of DeviceVo through a GET with no parameters, starting itself
 * on construction with the observers passed to BeanRequest.
 */
package com.dalnevik.machinery.general.request.device

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 获取定位集合
 */
class DeviceAddressListReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<List<DeviceVo>>>?,
    failSessionObserver: FailSessionObserver?
) : BeanRequest<BaseVo<List<DeviceVo>>>(loadObserver, parseObserver, failSessionObserver) {


    /**
     * Sent as GET with no parameters of its own, since addParams adds nothing.
     */
    override fun getRequestType(): HttpRequestType = HttpRequestType.GET_

    override fun addParams(params: MutableList<NameValueParams>) {
    }

    override fun getApi(): String = "/device/getAppDeviceAddressList.do"

    /**
     * As with the other self-starting requests, creating the object is all a caller has to do.
     */
    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = -222030686
    }

}
