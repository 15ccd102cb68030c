/*
 * Lists items awaiting renewal in a paged RecyclerView and tracks which ones the user has picked.
 * initHolder passes each item to Holder.setContent, which binds the expiry date, a days-left label
 * and the checkbox from the shared select flag and selects list. A row click asks the listener to
 * pay for one hid, or, only while select mode is on, toggles the item in selects, redraws that row
 * and calls onSelect. setSelect and all reset the picks and redraw every row.
 */
package com.dalnevik.machinery.general.adapter.wallet

import android.text.format.DateUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.wallet.ToBeRenewedVo
import com.dalnevik.machinery.general.databinding.ItemToBeRenewedBinding

import java.util.ArrayList

/**
 * 名称：待续费
 */
class ToBeRenewedAdapter(
    swipeRefresh: SwipeRefreshLayout?,
    recyclerView: RecyclerView?,
    request: BaseRequest<*>?,
    var onSelectListener: OnSelectListener
) :
    PageAdapter<ToBeRenewedVo, ToBeRenewedAdapter.Holder>(swipeRefresh, recyclerView, request) {

    /**
     * Picked items. Membership uses contains and remove, so it follows ToBeRenewedVo's equals.
     */
    @JvmField var selects = ArrayList<ToBeRenewedVo>()
    /**
     * Multi-select mode flag; it is bound into every row, and row clicks toggle picks only while
     * it is true.
     */
    private var select: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.item_to_be_renewed
    }

    override fun initHolder(holder: Holder?, item: ToBeRenewedVo?, position: Int) {
        holder?.setContent(item!!)
    }

    /**
     * Switching mode either way drops earlier picks and redraws all rows so each binding sees the
     * new flag.
     */
    fun setSelect(select: Boolean) {
        this.select = select
        selects.clear()
        notifyDataSetChanged()
    }

    fun getSelects(): MutableList<ToBeRenewedVo> {
        return selects
    }

    /**
     * Compares counts only, so with no loaded items and no picks it returns true.
     */
    fun isSelectAll(): Boolean {
        return selects.size == data.size
    }

    /**
     * With true every loaded item is picked, e.g. three loaded rows give three picks; with false
     * the list is just emptied.
     */
    fun all(all: Boolean) {
        selects.clear()
        if (all) {
            selects.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps distinct hids in pick order; two picked items that share hid 7 yield a single 7.
     */
    fun getHids(): MutableList<Long> {
        val ids = ArrayList<Long>()
        selects.forEach {
            if (!ids.contains(it.hid)) {
                ids.add(it.hid)
            }
        }
        return ids
    }

    inner class Holder(itemView: View) : BaseBindHolder<ItemToBeRenewedBinding>(itemView),
        View.OnClickListener {
        init {
            // Routes the binding's click handlers to onClick below.
            mBind?.click = this
        }

        fun setContent(renewed: ToBeRenewedVo) {
            mBind?.select = select
            mBind?.reneweVo = renewed
            mBind?.tvExpiryDate?.text = AppUtils.getString(context, R.string.expiry_date) +
                    "：" + TimeUtils.getTime(renewed.effectiveTime)
            // Whole days are floored by integer division, so 36 hours left shows 1; at or past
            // effectiveTime the expired text is shown instead.
            val diff = renewed.effectiveTime - System.currentTimeMillis()
            mBind?.tvDay?.text =
                if (diff > 0) "${diff / DateUtils.DAY_IN_MILLIS}${
                    AppUtils.getString(
                        context,
                        R.string.expires_in_days
                    )
                }" else {
                    AppUtils.getString(
                        context,
                        R.string.expired
                    )
                }
            mBind?.cbName?.isChecked = selects.contains(renewed)
        }

        override fun onClick(v: View?) {
            // The clicked view's tag must hold this row's ToBeRenewedVo; the cast throws
            // otherwise.
            val renewed = v?.tag as ToBeRenewedVo
            when (v?.id) {
                R.id.btn_pay_for -> onSelectListener.onSingle(renewed.hid)
                R.id.renewed_view -> {
                    if (select) {
                        if (selects.contains(renewed)) {
                            selects.remove(renewed)
                        } else {
                            selects.add(renewed)
                        }
                        // Redraws only this row, found by its position in data.
                        notifyItemChanged(data.indexOf(renewed))
                        onSelectListener.onSelect()
                    }
                }
            }
        }
    }

    interface OnSelectListener {
        fun onSelect()
        fun onSingle(hid: Long)
    }
}
