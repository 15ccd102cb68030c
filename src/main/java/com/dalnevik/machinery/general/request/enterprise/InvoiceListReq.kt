/*
 * Builds a paged invoice list request for invoice/listInvoice.do. This class never starts the
 * request, and each page carries a fixed status of -1.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.enterprise.InvoiceVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

class InvoiceListReq : BeanListRequest<BaseVo<List<InvoiceVo>>>() {

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("status", -1))
    }

    override fun getApi(): String {
        return "invoice/listInvoice.do"
    }
}
