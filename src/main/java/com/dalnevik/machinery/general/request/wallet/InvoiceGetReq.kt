/*
 * Fetches one invoice by iaid. Construction runs startRequest through init, addParams sends the id
 * as its only parameter, and getApi returns invoice/getInvoice.do. The parseObserver receives a
 * BaseVo wrapping InvoiceVo.
 */
package com.dalnevik.machinery.general.request.wallet

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.enterprise.InvoiceVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 功能：查询票据详情
 */
class InvoiceGetReq(
    loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<InvoiceVo>>?, failSessionObserver: FailSessionObserver?,
    var iaid: Int)
    : BeanRequest<BaseVo<InvoiceVo>>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // Only iaid is sent, so no other filter reaches the server from this class.
        params.add(NameValueParams("iaid", iaid))
    }

    override fun getApi(): String {
        return "invoice/getInvoice.do"
    }
}
