/*
 * Fetches a device's historical track between two times as a TrackVo. Callers pass the times
 * either as strings or as Long values, which the secondary constructor turns into strings with
 * TimeUtils.getTime before delegating. Both paths end in the primary constructor, whose init block
 * starts the request.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.bean.device.track.TrackVo
import com.dalnevik.machinery.general.request.base.BeanRequest

/**
 * <p> 获取历史轨迹信息<p/>
 */
class InfoByTwoGpsTimeReq(loadObserver: LoadObserver?,
                          parseObserver: ParseObserver<in BaseVo<TrackVo>>?,
                          failSessionObserver: FailSessionObserver?,
                          var hid: Long,
                          var startTime: String,
                          var endTime: String) : BeanRequest<BaseVo<TrackVo>>(loadObserver, parseObserver, failSessionObserver) {
    companion object {
        const val HASH_CODE = -1112443858
    }

    init {
        startRequest()
    }

    /**
     * Delegation runs the primary constructor and its init block, so addParams sends the converted
     * strings, not the raw Longs.
     */
    constructor(loadObserver: LoadObserver?, parseObserver: ParseObserver<in BaseVo<TrackVo>>?, failSessionObserver: FailSessionObserver?,
                hid: Long, start: Long, end: Long) :
            this(loadObserver, parseObserver, failSessionObserver, hid, TimeUtils.getTime(start), TimeUtils.getTime(end))

    override fun addParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        // The parameter names sent to the server are stime and etime, not the property names
        // startTime and endTime.
        params.add(NameValueParams("stime", startTime))
        params.add(NameValueParams("etime", endTime))
    }

    override fun getApi() = "device/getHisInfosByTwoGpsTime.do"
}
