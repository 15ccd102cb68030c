/*
 * Looks up a single device by its serial number. The constructor stores sn before it calls
 * startRequest, so the value is already set when addParams puts it into the request. Creating the
 * object is enough to start the call, and the result reaches the given parse observer.
 */
package com.dalnevik.machinery.general.request.device

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class InfoByBleSnGetReq : BeanRequest<BaseVo<DeviceVo>> {

    var sn: String = ""

    constructor(
        loadObserver: LoadObserver?,
        parseObserver: ParseObserver<in BaseVo<DeviceVo>>?,
        failSessionObserver: FailSessionObserver?,
        sn: String
    ) : super(
        loadObserver, parseObserver, failSessionObserver
    ) {
        this.sn = sn
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // Added with no check, so an empty sn is sent as it is.
        params.add(NameValueParams("sn", sn))
    }

    override fun getApi(): String {
        return "device/getInfoByBleSn.do"
    }

    companion object{
        const val HASH_CODE = -1556009191
    }
}
