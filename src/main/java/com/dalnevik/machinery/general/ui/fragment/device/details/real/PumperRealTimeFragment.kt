/*
 * Fills a static live-status screen for a pump from the DEVICE_INFO extra of the host activity,
 * with no later refresh. The time and both gauges are set only when the extra exists, while both
 * RealTimeAdapter lists are built either way.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details.real

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.details.RealTimeAdapter
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.databinding.FragmentPumperRealTimeBinding

/**
 * 地泵
 */
class PumperRealTimeFragment : FrameworkFragment<FragmentPumperRealTimeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_pumper_real_time
    }

    override fun getPaddingTap(): Int {
        return 0
    }

    override fun init() {
        val deviceInfo = if (requireActivity().intent.hasExtra("DEVICE_INFO"))
            requireActivity().intent.getSerializableExtra("DEVICE_INFO") as DeviceInfoVo else null
        if (deviceInfo != null) {
            mBind.tvTime.text = getString(R.string.data_return_time) + "：" + TimeUtils.getTime(deviceInfo.posttime)
            mBind.engineView.setScheduleTitle(deviceInfo.rpm.toString() + getString(R.string.once_m))
            // rpm is divided by 100 for the gauge, so 2000 gives a degree of 20.
            mBind.engineView.setCompleteDegree(deviceInfo.rpm / 100f)
            mBind.transferView.setScheduleTitle(deviceInfo.speed.toString() + "(km/h)")
            mBind.transferView.setCompleteDegree(deviceInfo.speed / 10)
        }
        // Built even without device info, in which case the adapter receives null.
        RealTimeAdapter(mBind.recyclerView, "pump_status", deviceInfo)
        RealTimeAdapter(mBind.infoView, "pump_info", deviceInfo)

    }
}
