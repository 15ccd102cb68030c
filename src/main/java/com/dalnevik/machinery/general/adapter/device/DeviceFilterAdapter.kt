/*
 * Shows a vertical list of filter groups. Each group draws its options in a three-column inner
 * grid backed by a DeviceFilterDataAdapter. The first bind of a group creates that inner adapter
 * and stores it on the DeviceFilterVo, so later binds reuse the same adapter. Groups with more
 * than 6 options get a toggle. Tapping it flips the group's show flag and rebinds that row. The
 * constructor attaches the adapter to the RecyclerView it is given.
 */
package com.dalnevik.machinery.general.adapter.device

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceFilterVo
import com.dalnevik.machinery.general.databinding.ItemDeviceFilterBinding

/**
 * 设备二级筛选
 */
class DeviceFilterAdapter(recyclerView: RecyclerView) :
    BaseHolderAdapter<DeviceFilterVo, DeviceFilterAdapter.Holder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_device_filter
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun initHolder(holder: Holder, item: DeviceFilterVo, position: Int) {
        holder.setContent(item)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceFilterBinding?>(view), View.OnClickListener {
        private var mFilterAdapter: DeviceFilterDataAdapter? = null
        override fun onClick(v: View?) {
            if (v?.id == R.id.tv_more) {
                val vo = v.tag as DeviceFilterVo
                // Flips the expanded state, then rebinds only this group's row so the label and
                // grid update.
                vo.show = !vo.show
                notifyItemChanged(data.indexOf(vo))
            }
        }

        fun setContent(filter: DeviceFilterVo) {
            mBind?.tvMore?.tag = filter
            mBind?.tvTitle?.setText(filter.name)
            // For example, 7 options show the toggle and 6 hide it. The label reads put_away while
            // expanded and see_more while collapsed.
            mBind?.tvMore?.visibility = if (filter.list.size > 6) {
                mBind?.tvMore?.text = AppUtils.getString(context,
                    if (filter.show) R.string.put_away else R.string.see_more)
                View.VISIBLE
            } else View.GONE
            // Each filter keeps its own inner adapter, which is attached to whichever holder shows it.
            mFilterAdapter = filter.adapter ?: DeviceFilterDataAdapter(mBind!!.recycleView)
            // A holder that never built an inner adapter has no layout manager yet.
            if (mBind!!.recycleView.layoutManager == null)
                mBind!!.recycleView.layoutManager = PullGridLayoutManager(mBind!!.recycleView.context, 3)
            mBind!!.recycleView.adapter = mFilterAdapter
            // Passes the expanded flag together with the option list.
            mFilterAdapter?.setNewData(filter.list, filter.show)
            // Stores the adapter back on the filter, so the next bind of this group reuses it.
            filter.adapter = mFilterAdapter
        }

        init {
            mBind?.click = this
        }
    }

    init {
        // Uses a linear layout manager for the outer list of groups.
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    fun getData_2(){
        // Reads each group's selection from its inner adapter and prints it. Every group must have
        // been bound at least once, or the non-null assertion on its adapter throws.
        data.forEach {
            val select = it.adapter!!.getSelect()
            println(select)
        }
    }
}
