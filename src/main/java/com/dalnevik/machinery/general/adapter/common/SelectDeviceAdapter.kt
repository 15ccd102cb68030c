/*
 * Backs a paged, pull-to-refresh device picker that works in single or multiple selection mode.
 * Taps arrive in onItemClick, which updates either the single select field or the selects list and
 * redraws only the affected rows. Holder.setContent reads the same state to set each row's
 * checkbox. search puts a keyword into the list request and refreshes, and callers read the result
 * through device, getSelects or getHids.
 */
package com.dalnevik.machinery.general.adapter.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.listener.OnItemClickListener
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceListVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.ItemSelectFeedbackDeviceBinding
import com.dalnevik.machinery.general.request.device.DeviceListReq

/**
 * 选择设备适配器
 */
class SelectDeviceAdapter
/**
 * 选择设备适配器构造方法
 * @param swipeRefresh  刷新布局
 * @param recyclerView  数据展示列表
 * @param request       请求参数
 * @param multiple      单选/多选
 */
(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView, request: BaseRequest<*>, var multiple: Boolean) :
    PageAdapter<DeviceVo, SelectDeviceAdapter.Holder?>(swipeRefresh, recyclerView, request), OnItemClickListener {
    // The single-mode choice; it stays null until the first tap and is not used when multiple is
    // true.
    private var select: DeviceVo? = null
    // The multi-mode choices in tap order; contains and remove rely on DeviceVo equality.
    @JvmField var selects: MutableList<DeviceVo> = ArrayList()
    // Cached cast of the request, set on the first search call.
    private var deviceListReq: DeviceListReq? = null

    init {
        setOnItemClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_select_feedback_device
    }

    override fun initHolder(holder: Holder?, item: DeviceVo?, position: Int) {
        holder?.setContent(item!!)
    }

    override fun onParseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        // The response under this id carries a DeviceListVo whose list is handed to processData;
        // every other id goes to the base paging handling.
        when (id) {
            -137601078 -> processData((o as DeviceListVo).list)
            else -> super.onParseSuccess(id, o, next, callBackData)
        }
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        if (multiple) {
            val deviceVo = data[position]
            // Tapping a device that is already chosen removes it, so each tap toggles it.
            if (selects.contains(deviceVo)) {
                selects.remove(deviceVo)
            } else {
                selects.add(deviceVo)
            }
            notifyItemChanged(position)
        } else {
            // Both the old and new rows are redrawn so the previous checkbox clears; index stays
            // -1 when nothing was chosen before.
            var index = -1
            if (select != null) {
                index = data.indexOf(select)
            }
            select = data[position]
            notifyItemChanged(index)
            notifyItemChanged(position)
        }
    }

    /**
     * 获取选中数据
     * @return 数据
     */
    val device: DeviceVo?
        get() = select

    /**
     * 搜索设备
     * @param s 用户输入关键字
     */
    fun search(s: String) {
        if (deviceListReq == null) {
            // Assumes the adapter was built with a DeviceListReq; any other request type makes
            // this cast throw.
            deviceListReq = request as DeviceListReq
        }
        deviceListReq?.search(s)
        refresh()
    }

    /**
     * 多选设备
     * @return 多选获取已选设备集合
     */
    fun getSelects(): List<DeviceVo> {
        // Returns the live list itself, so later taps change what the caller holds.
        return selects
    }

    /**
     * 获取选中设备hid 通过","分割
     * @return hids
     */
    fun getHids(): String {
        // Joins the hid of every multi-mode choice in tap order, e.g. hids 12 and 5 give "12,5".
        val data = ArrayList<Long>()
        for (select in selects) {
            data.add(select.hid)
        }
        return data.joinToString(",")
    }

    /**
     * viewHolder
     */
    inner class Holder
    /**
     * @param itemView 填充view
     */
    (itemView: View) : BaseBindHolder<ItemSelectFeedbackDeviceBinding?>(itemView) {
        /**
         * 绑定数据
         * @param device 对象
         */
        fun setContent(device: DeviceVo){
            mBind?.cbName?.text = device.hostname
            // The checkbox mirrors adapter state, so a recycled row shows the right mark after
            // notifyItemChanged.
            if (multiple){
                mBind?.cbName?.isChecked  = selects.contains(device)
            } else {
                mBind?.cbName?.isChecked  = select == device
            }
        }
    }

}
