/*
 * Requests a recharge of the given amount, held as a Double. The amount is sent as the single
 * parameter to purse/recharge.do as soon as the object is constructed, because init calls
 * startRequest. The parsed result is a BaseVo wrapping WechatPayVo.
 */
package com.dalnevik.machinery.general.request.wallet

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.wallet.WechatPayVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 功能：充值接口
 */
class RechargeReq(
    loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<WechatPayVo>>?, failSessionObserver: FailSessionObserver?,
    var amount: Double)
    : BeanRequest<BaseVo<WechatPayVo>>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // amount goes in as a Double here, while InvoiceApplyAddReq passes its amount as a Float.
        params.add(NameValueParams("amount", amount))
    }

    override fun getApi(): String {
        return "purse/recharge.do"
    }

    companion object {
        const val HASH_CODE = 1875612759
    }
}
