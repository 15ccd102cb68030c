/*
 * Links one device to a fence through fence/addDeviceFence.do: gid picks the fence and hsn picks
 * the device, and a Boolean result is expected. Building the object starts the request, because
 * init calls startRequest.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 *描述：告警设备添加
 *
 */
class FenceAddDeviceReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean?>?>?, failSessionObserver: FailSessionObserver?, var gid: Long, var hsn: String) : BeanRequest<BaseVo<Boolean?>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    /**
     * Adds gid before hsn. A null list throws at the first !!, and hsn is passed on without
     * trimming or an emptiness check.
     */
    override fun addParams(params: MutableList<NameValueParams?>?) {
        params!!.add(NameValueParams("gid", gid))
        params.add(NameValueParams("hsn", hsn))
    }

    override fun getApi(): String {
        return "fence/addDeviceFence.do"
    }

    companion object {
        const val HASH_CODE: Int = 2109219906
    }
}
