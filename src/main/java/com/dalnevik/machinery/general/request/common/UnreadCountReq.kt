/*
 * Fetches the unread message count with a GET request that carries no parameters. It passes null
 * as the load observer and starts itself on construction.
 */
package com.dalnevik.machinery.general.request.common

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.basic.UnreadCountVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 获取未读消息数量
 */
class UnreadCountReq(
    parseObserver: ParseObserver<in BaseVo<UnreadCountVo>>?,
    failSessionObserver: FailSessionObserver?
) : BeanRequest<BaseVo<UnreadCountVo>>(null, parseObserver, failSessionObserver) {

    override fun getRequestType(): HttpRequestType = HttpRequestType.GET_

    /**
     * Nothing is added; the endpoint alone identifies what is asked for.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
    }

    override fun getApi(): String = "/message/getUnreadCount.do"

    /**
     * Building the object is the only step a caller needs to run the request.
     */
    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = 243508734
    }
}
