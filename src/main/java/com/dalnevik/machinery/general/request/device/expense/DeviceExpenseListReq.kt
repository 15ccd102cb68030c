/*
 * Fetches the expense list for the device hid as a BeanListRequest. It adds only hid through
 * addPageParams and has no init block, so the caller must start it.
 */
package com.dalnevik.machinery.general.request.device.expense

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.ExpenseVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * - Describe: 获取设备费用列表
 * 路由 device/listDeviceExpense
 */
class DeviceExpenseListReq(val hid: Long) : BeanListRequest<BaseVo<List<ExpenseVo>>>() {

    override fun getApi() = "device/listDeviceExpense.do"

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
    }

}
