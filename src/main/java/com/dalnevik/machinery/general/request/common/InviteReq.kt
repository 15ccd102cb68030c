/*
 * Accepts or refuses the invitation identified by messageId. The two Boolean flags choose one of
 * four endpoints, and the request starts itself when constructed.
 */
package com.dalnevik.machinery.general.request.common

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 邀请用户请求
 *
 * @param distributors 是否为经销商邀请
 */
class InviteReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var messageId: Long, var distributors: Boolean, var accept: Boolean
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    /**
     * Only messageId is sent; distributors and accept change nothing but the URL.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("messageId", messageId))
    }

    /**
     * distributors picks the distributor or message path, and accept picks accept or refuse. For
     * example, distributors=true with accept=false gives distributor/refuseInviteCustomer.do.
     */
    override fun getApi(): String {
        return if (distributors) {
            if (accept) "distributor/acceptInviteCustomer.do" else "distributor/refuseInviteCustomer.do"
        } else {
            if (accept) "message/acceptInvite.do" else "message/refuseInvite.do"
        }
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = 102951093
    }
}
