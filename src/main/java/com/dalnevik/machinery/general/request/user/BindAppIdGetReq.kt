/*
 * Queries the AppId currently bound to the user with a parameterless GET request, started from
 * init and parsed into a BaseVo wrapping one CompanyVo. No load observer is accepted; null is
 * passed to BeanRequest in its place.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 查询绑定的AppId 对应接口【GET_查询绑定的AppId】
 */
class BindAppIdGetReq constructor(parseObserver: ParseObserver<in BaseVo<CompanyVo>>?, failSessionObserver: FailSessionObserver?): BeanRequest<BaseVo<CompanyVo>>(null, parseObserver, failSessionObserver) {
    override fun getRequestType(): HttpRequestType = HttpRequestType.GET_

    override fun getApi(): String = "user/getBindAppid.do"

    /**
     * No parameters are needed; the path alone identifies the query.
     */
    override fun addParams(params: MutableList<NameValueParams>?) {

    }

    companion object {const val HASH_CODE = -1603259641}
    
    init {
        startRequest()
    }
}
