/*
 * Base for paged list requests sent as GET: loadPage restarts at page 1 and loadNextPage moves on
 * one page, and each then starts a request.
 */
package com.dalnevik.machinery.general.request.base

import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams

/**
 * Description:请求的基类
 */
abstract class BeanListRequest<T> : BeanRequest<T>(null, null, null) {


    override fun loadPage() {
        mPageId = 1
        startRequest()
    }

    override fun loadNextPage() {
        mPageId++
        startRequest()
    }

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.GET_
    }

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The paging values go in first, so subclasses only append their own filters through
        // addPageParams.
        params!!.add(NameValueParams("pageId", mPageId))
        params.add(NameValueParams("size", size))
        addPageParams(params)
    }

    abstract fun addPageParams(params: MutableList<NameValueParams>)

}
