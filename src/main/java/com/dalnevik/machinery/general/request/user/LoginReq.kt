/*
 * Logs in with area code, account and password, starting the request from init and parsing the
 * reply as a BaseVo wrapping a UserVo. The account string alone decides the platform flag sent
 * with the credentials.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.app.Constant
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 登录 对应接口【登录】
 */
class LoginReq constructor(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<UserVo>>?, failSessionObserver: FailSessionObserver?, area: String, account: String, password: String):BeanRequest<BaseVo<UserVo>>(loadObserver, parseObserver, failSessionObserver) {

    var area: String //区号

    var account: String //账号

    var password: String //密码

    override fun addParams(params: MutableList<NameValueParams>) {
        // Constant.APPID is sent on every login alongside the user's fields.
        params.add(NameValueParams("appid", Constant.APPID))
        params.add(NameValueParams("areaCode", area))
        params.add(NameValueParams("account", account))
        params.add(NameValueParams("password", password))
        params.add(NameValueParams("platform", if(StringUtils.isEmail(account)) 1 else 0))
    }

    override fun getApi(): String = "login.do"

    companion object {const val HASH_CODE = 2087391381}

    init {
        // All three fields are set before startRequest, which is the last step of construction.
        this.area = area
        this.account = account
        this.password = password

        startRequest()
    }
}
