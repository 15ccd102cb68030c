/*
 * Uploads a list of image files to model/uploadImageList.do in one request and expects a list of
 * strings back. The request is sent at construction.
 */
package com.dalnevik.machinery.general.request.basic

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest
import java.io.File

/**
 * Description:上传图片
 */
class UploadImageReq(parseObserver: ParseObserver<in BaseVo<List<String>>>?,
                     failSessionObserver: FailSessionObserver?,
                     var files: List<File>) :
        BeanRequest<BaseVo<List<String>>>(null, parseObserver, failSessionObserver) {

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>?) {
        // Each file becomes its own parameter under the same name, file, so an empty list sends no
        // file parameters.
        for (file in files) {
            if (file != null) {
                params!!.add(NameValueParams("file", file))
            }
        }
    }

    override fun getApi() = "model/uploadImageList.do"

    companion object {
        const val HASH_CODE = 1899954820
    }
}
