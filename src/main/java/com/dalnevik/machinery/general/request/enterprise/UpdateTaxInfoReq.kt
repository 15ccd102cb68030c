/*
 * Sends an enterprise's tax records to enterprise/updateTaxInfo.do and expects a Boolean result.
 * The request starts from init once enid and taxs, both constructor properties, are assigned.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.google.gson.Gson
import com.dalnevik.machinery.general.bean.enterprise.TaxInfoVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class UpdateTaxInfoReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var enid: Int,
    var taxs: List<TaxInfoVo>
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    override fun getApi(): String {
        return "enterprise/updateTaxInfo.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("enid", enid))
        // Gson turns the whole list into one JSON array string, so two TaxInfoVo entries become
        // [{...},{...}] and an empty list becomes []. enid is sent separately as a plain
        // parameter.
        params.add(NameValueParams("taxInfo", Gson().toJson(taxs)))
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = -382723922
    }
}
