/*
 * Builds a paged list request for rank entries from device/getDeviceTimeRanks.do. The caller sets
 * what through setWhat, and this class never calls startRequest itself.
 */
package com.dalnevik.machinery.general.request.device.tide

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.RankVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

class TimeRankReq : BeanListRequest<BaseVo<List<RankVo>>>() {

    /**
     * Sent as 0 unless setWhat changes it first.
     */
    private var what: Int = 0

    fun setWhat(what: Int) {
        this.what = what
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("what", what))
    }

    override fun getApi(): String {
        return "device/getDeviceTimeRanks.do"
    }
}
