/*
 * Requests cropper/countAreaMu.do to compute the figures for one land survey record identified by
 * amid, parsing the reply as BaseVo<AreaMuVo>. Only the record id is sent, with no device ids, and
 * the init block calls startRequest() as soon as the object is built.
 */
package com.dalnevik.machinery.general.request.device.area

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.area.AreaMuVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 统计用地测绘
 */
class CountAreaMuReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<AreaMuVo>>?,
    failSessionObserver: FailSessionObserver?,
    val amid: Long
) : BeanRequest<BaseVo<AreaMuVo>>(loadObserver, parseObserver, failSessionObserver) {

    override fun getApi(): String {
        return "cropper/countAreaMu.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // amid is sent as given, with no check that it is positive.
        params.add(NameValueParams("amid", amid))
    }

    companion object {
        const val HASH_CODE = 671964442
    }

    init {
        startRequest()
    }
}
