/*
 * Fetches the current user's details with a GET and no parameters, parsing the reply into a BaseVo
 * of UserDetailsVo. Unlike the other requests it takes no LoadObserver and passes null for it to
 * BeanRequest. Its init block starts the request as soon as the object is built.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class UserDetailsReq(parseObserver: ParseObserver<in BaseVo<UserDetailsVo?>>?, failSessionObserver: FailSessionObserver?) : BeanRequest<BaseVo<UserDetailsVo?>>(null, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun getRequestType(): HttpRequestType =
        HttpRequestType.GET_

    override fun getApi(): String {
        return "user/getDetails.do"
    }

    override fun addParams(params: MutableList<NameValueParams?>?) {}

    companion object {
        val HASH_CODE: Int = -1282891449
    }
}
