/*
 * Requests the warning list for the device hid as a BeanListRequest, adding hid and a fixed
 * searchStatus through addPageParams. It has no init block and takes no observers, so constructing
 * it sends nothing and starting it is left to the caller.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.WarningListVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * - Describe: 设备告警列表
 */
class WarningPageGetReq(var hid: Long) : BeanListRequest<BaseVo<List<WarningListVo>>>() {
    override fun getApi(): String {
        return "warning/getWarningPage.do"
    }

    override fun addPageParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("hid", hid))
        list.add(NameValueParams("searchStatus", -1))
    }
}
