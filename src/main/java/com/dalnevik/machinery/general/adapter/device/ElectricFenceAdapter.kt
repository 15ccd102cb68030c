/*
 * Lists electric fences page by page, and PageAdapter handles loading and swipe refresh through
 * the given request. Search and delete change what is shown: search updates the request and
 * reloads, while delete edits the loaded list locally.
 */
package com.dalnevik.machinery.general.adapter.device

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.fence.FenceListVo
import com.dalnevik.machinery.general.databinding.ItemElectricFenceBinding
import com.dalnevik.machinery.general.request.fence.FenceListReq

class ElectricFenceAdapter(
    swipeRefresh: SwipeRefreshLayout?,
    recyclerView: RecyclerView?,
    request: BaseRequest<*>?
) :
    PageAdapter<FenceListVo, ElectricFenceAdapter.Holder>(swipeRefresh, recyclerView, request) {
    override fun getLayoutId(): Int {
        return R.layout.item_electric_fence
    }

    class Holder(view: View) : BaseBindHolder<ItemElectricFenceBinding>(view) {
        fun setContent(fenced: FenceListVo) {
            mBind?.fenced = fenced
        }
    }

    fun search(search: String) {
        (request as FenceListReq).search(search)
        refresh()
    }

    override fun initHolder(holder: Holder?, item: FenceListVo?, position: Int) {
        holder?.setContent(item!!)
    }

    fun delete(gid: Long) {
        for (it in data) {
            // Removes only the first fence with this gid, and breaking right after remove stops
            // the loop from iterating a list that has just changed.
            if (it.gid == gid) {
                remove(it)
                break
            }
        }
    }
}
