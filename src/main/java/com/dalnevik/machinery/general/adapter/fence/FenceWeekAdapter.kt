/*
 * Shows the entries of the week_array resource as a seven-column grid of toggles. It converts the
 * selection to and from a comma list of 1-based positions. The constructor wires the layout
 * manager, data, adapter and click listener itself, and starts with every entry selected. Clicks
 * and setRepeat both change selects, which the holder reads on each bind to set its check box.
 */
package com.dalnevik.machinery.general.adapter.fence

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemWeekBinding

/**
 * 星期选择
 */
class FenceWeekAdapter : BaseHolderAdapter<String, FenceWeekAdapter.Holder>, OnItemClickListener {
    /**
     * Entries are kept by their text, so two equal labels would share one selected state.
     */
    @JvmField val selects = mutableListOf<String>()
    constructor(recyclerView: RecyclerView) {
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 7)
        setData(AppUtils.getArray(recyclerView.context, R.array.week_array).toMutableList())
        // Must follow setData, since it copies whatever getData holds at that moment.
        selects.addAll(getData())
        recyclerView.adapter = this
        setOnItemClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_week
    }

    override fun initHolder(holder: Holder, data: String, position: Int) {
        holder.setContent(data)
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, v: View, position: Int) {
        val item = getData()[position]
        if (selects.contains(item)) {
            selects.remove(item)
        } else {
            selects.add(item)
        }
        notifyItemChanged(position)
    }

    inner class Holder : BaseBindHolder<ItemWeekBinding> {
        constructor(itemView: View): super(itemView)

        fun setContent(week: String) {
            mBind?.cbWeek?.text = week
            mBind?.cbWeek?.isChecked = selects.contains(week)
        }
    }

    fun getSelects(): List<String> {
        return selects
    }

    fun getRepeat(): String {
        // Positions follow the order of selects, not the grid: selecting the third entry and then
        // the first gives "3,1".
        val repeats = mutableListOf<Int>()
        selects.forEach {
            repeats.add(getData().indexOf(it) + 1)
        }
        return repeats.joinToString(",")
    }

    /**
     * Reverses getRepeat: "1,3" selects the first and third days. An empty string selects
     * nothing; any other non-number throws on toInt. A value outside 1..size throws on the index.
     */
    fun setRepeat(repeat: String) {
        selects.clear()
        repeat.split(",").filter { it.isNotEmpty() }.forEach {
            val item = getData()[it.toInt()-1]
            selects.add(item)
        }
        // All rows are redrawn, since any number of them may have changed.
        notifyDataSetChanged()
    }
}
