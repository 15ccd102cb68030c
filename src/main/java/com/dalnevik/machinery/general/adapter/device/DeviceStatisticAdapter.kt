/*
 * Shows device status counts as a three-column grid of OperateVo tiles built from a
 * DeviceStatisticVo. Later updates go through setStatistic, which rewrites the text of the
 * existing tiles instead of rebuilding the list.
 */
package com.dalnevik.machinery.general.adapter.device

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.basic.OperateVo
import com.dalnevik.machinery.general.bean.device.DeviceStatisticVo
import com.dalnevik.machinery.general.databinding.ItemDeviceStatisticBinding

class DeviceStatisticAdapter(
    recyclerView: RecyclerView,
    statistic: DeviceStatisticVo
) : BaseHolderAdapter<OperateVo, DeviceStatisticAdapter.Holder>() {

    init {
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 3)
        setData(OperateVo.getDeviceStatistic(recyclerView.context, statistic))
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_device_statistic
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceStatisticBinding>(view) {
        fun setContent(operate: OperateVo) {
            // The item layout's data binding draws the tile from operate.
            mBind?.operate = operate
        }
    }

    override fun initHolder(holder: Holder, item: OperateVo, position: Int) {
        holder.setContent(item)
    }

    fun setStatistic(statistic: DeviceStatisticVo) {
        // Relies on the tile list holding at least six entries in this fixed order: count, work,
        // wait, warin, waitService, offline. A shorter list throws on indexing.
        getData()[0].data = statistic.count.toString()
        getData()[1].data = statistic.work.toString()
        getData()[2].data = statistic.wait.toString()
        getData()[3].data = statistic.warin.toString()
        getData()[4].data = statistic.waitService.toString()
        getData()[5].data = statistic.offline.toString()
        notifyDataSetChanged()
    }
}
