/*
 * Submits a complaint or suggestion about a device: five constructor properties become request
 * parameters, and the request starts itself as soon as it is built, expecting a Boolean result.
 */
package com.dalnevik.machinery.general.request.common

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * 投诉/建议
 */
class FeedbackAddReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<Boolean>>?,
    failSessionObserver: FailSessionObserver?,
    var hid: Long,
    var sn: String,
    var info: String,
    var description: String,
    var image: String
) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    /**
     * Each property goes out under a key matching its name; image is sent as a string, not as a
     * file.
     */
    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        params.add(NameValueParams("sn", sn))
        params.add(NameValueParams("info", info))
        params.add(NameValueParams("description", description))
        params.add(NameValueParams("image", image))
    }

    override fun getApi(): String = "maintain/addFeedback.do"

    /**
     * Constructing the object starts the request. This block runs after the constructor properties
     * are assigned, so addParams can read them.
     */
    init {
        startRequest()
    }

    companion object {
        const val HASH_CODE = 2109219906
    }
}
