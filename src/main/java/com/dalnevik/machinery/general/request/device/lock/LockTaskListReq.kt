/*
 * Lists the lock tasks for the current user as a list request, sending the uid held by RawData. It
 * declares no constructor parameters or observers and never calls startRequest itself.
 */
package com.dalnevik.machinery.general.request.device.lock

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.device.lock.LockVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * desc：锁机任务列表接口
 */
class LockTaskListReq:BeanListRequest<BaseVo<List<LockVo>>>(){
    companion object {
        const val HASH_CODE = -284903536
    }

    override fun getApi(): String {
        return "device/appListLockingTask.do"
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        // uid is read when addPageParams runs, not when the object is built.
        params.add(NameValueParams("uid", RawData.get.uid))
    }
}
