/*
 * Pages a device's working-condition records, either by a type-based query or by an explicit time
 * range; setType and setTime each reset the other mode's fields.
 */
package com.dalnevik.machinery.general.request.device.details

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.ConstructionVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * <p> 获取设备工况 <p/>
 *
 */
class DeviceWorkReq(var hid: Long) : BeanListRequest<BaseVo<List<ConstructionVo>>>() {
    private var type = 0
    private var begin: Long = 0
    private var end: Long = 0
    private var num = 0

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("hid", hid))
        params.add(NameValueParams("type", type))
        params.add(NameValueParams("num", num))
        // begin and end are sent only when positive, so after setType resets them to 0 they are
        // left out.
        if (begin > 0) {
            params.add(NameValueParams("begin", begin))
        }
        if (end > 0) {
            params.add(NameValueParams("end", end))
        }
    }

    fun setType(type: Int) {
        this.type = type
        begin = 0
        end = 0
    }

    /**
     * For example, setTime(1000, 2000) sends type 0, num 30, begin 1000 and end 2000; a later
     * setType(2) drops begin and end but keeps num at 30.
     */
    fun setTime(begin: Long, end: Long) {
        this.begin = begin
        this.end = end
        type = 0
        num = 30
    }

    override fun getApi() = "device/getAppDeviceDayOrMonthWorkS.do"
}
