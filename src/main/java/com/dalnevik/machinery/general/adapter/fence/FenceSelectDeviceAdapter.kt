/*
 * Keeps a paged list of devices where tapping a row toggles it in or out of a selection, and
 * exposes that selection as objects or as a comma-joined string of hsn values. PageAdapter loads
 * pages through the given request, and parsed results reach onParseSuccess. Rows bound by
 * initHolder read the shared selects list to draw their checked state. Each click changes selects
 * first and then redraws only that row.
 */
package com.dalnevik.machinery.general.adapter.fence

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceListVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.ItemFenceDeviceBinding

/**
 * 选择设备
 */
class FenceSelectDeviceAdapter : PageAdapter<DeviceVo, FenceSelectDeviceAdapter.Holder>, OnItemClickListener {
    /**
     * Selected devices in tap order. Membership is tested with DeviceVo equality, and the Holder
     * reads this list on every bind.
     */
    @JvmField val selects = ArrayList<DeviceVo>()
    constructor(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView, request: BaseRequest<*>)
            : super(swipeRefresh, recyclerView, request) {
        // The adapter is its own click listener, so onItemClick is the only path here that changes
        // selects.
        setOnItemClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_fence_device
    }

    override fun initHolder(holder: Holder, data: DeviceVo, position: Int) {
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

    override fun onParseSuccess(returnCode: Int, resultData: Any?, parseArray: Boolean, callBackData: Any?) {
        // Only this return code's result is cast to DeviceListVo, and its list is passed to
        // processData; every other code keeps the base handling.
        when(returnCode) {
            // device list request
            -137601078 -> {
                processData((resultData as DeviceListVo).list)
            }
            else -> {
                super.onParseSuccess(returnCode, resultData, parseArray, callBackData)
            }
        }
    }

    inner class Holder : BaseBindHolder<ItemFenceDeviceBinding> {
        constructor(itemView: View): super(itemView) {
            // The row layout's delete icon is hidden, and a check drawable is placed at the end of
            // the name.
            mBind?.ivDelete?.visibility = View.GONE
            mBind?.cbName?.setCompoundDrawables(null, null, AppUtils.getDrawable(R.drawable.check_read), null)
        }

        fun setContent(device: DeviceVo) {
            mBind?.cbName?.text = device.hostname
            mBind?.cbName?.isChecked = selects.contains(device)
        }
    }

    fun getSelects(): List<DeviceVo> {
        return selects
    }

    fun getHsns(): String {
        // For selected hsn values "A" then "B", this gives "A,B".
        return selects.map { it.hsn }.joinToString(",")
    }
}
