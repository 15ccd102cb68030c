/*
 * Shows one geofence on either a Google map or an AMap map, chosen once in init, together with the
 * devices assigned to that fence. init reads the fence from the arguments and later inflates the
 * matching map stub; once the map is ready, initMapComplete requests the fence geometry and builds
 * the device adapter. The details response draws the fence shape, and each device callback adds or
 * moves a marker keyed by device hid, after which the camera is fitted to the fence points plus
 * all markers. EventBus events from the other fence screens replace the fence data, its shape or
 * its devices, and the current fence is posted back when the view is destroyed.
 */
package com.dalnevik.machinery.general.ui.fragment.fence

import android.os.Bundle
import android.view.View
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.Polygon
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.fence.FenceDeviceAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.fence.FenceListVo
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.databinding.FragmentFenceDetailsBinding
import com.dalnevik.machinery.general.event.fence.FenceDetailsEvent
import com.dalnevik.machinery.general.event.fence.FenceDeviceEvent
import com.dalnevik.machinery.general.event.fence.FenceListUpdateEvent
import com.dalnevik.machinery.general.event.fence.FenceUpdateEvent
import com.dalnevik.machinery.general.request.fence.FenceDeviceReq
import com.dalnevik.machinery.general.request.fence.GeoFenceGetReq
import com.dalnevik.machinery.general.ui.fragment.BaseMapFragment
import com.dalnevik.machinery.general.utils.GaodeUtils
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.amap.api.maps.model.LatLng as LatLngGd
import com.amap.api.maps.model.Marker as MarkerGd
import com.google.android.gms.maps.model.Circle as GCircle
import com.google.android.gms.maps.model.Polygon as GPolygon

class FenceDetailsFragment : BaseMapFragment<FragmentFenceDetailsBinding>(), View.OnClickListener, FenceDeviceAdapter.OnFenceDeviceListener {
    private var fenceListVo: FenceListVo? = null
    var bundle: Bundle? = null
    private lateinit var fenceDeviceAdapter: FenceDeviceAdapter
    /**
     * Handed to both drawFence helpers and later copied into the camera point list, so the fence
     * outline is kept inside the visible area.
     */
    private var fences = ArrayList<DoubleArray>()
    private var isShow = false
    private var details: FencedDetailsVo? = null
    /**
     * Keyed by device hid; values are Google or AMap markers depending on isGoogle, so every
     * reader casts or type-checks before use.
     */
    private val markers = HashMap<Long, Any>()
    /**
     * Holds the shape returned by drawFence as Any, so either map's Circle or Polygon can be
     * removed when new details arrive.
     */
    private var fenced: Any? = null
    override fun getLayoutId() = R.layout.fragment_fence_details

    override fun init() {
        // Pairs with the unregister in onDestroyView; the three @Subscribe methods only receive
        // events while the fragment is registered.
        EventBus.getDefault().register(this)
        showLoading()
        mBind.click = this
        mBind.titleBar.setOtherDraw(R.drawable.ic_setting, this)
        mBind.setShow(isShow)
        fenceListVo = requireArguments().getSerializable("FENCE_LIST") as FenceListVo?
        mBind.fenced = fenceListVo
        isGoogle = Utils.isGoogle(requireContext())
        // The map stub is inflated 100 ms later from the root view's message queue, so initMap and
        // everything after it run after init has returned.
        mBind.root.postDelayed({ initMap() }, 100)
    }

    private fun initMap() {
        if (isGoogle) {
            if (googleView == null) {
                // The stub is inflated only while no view exists, so repeated calls reuse the same
                // map view; only the AMap branch assigns mapView, which onDestroyView later
                // destroys.
                googleView = mBind.googleStub.viewStub?.inflate()
            }
        } else {
            if (gaodeView == null) {
                gaodeView = mBind.gaodeStub.viewStub!!.inflate()
            }
            mapView = gaodeView?.findViewById(R.id.gaode_map_view)
        }
        createMap()
    }

