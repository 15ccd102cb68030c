/*
 * Fetches basic tax reference data from enterprise/taxBasicData.do as a GET with no parameters,
 * expecting a TaxBasicVo. The init block starts the request at construction, so this class gives
 * no way to attach observers afterwards. Callers that need the result must pass their observers to
 * the constructor.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.enterprise.TaxBasicVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class TaxBasicReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<TaxBasicVo>>?,
    failSessionObserver: FailSessionObserver?
) : BeanRequest<BaseVo<TaxBasicVo>>(loadObserver, parseObserver, failSessionObserver) {

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.GET_
    }

    /**
     * Empty because the GET sends no parameters.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
    }

    override fun getApi(): String {
        return "enterprise/taxBasicData.do"
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = -2005940677
    }
}
