/*
 * Shows live status for a device from the DEVICE_INFO argument and keeps it current through two
 * requests. init fills the time, two motor gauges and three RealTimeAdapter lists from the first
 * DeviceInfoVo, then starts a device-info request and an extension request. parseSuccess swaps in
 * the refreshed DeviceInfoVo and pushes it to all three adapters and both gauges, while the
 * XXLInfoVo result goes only to realAdapter.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details.real

import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.details.RealTimeAdapter
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.bean.device.xxl.XXLInfoVo
import com.dalnevik.machinery.general.databinding.FragmentFuZoomRealInfoBinding
import com.dalnevik.machinery.general.request.device.details.DeviceInfoReq
import com.dalnevik.machinery.general.request.device.details.XllExtGetReq

/**
 * 设备实时信息
 */
class FuZoomRealInfoFragment : BaseRequestFragment<FragmentFuZoomRealInfoBinding>() {

    private var deviceInfo: DeviceInfoVo? = null
    /**
     * The adapters stay null when init found no device info, and the safe calls in parseSuccess
     * then skip them.
     */
    private var realAdapter: RealTimeAdapter? = null
    /**
     * Taken from the first DeviceInfoVo, because the refreshed object replaces it and gets this
     * value copied back.
     */
    private var ntid = 0
    private var homeworkAdapter: RealTimeAdapter? = null
    private var sensorAdapter: RealTimeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fu_zoom_real_info
    }

    override fun init() {
        deviceInfo = getSerializable("DEVICE_INFO", DeviceInfoVo::class.java)
        if (deviceInfo != null) {
            ntid = deviceInfo!!.ntid
            mBind.tvTime.text = getString(R.string.data_return_time) + "：" + TimeUtils.getTime(deviceInfo!!.posttime)
            realAdapter = RealTimeAdapter(mBind.recyclerView, "fz_real_info", deviceInfo)
            homeworkAdapter = RealTimeAdapter(mBind.infoView, "fz_homework_info", deviceInfo)
            sensorAdapter = RealTimeAdapter(mBind.fzView, "fz_sensor_info", deviceInfo)
            DeviceInfoReq(this, this, this, deviceInfo!!.hid,deviceInfo!!.ntid,deviceInfo!!.appid)
            XllExtGetReq(this, this, this, deviceInfo!!.hid)
            mBind.leftView.setScheduleTitle("${deviceInfo!!.leftMotorSpeed}r.min")
            // Motor speed is divided by 100 for the gauge, so 1500 gives a degree of 15.
            mBind.leftView.setCompleteDegree(deviceInfo!!.leftMotorSpeed / 100f)
            mBind.rightView.setScheduleTitle("${deviceInfo!!.rightMotorSpeed}r.min")
            mBind.rightView.setCompleteDegree(deviceInfo!!.rightMotorSpeed / 100f)
        }
    }

    override fun parseSuccess(taskId: Int, data: Any?, isCache: Boolean, t: Any?) {
        // Runs for every task id, before the result is examined.
        dismissLoading()
        when (taskId) {
            //实时信息
            1625846202 -> {
                if (null == data) return
                // Replaces the field, so later reads in this fragment see the refreshed object.
                deviceInfo = data as DeviceInfoVo
                deviceInfo?.ntid = ntid
                deviceInfo?.let {
                    mBind.tvTime.text =
                        getString(R.string.data_return_time) + "：" + TimeUtils.getTime(deviceInfo!!.posttime)
                    realAdapter?.setDeviceInfo(it)
                    homeworkAdapter?.setDeviceInfo(it)
                    sensorAdapter?.setDeviceInfo(it)
                    mBind.leftView.setScheduleTitle("${deviceInfo!!.leftMotorSpeed}r.min")
                    mBind.leftView.setCompleteDegree(it.leftMotorSpeed / 100f)
                    mBind.rightView.setScheduleTitle("${deviceInfo!!.rightMotorSpeed}r.min")
                    mBind.rightView.setCompleteDegree(it.rightMotorSpeed / 100f)
                }
            }
            -1547231759 -> {
                realAdapter?.setXXLInfo(data as XXLInfoVo)
            }
        }
    }


}
