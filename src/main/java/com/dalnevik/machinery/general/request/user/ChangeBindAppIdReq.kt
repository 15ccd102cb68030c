/*
 * Switches the bound AppId by sending appId as a parameter and starts the request immediately. The
 * result is a BaseVo wrapping a Boolean.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 切换绑定的AppId 对应接口【切换绑定的AppId】
 */
class ChangeBindAppIdReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?, appId: Long): BeanRequest<BaseVo<Boolean>>(
    loadObserver, parseObserver, failSessionObserver) {
    var appId: Long

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The Long is sent under the key bindAppid, not appId. The !! throws if the list passed in
        // is null.
        params!!.add(NameValueParams("bindAppid", appId))
    }

    override fun getApi(): String = "user/changeBindAppid.do"

    companion object {const val HASH_CODE = 2110206767}
    
    init {
        // Assigned before startRequest so that addParams reads the value given to the constructor.
        this.appId = appId

        startRequest()
    }
}
