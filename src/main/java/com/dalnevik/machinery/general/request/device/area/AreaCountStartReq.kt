/*
 * Asks the cropper/startAreaCount.do endpoint to begin an area count for the device given by hid
 * and nid. The reply parses as BaseVo<Long>, and construction itself calls startRequest().
 */
package com.dalnevik.machinery.general.request.device.area

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 开始面积统计（目的是进行面积统计计算）
 */
class AreaCountStartReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Long>>?,
    failSessionObserver: FailSessionObserver?,
    val hid: Long, val nid: Long
) : BeanRequest<BaseVo<Long>>(loadObserver, parseObserver, failSessionObserver) {

    override fun getApi(): String {
        return "cropper/startAreaCount.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // Each id is sent only when it is positive, so hid = 0 with nid = 5 sends just nid=5.
        if (hid > 0) {
            params.add(NameValueParams("hid", hid))
        }
        if (nid > 0) {
            params.add(NameValueParams("nid", nid))
        }
    }

    companion object {
        const val HASH_CODE = 1047489374
    }

    /**
     * The constructor properties are already set before this block runs, so addParams sees the
     * real hid and nid.
     */
    init {
        startRequest()
    }
}
