/*
 * Fetches key data for the device with the given sn from the SyncByBle endpoint, parsed into a
 * BaseVo of DeviceKeyVo. No load observer is passed. The request starts from the init block, which
 * runs only after sn is assigned.
 */
package com.dalnevik.machinery.general.request.device.lock

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.lock.DeviceKeyVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * desc：蓝牙解锁同步数据
 */
class SyncByBleReq(parseObserver: ParseObserver<in BaseVo<DeviceKeyVo>>?, failSessionObserver: FailSessionObserver?, var sn:String):
    BeanRequest<BaseVo<DeviceKeyVo>>(null, parseObserver, failSessionObserver){

    companion object {
        const val HASH_CODE = 1817650261
    }

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("sn",sn))
    }

    override fun getApi(): String {
        return "device/SyncByBle.do"
    }
}
