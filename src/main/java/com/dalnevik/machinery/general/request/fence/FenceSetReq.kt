/*
 * Saves a fence from a FenceListVo, either creating or updating it. addParams and getApi both
 * branch on whether fence.gid is positive, so that one value picks the endpoint and decides
 * whether the id is sent. center, radius, points, repeat and alertCondition come from the nested
 * fenceDetailsVo and are skipped when it is null, while the remaining fields are always sent. The
 * request starts from init and expects a BaseVo of Any.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.fence.FenceListVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 *描述：电子围栏设置
 *
 */
class FenceSetReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Any>?>?, failSessionObserver: FailSessionObserver?, var fence: FenceListVo) : BeanRequest<BaseVo<Any>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams?>?) {
        // With gid 12, gid=12 is sent and getApi returns fence/updateFenceManage.do. With a gid of
        // 0 or below, no gid key is added and fence/createFence.do is used, so this test must stay
        // in step with the one in getApi.
        if (fence.gid > 0) {
            params!!.add(NameValueParams("gid", fence.gid))
        }
        params!!.add(NameValueParams("name", fence.name))
        val fenceDetailsVo = fence.fenceDetailsVo
        if (fenceDetailsVo != null) {
            params.add(NameValueParams("center", fenceDetailsVo.center))
            params.add(NameValueParams("radius", fenceDetailsVo.radius))
            params.add(NameValueParams("points", fenceDetailsVo.points))
            params.add(NameValueParams("repeat", fenceDetailsVo.repeat))
            params.add(NameValueParams("alertCondition", fenceDetailsVo.alertCondition))
        }
        params.add(NameValueParams("principal", fence.principal))
        params.add(NameValueParams("pmobile", fence.pmobile))
        params.add(NameValueParams("desc", fence.desc))
        params.add(NameValueParams("alarm", fence.alarm))
        params.add(NameValueParams("time", fence.time))
    }

    override fun getApi(): String {
        if (fence.gid > 0) {
            return "fence/updateFenceManage.do"
        }
        return "fence/createFence.do"
    }

    companion object {
        const val HASH_CODE: Int = 1799056461
    }
}
