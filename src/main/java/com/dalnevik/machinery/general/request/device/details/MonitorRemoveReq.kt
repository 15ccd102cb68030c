/*
 * Asks the server to stop online-status monitoring for the device nid. It sends at construction
 * with no load, parse or fail observer, so nothing here reacts to the result.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * - Describe: 设备取消监测在线状态请求
 */
class MonitorRemoveReq(
    val nid: Long
) : BeanRequest<BaseVo<Boolean>>(null, null, null) {

    companion object {
        const val HASH_CODE = 1212896608
    }

    override fun getApi() = "device/remMonitor.do"

    override fun addParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("nid", nid))
    }

    init {
        startRequest()
    }



}
