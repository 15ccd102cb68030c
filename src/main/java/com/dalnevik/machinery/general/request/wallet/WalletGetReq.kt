/*
 * Reads wallet information from purse/getWallet.do. Construction runs startRequest through init,
 * no parameters are added, and the result is parsed as a BaseVo wrapping WalletVo.
 */
package com.dalnevik.machinery.general.request.wallet

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.wallet.WalletVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 功能：查询钱包相关信息
 */
class WalletGetReq (loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<WalletVo>>?, failSessionObserver: FailSessionObserver?)
    : BeanRequest<BaseVo<WalletVo>>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    /**
     * This is the only request among these files that overrides getRequestType, returning
     * HttpRequestType.GET_; the others keep the base class's type.
     */
    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.GET_
    }

    override fun getApi(): String {
        return "purse/getWallet.do"
    }

    /**
     * Left empty because the call adds no parameters of its own.
     */
    override fun addParams(params: MutableList<NameValueParams>?) {

    }

    companion object {
        const val HASH_CODE = 385375969
    }
}
