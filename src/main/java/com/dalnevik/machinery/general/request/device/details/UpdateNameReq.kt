/*
 * Renames the device given by hid to name. The request is sent as soon as the object is
 * constructed, and its three optional observers are passed through to BeanRequest, which reports
 * the Boolean result.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 修改设备名称
 */
class UpdateNameReq(
   loadObserver: LoadObserver?,
   parseObserver: ParseObserver<in BaseVo<Boolean?>?>?,
   failObserver: FailSessionObserver?,
   var hid: Long,
   var name: String
) : BeanRequest<BaseVo<Boolean?>?>(loadObserver, parseObserver, failObserver) {
    companion object {
        const val HASH_CODE = 1024950506
    }

    override fun getApi(): String {
        return "device/update.do"
    }

    override fun addParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("hid", hid))
        // name is sent unchanged, since this class does no trimming or length check.
        list.add(NameValueParams("name", name))
    }

    init {
        startRequest()
    }
}
