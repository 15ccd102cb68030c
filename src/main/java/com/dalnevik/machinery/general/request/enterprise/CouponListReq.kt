/*
 * Requests the coupon list for an original amount and a type, posting both as JSON built from a
 * CouponJsonVo. When start is true, the primary constructor starts the request from init with no
 * observers attached by this class. The secondary constructor passes start=false, attaches its
 * three observers and only then starts, so its request never begins before they are set.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.google.gson.Gson
import com.dalnevik.machinery.general.bean.enterprise.CouponJsonVo
import com.dalnevik.machinery.general.bean.enterprise.CouponVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

class CouponListReq(originalAmount: Float, type: String, start: Boolean = true) :
    BeanListRequest<BaseVo<List<CouponVo>>>() {
    /**
     * Built once from the constructor arguments and declared above the init block, so it is
     * assigned before startRequest can run there.
     */
    private var couponJsonVo = CouponJsonVo(originalAmount, type)

    /**
     * Fixes type to the renewal category string and attaches the observers. This body runs only
     * after the primary constructor, so the request starts here, once the observers are set.
     */
    constructor(
        loadObserver: LoadObserver?,
        parseObserver: ParseObserver<in BaseVo<List<CouponVo>>>?,
        failSessionObserver: FailSessionObserver?,
        originalAmount: Float
    ) : this(originalAmount = originalAmount, type = "设备续费", start = false) {
        loadObserver(loadObserver)
        parseObserver(parseObserver)
        failSessionObserver(failSessionObserver)
        startRequest()
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        // The whole CouponJsonVo is sent as one JSON string through the single-argument
        // NameValueParams, not as separate named fields.
        params.add(NameValueParams(Gson().toJson(couponJsonVo)))
    }

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.POST_
    }

    override fun getApi(): String {
        // Paging is fixed in the path at start=0 and size=1000 rather than coming from the page
        // parameters.
        return "coupon/listCoupon.do?start=0&size=1000"
    }

    init {
        if (start) startRequest()
    }

    companion object {
        const val HASH_CODE = 158792698
    }
}
