/*
 * Tells cropper/finishAreaMuCount.do to finish one land survey record, amid, under the device
 * given by hid and nid, and expects BaseVo<Boolean>. Construction calls startRequest() from the
 * init block.
 */
package com.dalnevik.machinery.general.request.device.area

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 完成用地测绘
 */
class AreaMuCountFinishReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    val hid: Long, val nid: Long, val amid: Long
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    override fun getApi(): String {
        return "cropper/finishAreaMuCount.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // Unlike the area-count requests, all three ids are sent without a check, including when
        // they are 0 or negative.
        params.add(NameValueParams("hid", hid))
        params.add(NameValueParams("nid", nid))
        params.add(NameValueParams("amid", amid))
    }

    companion object {
        const val HASH_CODE = -1068304047
    }

    init {
        startRequest()
    }
}
