/*
 * Feeds a paged list of construction-time entries and lets callers switch between a day view and a
 * month view or set a time range. Each of these updates the shared DeviceWorkReq and then reloads
 * the list. The view type is stored in the adapter and read by every holder as it binds, so a
 * change appears only after the refresh it triggers. Each row nests its own
 * ConstructionHourAdapter grid of per-slot status.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.ConstructionVo
import com.dalnevik.machinery.general.databinding.ItemDeviceConstructionBinding
import com.dalnevik.machinery.general.request.device.details.DeviceWorkReq

class ConstructionAdapter(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView, request: BaseRequest<*>, var unit: String) :
    PageAdapter<ConstructionVo, ConstructionAdapter.Holder>(swipeRefresh, recyclerView, request) {

    var YMD: String = AppUtils.getString(context, R.string.yyyy_mm_dd)
    var YM: String = AppUtils.getString(context, R.string.yyyy_mm)

    /**
     * 0 means the day view, with a full date and 24 hour slots; any other value selects the month
     * view, with year and month and one slot per day.
     */
    private var type = 0

    override fun getLayoutId() = R.layout.item_device_construction

    override fun initHolder(holder: Holder, item: ConstructionVo, position: Int) {
        holder.setContent(item)
    }

    fun setSearch(type: Int) {
        this.type = type
        (request as DeviceWorkReq).setType(type)
        refresh()
    }

    fun setTime(begin: Long, end: Long) {
        // Setting a custom time range always switches back to the day view.
        type = 0
        (request as DeviceWorkReq).setTime(begin, end)
        refresh()
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceConstructionBinding>(view) {

        private var hourAdapter: ConstructionHourAdapter? = null

        init {
            if (hourAdapter == null) {
                val hourRecycler = mBind!!.hourRecycler
                hourAdapter = ConstructionHourAdapter(hourRecycler)
            }
        }

        fun setContent(construction: ConstructionVo) {
            // construction.time is in seconds and is scaled to milliseconds for formatting.
            mBind?.tvDate?.text = TimeUtils.formatDate(if (type == 0) YMD else YM, construction.time * 1000)
            mBind?.tvHour?.text = String.format("%.1f", construction.count) + unit
            // Passing 0 makes the hour grid build 24 hour slots; a real time makes it count the
            // days in that month instead.
            hourAdapter?.setData(if (type == 0) 0L else construction.time, construction.commonly, construction.busy)
        }
    }

    override fun onParseSuccess(id: Int, o: Any?, next: Boolean, callBackData: Any?) {
        super.onParseSuccess(id, o, next, callBackData)
        // Load-more is reported complete with false after every successful parse, whatever value
        // next has.
        loadMoreComplete(false)
    }
}
