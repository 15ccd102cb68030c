/*
 * Grants one recipient access to several devices at once through auth/batchaddAuthorize.do, with
 * the reply parsed as BaseVo<Int>. It sends the same fields as the single-device grant, except
 * that hids replaces hid, and it calls startRequest() from its init block.
 */
package com.dalnevik.machinery.general.request.device.auth

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 批量授权
 */
class BatchAuthorizeReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Int>>?,
    failSessionObserver: FailSessionObserver?,
    var hids: String,  var hour: Long, var mobile: String, var lock: Boolean, var area: String
) : BeanRequest<BaseVo<Int>>(loadObserver, parseObserver, failSessionObserver) {

    override fun getApi(): String {
        return "auth/batchaddAuthorize.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // hids is passed as one string and sent unchanged, and this class neither splits it nor
        // checks it.
        params.add(NameValueParams("hids", hids))
        params.add(NameValueParams("toMobile", mobile))
        params.add(NameValueParams("hour", hour))
        params.add(NameValueParams("lockPrivilege", if (lock) 1 else 0))
        params.add(NameValueParams("areaCode", area))
        // platform is 1 when StringUtils.isEmail accepts mobile, else 0.
        params.add(NameValueParams("platform", if(StringUtils.isEmail(mobile)) 1 else 0))
    }

    companion object {
        const val HASH_CODE = 2053974063
    }

    init {
        startRequest()
    }
}
