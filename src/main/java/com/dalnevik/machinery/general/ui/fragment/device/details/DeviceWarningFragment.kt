/*
 * Lists a device's warnings with pull-to-refresh. init reads the DeviceVo from the activity's
 * "DEVICE" extra and hands the layout's swipe-refresh and recycler views to a
 * DeviceWarningAdapter, with a WarningPageGetReq built from the device's hid and its avatar.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerBinding
import com.dalnevik.machinery.general.adapter.device.details.DeviceWarningAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.request.device.details.WarningPageGetReq

class DeviceWarningFragment : FrameworkFragment<FragmentRecyclerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler
    }

    override fun init() {
        // The non-nullable cast needs the extra to be present.
        val deviceVo = requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo
        DeviceWarningAdapter(mBind.swipeRefresh, mBind.recyclerView, WarningPageGetReq(deviceVo.hid), deviceVo.avatar)
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
