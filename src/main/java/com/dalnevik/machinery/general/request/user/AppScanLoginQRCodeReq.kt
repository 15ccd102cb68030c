/*
 * Sends the QR-code scan login call for a uuid and starts it during construction, reporting a
 * ScanLoginVo through the parse observer. It has the same shape as AppConfirmLoginReq: one stored
 * uuid, sent as the only parameter, with the default request type.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.user.ScanLoginVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 二维码扫码登录 对应接口【appScanLoginQRCode】
 */
class AppScanLoginQRCodeReq constructor(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<ScanLoginVo>>?, failSessionObserver: FailSessionObserver?, uuid: String): BeanRequest<BaseVo<ScanLoginVo>>(
    loadObserver, parseObserver, failSessionObserver) {

    var uuid: String

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("uuid", uuid))
    }

    override fun getApi(): String = "appScanLoginQRCode.do"

    companion object {const val HASH_CODE = -346476411}
    init {
        // The uuid is stored first because startRequest in the next step may build parameters from
        // it.
        this.uuid = uuid

        startRequest()
    }
}
