/*
 * Binds each paged RiskControlVo to a row showing the record, an avatar, a formatted post time and
 * an execution status. PageAdapter is built from the given refresh layout, recycler and request
 * and supplies the rows. initHolder passes each item to Holder.setContent, which chooses the
 * status text and its colour from the item's progress and code.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.track.RiskControlVo
import com.dalnevik.machinery.general.databinding.ItemDeviceRiskControlBinding
import com.dalnevik.machinery.general.utils.Utils

/**
 * 操控记录列表适配器
 */
class RiskControlAdapter(
    swipeRefresh: SwipeRefreshLayout?,
    mRecycler: RecyclerView?,
    request: BaseRequest<*>?,
    var url: String?
) : PageAdapter<RiskControlVo, RiskControlAdapter.Holder>(swipeRefresh, mRecycler, request) {

    override fun getLayoutId(): Int {
        return R.layout.item_device_risk_control
    }

    /**
     * The item is force-unwrapped, so a null item with a non-null holder throws.
     */
    override fun initHolder(holder: Holder?, item: RiskControlVo?, position: Int) {
        if (null != holder) {
            holder.setContent(item!!)
        }
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceRiskControlBinding>(view) {

        fun setContent(risk: RiskControlVo) {
            (mBind as ItemDeviceRiskControlBinding?)?.risk = risk
            // Every row loads the same url given to the constructor, with 10 passed to
            // Utils.loadRounded.
            Utils.loadRounded(mBind!!.ivAvatar, url, 10)
            (mBind as ItemDeviceRiskControlBinding?)?.tvTime?.text = Utils.getTimeFormat(context!!, risk.posttime)
            (mBind as ItemDeviceRiskControlBinding?)?.tvExecute?.setText(if (risk.progress == 3 && risk.code != 200) {
                (mBind as ItemDeviceRiskControlBinding?)?.tvExecute?.setTextColor(AppUtils.getColor(R.color.c_fa2d1c))
                R.string.execution_fail
            } else {
                val color = if (risk.progress != 3) R.color.c_0096ff else R.color.c_3bc23e
                (mBind as ItemDeviceRiskControlBinding?)?.tvExecute?.setTextColor(AppUtils.getColor(color))
                if (risk.progress != 3) R.string.in_execution else R.string.execute_success
            })
        }
    }

}
