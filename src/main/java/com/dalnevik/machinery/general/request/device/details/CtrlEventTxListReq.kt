/*
 * Pages through a device's risk-control event records, adding only hid to the paged parameters.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.track.RiskControlVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 风控记录请求
 */
class CtrlEventTxListReq(var hid:Long):BeanListRequest<BaseVo<List<RiskControlVo>>>() {

    /**
     * Unlike the BeanRequest classes in this package, nothing here calls startRequest when the
     * object is constructed.
     */
    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid",hid))
    }

    override fun getApi() = "device/appListCtrlEventTx.do"

}
