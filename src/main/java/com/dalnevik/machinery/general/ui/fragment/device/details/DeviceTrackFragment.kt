/*
 * Shows a device's travel track on either a Google or a Gaode map, picked per device by
 * DeviceVo.isGoogle. The user picks a time range with the 1/3/6-hour radio presets or the two date
 * popups, and all of them write the shared startTime and endTime strings. The query button asks
 * the server for the track, and parseSuccess clears the map and replays the returned points. On
 * stop, the Gaode moving overlay is stopped and the device marker is put back.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup

import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.vallato.framework.Config
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.track.TrackVo
import com.dalnevik.machinery.general.databinding.FragmentDeviceTrackBinding
import com.dalnevik.machinery.general.request.device.details.InfoByTwoGpsTimeReq
import com.dalnevik.machinery.general.ui.fragment.BaseMapFragment
import com.dalnevik.machinery.general.utils.GaodeUtils
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.SelectDatePopup

class DeviceTrackFragment : BaseMapFragment<FragmentDeviceTrackBinding>(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private var deviceVo: DeviceVo? = null
    private var isShow = false
    private var movingPointOverlay: MovingPointOverlay? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_track
    }

    override fun init() {
        mBind.rgLast.setOnCheckedChangeListener(this)
        mBind.click = this
        mBind.show = isShow
        isMove = true
        // The device comes from the host activity's "DEVICE" extra. When it is absent, init
        // returns before any map is built, and onStop checks for the same null.
        deviceVo = requireActivity().intent.getSerializableExtra("DEVICE") as DeviceVo?
        if (deviceVo == null) return
        isGoogle = deviceVo!!.isGoogle(requireContext())
        initMap()
    }

    private fun initMap() {
        if (isGoogle) {
            mBind.googleStub.viewStub?.inflate()
        } else {
            // mapView is assigned from the inflated Gaode layout before createMap runs.
            mBind.gaodeStub.viewStub!!.inflate().apply {
                mapView = findViewById(R.id.gaode_map_view)
            }
        }
        createMap()
        if (!isGoogle && !isGoogle) aMap?.uiSettings?.setLogoBottomMargin(DensityUtils.getHeight() - DensityUtils.dip2px("160dp"))
    }

    override fun initMapComplete() {
        if (isGoogle) {
            // Marks the device's last known position once the map is ready.
            with(GoogleUtils) { googleMap.addMarker(deviceVo!!.latitude, deviceVo!!.longitude) }
        } else {
            GaodeUtils.addMarker(aMap, deviceVo!!.latitude, deviceVo!!.longitude)
        }
    }

    private var startTime = ""
    private var endTime = ""

    /**
     * Each preset sets endTime to now and startTime to now minus that many hours, e.g. rb_last_3
     * gives now − 3 × HOUR_MILLIS. An unmatched id, such as the −1 that RadioGroup.clearCheck
     * reports, leaves both times as they were but still rewrites the two text views.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        when (checkedId) {
            R.id.rb_last_1 -> {
                startTime = TimeUtils.getTime(currentTimeMillis - Config.HOUR_MILLIS)
                endTime = TimeUtils.getTime(currentTimeMillis)
            }
            R.id.rb_last_3 -> {
                startTime = TimeUtils.getTime(currentTimeMillis - 3 * Config.HOUR_MILLIS)
                endTime = TimeUtils.getTime(currentTimeMillis)
            }
            R.id.rb_last_6 -> {
                startTime = TimeUtils.getTime(currentTimeMillis - 6 * Config.HOUR_MILLIS)
                endTime = TimeUtils.getTime(currentTimeMillis)
            }
        }
        mBind.tvBegin.text = startTime
        mBind.tvEnd.text = endTime
        mBind.btnQuery.isEnabled = isEnabled()
    }

    /**
     * Querying needs the panel open and both times filled in, so both time strings are non-empty
     * whenever the button can be clicked.
     */
    private fun isEnabled() = isShow && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_launch -> {
                isShow = !isShow
                mBind.show = isShow
                mBind.btnQuery.isEnabled = isEnabled()
            }
            R.id.tv_begin, R.id.tv_end -> {
                // Editing a time by hand unchecks any preset, so no radio button stays selected
                // once the range no longer matches it. The popup opens at the current value.
                mBind.rgLast.clearCheck()
                if (v!!.id == R.id.tv_begin) SelectDatePopup(requireContext(), R.string.begin_time, 0, beginTimeListener).show(startTime) else SelectDatePopup(requireContext(), R.string.end_time, 0, endTimeListener).show(endTime)
            }
            R.id.btn_query -> {
                // The month field of the two times must not differ
                if (endTime.split("-")[1].toInt() != startTime.split("-")[1].toInt()) {
                    Utils.showToast(requireContext(), R.string.nonsupport_cross_month_search)
                    return
                }
                // A start after the end is refused, while equal times pass.
                if (TimeUtils.getMillis(startTime) > TimeUtils.getMillis(endTime)) {
                    Utils.showToast(requireContext(), R.string.start_time_before_end_time)
                    return
                }
                // The fragment is passed for all three observer arguments and the device's hid is
                // sent, and the TrackVo reply is handled in parseSuccess.
                InfoByTwoGpsTimeReq(this, this, this, deviceVo!!.hid, startTime, endTime)
            }
        }
    }

    /**
     * Each popup listener stores the chosen string, shows it, and re-checks whether the query
     * button may be enabled.
     */
    private val beginTimeListener = object : SelectDatePopup.OnSelectDateListener {
        override fun onSelectDate(data: String) {
            startTime = data
            mBind.tvBegin.text = startTime
            mBind.btnQuery.isEnabled = isEnabled()
        }
    }
    private val endTimeListener = object : SelectDatePopup.OnSelectDateListener {
        override fun onSelectDate(data: String) {
            endTime = data
            mBind.tvEnd.text = endTime
            mBind.btnQuery.isEnabled = isEnabled()
        }
    }

    override fun parseSuccess(i: Int, bean: Any?, next: Boolean, callBackData: Any?) {
        when (i) {
            -1112443858 -> {
                val trackVo = bean as TrackVo
                // A null list, or one with fewer than two points, is reported as no data for the
                // period.
                if (trackVo.lineArray == null || trackVo.lineArray!!.size <= 1) {
                    Utils.showToast(requireContext(), R.string.time_period_no_data)
                } else {
                    // Setting isShow to false folds the panel and, through isEnabled, also
                    // disables the button.
                    isShow = false
                    mBind.show = isShow
                    mBind.btnQuery.isEnabled = isEnabled()
                    if (isGoogle) {
                        // The map is cleared first so that the previous marker and track do not
                        // stay under the replay.
                        googleMap?.clear()
                        with(GoogleUtils) { googleMap.trackReplay(trackVo.lineArray!!) }
                    } else {
                        aMap?.clear(true)
                        // The Gaode overlay is kept so that onStop can stop and destroy its
                        // animation.
                        movingPointOverlay = GaodeUtils.trackReplay(aMap, trackVo.lineArray!!)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (deviceVo == null) return
        if (isGoogle) {
            // The Google branch only re-adds the marker, because it keeps no moving overlay.
            if (googleMap != null) with(GoogleUtils) { googleMap.addMarker(deviceVo!!.latitude, deviceVo!!.longitude) }
        } else {
            movingPointOverlay?.stopMove()
            movingPointOverlay?.destroy()
            if (aMap != null) GaodeUtils.addMarker(aMap, deviceVo!!.latitude, deviceVo!!.longitude)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
