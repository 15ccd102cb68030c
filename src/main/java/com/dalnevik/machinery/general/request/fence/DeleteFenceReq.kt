/*
 * Deletes one fence, identified by gid, through fence/deleteFence.do and expects a Boolean result.
 * The request starts from init, and since gid is a constructor property it is already assigned
 * when startRequest runs.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 *描述：删除电子围栏
 *
 */
class DeleteFenceReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean?>?>?, failSessionObserver: FailSessionObserver?, var gid: Long) : BeanRequest<BaseVo<Boolean?>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams?>?) {
        // gid is sent as a Long with no range check, so a zero or negative id goes out unchanged.
        params!!.add(NameValueParams("gid", gid))
    }

    override fun getApi(): String {
        return "fence/deleteFence.do"
    }

    companion object {
        const val HASH_CODE: Int = 1305309592
    }
}
