/*
 * Adds or edits a device expense by sending the fields of the given ExpenseVo from init as soon as
 * the object is built. The three optional observers are passed to BeanRequest.
 */
package com.dalnevik.machinery.general.request.device.expense

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.ExpenseVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * - Describe:
 * 新增/编辑设备费用 路由：device/setDeviceExpense
 */
class DeviceExpenseSetReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean?>?>?,
    failObserver: FailSessionObserver?,
    val expenseVo: ExpenseVo
) : BeanRequest<BaseVo<Boolean?>>(loadObserver, parseObserver, failObserver) {

    companion object {
        const val HASH_CODE = -105580418
    }

    override fun getApi() = "device/setDeviceExpense.do"

    override fun addParams(list: MutableList<NameValueParams>) {
        // The id goes with every call, and one endpoint serves both adding and editing, so no
        // branch here chooses between them.
        list.add(NameValueParams("id", expenseVo.id))
        list.add(NameValueParams("hid", expenseVo.hid))
        list.add(NameValueParams("type", expenseVo.type))
        list.add(NameValueParams("amount", expenseVo.amount))
        list.add(NameValueParams("remarks", expenseVo.remarks))
    }

    init {
        startRequest()
    }
}
