/*
 * Fetches the extra XLL information, as an XXLInfoVo, for the device hid. The request is issued
 * from init as soon as the object is constructed. Load progress, the parsed BaseVo, whose payload
 * may be null, and failures go to the optional observers handed to BeanRequest.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.xxl.XXLInfoVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * - Describe: 获取XLL设备附加信息
 */
class XllExtGetReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<XXLInfoVo?>?>?,
    failObserver: FailSessionObserver?,
    val hid:Long
) : BeanRequest<BaseVo<XXLInfoVo?>>(loadObserver, parseObserver, failObserver) {

    companion object {
        const val HASH_CODE = -1547231759
    }

    override fun getApi() = "xll/getXllExt.do"

    override fun addParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("hid", hid))
    }

    init {
        startRequest()
    }

}
