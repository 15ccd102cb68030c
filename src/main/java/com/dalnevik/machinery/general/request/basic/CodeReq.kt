/*
 * Requests a verification code for a mobile number and area code through code.do. The request is
 * sent at construction, and the Boolean result goes to the parse observer.
 */
package com.dalnevik.machinery.general.request.basic

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * Description:验证码
 */
class CodeReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?,
              failSessionObserver: FailSessionObserver?, var code: String, var mobile: String) :
        BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("areaCode", code))
        params.add(NameValueParams("mobile", mobile))
        // platform is 1 when the mobile field holds an e-mail address according to
        // StringUtils.isEmail, and 0 otherwise, so one request serves both kinds of contact.
        params.add(NameValueParams("platform", if (StringUtils.isEmail(mobile)) 1 else 0))
    }

    override fun getApi() = "code.do"

    companion object {
        const val HASH_CODE = -1688484015
    }
}
