/*
 * Sends an image URL for one land survey record to cropper/updateAreaMuCountImage.do and calls
 * startRequest() on construction. The constructor takes no observers and passes null for all three
 * to BeanRequest.
 */
package com.dalnevik.machinery.general.request.device.area

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 更新用地测绘图片数据
 */
class UpdateAreaMuCountImageReq(
    val amid: Long,
    val imageUrl: String
) : BeanRequest<BaseVo<Boolean>>(null, null, null) {

    override fun getApi(): String {
        return "cropper/updateAreaMuCountImage.do"
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("amid", amid))
        params.add(NameValueParams("imageUrl",imageUrl))
    }

    companion object {
        const val HASH_CODE = 1154579124
    }

    init {
        startRequest()
    }
}
