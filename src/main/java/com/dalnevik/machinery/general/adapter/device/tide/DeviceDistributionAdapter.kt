/*
 * Pages RankVo rows from the request passed in and shows each with its 1-based rank and an
 * alternating background. setWhat changes a value on that request, which must be an
 * AddressRankReq, and reloads through refresh.
 */
package com.dalnevik.machinery.general.adapter.device.tide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.RankVo
import com.dalnevik.machinery.general.databinding.ItemDeviceDistributionBinding
import com.dalnevik.machinery.general.request.device.tide.AddressRankReq

class DeviceDistributionAdapter(recyclerView: RecyclerView?, request: BaseRequest<out Any>?) :
    PageAdapter<RankVo, DeviceDistributionAdapter.Holder>(null, recyclerView, request) {
    override fun getLayoutId(): Int = R.layout.item_device_distribution

    override fun initHolder(holder: Holder?, item: RankVo?, position: Int) {
        holder?.setContent(position)
    }

    /**
     * Any request type other than AddressRankReq, or null, makes the cast throw before refresh
     * runs.
     */
    fun setWhat(what: Int) {
        (request as AddressRankReq).setWhat(what)
        refresh()
    }

    override fun onParseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        super.onParseSuccess(id, o, next, callBackData)
        // Called with false after every successful parse, whatever value next carries.
        loadMoreComplete(false)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceDistributionBinding>(view) {
        fun setContent(position: Int) {
            val rank = position + 1
            // Rank is position + 1, so the first row shows 1 on c_f9f9f9 and even ranks sit on
            // white.
            mBind?.tvRank?.text = rank.toString()
            // Binds the loaded RankVo at this position.
            mBind?.rank = getData()[position]
            mBind?.ranView?.setBackgroundResource(if (rank % 2 == 0) R.color.white else R.color.c_f9f9f9)
        }
    }
}
