/*
 * Sends a GET to any URL the caller gives. The URL serves as the domain, with an empty API path
 * and no parameters, and the request starts at construction.
 */
package com.dalnevik.machinery.general.request.basic

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * Description:GET请求指定URL
 */
class UrlReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?,
             failSessionObserver: FailSessionObserver?, var url: String) :
        BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    init {
        startRequest()
    }

    /**
     * Because the domain is replaced, ServiceApi's domain is not used, while the headers from the
     * base addHeaders are still added.
     */
    override fun getDomain() = url

    override fun getRequestType() = HttpRequestType.GET_

    override fun getApi() = ""

    override fun addParams(params: MutableList<NameValueParams>?) {}

}
