/*
 * Builds a GET request for the list of personal ID types and starts it as soon as the object is
 * constructed. The parse observer receives a BaseVo wrapping a list of PersonalTypeVo.
 */
package com.dalnevik.machinery.general.request.lease

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.lease.PersonalTypeVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 列表查询证件类型 对应接口【GET_列表查询证件类型】
 */
class PersonalIdTypeListReq constructor(parseObserver: ParseObserver<in BaseVo<List<PersonalTypeVo>>>?, failSessionObserver: FailSessionObserver?): BeanRequest<BaseVo<List<PersonalTypeVo>>>(null, parseObserver, failSessionObserver) {
    override fun getRequestType(): HttpRequestType = HttpRequestType.GET_

    override fun getApi(): String = "lease/listPersonalIDType.do"

    /**
     * No parameters are added, so the GET carries only the path.
     */
    override fun addParams(params: MutableList<NameValueParams>?) {

    }

    /**
     * The init block on this line calls startRequest, so constructing the object sends the
     * request. The load observer handed to BeanRequest is always null here.
     */
    companion object {const val HASH_CODE = 275915755}init { startRequest() }
}
