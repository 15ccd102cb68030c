/*
 * Lists the labels from the me_operation_array string array in a four-column grid and attaches
 * itself to the given RecyclerView on construction. Each cell shows the label at its position with
 * a top icon looked up by the name ic_me_ plus that index, so the array order and the drawable
 * names must stay in step.
 */
package com.dalnevik.machinery.general.adapter.main

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemMeBinding

class MeAdapter(recyclerView: RecyclerView) : BaseHolderAdapter<String, MeAdapter.Holder>() {
    init {
        data = AppUtils.getArray(recyclerView.context, R.array.me_operation_array).toMutableList()
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 4)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_me
    }

    override fun initHolder(holder: Holder, item: String, position: Int) {
        holder.setContent(position)
    }

    inner class Holder(itemView: View) : BaseBindHolder<ItemMeBinding>(itemView) {
        fun setContent(position: Int) {
            // Example: the label at position 2 needs a drawable named ic_me_2. Reordering the
            // array changes which icon each label shows.
            mBind!!.tvMe.text = data[position]
            mBind!!.tvMe.setCompoundDrawables(
                null,
                AppUtils.getDrawable("ic_me_$position"),
                null,
                null
            )
        }

    }

}
