/*
 * Shows live status for a boom-type machine from the DEVICE_INFO and DEVICE extras of the host
 * activity. init reads both extras, picks a variant (type 1 or 0) from the device's ntid and
 * syctNtid, fills the time and rpm gauge, starts a basic-info request and builds RealTimeAdapter
 * lists keyed by a string per variant. parseSuccess then passes the BaseInfoVo result to
 * realTimeAdapter and the speed gauge, so realTimeAdapter must already be assigned by init. Item
 * clicks are wired only for type 1 and show a tip for the current fault code.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details.real

import android.view.View
import java.util.Locale

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.details.RealTimeAdapter
import com.dalnevik.machinery.general.bean.device.BaseInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.FragmentBoomerRealInfoBinding
import com.dalnevik.machinery.general.request.device.details.DeviceBasicInfoReq

/**
 * 设备实时信息
 */
class BoomerRealInfoFragment : BaseRequestFragment<FragmentBoomerRealInfoBinding>(), OnItemClickListener {

    /**
     * 1 only when the device has ntid 1112 and syctNtid 1155, otherwise 0, including when the
     * DEVICE extra is absent; init also writes it into the binding.
     */
    private var type = 0
    private var deviceInfo: DeviceInfoVo? = null
    private lateinit var realTimeAdapter:RealTimeAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_boomer_real_info
    }

    override fun init() {
        deviceInfo = if (requireActivity().intent.hasExtra("DEVICE_INFO"))
            requireActivity().intent.getSerializableExtra("DEVICE_INFO") as DeviceInfoVo else null
        val deviceData: DeviceVo? = if (requireActivity().intent.hasExtra("DEVICE")) {
            requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo
        } else null
        type = if (deviceData != null && deviceData.ntid == 1112 && deviceData.syctNtid == 1155) 1 else 0
        mBind?.type = type
        if (deviceInfo != null) {
            // Started only when DEVICE_INFO is present, and the fragment is passed in three roles.
            DeviceBasicInfoReq(this, this, this, deviceInfo?.hid!!)
            mBind.tvTime.text = getString(R.string.data_return_time) + "：" + TimeUtils.getTime(deviceInfo!!.posttime)
            if(type == 1){
                //转速
                mBind.engineView.setScheduleTitle("${deviceInfo?.motorRpm}")
                // The gauge gets rpm divided by 125, so 2500 rpm gives a degree of 20.
                mBind.engineView.setCompleteDegree(deviceInfo?.motorRpm!! / 125f)
                RealTimeAdapter(mBind.zmView,"zm_straight_arm_info",deviceInfo)
            }

        }
        // Assigned on every branch, which parseSuccess and onItemClick rely on; the key picks one
        // of two status lists for ntid 1112, depending on syctNtid 1155, or the crank-arm list for
        // any other device or no device.
        realTimeAdapter = if (deviceData != null && deviceData.ntid == 1112) {
            if(deviceData.syctNtid == 1155){
                RealTimeAdapter(mBind.recyclerView, "zm_straight_arm_status", deviceInfo,deviceData)
            }else{
                RealTimeAdapter(mBind.recyclerView, "straight_arm_status", deviceInfo,deviceData)
            }
        } else {
            RealTimeAdapter(mBind.recyclerView, "arm_crank_status", deviceInfo, deviceData)
        }
        // Not stored, because this info list is only built against infoView and never updated
        // later.
        RealTimeAdapter(
            mBind.infoView,
            if (deviceData != null && deviceData.ntid == 1112) "straight_arm_info" else "arm_crank_info",
            deviceInfo
        )
        if(deviceData != null && deviceData.ntid == 1112 && deviceData.syctNtid == 1155 ){
            realTimeAdapter.setOnItemClickListener(this)
        }
    }

    override fun parseSuccess(taskId: Int, data: Any?, isCache: Boolean, t: Any?) {
        when (taskId) {
            //基本信息
            1195058840 -> {
                if (null == data) return
                val baseInfoVo = data as BaseInfoVo
                realTimeAdapter.setBaseInfo(baseInfoVo)
                // Locale.US keeps a dot as the decimal separator so toFloat below can parse the
                // text; a speed of 1.23456 becomes "1.235" and a degree of 1.235.
                val speed = String.format(Locale.US, "%.3f",baseInfoVo.speed)
                mBind.speedView.setScheduleTitle("${speed}km/s")
                mBind.speedView.setCompleteDegree(speed.toFloat())
            }
        }
    }

    override fun onItemClick(
        adapter: BaseHolderAdapter<*, *>,
        view: View,
        position: Int) {
        // Each list item is cast to Int and compared with a string resource id.
        val data = adapter.data[position] as Int
        if(data == R.string.fault_status){
            // A fault code of 0 means there is no tip to show.
            if(deviceInfo != null && deviceInfo!!.controlSystemFaultCode == 0 ){
                return
            }
            // The code is zero-padded to two digits to build a string resource name, so code 7
            // looks up "E07"; an identifier of 0 means no such resource, and nothing is shown.
            val identifier = AppUtils.getIdentifier(requireContext(),"E${String.format("%02d",deviceInfo?.controlSystemFaultCode)}","string")
            if (identifier != 0) {
                CommonsUtils.showTips(requireContext(), identifier)
            }
        }
    }
}
