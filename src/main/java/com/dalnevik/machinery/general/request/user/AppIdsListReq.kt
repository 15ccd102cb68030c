/*
 * Fetches the list of AppIds as CompanyVo entries with a GET request that carries no parameters
 * and is started from init. The load, parse and session-failure observers all go straight to
 * BeanRequest.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * AppId列表查询 对应接口【GET_AppId列表查询】
 */
class AppIdsListReq constructor(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<List<CompanyVo>>>?, failSessionObserver: FailSessionObserver?): BeanRequest<BaseVo<List<CompanyVo>>>(loadObserver, parseObserver, failSessionObserver) {
    override fun getRequestType(): HttpRequestType = HttpRequestType.GET_

    override fun getApi(): String = "user/listAppids.do"

    /**
     * Nothing is added, so the GET goes out with the path alone.
     */
    override fun addParams(params: MutableList<NameValueParams>?) {

    }

    companion object {const val HASH_CODE = -1125124567}
    init {
        startRequest()
    }
}
