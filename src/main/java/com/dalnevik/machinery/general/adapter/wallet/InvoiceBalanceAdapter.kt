/*
 * Shows a fixed list of balance records in a linear list, using the same item_balance row as the
 * paged balance adapter but without selection. The constructor sets the layout manager, loads the
 * list and then attaches itself to the given RecyclerView, so the caller only needs to construct
 * it. The holder looks the record up by position and changes the divider background on the last
 * row.
 */
package com.dalnevik.machinery.general.adapter.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.wallet.BalanceVo
import com.dalnevik.machinery.general.databinding.ItemBalanceBinding

class InvoiceBalanceAdapter(recyclerView: RecyclerView, var list: List<BalanceVo>) : BaseHolderAdapter<BalanceVo, InvoiceBalanceAdapter.Holder>() {

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        // The data is set before the adapter is attached, so the first layout pass already sees
        // the full list.
        setData(list)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_balance
    }

    override fun initHolder(holder: Holder, item: BalanceVo, position: Int) {
        holder.setContent(position)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemBalanceBinding>(view) {
        fun setContent(position: Int) {
            // The record is read from the adapter data by position, not taken from the item handed
            // to initHolder.
            val balance = data[position]
            this.mBind!!.tvType.text = balance.record + balance.getDeduction(this@InvoiceBalanceAdapter.context!!)
            this.mBind!!.tvTime.text = TimeUtils.getTime(balance.posttime)
            this.mBind!!.tvFlow.text = if (balance.flow > 0) "+${balance.flow}" else "${balance.flow}"
            this.mBind!!.tvFlow.setTextColor(AppUtils.getColor(if (balance.flow > 0) R.color.c_fa2d1c else R.color.c_26292e))
            this.mBind!!.tvBalance.text = "${balance.balance}"
            // Only the last row gets a plain white background instead of the bottom-line drawable.
            // With 3 records, rows 0 and 1 show the line and row 2 is white.
            mBind?.balanceView?.setBackgroundResource(if (position == data.size - 1) R.color.white else R.drawable.back_electronic_signature_bottom_line)
        }
    }

}
