/*
 * Looks up one enterprise by its uscc code at enterprise/getEnterpriseByUscc.do. It always passes
 * null as the load observer to the base and starts the request from init once uscc is assigned.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class EnterpriseUsccGetReq(
    parseObserver: ParseObserver<in BaseVo<EnterpriseVo>>?,
    failSessionObserver: FailSessionObserver?,
    var uscc: String
) : BeanRequest<BaseVo<EnterpriseVo>>(null, parseObserver, failSessionObserver) {

    override fun addParams(params: MutableList<NameValueParams>) {
        // The code is sent exactly as given; this class does not check its format or whether it is
        // empty.
        params.add(NameValueParams("uscc", uscc))
    }

    override fun getApi(): String {
        return "enterprise/getEnterpriseByUscc.do"
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = -392468249
    }
}
