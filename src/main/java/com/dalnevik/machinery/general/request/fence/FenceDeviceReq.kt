/*
 * Pages through the devices of one fence via BeanListRequest, adding gid to every page's
 * parameters. It has no init block, so unlike the single-shot requests nothing is sent when the
 * object is constructed.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.fence.FenceDeviceListVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 *描述：电子围栏告警设备列表
 *
 */
class FenceDeviceReq(var gid: Long) : BeanListRequest<BaseVo<List<FenceDeviceListVo?>?>?>() {
    override fun addPageParams(params: MutableList<NameValueParams>) {
        params!!.add(NameValueParams("gid", gid))
    }

    override fun getApi(): String {
        return "fence/getDevicesByGid.do"
    }
}
