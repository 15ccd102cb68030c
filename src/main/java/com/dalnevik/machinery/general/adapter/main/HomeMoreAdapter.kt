/*
 * Fills a four-column grid with OperateVo entries, taking either the add-device list or the
 * leasing-business list depending on the add flag at construction. The constructor sets the layout
 * manager, the data and the adapter on the given RecyclerView, so creating the adapter attaches
 * it. Each holder binds the entry at its position to the item layout.
 */
package com.dalnevik.machinery.general.adapter.main

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.basic.OperateVo
import com.dalnevik.machinery.general.databinding.ItemHomeMoreBinding

class HomeMoreAdapter(recyclerView: RecyclerView, var add: Boolean) : BaseHolderAdapter<OperateVo, HomeMoreAdapter.Holder>() {
    init {
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 4)
        // The flag is read only here, so changing add later does not reload the data.
        data = if (add) {
            OperateVo.getHomeAddDevice(recyclerView.context)
        } else {
            OperateVo.getHomeLeasingBusiness(recyclerView.context)
        }
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_more
    }

    override fun initHolder(holder: Holder, item: OperateVo, position: Int) {
        holder.setContent(position)
    }

    inner class Holder(itemView: View) : BaseBindHolder<ItemHomeMoreBinding>(itemView) {
        fun setContent(position: Int) {
            mBind?.operate = data[position]
        }
    }

}
