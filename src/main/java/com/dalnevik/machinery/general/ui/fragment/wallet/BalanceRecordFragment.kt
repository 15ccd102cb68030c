/*
 * Shows the bill record list for one bill type and, only when that type is 2, runs an invoicing
 * selection mode. The text on the tvInvoicing button holds the mode: it reads invoicing when idle,
 * and next or cancel while selecting, depending on whether the adapter has any selections.
 * onClick, setAll, onItemClick and the invoice success event each update the adapter's selection
 * and then recompute that label. Mode changes are posted on EventBus as InvoicingEvent so a parent
 * can update its title bar. setBillType must be called before init, because init passes billType
 * into the list request.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.wallet.BalanceAdapter
import com.dalnevik.machinery.general.bean.wallet.BalanceVo
import com.dalnevik.machinery.general.databinding.FragmentBalanceRecordBinding
import com.dalnevik.machinery.general.event.wallet.InvoiceSuccessEvent
import com.dalnevik.machinery.general.event.wallet.InvoicingEvent
import com.dalnevik.machinery.general.request.wallet.BillRecordListReq
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 * @desc {交易记录}
 */
class BalanceRecordFragment : FrameworkFragment<FragmentBalanceRecordBinding>(),
    View.OnClickListener, OnItemClickListener {

    private lateinit var mAdapter: BalanceAdapter
    /**
     * Defaults to 0; it is read in init, onItemClick and onInvoiceSuccessEvent.
     */
    private var billType = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance_record
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setBillType(billType: Int) :BalanceRecordFragment{
        this.billType = billType
        return this
    }

    override fun init() {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this)
        mAdapter =
            BalanceAdapter(mBind.swipeRefresh, mBind.recyclerView, BillRecordListReq(billType))
        mAdapter.setOnItemClickListener(this)
        // Only bill type 2 shows the invoicing button and handles its clicks.
        if (billType == 2) {
            mBind.tvInvoicing.visibility = View.VISIBLE
            mBind.tvInvoicing.setOnClickListener(this)
        }
    }

    /**
     * 开票相关操作
     */
    override fun onClick(v: View) {
        // The label is compared against localized strings to decide which mode the button is in.
        val text = mBind.tvInvoicing.text.toString()
        if (TextUtils.equals(text, getString(R.string.invoicing))) {
            mAdapter.setSelect(true)
            // If no entry is selected the label becomes cancel, so the next click falls through to
            // the else branch and leaves selection mode; with one or more selected it becomes
            // next.
            mBind.tvInvoicing.setText(if (mAdapter.selects.size > 0) R.string.next else R.string.cancel)
            // Status 1 tells listeners that selection mode has started.
            EventBus.getDefault().post(InvoicingEvent(1))
        } else if (TextUtils.equals(text, getString(R.string.next))) {
            //开票
            val bundle = Bundle()
            // The cast requires the adapter's selects collection to be Serializable.
            bundle.putSerializable("BALANCES", mAdapter.selects as Serializable)
            navigationFragment(ElectronicInvoiceFragment::class.java, bundle)
        } else {
            // Cancel branch: turns selection off, restores the idle label and posts status 0.
            mAdapter.setSelect(false)
            mBind.tvInvoicing.setText(R.string.invoicing)
            EventBus.getDefault().post(InvoicingEvent(0))
        }
    }

    /**
     * 全选//取消全选
     */
    fun setAll(isAll: Boolean) {
        // Called by the parent's select-all action; the label is recomputed from the new selection
        // count.
        mAdapter.setAll(isAll)
        mBind.tvInvoicing.setText(if (mAdapter.selects.size > 0) R.string.next else R.string.cancel)
    }

    /***
     * 列表子布局点击事件
     */
    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val text = mBind.tvInvoicing.text.toString()
        // While a type 2 list is selecting (the label is not invoicing), a tap toggles that row's
        // selection; in every other case it opens the bill's details.
        if (billType == 2 && !TextUtils.equals(text, getString(R.string.invoicing))) {
            mAdapter.setBalance(position)
            mBind.tvInvoicing.setText(if (mAdapter.selects.size > 0) R.string.next else R.string.cancel)
        } else {
            val bundle = Bundle()
            // adapter.data must hold BalanceVo items, or this cast throws.
            bundle.putSerializable("BALANCE", adapter.data[position] as BalanceVo)
            navigationFragment(BillDetailsFragment::class.java, bundle)
        }
    }

    /**
     * 开票成功，恢复状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoiceSuccessEvent(event: InvoiceSuccessEvent) {
        // After an invoice succeeds, a type 2 list enters selection mode again and posts status 1,
        // repeating onClick's first branch.
        if (billType == 2) {
            mAdapter.setSelect(true)
            mBind.tvInvoicing.setText(if (mAdapter.selects.size > 0) R.string.next else R.string.cancel)
            EventBus.getDefault().post(InvoicingEvent(1))
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
