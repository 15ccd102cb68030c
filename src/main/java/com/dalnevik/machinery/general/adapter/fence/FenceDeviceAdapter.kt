/*
 * Lists the devices linked to the fence `gid`, loaded through the request given to PageAdapter.
 * Tapping a row's delete icon stores that row in fenceDevice and shows a confirmation. Confirming
 * sends FenceDeleteDeviceReq with the adapter as its callbacks. When that response arrives in
 * onParseSuccess, the row is removed and the listener gets the device. Other responses go through
 * the normal page handling, then onFenceDevice. addDevice merges devices picked elsewhere into the
 * list by hid.
 */
package com.dalnevik.machinery.general.adapter.fence

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.fence.FenceDeviceListVo
import com.dalnevik.machinery.general.databinding.ItemFenceDeviceBinding
import com.dalnevik.machinery.general.request.fence.FenceDeleteDeviceReq

/** 围栏关联设备列表 Adapter  */
class FenceDeviceAdapter(
    recyclerView: RecyclerView?,
    request: BaseRequest<*>?,
    var listener: OnFenceDeviceListener,
    var gid: Long
) :
    PageAdapter<FenceDeviceListVo, FenceDeviceAdapter.Holder?>(null, recyclerView, request) {


    /**
     * Load-more is switched off, so the list relies on its loaded page and on local edits.
     */
    init {
        loadMoreModule.isMNextLoadEnable = false
        loadMoreModule.isAutoLoadMore = false
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun getLayoutId(): Int {
        return R.layout.item_fence_device
    }

    override fun initHolder(holder: Holder?, item: FenceDeviceListVo?, position: Int) {
        holder?.setContent(item)
    }

    /**
     * The row awaiting removal, shared by all holders. Only one pending removal is tracked; a
     * later tap replaces it before the response arrives.
     */
    private var fenceDevice: FenceDeviceListVo? = null

    inner class Holder(itemView: View) : BaseBindHolder<ItemFenceDeviceBinding?>(
        itemView
    ), View.OnClickListener, TipsDialog.OnTipsListener {

        fun setContent(deviceVo: FenceDeviceListVo?) {
            if (deviceVo != null) {
                getMBind()?.ivDelete?.tag = deviceVo
                // A row whose deviceVO is null throws here.
                getMBind()?.cbName?.text = deviceVo.deviceVO!!.hostname
            }
        }

        init {
            getMBind()?.ivDelete?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A null tag leaves fenceDevice null, and no dialog is shown.
            fenceDevice = v.tag as FenceDeviceListVo?
            if (fenceDevice != null) {
                CommonsUtils.showTips(
                    context,
                    R.string.remove_device,
                    AppUtils.format(context, R.string.fence_delete_device_tips, fenceDevice!!.deviceVO!!.hostname),
                    R.string.cancel, R.string.remove, 0, this
                )
            }
        }

        override fun onCancel() {}
        /**
         * The dialog type is ignored. The adapter is passed three times as the request's callback
         * targets, together with the fence id and the device's hid.
         */
        override fun onConfirm(type: Int) {
            FenceDeleteDeviceReq(
                this@FenceDeviceAdapter,
                this@FenceDeviceAdapter,
                this@FenceDeviceAdapter,
                gid,
                fenceDevice!!.deviceVO!!.hid
            )
        }

    }

    override fun onParseSuccess(id: Int, data: Any?, next: Boolean, callBackData: Any?) {
        // Response of the device removal request
        if (id == 370718892) {
            // The row is removed before the listener is called, so the listener sees the updated
            // list.
            remove(fenceDevice)
            listener.onDeleteDevice(fenceDevice!!.deviceVO)
        } else {
            super.onParseSuccess(id, data, next, callBackData)
            loadMoreComplete(false)
            listener.onFenceDevice()
        }
    }

    /**
     * 添加设备到围栏内，采用替换或添加
     */
    fun addDevice(list: List<DeviceVo>) {
        // Ids are collected before merging, so devices appended in this call are never matched
        // against each other. For example, hids [5,7] merged with [7,9] replace the row for 7 and
        // append 9, giving [5,7,9].
        val ids: MutableList<Long> = ArrayList()
        for (vo in data) ids.add(vo.deviceVO!!.hid)

        for (device in list) {
            val index: Int = ids.indexOf(device.hid)
            if (index > -1) {
                data[index] = FenceDeviceListVo(device)
            } else {
                data.add(FenceDeviceListVo(device))
            }
        }
        // Refreshes the whole list because rows may be replaced and appended in the same call.
        notifyDataSetChanged()
    }

    interface OnFenceDeviceListener {
        fun onFenceDevice()
        fun onDeleteDevice(deviceVo: DeviceVo?)
    }
}
