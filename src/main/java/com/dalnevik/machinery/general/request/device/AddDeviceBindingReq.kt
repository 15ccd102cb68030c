/*
 * Binds a device by serial number with an uploaded image file. The constructor properties,
 * including a File built from path, become request parameters, and the request starts itself on
 * construction.
 */
package com.dalnevik.machinery.general.request.device

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest
import java.io.File

/**
 * 添加绑定
 * */
class AddDeviceBindingReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var sn: String,
    var submissionName: String,
    var path: String,
    var imaType: Int
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {


    /**
     * The image goes under the key file and its type under imgType. File(path) only wraps the path
     * and does not read it at this point.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("submissionName", submissionName))
        params.add(NameValueParams("sn", sn))
        params.add(NameValueParams("file", File(path)))
        params.add(NameValueParams("imgType", imaType))
    }

    override fun getApi(): String = "service/addDeviceBinding.do"

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = -137601078
    }
}
