/*
 * Describes a list query of bill records at purse/listBillRecord.do. Unlike the single-call
 * requests, its init does not call startRequest.
 */
package com.dalnevik.machinery.general.request.wallet

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.wallet.BalanceVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 功能：查询交易记录接口
 */
class BillRecordListReq(
    var billType: Int)
    : BeanListRequest<BaseVo<List<BalanceVo>>>() {

    /**
     * Defaults to -1 and is sent as-is unless setStatus is called before the parameters are built.
     */
    private var status=-1

    fun setStatus(status: Int){
        this.status=status
    }
    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("billType", billType))
        params.add(NameValueParams("status", status))
    }

    override fun getApi(): String {
        return "purse/listBillRecord.do"
    }
}
