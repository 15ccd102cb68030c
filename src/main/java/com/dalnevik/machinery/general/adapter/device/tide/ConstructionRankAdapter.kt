/*
 * Shows ten fixed rows in a vertical list; the rows carry no data, and Holder fills each one from
 * its position alone.
 */
package com.dalnevik.machinery.general.adapter.device.tide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemConstructionRankBinding

class ConstructionRankAdapter(recyclerView: RecyclerView) :
    BaseHolderAdapter<Any, ConstructionRankAdapter.Holder>() {
    override fun getLayoutId(): Int = R.layout.item_construction_rank

    /**
     * item is ignored, since every row is an empty placeholder.
     */
    override fun initHolder(holder: Holder, item: Any, position: Int) {
        holder.setContent(position)
    }

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        // Ten placeholder rows
        data.add(Any())
        data.add(Any())
        data.add(Any())
        data.add(Any())
        data.add(Any())
        data.add(Any())
        data.add(Any())
        data.add(Any())
        data.add(Any())
        data.add(Any())
        // Attached after the rows are added, so the list opens with all ten.
        recyclerView.adapter = this
    }

    inner class Holder(view: View) : BaseBindHolder<ItemConstructionRankBinding>(view) {
        fun setContent(position: Int) {
            // Rank is 1-based and drives the striping: position 0 gives rank 1, odd, so c_f9f9f9;
            // position 1 gives rank 2, white.
            val rank = position + 1
            mBind?.rank?.text = rank.toString()
            mBind?.ranView?.setBackgroundResource(if (rank % 2 == 0) R.color.white else R.color.c_f9f9f9)
        }
    }
}
