/*
 * Deletes one host model, identified by mid, and expects a BaseVo carrying a Boolean. Construction
 * calls startRequest right away. mid is a primary-constructor property, so Kotlin assigns it
 * before the init block runs, and addParams can read it.
 */
package com.dalnevik.machinery.general.request.device.host

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * desc：代理商删除主机型号
 */
class ModelDeleteReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?, var mid:Int
): BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = -1959737878
    }
    init {
        startRequest()
    }
    override fun addParams(params: MutableList<NameValueParams>) {
        // mid is sent exactly as given; this class does no check, so zero or negative ids go out
        // unchanged.
        params.add(NameValueParams("mid",mid))
    }

    override fun getApi(): String {
        return "model/delete.do"
    }
}
