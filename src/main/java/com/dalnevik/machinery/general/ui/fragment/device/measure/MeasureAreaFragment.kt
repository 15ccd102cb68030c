/*
 * Runs one device's area-measuring session on a map, showing live area, elapsed time, speed and
 * signal. On init it registers for push messages and asks for device details; that reply picks the
 * Google or Gaode map, builds it and asks for the measuring status. A status reply restores the
 * timer from the session's begin time and loads the track since then into MetersMuUtils. Start and
 * stop buttons send requests whose replies feed the shared amid; finishing leads to an area count,
 * a map screenshot, a dialog, an image upload and finally attaching the first uploaded path to
 * amid. Pushes of type "areaMu" add live points while the session runs.
 */
package com.dalnevik.machinery.general.ui.fragment.device.measure

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.SpannableUtils
import com.vallato.framework.utils.TimeUtils
import com.google.gson.Gson
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceAreaVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.area.AreaMuVo
import com.dalnevik.machinery.general.bean.device.area.AreaStausVo
import com.dalnevik.machinery.general.bean.device.track.TrackVo
import com.dalnevik.machinery.general.bean.push.PushVo
import com.dalnevik.machinery.general.databinding.FragmentMeasureAreaBinding
import com.dalnevik.machinery.general.map.MetersMuUtils
import com.dalnevik.machinery.general.push.PushCallback
import com.dalnevik.machinery.general.push.PushManage
import com.dalnevik.machinery.general.request.basic.UploadImageReq
import com.dalnevik.machinery.general.request.device.area.AreaCountStartReq
import com.dalnevik.machinery.general.request.device.area.AreaCountStatusReq
import com.dalnevik.machinery.general.request.device.area.AreaMuCountFinishReq
import com.dalnevik.machinery.general.request.device.area.CountAreaMuReq
import com.dalnevik.machinery.general.request.device.area.UpdateAreaMuCountImageReq
import com.dalnevik.machinery.general.request.device.details.DeviceDetailsReq
import com.dalnevik.machinery.general.request.device.details.InfoByTwoGpsTimeReq
import com.dalnevik.machinery.general.request.device.details.MonitorRemoveReq
import com.dalnevik.machinery.general.ui.fragment.BaseMapFragment
import com.dalnevik.machinery.general.utils.DataUtils
import com.dalnevik.machinery.general.utils.GaodeUtils
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.MeasureAreaDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/***
 * 测量面积
 */
