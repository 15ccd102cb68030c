/*
 * Fetches one attendance summary from statistics/getCountVO.do as a GET with no parameters. The
 * init block calls startRequest, so building the object starts the request. The observers passed
 * to the constructor are therefore the ones in place when it starts, and this class offers no
 * later point to attach others.
 */
package com.dalnevik.machinery.general.request.device.tide

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.track.AttendanceVo
import com.dalnevik.machinery.general.request.base.BeanRequest

class AttendanceGetReq(
    loadObserver: LoadObserver?,
    parseObserver: ParseObserver<in BaseVo<AttendanceVo>>?,
    failSessionObserver: FailSessionObserver?
) : BeanRequest<BaseVo<AttendanceVo>>(loadObserver, parseObserver, failSessionObserver) {

    init {
        startRequest()
    }

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.GET_
    }

    /**
     * Empty because the endpoint takes no parameters; adding one here would change every call of
     * this request.
     */
    override fun addParams(params: MutableList<NameValueParams>) {

    }

    override fun getApi(): String {
        return "statistics/getCountVO.do"
    }

    companion object {
        const val HASH_CODE = -1234966063
    }
}
