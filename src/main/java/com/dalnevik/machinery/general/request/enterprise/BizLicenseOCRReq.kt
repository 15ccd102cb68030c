/*
 * Uploads a business licence image file for OCR to the endpoint in ServiceApi and expects an
 * EnterpriseORCVo back. Building the object starts the request from init. The file property is
 * already set at that point because it comes from the primary constructor.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseORCVo
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.request.base.BeanRequest
import java.io.File

class BizLicenseOCRReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<EnterpriseORCVo>>?,
    failSessionObserver: FailSessionObserver?,
    var file: File
) : BeanRequest<BaseVo<EnterpriseORCVo>>(loadObserver, parseObserver, failSessionObserver) {
    override fun addParams(params: MutableList<NameValueParams>) {
        // The File object is the only parameter; this class does not check that it exists, is
        // readable or has any size limit.
        params.add(NameValueParams("file", file))
    }

    override fun getApi(): String {
        return ServiceApi.API_ENTERPRISE_UPLOAD_OCR_BIZ_LICENSE
    }

    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = 1535321102
    }
}
