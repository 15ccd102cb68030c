/*
 * Binds or unbinds this device's push registration id with the server, choosing push/bind.do or
 * push/unbind.do from bind, and starts at construction. Both cases send platform, regid and
 * deviceId.
 */
package com.dalnevik.machinery.general.request.basic

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.push.PushManage
import com.dalnevik.machinery.general.request.base.BeanRequest
import com.dalnevik.machinery.general.utils.Utils

/**
 * Description:上传推送ID
 */
class PushReq(val bind: Boolean = true, var id: String,val version:Int = 0, loadObserver: LoadObserver? = null) :
        BeanRequest<BaseVo<Boolean>>(loadObserver, null, null) {

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("platform", PushManage.platform))
        params.add(NameValueParams("regid", id))
        params.add(NameValueParams("deviceId", AppUtils.getDeviceId()))
        // Only binding sends appkey, ROM type and appVersion; an unbind needs just the identifiers
        // above.
        if(bind){
            params.add(NameValueParams("appkey", PushManage.appkey))
            params.add(NameValueParams("deviceSystem", Utils.getRomType()))
            params.add(NameValueParams("appVersion", version))
        }
    }

    /**
     * bind defaults to true, so leaving it out registers the id.
     */
    override fun getApi() = if (bind) "push/bind.do" else "push/unbind.do"

}
