/*
 * Sends a follow or unfollow call for one device, identified by hid, as soon as it is constructed.
 * The BaseVo<Boolean> reply goes to the load, parse and fail-session observers passed in.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.request.base.BeanRequest

class FollowDeviceReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean>>?, failSessionObserver: FailSessionObserver?, var hid: Long, var follow : Boolean) : BeanRequest<BaseVo<Boolean>>(loadObserver, parseObserver, failSessionObserver) {

    /**
     * follow = true selects the delete-follow endpoint, and false selects the follow endpoint.
     */
    override fun getApi() = if (follow) "device/deleteFollow.do" else "device/followMyDevice.do"


    override fun addParams(list: MutableList<NameValueParams>?) {
        list!!.add(NameValueParams("hid", hid))
    }

    companion object {
        const val HASH_CODE = -173953641
    }
    /**
     * Constructor properties are assigned before this block runs, so getApi and addParams already
     * see hid and follow when startRequest is called.
     */
    init {
        startRequest()
    }
}
