/*
 * Describes the list of renewal candidates from device/listRenewalDevice.do, as a list request
 * that adds no parameters of its own.
 */
package com.dalnevik.machinery.general.request.wallet

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.wallet.ToBeRenewedVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 功能：续费列表
 */
class RenewalListReq :BeanListRequest<BaseVo<List<ToBeRenewedVo>>>(){
    init {
        // Overrides the inherited size to 100 at construction.
        size=100
    }
    override fun getApi(): String {
        return "device/listRenewalDevice.do"
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {

    }
}
