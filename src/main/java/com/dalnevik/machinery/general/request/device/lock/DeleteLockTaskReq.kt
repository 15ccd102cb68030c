/*
 * Deletes one lock task by tid and expects a BaseVo of Boolean. It starts the request from the
 * init block as soon as the object exists.
 */
package com.dalnevik.machinery.general.request.device.lock

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * desc：删除锁机任务接口
 */
class DeleteLockTaskReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?,var tid:Int):
    BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver){
    companion object {
        const val HASH_CODE = 1981535843
    }

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The list is nullable in this override; when it is null, tid is not added and the method
        // does nothing.
        params?.let {
            params.add(NameValueParams("tid",tid))
        }
    }

    override fun getApi(): String {
        return "device/delLockingTask.do"
    }
}
