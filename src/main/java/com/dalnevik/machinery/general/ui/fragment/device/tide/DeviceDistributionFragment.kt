/*
 * Shows device statistics and a map of device locations. init picks Google or Gaode maps and fills
 * the statistic view from the STATISTIC argument. It then requests the device address list. The
 * map is inflated and created only in parseSuccess, after the list arrives. initMapComplete then
 * moves the camera over the stored devices, so devices must be set before the map is created.
 */
package com.dalnevik.machinery.general.ui.fragment.device.tide

import com.amap.api.maps.MapView
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceStatisticVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.FragmentDeviceDistributionBinding
import com.dalnevik.machinery.general.request.device.DeviceAddressListReq
import com.dalnevik.machinery.general.ui.fragment.BaseMapFragment
import com.dalnevik.machinery.general.utils.GaodeUtils
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.Utils

class DeviceDistributionFragment : BaseMapFragment<FragmentDeviceDistributionBinding>() {

    override fun getLayoutId() = R.layout.fragment_device_distribution

    override fun init() {
        isGoogle = Utils.isGoogle(requireContext())
        mBind.deviceStatisticView.setBackground()
        // requireArguments throws when there is no arguments bundle, while a missing or null
        // STATISTIC entry falls back to an empty DeviceStatisticVo.
        val deviceStatisticVo = requireArguments().getSerializable("STATISTIC") as DeviceStatisticVo? ?: DeviceStatisticVo()
        mBind.deviceStatisticView.setContent(deviceStatisticVo)
        DeviceAddressListReq(this,this,this)
    }

    private fun initMap(){
        if (isGoogle) {
            // Only the Gaode branch assigns mapView, so this branch leaves it unchanged.
            mBind.googleStub.viewStub?.inflate()
        } else {
            // The stub proxy gives no view stub once it has inflated, so this branch can run only
            // once per view.
            mapView = mBind.gaodeStub.viewStub!!.inflate()?.findViewById<MapView>(R.id.gaode_map_view)
        }
        createMap()
    }

    private var devices : List<DeviceVo>? = null

    override fun parseSuccess(what: Int, obj: Any?, next: Boolean, callBackData: Any?) {
        when(what){
            // device address list request
            -222030686 ->{
                @Suppress("UNCHECKED_CAST")
                devices = obj as MutableList<DeviceVo>?
                initMap()
            }
        }
    }

    override fun initMapComplete() {
        devices?.let {
            // An empty list leaves the camera where the map opened it.
            if(it.size > 0 ){
                if(isGoogle){
                    with(GoogleUtils) { googleMap.moveCamera(it) }
                } else {
                    GaodeUtils.moveCamera(aMap,it)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The Gaode map view is destroyed before the base class tears down the view.
        mapView?.onDestroy()
        super.onDestroyView()
    }
}
