/*
 * Asks the server to restart the device given by nid remotely. The request is sent as soon as the
 * object is constructed, and loading, the parsed result and failure go to the three observers
 * passed in, any of which may be null.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 远程重启 参数：nid，必填。
 */
class RestartReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<String?>?>?,
    failObserver: FailSessionObserver?,
    val nid: Long
) : BeanRequest<BaseVo<String?>>(loadObserver, parseObserver, failObserver) {
    companion object {
        const val HASH_CODE = 218271791
    }

    override fun getApi(): String {
        return "device/restartDevice.do"
    }

    override fun addParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("nid", nid))
        // Every restart request carries sync set to true, and no constructor argument changes it.
        list.add(NameValueParams("sync", true))
    }

    init {
        startRequest()
    }
}
