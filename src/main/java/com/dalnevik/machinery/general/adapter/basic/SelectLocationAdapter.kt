/*
 * Lists AMap search tips as location rows and attaches itself to the given RecyclerView with a
 * linear layout. Each row reuses the mark-window dialog layout with its select button hidden,
 * showing the tip's name and its district followed by its address.
 */
package com.dalnevik.machinery.general.adapter.basic

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.help.Tip
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.DialogMarkWindowBinding

class SelectLocationAdapter(recyclerView: RecyclerView) : BaseHolderAdapter<Tip, SelectLocationAdapter.Holder>() {

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mark_window
    }

    override fun initHolder(holder: Holder, item: Tip, position: Int) {
        holder.setContent(item)
    }

    class Holder(view: View) : BaseBindHolder<DialogMarkWindowBinding>(view) {

        init {
            // Hidden once per holder, since the reused layout's select action has no role in this
            // list.
            mBind?.tvSelect?.visibility = View.GONE
        }

        fun setContent(tip: Tip){
            mBind?.tvArea?.text = tip.name
            // District and address are joined with no separator.
            mBind?.tvAddress?.text = tip.district + tip.address
        }

    }

}
