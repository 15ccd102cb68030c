/*
 * Uploads an ID card image file for OCR to the endpoint in ServiceApi and expects an IdCardVo
 * back. Construction starts the request from init, after file has been assigned as a constructor
 * property.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.user.IdCardVo
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.request.base.BeanRequest
import java.io.File

class IdCardOCRReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<IdCardVo>>?,
    failSessionObserver: FailSessionObserver?,
    var file: File
) : BeanRequest<BaseVo<IdCardVo>>(loadObserver, parseObserver, failSessionObserver) {

    override fun addParams(params: MutableList<NameValueParams>) {
        // The File object is sent as the only parameter, with no existence or size check in this
        // class.
        params.add(NameValueParams("file", file))
    }

    override fun getApi(): String {
        return ServiceApi.API_USER_UPLOAD_OCR_ID_CARD
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = -285258389
    }
}
