/*
 * Loads the management record of one fence from fence/getFenceManage.do, selected by gid, into a
 * BaseVo of FenceManageListVo. Because init starts the request, build the object only when the
 * fetch is wanted. gid is already set by then, since it is a constructor property.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.fence.FenceManageListVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class FenceManageGetReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<FenceManageListVo?>?>?, failSessionObserver: FailSessionObserver?, var gid: Long) : BeanRequest<BaseVo<FenceManageListVo?>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams?>?) {
        // This is the only parameter, and a null list throws here.
        params!!.add(NameValueParams("gid", gid))
    }

    override fun getApi(): String {
        return "fence/getFenceManage.do"
    }

    companion object {
        const val HASH_CODE: Int = 632051166
    }
}
