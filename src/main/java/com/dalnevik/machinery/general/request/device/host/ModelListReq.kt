/*
 * Fetches the host models under one ntid as a list request, with the inherited size set to 1000.
 * The no-argument primary constructor only runs the init block. The secondary constructor attaches
 * the observers, stores ntid and then calls startRequest. ntid must stay assigned before
 * startRequest, so that addPageParams sends the right value.
 */
package com.dalnevik.machinery.general.request.device.host

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * desc：获取当前代理商下的主机型号列表接口
 */
class ModelListReq() : BeanListRequest<BaseVo<List<HostTypeVo>>>(){
    companion object {
        const val HASH_CODE = 207102935
    }
    /**
     * Stays 0 when the object is built through the no-argument constructor.
     */
    var ntid = 0

    constructor(parseObserver: ParseObserver<in BaseVo<List<HostTypeVo>>>?, failSessionObserver: FailSessionObserver?,
                ntid:Int):this(){
        parseObserver(parseObserver)
        failSessionObserver(failSessionObserver)
        this.ntid = ntid
        startRequest()
    }

    init {
        size = 1000
    }

    override fun getApi(): String {
        return "model/list.do"
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("ntid",ntid))
    }
}
