/*
 * Uploads one PDF file to device/uploadArchivesPdf.do, starting at construction, and expects a
 * single string back.
 */
package com.dalnevik.machinery.general.request.basic

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest
import java.io.File

/**
 * Description:上传PDF
 */
class UploadPdfReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<String>>?,
                   failSessionObserver: FailSessionObserver?,
                   var file: File) :
        BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver) {

    init {
        startRequest()
    }

    /**
     * This reverses the base setting of true; it is the only request here that does so.
     */
    override fun isDismissDialog(): Boolean? {
        return false
    }

    override fun addParams(params: MutableList<NameValueParams>?) {
        // The file goes under the name file, the same name the image upload uses.
        params!!.add(NameValueParams("file", file))
    }

    override fun getApi() = "device/uploadArchivesPdf.do"

    companion object {
        const val HASH_CODE = -1624794163
    }
}
