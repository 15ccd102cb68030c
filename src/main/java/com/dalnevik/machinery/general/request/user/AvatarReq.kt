/*
 * Uploads an avatar file with the default request type, starting on construction. The response is
 * a BaseVo wrapping a String.
 */
package com.dalnevik.machinery.general.request.user

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest
import java.io.File

/**
 * 上传头像 对应接口【上传头像】
 */
class AvatarReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?, failSessionObserver: FailSessionObserver?, file: File): BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver) {
    var file: File

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The File object itself goes into NameValueParams under the key file. The !! throws a
        // NullPointerException if a null list is passed in.
        params!!.add(NameValueParams("file", file))
    }

    override fun getApi(): String = "user/avatar.do"

    companion object {const val HASH_CODE = 1575318629}
    
    init {
        // file must be set before startRequest, because addParams reads it.
        this.file = file

        startRequest()
    }
}
