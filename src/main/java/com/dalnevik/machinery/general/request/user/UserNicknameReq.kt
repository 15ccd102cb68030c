/*
 * Sends a nickname change. Creating the object assigns name, and init calls startRequest
 * immediately. addParams adds nickname as the only parameter, getApi returns
 * user/updateUserNickname.do, and the result is parsed as a BaseVo of Boolean.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 功能：修改用户昵称
 */
class UserNicknameReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var name: String
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {
    /**
     * This runs during construction, so nothing needs to be called after creating the instance.
     */
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("nickname", name))
    }

    override fun getApi(): String {
        return "user/updateUserNickname.do"
    }

    companion object {
        const val HASH_CODE = -1957801883
    }
}
