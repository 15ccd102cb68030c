/*
 * Shows a paged list of invoices, with refresh and paging left to PageAdapter, which gets the
 * given SwipeRefreshLayout, RecyclerView and request. Each row receives its InvoiceVo through data
 * binding plus a formatted posttime line. A click either opens InvoiceDetailsFragment for that
 * invoice or sends its invoiceUrl to a browser.
 */
package com.dalnevik.machinery.general.adapter.enterprise

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.IntentUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.enterprise.InvoiceVo
import com.dalnevik.machinery.general.databinding.ItemElectronicInvoiceBinding
import com.dalnevik.machinery.general.ui.fragment.wallet.InvoiceDetailsFragment

/**
 * 我的电子发票
 */
class ElectronicInvoiceAdapter(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView, request: BaseRequest<*>) : PageAdapter<InvoiceVo, ElectronicInvoiceAdapter.Holder>(swipeRefresh, recyclerView, request) {

    override fun getLayoutId(): Int {
        return R.layout.item_electronic_invoice
    }

    override fun initHolder(holder: Holder?, item: InvoiceVo?, position: Int) {
        holder?.setContent(item!!)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemElectronicInvoiceBinding>(view), View.OnClickListener {

        init {
            // Set once per holder; the handler reads the item from the clicked view's tag rather
            // than a field, so it stays correct after the holder is rebound to another invoice.
            mBind?.click = this
        }

        fun setContent(invoice: InvoiceVo) {
            mBind?.invoice = invoice
            // Shows the label text, a full-width colon, then posttime formatted as yyyy-MM-dd.
            mBind?.tvDate?.text = AppUtils.getString(context, R.string.invoice_date) + "：" + TimeUtils.formatDate("yyyy-MM-dd", invoice.posttime)
        }

        override fun onClick(v: View?) {
            // Precondition: the clicked view's tag holds an InvoiceVo, or this cast throws.
            val vo = v?.tag as InvoiceVo
            when (v?.id) {
                R.id.invoice_view -> {
                    val bundle = Bundle()
                    // The details fragment receives the invoice id under the "IAID" key, and
                    // navigation needs the context to be a BaseActivity.
                    bundle.putInt("IAID", vo.iaid)
                    (context as BaseActivity<*>).navigationFragment(InvoiceDetailsFragment::class.java, bundle)
                }

                R.id.tv_download -> {
                    IntentUtils.startBrowser(context, vo.invoiceUrl)
                }
            }
        }
    }
}
