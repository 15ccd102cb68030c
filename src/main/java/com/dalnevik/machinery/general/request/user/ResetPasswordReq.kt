/*
 * Resets the password using the area code, account, code and new password, and starts the request
 * from init. The reply is a BaseVo wrapping a Boolean. It derives platform from the account in the
 * same way LoginReq does.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.app.Constant
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 重置密码 对应接口【重置密码】
 */
class ResetPasswordReq constructor(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?, area: String, account: String, code: String, password: String): BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    var area: String

    var account: String

    var code: String

    var password: String

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("appid", Constant.APPID))
        // platform is 1 if the account passes StringUtils.isEmail and 0 otherwise. It is added
        // before the other user fields.
        params.add(NameValueParams("platform", if(StringUtils.isEmail(account)) 1 else 0))
        params.add(NameValueParams("areaCode", area))
        // The account is sent under the key mobile even when it is an email address and platform
        // is 1.
        params.add(NameValueParams("mobile", account))
        params.add(NameValueParams("code", code))
        params.add(NameValueParams("password", password))
    }

    override fun getApi(): String = "reset.do"

    companion object {const val HASH_CODE = 2016506708}
    init {
        // Every field is assigned before startRequest so that the parameters built from them are
        // already set.
        this.area = area
        this.account = account
        this.code = code
        this.password = password

        startRequest()
    }
}
