/*
 * Queries cropper/getDeviceAreaCountStatus.do for the area-count status of the device named by hid
 * and nid, parsing the reply as BaseVo<AreaStausVo>. It follows the same pattern as the start
 * request and calls startRequest() from its init block.
 */
package com.dalnevik.machinery.general.request.device.area

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.area.AreaStausVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 查询面积统计状态
 */
class AreaCountStatusReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<AreaStausVo>>?,
    failSessionObserver: FailSessionObserver?,
    val hid: Long, val nid: Long
) : BeanRequest<BaseVo<AreaStausVo>>(loadObserver, parseObserver, failSessionObserver) {


    override fun getApi(): String {
        return "cropper/getDeviceAreaCountStatus.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // Zero or negative ids are left out rather than sent, so passing both as 0 sends no
        // parameters at all.
        if (hid > 0) {
            params.add(NameValueParams("hid", hid))
        }
        if (nid > 0) {
            params.add(NameValueParams("nid", nid))
        }
    }

    companion object {
        const val HASH_CODE = -1828421366
    }

    init {
        startRequest()
    }
}
