/*
 * Adds or edits a host model, and mid chooses the mode in both addParams and getApi, so the two
 * branches must stay in step. The name is always sent, and the file only when it is not null. The
 * reply is a BaseVo of Boolean, and the request starts from the init block.
 */
package com.dalnevik.machinery.general.request.device.host

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest
import java.io.File

/**
 * desc：代理商设置主机型号（编辑/修改）
 */
class ModelSetReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?,
                  var mid:Int, //大于0时为修改，否则为添加
                  var ntid:Int,
                  var name:String,
                  var file:File?):BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver){
    companion object {
        const val HASH_CODE = 2143051077
    }

    init {
        startRequest()
    }

    override fun addParams(params: MutableList<NameValueParams>) {
        // A positive mid means edit and sends mid; zero or negative means add and sends ntid
        // instead. For example, mid=7 sends mid=7 and name to AppUpdateModel.do, while mid=0 sends
        // ntid and name to appAddModel.do.
        if (mid > 0)params.add(NameValueParams("mid",mid))
        else params.add(NameValueParams("ntid",ntid))
        params.add(NameValueParams("name",name))
        if (file != null)params.add(NameValueParams("file",file))
    }

    override fun getApi(): String {
        if (mid > 0){
            return "model/AppUpdateModel.do"
        }else{
            return "model/appAddModel.do"
        }

    }
}
