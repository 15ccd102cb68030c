/*
 * Cancels one authorization, auid, through auth/cancelAuth.do and expects BaseVo<Boolean>.
 * messageId is optional with a default of 0, and the init block calls startRequest().
 */
package com.dalnevik.machinery.general.request.device.auth

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 取消授权
 * */
class CancelAuthReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var auid: Long, var messageId: Long = 0
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The list parameter is nullable here, and the !! makes a null list throw
        // NullPointerException before anything is added.
        params!!.add(NameValueParams("auid", auid))
        // messageId is sent only when it is positive, so the default of 0 leaves it out.
        if (messageId>0) params.add(NameValueParams("messageId", messageId))
    }

    override fun getApi(): String? {
        return "auth/cancelAuth.do"
    }

    companion object {
        const val HASH_CODE = 1475599836
    }

    init {
        startRequest()
    }
}
