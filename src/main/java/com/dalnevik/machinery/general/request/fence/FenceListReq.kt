/*
 * Pages through fences, filtered by name. search only stores the text, which takes effect the next
 * time addPageParams builds a page's parameters; the name key is added on every page, even before
 * search is called.
 */
package com.dalnevik.machinery.general.request.fence

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.fence.FenceListVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 *描述：电子围栏列表
 *
 */
class FenceListReq : BeanListRequest<BaseVo<List<FenceListVo?>?>?>() {
    private var name: String = ""

    fun search(name: String) {
        this.name = name
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params!!.add(NameValueParams("name", name))
    }

    override fun getApi(): String {
        return "fence/getFenceDeviceVOList.do"
    }
}
