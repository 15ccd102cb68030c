/*
 * Fills a static live-status screen for a scissor lift from the DEVICE_INFO extra of the host
 * activity. When the extra exists, the time and two sensor gauges are set. The four lists are
 * built regardless, each keyed by its own string and given the same device info, which may be
 * null.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details.real

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.details.RealInfoUpDownAdapter
import com.dalnevik.machinery.general.adapter.device.details.RealTimeAdapter
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.databinding.FragmentScissorLiftRealInfoBinding

/**
 * 剪叉车
 */
class ScissorLiftRealInfoFragment : FrameworkFragment<FragmentScissorLiftRealInfoBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_scissor_lift_real_info
    }

    override fun getPaddingTap(): Int {
        return 0
    }

    override fun init() {
        val deviceInfo = if (requireActivity().intent.hasExtra("DEVICE_INFO"))
            requireActivity().intent.getSerializableExtra("DEVICE_INFO") as DeviceInfoVo else null
        if (deviceInfo != null) {
            mBind.tvTime.text = getString(R.string.data_return_time) + "：" + TimeUtils.getTime(deviceInfo.posttime)
            mBind.engineView.setScheduleTitle(deviceInfo.loadPressureSensor.toString())
            // The load sensor value is divided by 81.9 for the gauge, so 819 gives a degree of 10.
            mBind.engineView.setCompleteDegree(deviceInfo.loadPressureSensor / 81.9f)
            mBind.transferView.setScheduleTitle(deviceInfo.heightInclinationSensor.toString())
            mBind.transferView.setCompleteDegree(deviceInfo.heightInclinationSensor / 10)
        }
        // These lists are built even when deviceInfo is null.
        RealTimeAdapter(mBind.workRecycler, "scissor_lift_work", deviceInfo)
        RealTimeAdapter(mBind.loadRecycler, "scissor_lift_load", deviceInfo)
        RealTimeAdapter(mBind.infoRecycler, "scissor_lift_info", deviceInfo)
        // The motor list uses RealInfoUpDownAdapter instead of RealTimeAdapter, with the same
        // key-and-device-info arguments.
        RealInfoUpDownAdapter(mBind.motorRecycler, "scissor_lift_motor", deviceInfo)
    }
}
