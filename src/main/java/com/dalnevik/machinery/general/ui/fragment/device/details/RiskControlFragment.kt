/*
 * Lists a device's risk-control events with pull-to-refresh, giving a RiskControlAdapter the
 * swipe-refresh and recycler views, a CtrlEventTxListReq built from the device's hid, and its
 * avatar.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerBinding
import com.dalnevik.machinery.general.adapter.device.details.RiskControlAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.request.device.details.CtrlEventTxListReq

class RiskControlFragment : FrameworkFragment<FragmentRecyclerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler
    }

    override fun init() {
        // When the "DEVICE" extra is missing or not a DeviceVo, the as? cast with ?: return leaves
        // the list without an adapter.
        val deviceVo = requireActivity().intent.getSerializableExtra("DEVICE") as? DeviceVo ?: return
        RiskControlAdapter(mBind.swipeRefresh, mBind.recyclerView, CtrlEventTxListReq(deviceVo.hid), deviceVo.avatar)
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
