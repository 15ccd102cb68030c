/*
 * Deletes one device expense record by its Int id. The request is sent immediately from the init
 * block and reports through the three optional observers. Unlike the device requests, it keys on
 * the expense id rather than on hid or nid.
 */
package com.dalnevik.machinery.general.request.device.expense

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * - Describe: 删除设备费用
 * id=xxx 路由：device/delDeviceExpense
 */
class DeviceExpenseDeleteReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean?>?>?,
    failObserver: FailSessionObserver?,
    val id: Int
) : BeanRequest<BaseVo<Boolean?>>(loadObserver, parseObserver, failObserver) {

    companion object {
        const val HASH_CODE = 1959277585
    }

    override fun getApi() = "device/delDeviceExpense.do"

    override fun addParams(list: MutableList<NameValueParams>) {
        list.add(NameValueParams("id", id))
    }

    init {
        startRequest()
    }

}