    override fun initMapComplete() {
        // Both calls depend on the gid of the fence passed in the arguments; the geometry arrives
        // asynchronously in parseSuccess.
        GeoFenceGetReq(this, this, this, fenceListVo!!.gid)
        // The adapter is created only here, after the map is ready, so handlers that touch
        // fenceDeviceAdapter assume this has already run.
        fenceDeviceAdapter = FenceDeviceAdapter(mBind.recyclerView, FenceDeviceReq(fenceListVo!!.gid), this, fenceListVo!!.gid)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.other -> {
                bundle = Bundle().apply { putSerializable("FENCE_LIST", fenceListVo) }
                navigationFragment(FenceInfoFragment::class.java, bundle)
            }

            R.id.iv_fence_launch -> {
                isShow = !isShow
                mBind.setShow(isShow)
            }

            R.id.add_device -> {
                bundle = Bundle().apply { putLong("GID", fenceListVo!!.gid) }
                navigationFragment(FenceDeviceFragment::class.java, bundle)
            }

            R.id.iv_edit -> {
                bundle = Bundle().apply { putSerializable("FENCE_LIST", fenceListVo) }
                navigationFragment(FenceRealmFragment::class.java, bundle)
            }
        }
    }


    override fun parseSuccess(requestId: Int, o: Any?, next: Boolean, callBackData: Any?) {
        when (requestId) {
            // fence details response
            1794929928 -> {
                // The details are also stored on the list item, so the FENCE_LIST bundles built in
                // onClick carry the geometry to the info and edit screens.
                details = o as FencedDetailsVo
                fenceListVo?.let {
                    it.fenceDetailsVo = details!!
                }
                if (details != null) {
                    addFence()
                }
            }
        }
    }

    private fun addFence() {
        fenced = if (isGoogle) {
            with(GoogleUtils) { googleMap.drawFence(details!!, fences) }
        } else {
            GaodeUtils.drawFence(aMap, details!!, fences)
        }
        moveCamera()
    }

    private fun moveCamera() {
        val list = ArrayList<DoubleArray>()
        list.addAll(fences)
        // Only Google or AMap markers contribute points; any other value is skipped. For example,
        // 4 fence points and 2 markers give the camera 6 points.
        markers.forEach { (_, value) ->
            val double = when (value) {
                is MarkerGd -> {
                    doubleArrayOf(value.position.latitude, value.position.longitude)
                }

                is Marker -> {
                    doubleArrayOf(value.position.latitude, value.position.longitude)
                }

                else -> {
                    null
                }
            }
            double?.let {
                list.add(it)
            }
        }
        if (isGoogle) {
            with(GoogleUtils) { googleMap.moveDoubleCamera(list) }
        } else {
            GaodeUtils.moveDoubleCamera(aMap, list)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFenceUpdateEvent(event: FenceUpdateEvent) {
        fenceListVo = event.fenceListVo
        fenceListVo?.let {
            // The list item from the event carries no details, so the loaded details are copied
            // onto it once the details response has arrived.
            details?.let { d -> it.fenceDetailsVo = d }
        }
        mBind.fenced = fenceListVo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFenceDeviceEvent(event: FenceDeviceEvent) {
        // The list comes from FenceDeviceFragment after a successful add; the count is refreshed
        // before markers are placed for the new devices.
        fenceDeviceAdapter.addDevice(event.list)
        fenceListVo?.let {
            it.deviceCount = fenceDeviceAdapter.data.size
        }
        onFenceDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFenceDetailsEvent(event: FenceDetailsEvent) {
        details = event.details
        fenceListVo?.let {
            it.fenceDetailsVo = event.details
        }
        // The old shape is removed before addFence draws the new one; otherwise both outlines
        // would stay on the map.
        when (fenced) {
            is Circle -> {
                (fenced as Circle).remove()
            }

            is Polygon -> {
                (fenced as Polygon).remove()
            }

            is GCircle -> {
                (fenced as GCircle).remove()
            }

            is GPolygon -> {
                (fenced as GPolygon).remove()
            }
        }
        addFence()
    }

    override fun onFenceDevice() {
        fenceListVo?.let {
            it.deviceCount = fenceDeviceAdapter.data.size
        }
        // With an empty device list, markers and camera are left unchanged.
        if (fenceDeviceAdapter.data.size > 0) {
            for (fenceDevice in fenceDeviceAdapter.data) {
                fenceDevice.deviceVO?.let { deviceVo ->
                    markers[deviceVo.hid]?.let {
                        // An existing marker is moved to the device's current coordinates;
                        // otherwise a new marker is created and stored only if the helper returned
                        // one.
                        if (isGoogle) {
                            (it as Marker).position = LatLng(deviceVo.latitude, deviceVo.longitude)
                        } else {
                            (it as MarkerGd).position = LatLngGd(deviceVo.latitude, deviceVo.longitude)
                        }
                    } ?: run {
                        val marker = if (isGoogle) {
                            System.out.println(deviceVo.nid)
                            with(GoogleUtils) { googleMap.addDeviceMarker(deviceVo) }
                        } else {
                            GaodeUtils.addDeviceMarker(aMap, deviceVo)
                        }
                        marker?.let { markers[deviceVo.hid] = it }
                    }
                }
            }
            moveCamera()
        }
    }

    override fun onDeleteDevice(deviceVo: DeviceVo?) {
        fenceListVo?.let {
            it.deviceCount = fenceDeviceAdapter.data.size
        }
        deviceVo?.let { deviceVo ->
            markers[deviceVo.hid]?.let {
                // Removal and the camera refit happen only when a marker exists for that hid.
                when (it) {
                    is MarkerGd -> {
                        it.remove()
                    }

                    is Marker -> {
                        it.remove()
                    }
                }
                markers.remove(deviceVo.hid)
                moveCamera()
            }
        }

    }

    override fun onDestroyView() {
        // The fence, including its updated device count and details, is posted before
        // unregistering so the list screen can refresh its item.
        EventBus.getDefault().post(FenceListUpdateEvent(fenceListVo!!))
        EventBus.getDefault().unregister(this)
        mapView?.onDestroy()
        super.onDestroyView()
    }
}
