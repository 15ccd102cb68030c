/*
 * Requests a renewal for hids, optionally together with cids. init calls startRequest during
 * construction, and addParams builds the parameters for purse/renewDevice.do. The call expects a
 * BaseVo of Boolean back.
 */
package com.dalnevik.machinery.general.request.wallet

import android.text.TextUtils
import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 功能：续费接口
 */
class RenewDeviceReq(
    loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?,
    var hids: String, var cids: String
)
    : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>?) {
        // !! throws NullPointerException if a null list is passed in.
        params!!.add(NameValueParams("hids", hids))
         // cids is left out entirely when empty; for example, cids "" sends only hids instead of
         // an empty cids value.
         if (!TextUtils.isEmpty(cids)){
             params.add(NameValueParams("cids", cids))
         }
    }

    override fun getApi(): String {
        return "purse/renewDevice.do"
    }

    companion object {
        const val HASH_CODE = -2040403333
    }
}
