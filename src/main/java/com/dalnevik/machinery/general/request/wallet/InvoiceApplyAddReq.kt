/*
 * Submits an invoice application. The init block calls startRequest once enid, bids, amount,
 * mobile and mail are assigned. addParams then writes those five fields, in that order, for
 * invoice/addInvoiceApply.do. The parsed result is a BaseVo of Boolean.
 */
package com.dalnevik.machinery.general.request.wallet

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 功能：申请开发票接口
 */
class InvoiceApplyAddReq(
    loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?,
    var enid: Int, var bids: String, var amount: Float, var mobile: String, var mail: String
)
    : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The list is declared nullable here, so !! throws NullPointerException on a null list
        // before any parameter is added.
        params!!.add(NameValueParams("enid", enid))
        params.add(NameValueParams("bids", bids))
        params.add(NameValueParams("amount", amount))
        params.add(NameValueParams("mobile", mobile))
        params.add(NameValueParams("mail", mail))
    }

    override fun getApi(): String {
        return "invoice/addInvoiceApply.do"
    }

    companion object {
        const val HASH_CODE = 1681846270
    }
}
