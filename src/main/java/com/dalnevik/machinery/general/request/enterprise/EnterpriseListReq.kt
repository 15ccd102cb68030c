/*
 * Loads the lessor enterprise list from enterprise/listLessorEnterprise.do as a GET with no
 * parameters. The init block starts the request once either constructor has finished delegating,
 * so the observers must be ready at construction.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class EnterpriseListReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<List<EnterpriseVo>>>?,
    failSessionObserver: FailSessionObserver?
) : BeanRequest<BaseVo<List<EnterpriseVo>>>(loadObserver, parseObserver, failSessionObserver) {

    /**
     * Shortcut without a load observer: it passes null for that slot and requires a non-null
     * failSessionObserver.
     */
    constructor(
        parseObserver: ParseObserver<in BaseVo<List<EnterpriseVo>>>?,
        failSessionObserver: FailSessionObserver
    ) : this(null, parseObserver, failSessionObserver)

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.GET_
    }

    /**
     * Empty because the endpoint takes no parameters.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
    }

    override fun getApi(): String {
        return "enterprise/listLessorEnterprise.do"
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = -1760516001
    }
}
