/*
 * Sends the user's profile to user/addDetails.do as name/value pairs read from one UserDetailsVo,
 * and expects a BaseVo of Boolean back. The profile is a constructor property, so it is already
 * assigned when the init block calls startRequest. Because userDetails is a var, reassigning it
 * later changes only what a later addParams call would read.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * All thirteen fields of userDetails go out in one call. A caller changing one field must still fill
 * the others, or they are sent as whatever the object holds.
 */
class UserDetailsAddReq(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<Boolean?>?>?, failSessionObserver: FailSessionObserver?, var userDetails: UserDetailsVo) : BeanRequest<BaseVo<Boolean?>?>(loadObserver, parseObserver, failSessionObserver) {
    init {
        startRequest()
    }

    /**
     * Throws a NullPointerException if handed a null list. Each key is a fixed wire name, so
     * renaming a UserDetailsVo property leaves the request unchanged, but renaming one of these
     * strings changes what the server receives. Values are passed exactly as read, with no null or
     * blank check here.
     */
    override fun addParams(params: MutableList<NameValueParams?>?) {
        params!!.add(NameValueParams("nickname", userDetails.nickname))
        params.add(NameValueParams("mobile", userDetails.mobile))
        params.add(NameValueParams("idCardNum", userDetails.idCardNum))
        params.add(NameValueParams("idCardImage", userDetails.idCardImage))
        params.add(NameValueParams("bankName", userDetails.bankName))
        params.add(NameValueParams("bankAccountNum", userDetails.bankAccountNum))
        params.add(NameValueParams("bankAccount", userDetails.bankAccount))
        params.add(NameValueParams("province", userDetails.province))
        params.add(NameValueParams("city", userDetails.city))
        params.add(NameValueParams("district", userDetails.district))
        params.add(NameValueParams("address", userDetails.address))
        params.add(NameValueParams("verified", userDetails.verified))
        params.add(NameValueParams("idType", userDetails.idType))
    }

    override fun getApi(): String {
        return "user/addDetails.do"
    }

    companion object {
        const val HASH_CODE: Int = 1806885620
    }
}
