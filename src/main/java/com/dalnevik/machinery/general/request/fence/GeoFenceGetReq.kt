/*
 * Fetches one fence, chosen by gid, from fence/getGeoFence.do and parses it as a BaseVo of
 * FencedDetailsVo. init calls startRequest as soon as the object is built, after gid has been
 * assigned.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 *描述：获取电子围栏详情
 *
 */
class GeoFenceGetReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<FencedDetailsVo?>?>?, failSessionObserver: FailSessionObserver?, var gid: Long) : BeanRequest<BaseVo<FencedDetailsVo?>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    /**
     * Only gid is sent. A null list throws at the !!, and gid is not checked for zero or negative
     * values.
     */
    override fun addParams(params: MutableList<NameValueParams?>?) {
        params!!.add(NameValueParams("gid", gid))
    }

    override fun getApi(): String {
        return "fence/getGeoFence.do"
    }

    companion object {
        const val HASH_CODE: Int = 1794929928
    }
}
