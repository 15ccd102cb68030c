/*
 * Builds a paged list request against statistics/getDeviceWorkTimeBrandVo.do for AttendanceListVo
 * entries. Each page adds a caller-set what value and a fixed desc flag.
 */
package com.dalnevik.machinery.general.request.device.tide

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.track.AttendanceListVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

class AttendanceListReq : BeanListRequest<BaseVo<List<AttendanceListVo>>>() {

    /**
     * Starts at 2, so a caller that never calls setWhat sends what=2.
     */
    var _what: Int = 2

    fun setWhat(what: Int) {
        _what = what
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("what", _what))
        params.add(NameValueParams("desc", true))
    }

    override fun getApi(): String {
        return "statistics/getDeviceWorkTimeBrandVo.do"
    }
}
