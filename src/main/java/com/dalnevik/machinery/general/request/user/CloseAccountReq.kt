/*
 * Sends the close-account call at construction with the default request type and a Boolean result.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 注销账户 对应接口【注销账户】
 */
class CloseAccountReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?): BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The only parameter is the constant del=true, and no account identifier is added here. A
        // null list is skipped by ?. rather than causing a failure.
        params?.add(NameValueParams("del", true))
    }

    override fun getApi(): String = "user/closeAccount.do"

    companion object {const val HASH_CODE = 578855555}
    init {
        startRequest()
    }
}
