/*
 * Fetches the device-type list for the current agent as a GET request and parses it into a BaseVo
 * of HostTypeVo items. The constructor takes only observers and addParams adds nothing, so the
 * request carries no parameters of its own. startRequest runs from the init block.
 */
package com.dalnevik.machinery.general.request.device.host

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * desc:获取当前代理商下的设备类型列表
 */
class NtidListGetReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<List<HostTypeVo>>>?, failSessionObserver: FailSessionObserver?
): BeanRequest<BaseVo<List<HostTypeVo>>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = -1385464825
    }

    init {
        startRequest()
    }
    override fun getRequestType()=HttpRequestType.GET_

    override fun getApi(): String {
        return "device/getNtids.do"
    }

    /**
     * In this override the parameter list is nullable, and the body never touches it.
     */
    override fun addParams(params: MutableList<NameValueParams>?) {

    }

}
