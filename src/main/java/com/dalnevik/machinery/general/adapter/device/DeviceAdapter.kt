/*
 * Loads device pages into a RecyclerView and shows a statistics header above them. Server
 * responses arrive in onParseSuccess, where the tag picks the branch. A list response adds its
 * devices and sets the header from the list's own summary. It does so only while no statistic with
 * a positive count is held. A statistic response replaces the header content and clears the retry
 * counter. The filter setters cast the base request to DeviceListReq on first use, change it and
 * refresh the page only when a value differs. Search and reset always refresh.
 */
package com.dalnevik.machinery.general.adapter.device

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.StringUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.commons.view.DrawableClickUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceListVo
import com.dalnevik.machinery.general.bean.device.DeviceStatisticVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.ItemDeviceBinding
import com.dalnevik.machinery.general.request.device.DeviceListReq
import com.dalnevik.machinery.general.request.device.DeviceNumGetReq
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.header.HeaderManDevice

/**
 * 设备adapter
 */
class DeviceAdapter(swipeRefresh: SwipeRefreshLayout?, recyclerView: RecyclerView?, request: BaseRequest<*>?, var fragment: FrameworkFragment<*>) :
    PageAdapter<DeviceVo, DeviceAdapter.Holder>(swipeRefresh, recyclerView, request) {
    private var deviceListReq: DeviceListReq? = null

    /**
     * Once this holds a positive count, later list pages no longer set the header.
     */
    var statisticVo: DeviceStatisticVo? = null
    private var deviceNumGetReq: DeviceNumGetReq? = DeviceNumGetReq(this, this)
    private var header: HeaderManDevice? = null
    /**
     * Counts statistic failures in a row. A successful statistic response sets it back to 0.
     */
    private var count = 0
    override fun getLayoutId(): Int {
        return R.layout.item_device
    }

    override fun initHolder(holder: Holder?, item: DeviceVo?, position: Int) {
        holder?.setContent(item!!)
    }

    override fun onParseSuccess(tag: Int, bean: Any?, isCache: Boolean, callBackData: Any?) {
        when (tag) {
            // device list request
            -137601078 -> {
                val vo = bean as DeviceListVo
                processData(vo.list)
                // A statistic of null, or one whose count is 0 or below, lets the list summary set
                // the header.
                if (statisticVo == null || statisticVo!!.count <= 0) addHeader(vo.appDeviceSNum)
            }
            // device statistic request
            -1272103240 -> {
                count = 0
                statisticVo = bean as DeviceStatisticVo
                statisticVo?.let { addHeader(it) }
            }
            else -> super.onParseSuccess(tag, bean, isCache, callBackData)
        }
    }

    override fun onFailSession(tag: Int, failCode: Int, errorInfo: String?, callBackData: Any?) {
        if (tag == -1272103240) {
            // retry the statistic request a limited number of times
            if (++count < 3) {
                // Each failure raises count before the check. Failures 1 and 2 schedule a retry 2
                // seconds later on the main thread, and failure 3 stops. That allows at most two
                // retries between successes.
                Handler(Looper.getMainLooper()).postDelayed({ deviceNumGetReq?.startRequest() }, 2000)
            }
        } else {
            super.onFailSession(tag, failCode, errorInfo, callBackData)
        }
    }

    private fun addHeader(statistic: DeviceStatisticVo) {
        // The header view is built and added only once. Later calls only update its content. This
        // needs the adapter's context to be non-null.
        if (header == null) {
            header = HeaderManDevice(context!!)
            addHeaderView(header!!)
        }
        header?.setContent(statistic)
    }

    fun ntid(ntid: Int) {
        // The base request must be a DeviceListReq, or this cast throws.
        if (deviceListReq == null) deviceListReq = request as DeviceListReq
        // The same ntid leaves the request alone and does not reload the list.
        if (deviceListReq!!.ntid!=ntid) {
            deviceListReq?.ntid(ntid)
            refresh()
        }
    }

    fun status(status: String) {
        if (deviceListReq == null) deviceListReq = request as DeviceListReq
        if (!TextUtils.equals(deviceListReq!!.status,status)) {
            deviceListReq?.status(status)
            refresh()
        }
    }

    fun filter(
        ntid: Int,
        mid: Int,
        equipmentNtid: Int,
        height: Float,
        modelBrand: String?,
        powerSource: String?,
        beginTime: Long,
        endTime: Long,
        city: String
    ) {
        if (deviceListReq == null) deviceListReq = request as DeviceListReq
        // The page refreshes only when isFilter returns true for these values.
        if (deviceListReq!!.isFilter(ntid, mid, equipmentNtid, height, modelBrand, powerSource,beginTime,endTime,city)){
            deviceListReq?.filter(ntid, mid, equipmentNtid, height, modelBrand, powerSource,beginTime,endTime,city)
            refresh()
        }
    }

    fun search(s: String) {
        if (deviceListReq==null)deviceListReq = request as DeviceListReq
        // Unlike the setters above, this refreshes even when the text has not changed.
        deviceListReq?.search(s)
        refresh()
    }

    fun reset() {
        if (deviceListReq==null)deviceListReq = request as DeviceListReq
        deviceListReq?.reset()
        refresh()
    }

    fun refreshName(hid: Long, name: String) {
        // Only the first device with a matching hid is renamed and redrawn. If no device matches,
        // nothing happens.
        for (i in 0 until data.size) {
            if (data[i].hid==hid){
                data[i].hostname = name
                notifyItemChanged(i)
                return
            }
        }
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceBinding?>(view), View.OnClickListener, DrawableClickUtils.OnDrawableClickListener {
        private var status: Array<String> = AppUtils.getArray(context, R.array.device_status_array)
        override fun onClick(v: View?) {
            // The clicked view's tag must hold a DeviceVo, or the cast throws.
            val data = v!!.tag as DeviceVo
            when (v.id) {
                R.id.device_view -> {
                    // Puts the device into the host activity's intent under "DEVICE", then
                    // navigates to the details screen.
                    fragment.requireActivity().intent.putExtra("DEVICE", data)
                    fragment.navigationFragment(DeviceDetailsFragment::class.java)
                }
            }
        }

        override fun onDrawableClick(v: View?) {
            // Copies the device's hsn to the clipboard and shows a success toast.
            val data = v!!.tag as DeviceVo
            StringUtils.copyText(context, data.hsn)
            Utils.showIconToast(context!!, true, R.string.copy_success)
        }

        fun setContent(deviceVo: DeviceVo) {
            mBind?.device = deviceVo
            // statusCode is 1-based. For example, code 1 reads status[0].
            mBind?.tvStatus?.text = status[deviceVo.statusCode - 1]
            Utils.loadRounded(mBind!!.ivAvatar, deviceVo.avatar, 6)
        }

        init {
            mBind?.click = this
            // Hooks drawable taps on tvSn to onDrawableClick on this holder.
            DrawableClickUtils(mBind!!.tvSn, this)
        }
    }
}
