/*
 * Sums the flow of the balance records passed in the "BALANCES" argument into one invoice amount
 * and submits an invoice application for a chosen enterprise. The enterprise list arrives
 * asynchronously through a RawData callback that is registered in init and removed in
 * onDestroyView. The first entry becomes the default, and the popup can switch it through
 * onItemClick. The invoice button stays disabled until both the balance list and the enterprise
 * list are non-empty, which also ensures an enterprise is selected before submit runs.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.view.View
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.wallet.InvoiceBalanceAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.bean.wallet.BalanceVo
import com.dalnevik.machinery.general.databinding.FragmentElectronicInvoiceBinding
import com.dalnevik.machinery.general.event.wallet.InvoiceSuccessEvent
import com.dalnevik.machinery.general.request.wallet.InvoiceApplyAddReq
import com.dalnevik.machinery.general.weight.popup.EnterpriseSwitchPopup
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class ElectronicInvoiceFragment : BaseRequestFragment<FragmentElectronicInvoiceBinding>(),
    View.OnClickListener, OnItemClickListener, TipsDialog.OnTipsListener {

    private var balances: List<BalanceVo>? = null
    /**
     * Balance ids kept in the same order as the records and joined with commas on submit.
     */
    private val bids = mutableListOf<String>()
    /**
     * Signed sum of every record's flow; the sign is kept for the request and dropped only for
     * display.
     */
    private var price = 0F
    //企业信息
    private var enterpriseVo: EnterpriseVo? = null
    private var enterprises: List<EnterpriseVo>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_electronic_invoice
    }

    override fun init() {
        mBind.click = this
        RawData.get.addCallback(callback)
        balances = requireArguments().getSerializable("BALANCES") as MutableList<BalanceVo>
        balances?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    // Flows of -50 and -30 give price -80, shown as "80.0".
                    price += it.flow
                    bids.add(it.bid.toString())
                }
            }
            mBind.tvTotalAmount.text = abs(price).toString()
            mBind.tvBreakdownAmounts.text = AppUtils.format(
                requireContext(),
                R.string.breakdown_amounts, list.size
            )
            InvoiceBalanceAdapter(mBind.recyclerView, list)
            mBind.btnInvoice.isEnabled = isEnabled()

            // Requested after the list is shown; the reply comes back through
            // callback.onEnterpriseList.
            RawData.get.refreshEnterprise()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_business -> {
                enterprises?.let { es ->
                    if (es.size > 0) {
                        enterpriseVo?.let {
                            EnterpriseSwitchPopup(requireContext(), es, it, true, this).show()
                        }
                    }
                }
            }

            R.id.btn_invoice -> {
                submit()
            }
        }
    }

    /**
     * True only when both balances and enterprises hold at least one item; the inner return exits
     * the whole method.
     */
    private fun isEnabled(): Boolean {
        return balances?.let {
            if (it.isNotEmpty()) {
                enterprises?.let {
                    if (it.size > 0) {
                        return true
                    }
                }
            }
            return false
        } ?: false
    }

    private fun submit() {
        val email = mBind.etEmail.text.toString()
        val telephony = mBind.etTelephony.text.toString()
        // enterpriseVo is non-null here because the button is enabled only after the enterprise
        // callback has picked the first entry.
        InvoiceApplyAddReq(
            this, this, this,
            enterpriseVo!!.enid, bids.joinToString(","), price, telephony, email
        )
    }

    private val callback = object : RawData.RawCallback {
        override fun onEnterpriseList(list: List<EnterpriseVo>?) {
            enterprises = list
            enterprises?.let {
                if (it.size > 0) {
                    // Defaults to the first enterprise; a later empty or null list keeps any
                    // previous selection but disables the button.
                    enterpriseVo = it[0]
                    mBind.tvBusiness.text = enterpriseVo?.enterpriseName
                }
            }
            mBind.btnInvoice.isEnabled = isEnabled()
        }
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        // Picks the enterprise at the tapped position in the popup's adapter.
        enterpriseVo = adapter.getData()[position] as EnterpriseVo
        mBind.tvBusiness.text = enterpriseVo!!.enterpriseName
    }

    override fun onCancel() {
    }

    /**
     * Confirming the success dialog closes this screen; that dialog is the only one given this
     * listener.
     */
    override fun onConfirm(type: Int) {
        popBackStack()
    }

    override fun parseSuccess(
        whatCode: Int,
        rawData: Any?,
        hintMsg: Boolean,
        callBackData: Any?
    ) {
        when (whatCode) {
            1681846270 -> {
                // On true, InvoiceSuccessEvent is posted before the success tips; on false a plain
                // failure tip is shown and the screen stays open.
                if (rawData as Boolean) {
                    EventBus.getDefault().post(InvoiceSuccessEvent())
                    CommonsUtils.showTips(requireContext(), R.string.invoice_success_tips, 0, this)
                } else {
                    CommonsUtils.showTips(requireContext(), R.string.failed)
                }
            }
        }
    }

    override fun onDestroyView() {
        RawData.get.removeCallback(callback)
        super.onDestroyView()
    }
}