class MeasureAreaFragment : BaseMapFragment<FragmentMeasureAreaBinding>(), View.OnClickListener {
    /**
     * Holds the single ticking coroutine; startTimer cancels any previous one before launching, so
     * only one loop counts at a time.
     */
    var job: Job? = null //计时器
    /**
     * Seconds since the session began: restored from the server's begin time, reset to 0 on a new
     * start, then raised by one each timer tick.
     */
    var elapsedSeconds: Long = 0L // 全局计时
    private var isReceive = false
    private var deviceVo: DeviceVo? = null //设备信息
    private var deviceAreaVo: DeviceAreaVo? = null //设备轨迹信息
    private var metersMuUtils: MetersMuUtils? = null // 测量面积工具类
    /**
     * Label and unit are read from string resources on first use in getMuSpannable, which checks
     * only currentArea for emptiness.
     */
    private var currentArea = "" // 当前测亩
    private var muUnit = "" // 测亩单位
    /**
     * Id of the current measuring session, set by the start or status reply and passed to the
     * finish, count and image-update requests; it stays 0 until one of those replies arrives.
     */
    private var amid: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_measure_area
    }

    /**
     * The map is not built here; it is created only after the device-details reply, so push points
     * that arrive earlier reach a null metersMuUtils and are dropped.
     */
    override fun init() {
        mBind?.type = 0
        mBind?.click = this
        PushManage.get().register(this, mPushCallback)
        //默认隐藏全屏、右侧设备信息栏、停止
        mBind?.type = 0
        mBind?.zoom = false
        // An empty DeviceAreaVo lets initData show a speed before any push arrives.
        deviceAreaVo = DeviceAreaVo()//防止空指针
        mBind.tvMu.text = "0.00"
        mBind.tvMinMu.text = getMuSpannable("0.00")
        deviceVo = getSerializableCompat(requireArguments(), "DEVICE", DeviceVo::class.java)
        if (deviceVo != null) {
            isGoogle = deviceVo!!.isGoogle(requireContext())
            DeviceDetailsReq(this, this, this, deviceVo!!.hid)
        }
        initData()
    }

    /**
     * Speed comes from deviceAreaVo and signal from deviceVo; it runs once with the argument
     * device and again after the details reply replaces it.
     */
    private fun initData() {
        deviceAreaVo?.let {
            mBind.tvSpeed.text = SpannableUtils.getSpannable("${it.speed} km/h", "km/h", R.color.c_a3a3a3, DensityUtils.sp2px("14sp"))
        }

        deviceVo?.let {
            mBind.tvSignal.setText(DataUtils.getSignalText(it))
            mBind.tvSignal.setCompoundDrawables(DataUtils.getSignal(it), null, null, null)
        }
    }

    /**
     * Each stub is inflated only once; the Gaode branch also looks up the MapView inside the
     * inflated layout before createMap builds the map.
     */
    private fun initMap() {
        if (isGoogle) {
            if (googleView == null) {
                googleView = mBind.googleStub.viewStub?.inflate()
            }
        } else {
            if (gaodeView == null) {
                gaodeView = mBind.gaodeStub.viewStub!!.inflate()
            }
            mapView = gaodeView?.findViewById<MapView>(R.id.gaode_map_view)
        }
        createMap()
    }

    /**
     * MetersMuUtils is created only here, after the map is ready, using aMap and the area
     * callback.
     */
    override fun initMapComplete() {
        aMap?.let {
            it.mapType = AMap.MAP_TYPE_SATELLITE
        }
        deviceVo?.let {
            moveCamera(it)
        }
        metersMuUtils = MetersMuUtils(aMap, callback)
    }

    private fun moveCamera(device: DeviceVo) {
        if (isGoogle) {
            with(GoogleUtils) { googleMap.addMarker(device, 16f) }
        } else {
            GaodeUtils.addMarker(aMap, device, 16f)
        }
    }

    //测面积回调
    private val callback = MetersMuUtils.Callback { muValue ->
        val formattedMu: String = Utils.format(muValue.toFloat(), 2)
        mBind.tvMu?.text = formattedMu // 显示实时面积
        mBind?.tvMinMu?.setText(getMuSpannable(formattedMu)) // 显示实时面积
    }

    /**
     * Builds "label, newline, value, space, unit" and styles the range from index 4 to two
     * characters before the end. For example, a 3-character label, "0.00" and a 1-character unit
     * give length 10, and the range 4 to 8 covers exactly "0.00". The fixed offsets match the
     * number only for that label and unit length.
     */
    private fun getMuSpannable(mu: String): SpannableStringBuilder {
        if (TextUtils.isEmpty(currentArea)) {
            currentArea = getString(R.string.current_area)
            muUnit = getString(R.string.mu)
        }
        val text = "$currentArea\n$mu $muUnit"
        val spannable = SpannableStringBuilder(text)
        val startIndex = 4
        val endIndex = text.length - 2
        //设置颜色
        spannable.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.c_171717)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置大字体
        spannable.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px("20sp")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置加粗
        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_title -> {
                popBackStack()
            }
            R.id.tv_record -> {
                deviceVo?.let {
                    val bundle = Bundle()
                    bundle.putLong("HID", it.hid)
                    bundle.putLong("NID", it.nid)
                    navigationFragment(MeasureRecordFragment::class.java, bundle)
                }
            }
            // zoom switches between the full view and the small area display; tapping the small
            // display switches back.
            R.id.zoom_out -> {
                mBind?.zoom = true
            }
            R.id.tv_min_mu -> {
                mBind?.zoom = false
            }
            R.id.btn_start -> {
                deviceVo?.let {
                    // Status code 2 marks an offline device; the return exits onClick without
                    // sending a request.
                    if (it.statusCode == 2) { //2离线
                        CommonsUtils.showTips(requireContext(), R.string.device_offline)
                        return
                    }
                    AreaCountStartReq(this, this, this, it.hid, it.nid)
                }
            }
            R.id.btn_stop -> {
                deviceVo?.let {
                    if (it.statusCode == 2) { //2离线
                        CommonsUtils.showTips(requireContext(), R.string.device_offline)
                        return
                    }
                    // Uses the amid learned from the start or status reply.
                    AreaMuCountFinishReq(this, this, this, it.hid, it.nid, amid)
                }
            }
            R.id.rb_pause -> {}
        }
    }

    /**
     * Replies are dispatched by request id and chain into each other: details lead to status,
     * status to the track, finish to the count, the count to the upload, and the upload to the
     * image update.
     */
    override fun parseSuccess(requestId: Int, data: Any?, isAll: Boolean, callBackData: Any?) {
        when (requestId) {
            1062263314 -> { // 设备详情
                data ?: return
                dismissLoading()
                deviceVo = (data as DeviceVo)
                isGoogle = deviceVo!!.isGoogle(requireContext())
                initData()
                initMap()
                // Asked only once the map exists, so a running session can be redrawn on it.
                AreaCountStatusReq(this, this, this, deviceVo!!.hid, deviceVo!!.nid)
            }
            -1828421366 -> { // 测亩状态
                data ?: return
                val areaStausVo = data as AreaStausVo
                amid = areaStausVo.amid
                mBind.type = 1
                elapsedSeconds = (System.currentTimeMillis() - areaStausVo.beginTime) / 1000
                mBind.tvDuration.text = Utils.formatSeconds(elapsedSeconds)
                startTimer()
                InfoByTwoGpsTimeReq(this, this, this, deviceVo!!.hid, areaStausVo.beginTime, System.currentTimeMillis())
            }
            // The previous drawing is cleared before a new session; if amid is not positive, the
            // screen stays in idle mode.
            1047489374 -> { // 开始测亩
                //重置
                metersMuUtils?.clear()
                metersMuUtils?.remove()
                amid = data as Long
                if (amid > 0) {
                    mBind?.type = 1
                    mBind.tvDuration.text = "00:00:00"
                    resetTimer()
                    startTimer()
                }
            }
            -1112443858 -> { // 轨迹数据
                val trackVo = data as TrackVo
                // A track is drawn only when it has at least two points.
                if (trackVo.lineArray != null && trackVo.lineArray!!.size > 1) {
                    metersMuUtils?.addPointList(trackVo.lineArray)
                }

            }
            -1068304047 -> { // 结束测亩
                stopTimer()
                mBind.type = 0
                MonitorRemoveReq(deviceVo!!.nid)
                CountAreaMuReq(this, this, this, amid)
            }
            // The screenshot comes from the Gaode map only; if aMap or the bitmap is null, no
            // dialog is shown and nothing is uploaded. The file name includes the system time.
            671964442 -> { // 计算面积
                val areaMuVo = data as AreaMuVo
                lifecycleScope.launch {
                    val bitmap = aMap?.let { with(GaodeUtils) { it.takeScreenshotSuspend() } }
                    bitmap?.let {
                        val imageName = "view_" + TimeUtils.getSystemTime() + "_.jpg"
                        val file = Utils.saveBitmap(requireContext(), it, imageName, true)
                        file?.let { itt ->
                            MeasureAreaDialog(requireContext(), areaMuVo.areaMu, itt).show()
                            val files: MutableList<File> = ArrayList()
                            files.add(itt)
                            UploadImageReq(this@MeasureAreaFragment, this@MeasureAreaFragment, files)
                        }
                    }
                }
            }
            // Only the first returned path is attached to session amid.
            1899954820 -> { // 上传图片
                val paths = data as List<String>
                if (paths.isNotEmpty()) {
                    UpdateAreaMuCountImageReq(amid, paths[0])
                }
            }
        }
    }

    /**
     * The first tick comes after one second, because the caller has already shown the current
     * value. The loop runs in its own Main scope, not the lifecycle scope, so it ends only through
     * stopTimer.
     */
    private fun startTimer() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            while (true) {
                elapsedSeconds++
                mBind.tvDuration.text = Utils.formatSeconds(elapsedSeconds)
                delay(1000)
            }
        }
    }

    /**
     * Besides stopping the count, this clears the drawn measurement.
     */
    private fun stopTimer() {
        job?.cancel()
        job = null
        metersMuUtils?.clear()
    }

    private fun resetTimer() {
        elapsedSeconds = 0L
    }

    /**
     * The timer is stopped here because its loop writes to the binding's duration view.
     */
    override fun onDestroyView() {
        destroy()
        stopTimer()
        EventBus.getDefault().unregister(this)
        if (deviceVo != null) {
            MonitorRemoveReq(deviceVo!!.nid)
        }
        super.onDestroyView()
    }

    /**
     * Parses each push message as JSON; only type "areaMu" updates speed and location and adds a
     * point to the measurement.
     */
    private val mPushCallback: PushCallback = object : PushCallback {
        override fun onCustomMessage(data: String) {
            if (!TextUtils.isEmpty(data)) {
                val vogps = Gson().fromJson(data, PushVo::class.java)
                if (TextUtils.equals(vogps.type, "areaMu")) {
                    mBind?.tvLocation?.visibility = View.VISIBLE
                    val areaVo = Gson().fromJson(vogps.data, DeviceAreaVo::class.java)
                    if (areaVo != null) {
                        mBind.tvSpeed.text = SpannableUtils.getSpannable("${areaVo.speed} km/h", "km/h", R.color.c_a3a3a3, DensityUtils.sp2px("14sp"))
                        mBind.tvLocation.setText(DataUtils.getLocationText(areaVo.signal))
                        mBind.tvLocation.setCompoundDrawables(AppUtils.getDrawable(DataUtils.getLocationDraw(areaVo.signal)), null, null, null)
                    }
                    if (areaVo != null) metersMuUtils?.addPoint(areaVo.latitude, areaVo.longitude, areaVo.speed) // 添加到轨迹中
                }
            }
        }
    }
}
