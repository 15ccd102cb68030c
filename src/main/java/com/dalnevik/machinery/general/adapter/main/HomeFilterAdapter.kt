/*
 * Shows the strings of an array resource as single-choice filter tabs and reports a changed choice
 * to an OnHomeFilterListener. The constructor loads the array, installs a layout manager and
 * attaches itself to the RecyclerView, so the caller only creates it and sets the listener. select
 * holds the chosen index, starting at 0. A click updates it and rebinds the old and new rows, and
 * each Holder draws its row bold and checked when its position equals select.
 */
package com.dalnevik.machinery.general.adapter.main

import android.graphics.Typeface
import android.view.View

import androidx.annotation.ArrayRes
import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemHomeFilterBinding
import com.dalnevik.machinery.general.listener.OnHomeFilterListener

/**
 * 首页 状态 Adapter
 */
class HomeFilterAdapter(recyclerView: RecyclerView, @ArrayRes rid: Int, var bespread: Boolean) :
        BaseHolderAdapter<String, HomeFilterAdapter.Holder>(), OnItemClickListener {
    /**
     * Index of the chosen tab; the first tab counts as chosen before any click.
     */
    private var select = 0
    private var homeFilterListener: OnHomeFilterListener? = null

    constructor(recyclerView: RecyclerView, @ArrayRes rid: Int) : this(recyclerView, rid, false)

    init {
        data = AppUtils.getArray(recyclerView.context, rid).toMutableList()
        // When bespread, a grid with one span per item puts every tab in one row, e.g. four
        // strings give four equal columns; otherwise the tabs scroll horizontally.
        val manager = if (bespread) PullGridLayoutManager(recyclerView.context, data.size)
        else PullLinearLayoutManager(recyclerView.context).also { it.setOrientation(RecyclerView.HORIZONTAL) }
        recyclerView.setLayoutManager(manager)
        recyclerView.setAdapter(this)
        setOnItemClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_filter
    }

    override fun initHolder(holder: Holder, item: String, position: Int) {
        holder.setContent(position)
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        // Clicking the already chosen tab does nothing, so the listener fires only on a change.
        if (select != position) {
            val last = select
            select = position
            if (last > -1) notifyItemChanged(last)
            notifyItemChanged(select)
            if (null != homeFilterListener) {
                homeFilterListener!!.onHomeFilter(position)
            }
        }
    }

    fun setOnHomeFilterListener(homeFilterListener: OnHomeFilterListener) {
        this.homeFilterListener = homeFilterListener
    }

    inner class Holder(view: View) : BaseBindHolder<ItemHomeFilterBinding>(view) {
        fun setContent(position: Int) {
            mBind?.cbFilter?.text = data[position]
            // Passing a null typeface with style 0 draws unselected rows in the default normal
            // style.
            mBind?.cbFilter?.setTypeface(null, if (select == position) Typeface.BOLD else 0)
            mBind?.cbFilter?.isChecked = select == position
        }

        init {
            //判断是平铺还是滑动
            if (bespread) {
                // Full width (-1 is MATCH_PARENT) and wrap-content height so each tab fills its
                // grid cell, with a 13dp left margin and 5dp vertical padding.
                val layoutParams = RecyclerView.LayoutParams(-1, -2)
                layoutParams.leftMargin = DensityUtils.dip2px("13dp")
                mBind?.cbFilter?.layoutParams = layoutParams
                mBind?.cbFilter?.setPadding(0, DensityUtils.dip2px("5dp"), 0, DensityUtils.dip2px("5dp"))
            }
        }
    }
}
