/*
 * Requests the equipment list for one ntid and parses the reply as a BaseVo wrapping a list of
 * InstallVo. No load observer is passed to BeanRequest, only the parse and session-failure
 * observers. startRequest runs from the init block, after ntid is assigned, so creating the object
 * is enough to start it.
 */
package com.dalnevik.machinery.general.request.device.filter

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.InstallVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * desc：生产安装列表的接口
 */
class InstallListReq (parseObserver: ParseObserver<in BaseVo<List<InstallVo>>>?, failSessionObserver: FailSessionObserver?,var ntid:Int
) : BeanRequest<BaseVo<List<InstallVo>>>(null, parseObserver,
    failSessionObserver){
    companion object {
        const val HASH_CODE = 784084261
    }

    init {
        startRequest()
    }

    override fun getApi(): String {
        return "model/listEquipmentNtid.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("ntid",ntid))
    }
}
