/*
 * Pages balance records from the request through PageAdapter and binds each into an item_balance
 * row showing the record text, time, signed flow and balance. setSelect turns a selection mode on
 * or off, swaps the request's status between 0 and -1, and reloads. In selection mode each row
 * shows a checkbox. setAll and setBalance fill the shared selects list, which the holder reads on
 * every bind and which getSelects hands out. setBalance does nothing until setSelect(true) has
 * been called.
 */
package com.dalnevik.machinery.general.adapter.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.wallet.BalanceVo
import com.dalnevik.machinery.general.databinding.ItemBalanceBinding
import com.dalnevik.machinery.general.request.wallet.BillRecordListReq

class BalanceAdapter(swipeRefresh: SwipeRefreshLayout?, recyclerView: RecyclerView?, request: BaseRequest<*>?) : PageAdapter<BalanceVo, BalanceAdapter.Holder>(swipeRefresh, recyclerView, request) {

    /**
     * Records picked in selection mode. Membership is tested with contains, so BalanceVo equality
     * decides which rows count as picked.
     */
    @JvmField val selects = ArrayList<BalanceVo>()

    override fun getLayoutId(): Int {
        return R.layout.item_balance
    }

    override fun initHolder(holder: Holder?, item: BalanceVo?, position: Int) {
        holder?.setContent(item!!)
    }

    /** 设置是否选择 */
    private var select: Boolean = false
    /**
     * selects is cleared before the reload so that records picked under the old status do not stay
     * picked once the new list arrives.
     */
    fun setSelect(select: Boolean) {
        this.select = select
        selects.clear()
        setStatus(if (select) 0 else -1)
    }

    /** 设置状态 */
    private fun setStatus(status: Int) {
        (request as BillRecordListReq).setStatus(status)
        // The cast requires the constructor's request to be a BillRecordListReq; any other request
        // type throws ClassCastException here.
        refresh()
    }

    /** 设置全选 */
    fun setAll(all: Boolean) {
        selects.clear()
        // Only records loaded so far are added, so pages fetched later start unselected.
        if (all) selects.addAll(this.getData())
        notifyDataSetChanged()
    }

    /** 选择 */
    fun setBalance(position: Int) {
        // Taps are ignored while selection mode is off.
        if (!select) return
        val vo = this.getData()[position]
        // A tap toggles the record: it is added if absent and removed if present, then only that
        // row is rebound.
        if (selects.contains(vo)) {
            selects.remove(vo)
        } else {
            selects.add(vo)
        }
        notifyItemChanged(position)
    }

    /**
     * Returns the same list object as selects, so later changes to it show through to the caller.
     */
    fun getSelects(): List<BalanceVo> {
        return selects
    }

    override fun onParseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        super.onParseSuccess(id, o, next, callBackData)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemBalanceBinding>(view) {
        fun setContent(balance: BalanceVo) {
            this.mBind!!.tvType.text = balance.record + balance.getDeduction(this@BalanceAdapter.context!!)
            this.mBind!!.tvTime.text = TimeUtils.getTime(balance.posttime)
            // Only positive flow gets a plus sign and the c_fa2d1c colour: 5 shows as "+5", while
            // -3 and 0 show as "-3" and "0" in c_26292e.
            this.mBind!!.tvFlow.text = if (balance.flow > 0) "+${balance.flow}" else "${balance.flow}"
            this.mBind!!.tvFlow.setTextColor(AppUtils.getColor(if (balance.flow > 0) R.color.c_fa2d1c else R.color.c_26292e))
            this.mBind!!.tvBalance.text = "${balance.balance}"
            this.mBind!!.cbRead.visibility = if (select) View.VISIBLE else View.GONE
            // The checked state is only set in selection mode; otherwise the checkbox is hidden
            // and its state is left as it is.
            if (select) this.mBind!!.cbRead.isChecked = selects.contains(balance)
        }
    }

}
