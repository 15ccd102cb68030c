/*
 * Builds the sign-up call. The constructor stores area, account, code and password, and its init
 * block calls startRequest right away, so the caller only has to create the object. addParams
 * turns the fields into named parameters, and getApi returns signup.do. The result is parsed as a
 * BaseVo wrapping UserVo.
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
 * 功能：用户注册接口
 */
class SignUpReq(
    loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<UserVo>>?, failSessionObserver: FailSessionObserver?, var area: String,
    var account: String, var code: String, var password: String
)
    : BeanRequest<BaseVo<UserVo>>(loadObserver, parseObserver, failSessionObserver) {
    /**
     * Primary-constructor properties are assigned before this block runs, so addParams already
     * sees the final field values.
     */
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("appid", Constant.APPID))
        // platform is 1 when StringUtils.isEmail accepts account, otherwise 0.
        params.add(NameValueParams("platform", if (StringUtils.isEmail(account)) 1 else 0))
        params.add(NameValueParams("areaCode", area))
        params.add(NameValueParams("account", account))
        params.add(NameValueParams("randomCode", code))
        params.add(NameValueParams("password", password))
    }

    override fun getApi(): String {
        return "signup.do"
    }

    companion object {
        const val HASH_CODE = -1228650458
    }
}
