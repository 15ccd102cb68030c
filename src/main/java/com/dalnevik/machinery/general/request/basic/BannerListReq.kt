/*
 * Fetches the banner list from host/listBanner.do with a fixed category of 0 and returns a list of
 * BannerVo. The request starts as soon as the object is constructed, with no load observer.
 */
package com.dalnevik.machinery.general.request.basic

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.basic.BannerVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * Description:获取广告列表
 */
class BannerListReq(parseObserver: ParseObserver<in BaseVo<List<BannerVo>>>?, failSessionObserver: FailSessionObserver?) :
        BeanRequest<BaseVo<List<BannerVo>>>(null, parseObserver, failSessionObserver) {

    init {
        // Constructing the object is enough to send the request; callers make no separate start
        // call.
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("category",0))
    }

    override fun getApi() = "host/listBanner.do"

    companion object {
        const val HASH_CODE = -1992195532
    }
}
