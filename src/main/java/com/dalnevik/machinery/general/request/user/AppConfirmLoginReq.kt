/*
 * Sends the confirm-login call for a given uuid and starts it from init. The request type is left
 * to the BeanRequest default, and the response is parsed as a BaseVo wrapping a String.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 确认登录信息 对应接口【appConfirmLogin】
 */
class AppConfirmLoginReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?, failSessionObserver: FailSessionObserver?, uuid: String): BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver) {

    var uuid: String

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("uuid", uuid))
    }

    override fun getApi(): String = "appConfirmLogin.do"
    companion object {const val HASH_CODE = 1541966612}
    /**
     * uuid is assigned before startRequest so that addParams has a value if the base class reads
     * parameters while starting.
     */
    init {
        this.uuid = uuid

        startRequest()
    }
}
