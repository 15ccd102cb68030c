/*
 * Shows one invoice. It reads the IAID argument and sends InvoiceGetReq with this fragment as its
 * callbacks. parseSuccess then binds the InvoiceVo, writes the total amount and the record count,
 * and fills the list with the bill records.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.wallet.InvoiceBalanceAdapter
import com.dalnevik.machinery.general.bean.enterprise.InvoiceVo
import com.dalnevik.machinery.general.databinding.FragmentInvoiceDetailsBinding
import com.dalnevik.machinery.general.request.wallet.InvoiceGetReq
import kotlin.math.absoluteValue

/**
 * 发票详情
 */
class InvoiceDetailsFragment : BaseRequestFragment<FragmentInvoiceDetailsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice_details
    }

    override fun init() {
        // getInt gives 0 when IAID is absent; requireArguments throws if the fragment has no
        // arguments at all.
        val iaid = requireArguments().getInt("IAID")
        InvoiceGetReq(this, this, this, iaid)
    }

    override fun parseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        // The id is not checked, because this fragment sends only the one request.
        val invoice = o as InvoiceVo
        mBind?.invoice = invoice
        // The absolute value is shown, so an amount of -12.5 displays as 12.5 followed by the yuan
        // string.
        mBind!!.tvTotalAmount.text =
            invoice.amount.absoluteValue.toString() + getString(R.string.yuan)
        mBind.tvBreakdownAmounts.text =
            AppUtils.format(requireContext(), R.string.breakdown_amounts, invoice.billRecords.size)
        InvoiceBalanceAdapter(mBind.recyclerView, invoice.billRecords)
    }
}
