/*
 * Submits an enterprise's registration details to the bind endpoint named in ServiceApi and
 * expects a Boolean result. The init block starts the request as soon as the object is built.
 * Because enterprise is a constructor property, it is already assigned when init runs, so
 * addParams can read it whenever the base asks for parameters. Each field of the EnterpriseVo
 * travels as its own named parameter.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.request.base.BeanRequest

class BindEnterpriseReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var enterprise: EnterpriseVo
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {
    /**
     * Adds eight parameters in a fixed order, copying each field as it stands with no check,
     * trimming or formatting here.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("enterpriseName", enterprise.enterpriseName))
        params.add(NameValueParams("uscc", enterprise.uscc))
        params.add(NameValueParams("bizLicenseImage", enterprise.bizLicenseImage))
        params.add(NameValueParams("legalPersonName", enterprise.legalPersonName))
        params.add(NameValueParams("legalPersonMobile", enterprise.legalPersonMobile))
        params.add(NameValueParams("bankName", enterprise.bankName))
        params.add(NameValueParams("bankAccountNum", enterprise.bankAccountNum))
        params.add(NameValueParams("bankAccount", enterprise.bankAccount))
    }

    override fun getApi(): String {
        return ServiceApi.API_ENTERPRISE_BIND_ENTERPRISE
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = 1493048352
    }
}
