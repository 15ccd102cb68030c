/*
 * Uploads Bluetooth unlock records by serializing the whole list with Gson and sending it as a
 * JSON-type request, expecting a BaseVo of Boolean. No load observer is passed, and startRequest
 * runs from the init block after the list is assigned.
 */
package com.dalnevik.machinery.general.request.device.lock

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.google.gson.Gson
import com.dalnevik.machinery.general.bean.device.lock.UnlockJson
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * desc：蓝牙解锁记录
 */
class SyncBleUnlockLogReq(parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?,val list:List<UnlockJson>):
    BeanRequest<BaseVo<Boolean>>(null, parseObserver, failSessionObserver) {

    companion object {
        const val HASH_CODE = -1163916322
    }
    init {
        startRequest()
    }
    override fun addParams(params: MutableList<NameValueParams>) {
        // The JSON array goes in as one unnamed NameValueParams; an empty list is still sent, as
        // "[]".
        params.add(NameValueParams(Gson().toJson(list)))
    }

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.JSON_
    }
    override fun getApi(): String {
        return "device/syncBleUnlockLog.do"
    }
}
