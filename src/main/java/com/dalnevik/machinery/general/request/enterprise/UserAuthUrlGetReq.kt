/*
 * Builds a parameterless request for the real-name verification URL on the lease endpoint, typed
 * to come back as a BaseVo wrapping a nullable String; the init block calls startRequest, so
 * constructing the object is what sets it going.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 *描述：获取实名认证URL
 *
 */
class UserAuthUrlGetReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String?>?>?, failSessionObserver: FailSessionObserver?) : BeanRequest<BaseVo<String?>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    /**
     * Sets the request type to GET_ here, while the requests in these files that send a body leave
     * the type to BeanRequest.
     */
    override fun getRequestType(): HttpRequestType =
        HttpRequestType.GET_

    override fun getApi(): String {
        return "lease/fddGetUserAuthUrl.do"
    }

    /**
     * This endpoint needs no values, so the list passed in is left untouched.
     */
    override fun addParams(params: MutableList<NameValueParams?>?) {}

    companion object {
        const val HASH_CODE: Int = 993751236
    }
}
