/*
 * Uploads a device's attachment references: hid plus the image and file lists serialized to JSON,
 * sent to the addDeviceAnnex endpoint as soon as the object is built.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.google.gson.Gson
import com.dalnevik.machinery.general.bean.basic.FileVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 添加设备附件<p/>
 */
class AddDeviceAnnexReq(var hid: Long, var imageList: List<String>, var fileList: List<FileVo>)
    : BeanRequest<BaseVo<Boolean>>(null, null, null) {
    companion object {
        const val HASH_CODE = 1008255233
    }

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        // An empty list is sent as an empty string, not "[]"; a list holding "a.jpg" becomes the
        // JSON text ["a.jpg"].
        params.add(NameValueParams("imageList", if (imageList.isNotEmpty()) Gson().toJson(imageList) else ""))
        params.add(NameValueParams("fileList", if (fileList.isNotEmpty()) Gson().toJson(fileList) else ""))
    }

    override fun getApi() = "device/addDeviceAnnex.do"
}
