/*
 * Registers a device from the app. Eight constructor properties are sent as parameters to
 * device/appAddDevice.do, and the request starts from init, expecting a Boolean result. Unlike the
 * others here, it has no companion HASH_CODE.
 */
package com.dalnevik.machinery.general.request.device

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * app添加设备
 */
class AppAddDeviceReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var ntid: Int,
    var mid: Int,
    var accessoryList: String,
    var hsn: String,
    var name: String,
    var vin: String,
    var engineNumber: String,
    var remark: String
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    /**
     * Keys match the property names. accessoryList is sent as a single string, so any list must
     * already be joined into one value before construction.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("ntid", ntid))
        params.add(NameValueParams("mid", mid))
        params.add(NameValueParams("accessoryList", accessoryList))
        params.add(NameValueParams("hsn", hsn))
        params.add(NameValueParams("name", name))
        params.add(NameValueParams("vin", vin))
        params.add(NameValueParams("engineNumber", engineNumber))
        params.add(NameValueParams("remark", remark))
    }

    override fun getApi() = "device/appAddDevice.do"

    /**
     * Runs after all constructor properties are assigned, so addParams reads the values passed in.
     */
    init {
        startRequest()
    }
}
