/*
 * Lists device authorizations with a GET request whose endpoint depends on type, parsed as
 * BaseVo<List<AuthVo>>. The object is not started from its constructor.
 */
package com.dalnevik.machinery.general.request.device.auth

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.AuthVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 授权设备列表
 * @param type 0：授权的 1：被授权的
 * */
class AuthRecordReq(var type: Int) :
    BeanListRequest<BaseVo<List<AuthVo>>>() {

    /**
     * Adds no parameters of its own.
     */
    override fun addPageParams(params: MutableList<NameValueParams>) {

    }

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.GET_
    }

    override fun getApi(): String? {
        // Type 0 selects auth/getMyAuth.do, and any other value, such as 1 or 2, selects
        // auth/getAuthToMe.do.
        return if (type == 0){
            "auth/getMyAuth.do"
        }else{
            "auth/getAuthToMe.do"
        }
    }
}
