/*
 * Grants another user access to one device, hid, for a number of hours through
 * auth/addAuthorize.do, expecting BaseVo<Boolean>. addParams maps the constructor fields onto the
 * server's parameter names, and the init block calls startRequest().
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
 * 授权
 */
class AuthorizeReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var hid: Long,  var hour: Long, var mobile: String, var lock: Boolean, var area: String
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    override fun getApi(): String {
        return "auth/addAuthorize.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        params.add(NameValueParams("toMobile", mobile))
        params.add(NameValueParams("hour", hour))
        // The lock flag becomes 1 for true and 0 for false.
        params.add(NameValueParams("lockPrivilege", if (lock) 1 else 0))
        params.add(NameValueParams("areaCode", area))
        // platform is 1 when StringUtils.isEmail accepts mobile and 0 otherwise, so the value
        // depends on the format of the recipient string.
        params.add(NameValueParams("platform", if(StringUtils.isEmail(mobile)) 1 else 0))
    }

    companion object {
        const val HASH_CODE = 1089542165
    }

    init {
        startRequest()
    }
}
