/*
 * Shows the measure record list for one device by handing its hid and nid to MeasureRecordAdapter
 * together with the swipe-refresh layout and the list. setInfo may set the ids before the fragment
 * starts, and the HID and NID arguments read in init take priority over them.
 */
package com.dalnevik.machinery.general.ui.fragment.device.measure

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.area.MeasureRecordAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.FragmentMeasureRecordBinding
import com.dalnevik.machinery.general.request.device.area.AreaMuListReq

/**
 * 测量记录
 */
class MeasureRecordFragment:FrameworkFragment<FragmentMeasureRecordBinding>() {

    private var hid:Long = 0
    private var nid:Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_measure_record
    }

    /**
     * Returns this so the call can be chained when the fragment is created. A null device leaves
     * both ids at 0.
     */
    fun setInfo(device : DeviceVo?):MeasureRecordFragment{
        device?.let {
            hid = it.hid
            nid = it.nid
        }
        return this
    }

    override fun init() {
        // The Measure screen hands the ids over as HID/NID arguments instead of setInfo.
        arguments?.let {
            // The current field value is the default, so a missing key keeps whatever setInfo
            // stored.
            hid = it.getLong("HID", hid)
            nid = it.getLong("NID", nid)
        }
        MeasureRecordAdapter(mBind.swipeRefresh,mBind.recyclerView, AreaMuListReq(hid,nid))
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
