/*
 * Describes a list request to cropper/listAreaMuCount.do for the survey records of the device
 * given by hid and nid, parsed as BaseVo<List<AreaRecordVo>>. Its constructor does not call
 * startRequest().
 */
package com.dalnevik.machinery.general.request.device.area

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.area.AreaRecordVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 获取用地测绘列表
 */
class AreaMuListReq(val hid: Long, val nid: Long) : BeanListRequest<BaseVo<List<AreaRecordVo>>>() {

    override fun addPageParams(params: MutableList<NameValueParams>) {
        // Both ids are always added, whatever their value.
        params.add(NameValueParams("hid", hid))
        params.add(NameValueParams("nid", nid))
    }

    override fun getApi(): String?  = "cropper/listAreaMuCount.do"
}
