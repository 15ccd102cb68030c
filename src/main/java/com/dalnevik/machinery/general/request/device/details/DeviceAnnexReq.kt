/*
 * Fetches a device's attachments as an AnnexVo, keyed only by hid; the init block calls
 * startRequest, so creating the object sends the request.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.AnnexVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 获取设备附件<p/>
 */
class DeviceAnnexReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<AnnexVo>>?,
                     failSessionObserver: FailSessionObserver?, var hid: Long)
    : BeanRequest<BaseVo<AnnexVo>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = -1975044544
    }

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // hid is the only parameter, and it is the same key AddDeviceAnnexReq sends when adding
        // attachments, so the two requests refer to a device by the same id.
        params.add(NameValueParams("hid", hid))
    }

    override fun getApi() = "device/getDeviceAnnex.do"
}
