/*
 * Shows one machine's overview page: it loads the device named in the host activity's intent,
 * draws it on a Gaode or Google map, and offers lock, power, mode, speed and navigation actions.
 * `init` registers for EventBus and push messages, then after a short delay `load` sends the
 * details, real-time info and basic-info requests. Every response comes back through
 * `parseSuccess`, keyed by request code, which fills `deviceVo`, `baseInfoVo` and `deviceInfo` and
 * refreshes the two adapters. A successful command triggers a basic-info refresh three seconds
 * later. Unlocking without network falls back to a Bluetooth popup once permissions are granted
 * and a key has been synced.
 */
package com.dalnevik.machinery.general.ui.fragment.device.details

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.SpannableUtils
import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.commons.popup.SelectPopupWindow
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.details.DeviceOperateAdapter
import com.dalnevik.machinery.general.adapter.device.details.RealTimeInfoAdapter
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.BaseInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.TodoVo
import com.dalnevik.machinery.general.bean.device.lock.DeviceKeyVo
import com.dalnevik.machinery.general.bean.push.NoticeClickVo
import com.dalnevik.machinery.general.bean.push.PushVo
import com.dalnevik.machinery.general.databinding.FragmentDeviceOverviewBinding
import com.dalnevik.machinery.general.event.device.BleSuccessEvent
import com.dalnevik.machinery.general.event.device.DeviceEvent
import com.dalnevik.machinery.general.event.device.DeviceNameEvent
import com.dalnevik.machinery.general.event.device.DevicePageCurrentEvent
import com.dalnevik.machinery.general.event.device.DevicePageEnabledEvent
import com.dalnevik.machinery.general.event.device.DeviceUnLockEvent
import com.dalnevik.machinery.general.push.PushCallback
import com.dalnevik.machinery.general.push.PushManage
import com.dalnevik.machinery.general.request.device.details.ControlPowerModeReq
import com.dalnevik.machinery.general.request.device.details.ConverterRpmSetReq
import com.dalnevik.machinery.general.request.device.details.DeviceBasicInfoReq
import com.dalnevik.machinery.general.request.device.details.DeviceDetailsReq
import com.dalnevik.machinery.general.request.device.details.DeviceInfoReq
import com.dalnevik.machinery.general.request.device.details.MonitorAddReq
import com.dalnevik.machinery.general.request.device.details.MonitorRemoveReq
import com.dalnevik.machinery.general.request.device.lock.DeviceLockReq
import com.dalnevik.machinery.general.request.device.lock.SyncByBleReq
import com.dalnevik.machinery.general.ui.activity.GeneralMainActivity
import com.dalnevik.machinery.general.ui.fragment.BaseMapFragment
import com.dalnevik.machinery.general.ui.fragment.device.expense.DeviceExpenseListFragment
import com.dalnevik.machinery.general.ui.fragment.device.measure.MeasureAreaFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ConfirmPaymentFragment
import com.dalnevik.machinery.general.utils.GaodeUtils
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.MapNavigationUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.DeviceBlePopup
import com.dalnevik.machinery.general.weight.popup.DeviceLockPopup
import com.dalnevik.machinery.general.weight.popup.InputPopup

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Several listener interfaces route user choices back here: dialog confirmations arrive in
 * `onConfirm` by a numeric type, lock-popup results in `onDeviceLock`, speed input in `onInput`,
 * and permission grants in `onPermission`.
 */
class DeviceOverviewFragment : BaseMapFragment<FragmentDeviceOverviewBinding>(),
    SpannableUtils.OnSpanClickListener,
    OnItemClickListener,
    View.OnClickListener,
    DeviceLockPopup.OnDeviceLockListener,
    TipsDialog.OnTipsListener,
    InputPopup.OnInputListener, ApplyPermission.OnPermissionListener {
    private lateinit var infoAdapter: RealTimeInfoAdapter
    /**
     * Nullable because it is rebuilt on every `initData` call, which happens again after each
     * device-details response.
     */
    private var operateAdapter: DeviceOperateAdapter? = null
    private var deviceVo: DeviceVo? = null
    private var baseInfoVo: BaseInfoVo? = null
    private var deviceInfo: DeviceInfoVo? = null
    private lateinit var navigation: String
    /**
     * Status labels from `device_status_array`, loaded lazily; a `statusCode` of 1 reads index 0,
     * 2 reads index 1, and so on.
     */
    private var status: Array<String>? = null
    /**
     * Whether the expandable panel bound through `setShow` is open; `initData` closes it and the
     * `iv_launch` click toggles it.
     */
    private var isShow: Boolean = false
    /**
     * Set before each lock or power-mode command so the next basic-info response dismisses loading
     * and shows one success toast, then it is cleared.
     */
    private var isBasicInfo: Boolean = false
    private var monitorAddReq: MonitorAddReq? = null
    /**
     * Kept so the same basic-info request can be re-run with `startRequest` after a command
     * succeeds.
     */
    private var deviceBasicInfoReq: DeviceBasicInfoReq? = null
    private var deviceKeyVo: DeviceKeyVo? = null
    private var mGeneralMainActivity: GeneralMainActivity? = null
    private var blePopup: DeviceBlePopup? = null
    /**
     * Copied from whichever intent extra `load` found, and stamped onto each real-time info result
     * so the adapter and intent carry the same value.
     */
    var ntid: Int = 0
    /**
     * Holds the value from `onInput` until the set-speed response says whether to apply it.
     */
    private var speed = 0
    /**
     * String resources passed to `ApplyPermission` for the location and Bluetooth requests made
     * when unlocking offline.
     */
    var elements: List<Int> = arrayListOf(R.string.location_permission_tips, R.string.ble_permission_tips)

    var infoWindow: View? = null
    private var tvInfo: TextView? = null
    /**
     * Gaode adapter that supplies the whole info window: it reuses the lazily inflated view and
     * fills it with the device's formatted location time, so `deviceVo` must already be set when a
     * marker window opens.
     */
    private val mInfoWindowAdapter: AMap.InfoWindowAdapter = object : AMap.InfoWindowAdapter {
        override fun getInfoWindow(p0: Marker?): View? {
            infoWindow()
            tvInfo?.text =
                Utils.getLocationTimeFormat(requireContext(), deviceVo!!.locationTime)
            return infoWindow
        }

        override fun getInfoContents(p0: Marker?): View? {
            return null
        }

    }
    /**
     * Google adapter that supplies only the window contents from the same shared view, leaving
     * `getInfoWindow` null so the map keeps its default frame.
     */
    private var mGoogleInfoWindowAdapter: GoogleMap.InfoWindowAdapter =
        object : GoogleMap.InfoWindowAdapter {
            override fun getInfoContents(p0: com.google.android.gms.maps.model.Marker): View? {
                infoWindow()
                tvInfo?.text =
                    Utils.getLocationTimeFormat(requireContext(), deviceVo!!.locationTime)
                return infoWindow
            }

            override fun getInfoWindow(p0: com.google.android.gms.maps.model.Marker): View? {
                return null
            }

        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_overview
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes this fragment is only ever hosted by `GeneralMainActivity`; the
        // reference is later handed to the Bluetooth popup.
        mGeneralMainActivity = context as GeneralMainActivity
    }

    /**
     * `isMove` is set for the base map class before any map is created.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        isMove = true
        PushManage.get().register(this, pushCallback)
        // Binding, click wiring and all requests run 200 ms after `init`, so nothing is clickable
        // or loading before that delay ends.
        mBind.root.postDelayed({
            mBind.click = this
            mBind.setShow(isShow)
            navigation = getString(R.string.navigation)
            load()
        }, 200)
    }

    private fun load() {
        var hid: Long = 0
        var appid: Int = 0
        if (requireActivity().intent.hasExtra("DEVICE")) {
            deviceVo = requireActivity().intent.getSerializableExtra("DEVICE")
                    as DeviceVo?
            hid = deviceVo!!.hid
            ntid = deviceVo!!.ntid
            appid = deviceVo!!.appid
        } else if (requireActivity().intent.hasExtra("TODO")) {
            val todoVo = requireActivity().intent.getSerializableExtra("TODO")
                    as? TodoVo ?: return
            hid = todoVo.hid
            ntid = todoVo.ntid
            appid = todoVo.appid
        } else if (requireActivity().intent.hasExtra("NOTICE")) {
            val clickVo =
                requireActivity().intent.getSerializableExtra("NOTICE") as NoticeClickVo
            hid = clickVo.hid
            ntid = clickVo.ntid
            appid = clickVo.appid
        }
        // With no positive `hid`, the adapter is not created and no requests go out.
        if (hid > 0) {
            infoAdapter = RealTimeInfoAdapter(mBind.recyclerInfo, ntid, appid)
            DeviceDetailsReq(this, this, this, hid)
            DeviceInfoReq(this, this, this, hid, ntid, appid)
            // Created with a null first argument and kept in a field, unlike the two requests
            // above, so it can be restarted after commands.
            deviceBasicInfoReq = DeviceBasicInfoReq(null, this, this, hid)
        }
        // Pre-fills the page from the intent's device while the details request is still running.
        deviceVo?.let {
            infoAdapter.setDevice(it)
            initData()
            isGoogle = deviceVo!!.isGoogle(requireContext())
        }
    }

    /**
     * Rebuilds the header text and operation list from `deviceVo`, and reapplies `baseInfoVo` if
     * the basic-info response arrived first, so the two responses can come back in either order.
     */
    private fun initData() {
        if (status == null) {
            status = AppUtils.getArray(context, R.array.device_status_array)
        }
        mBind.tvStatus.text =
            if (status != null) status!![deviceVo!!.statusCode - 1] ?: "" else ""
        mBind.tvAddress.highlightColor = 0
        mBind.tvAddress.movementMethod = LinkMovementMethod.getInstance()
        // The navigation word is appended after the address and made a clickable colored span that
        // calls back to `onSpanClick`; the link movement method and a zero highlight color make
        // the span clickable without a visible tap highlight.
        mBind.tvAddress.text = SpannableUtils.getSpannableColor(
            "${deviceVo!!.address} $navigation",
            navigation,
            R.color.c_0096ff,
            true,
            this
        )
        operateAdapter = DeviceOperateAdapter(mBind.recyclerView, deviceVo!!).apply {
            onItemClickListener = this@DeviceOverviewFragment
        }
        baseInfoVo?.let {
            operateAdapter?.setBaseInfo(it)
            infoAdapter.setBaseInfo(baseInfoVo)
        }
        isShow = false
        mBind.setShow(isShow)
    }


    /**
     * Each view stub is inflated at most once, because the stored view is checked first; only the
     * Gaode path hands its `MapView` to the base class before `createMap`.
     */
    private fun initMap() {
        var mapView: MapView? = null
        if (isGoogle) {
            if (googleView == null) {
                googleView = mBind.googleStub.viewStub?.inflate()
            }
        } else {
            if (gaodeView == null) {
                gaodeView = mBind.gaodeStub.viewStub!!.inflate()
            }
            mapView = gaodeView?.findViewById<MapView>(R.id.gaode_map_view)
            this.mapView = mapView
        }
        createMap()
        if (!isGoogle) {
            // Places the Gaode logo 160 dp above the bottom of the screen: for example, on a 2000
            // px high screen where 160 dp is 480 px, the margin is 1520 px.
            aMap?.uiSettings?.setLogoBottomMargin(DensityUtils.getHeight() - DensityUtils.dip2px("160dp"))
        }
    }

    /**
     * Runs after the base class has a map: it installs the matching info-window adapter, centers
     * on the device if known, and ends the loading state.
     */
    override fun initMapComplete() {
        if (isGoogle) {
            googleMap?.setInfoWindowAdapter(mGoogleInfoWindowAdapter)
        } else {
            aMap?.setInfoWindowAdapter(mInfoWindowAdapter)
        }
        deviceVo?.let { moveCamera(it) }
        dismissLoading()
    }

    private fun moveCamera(device: DeviceVo) {
        if (isGoogle) {
            // `moveCamera` here is a `GoogleUtils` extension on `GoogleMap`, so `with` puts it in
            // scope.
            with(GoogleUtils) { googleMap.moveCamera(device) }
        } else {
            GaodeUtils.moveCamera(aMap, device, true)
        }
    }

    override fun onSpanClick() {
        navigate()
    }

    /**
     * When `getMapList` is empty the title switches to the `navigate_tips` string; otherwise the
     * chosen index picks the map app name passed to `navigation` with the device.
     */
    private fun navigate() {
        val mapList = MapNavigationUtils.get().getMapList(requireContext())
        val string = AppUtils.getString(
            context, if (mapList.size > 0) R.string.navigation else R.string.navigate_tips
        )
        SelectPopupWindow.init(requireContext()).title(
            string,
            15,
            R.color.c_6d707a,
            R.drawable.back_photo_bottom_line
        ).size(20)
            .color(R.color.c_26292e)
            .back(R.drawable.back_photo_bottom_line)
            .cancel(R.string.cancel, 20, R.color.c_fa2d1c)
            .select(mapList).listener {
                MapNavigationUtils.get()
                    .navigation(requireContext(), mapList[it] as String, deviceVo!!)
            }.show()
    }

    /**
     * A device locked by the manufacturer (`lockByAdmin` above 0) only gets a tip; otherwise a
     * confirm dialog of type 0 leads to `onConfirm`.
     */
    private fun unLock() {
        if (deviceVo!!.lockByAdmin > 0) {
            CommonsUtils.showTips(requireContext(), R.string.manufacturer_lock_tips)
            return
        }
        CommonsUtils.showTips(
            requireContext(),
            R.string.device_unlock,
            R.string.device_unlock_tips,
            0,
            this
        )
    }

    /**
     * Matches on the row title against localized strings, so an operation only reacts if the
     * adapter's titles equal these resources exactly; an unmatched title does nothing.
     */
    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val title = operateAdapter!!.data[position].title
        when (title) {
            getString(R.string.lock) -> {
                // The popup receives `canVersion` and reports the chosen lock values back through
                // `onDeviceLock`.
                DeviceLockPopup(
                    requireContext(),
                    deviceVo!!.canVersion,
                    this
                ).show()
            }
            getString(R.string.unlock) -> {
                unLock()
            }
            getString(R.string.on) -> {
                // Dialog types 1 to 4 here must match the branches in `onConfirm`.
                CommonsUtils.showTips(
                    requireContext(),
                    R.string.on_device,
                    R.string.on_device_tips,
                    1,
                    this
                )
            }
            getString(R.string.off) -> {
                CommonsUtils.showTips(
                    requireContext(),
                    R.string.off_device,
                    R.string.off_device_tips,
                    2,
                    this
                )
            }
            getString(R.string.performance_mode) -> {
                CommonsUtils.showTips(
                    requireContext(),
                    R.string.performance_mode,
                    R.string.performance_mode_tips,
                    3,
                    this
                )
            }
            getString(R.string.energy_saving_mode) -> {
                CommonsUtils.showTips(
                    requireContext(),
                    R.string.energy_saving_mode,
                    R.string.energy_saving_mode_tips,
                    4,
                    this
                )
            }
            getString(R.string.auth) -> {
                navigationFragment(DeviceAuthFragment::class.java)

            }
            getString(R.string.set_rmp) -> {
                InputPopup(
                    requireContext(),
                    InputPopup.INPUT.SET_RMP,
                    "",
                    this
                ).show()
            }
            getString(R.string.renewal) -> {
                navigationFragment(
                    ConfirmPaymentFragment::class.java,
                    Bundle().apply {
                        // Payment expects a serializable list of hids, here holding just this one
                        // device.
                        val list = mutableListOf<Long>()
                        list.add(deviceVo!!.hid)
                        putSerializable("HIDS", list as Serializable)
                    })
            }
            getString(R.string.land_area_measure) -> {
                navigationFragment(
                    MeasureAreaFragment::class.java,
                    Bundle().apply { putSerializable("DEVICE", deviceVo) })
            }
            getString(R.string.expense_item) -> {
                navigationFragment(
                    DeviceExpenseListFragment::class.java,
                    Bundle().apply {
                        putSerializable("DEVICE", deviceVo)
                    }
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_launch -> {
                isShow = !isShow
                mBind.setShow(isShow)
            }
            R.id.control_more -> {
                navigationFragment(DeviceMoreOperationFragment::class.java)
            }
            R.id.info_more -> {
                // Asks the surrounding pager, through EventBus, to switch to page index 2.
                EventBus.getDefault().post(DevicePageCurrentEvent(2))
            }
        }
    }

    /**
     * Forwards the popup's values unchanged, with the device ids and `canVersion`, and flags the
     * follow-up basic-info refresh.
     */
    override fun onDeviceLock(lockType: Int, parmTod: Int, rand: String, exectTime: Long) {
        isBasicInfo = true
        DeviceLockReq(
            this,
            this,
            this,
            deviceVo!!.nid,
            deviceVo!!.hid,
            lockType,
            parmTod,
            rand,
            exectTime,
            deviceVo!!.canVersion
        )
    }

    /**
     * 对话框确认
     * 操作 0：解锁、1：开机、2：关机、3：性能模式、4：节能模式
     */
    override fun onConfirm(type: Int) {
        when (type) {
            0 -> {//解锁
                // With network, the unlock goes to the server; the lock type depends on
                // `canVersion`, for example 1.0 sends 33 and any other value sends 2.
                if (Utils.isNetworkAvailable(requireContext())) {
                    isBasicInfo = true
                    DeviceLockReq(
                        this,
                        this,
                        this,
                        deviceVo!!.nid,
                        deviceVo!!.hid,
                        if (deviceVo!!.canVersion == 1f) 33 else 2
                    )
                    return
                }
                // Without network, GPS, location and Bluetooth permissions are requested; a grant
                // leads to `onPermission` and then the Bluetooth popup.
                ApplyPermission.get().cancel().gps().listener(this)
                    .elements(elements)
                    .location().bluetooth().permission()
            }

            1, 2 -> {
                isBasicInfo = true
                DeviceLockReq(
                    this,
                    this,
                    this,
                    deviceVo!!.nid,
                    deviceVo!!.hid,
                    if (type == 1) 2 else 1
                )
            }
            3, 4 -> {
                isBasicInfo = true
                ControlPowerModeReq(
                    this,
                    this,
                    this,
                    deviceVo!!.hid,
                    if (type == 3) 0 else 1
                )
            }
        }
    }

    override fun parseSuccess(code: Int, result: Any?, next: Boolean, callBackData: Any?) {
        when (code) {
            // 设备详情
            1062263314 -> {
                // The device-details branch replaces `deviceVo` with the server copy and then
                // drives the rest of the page from it.
                deviceVo = result as DeviceVo
                initMap()
                if (deviceVo != null && deviceVo!!.areaMu == 1) {
                    infoAdapter.setAreaMu()
                }
                monitorAddReq = MonitorAddReq(this, deviceVo!!.nid)
                mBind.device = deviceVo
                // Writing the device back into the activity intent lets later reads of the DEVICE
                // extra see the loaded copy.
                requireActivity().intent.putExtra("DEVICE", deviceVo)
                EventBus.getDefault().post(DeviceEvent(deviceVo!!))
                infoAdapter.setDevice(deviceVo!!)
                isGoogle = deviceVo!!.isGoogle(requireContext())
                // The Bluetooth key is looked up by serial number; if none is stored, a sync
                // request is sent and its result is saved in the key-sync branch below.
                deviceKeyVo = GeneralAppApplication.get().preferences.getDeviceKey(deviceVo?.sn)
                //没有时主动同步
                if (deviceKeyVo == null) {
                    deviceVo?.sn?.let { SyncByBleReq(this, null, it) }
                }
                // Copies `lockByAdmin` into the basic info if that arrived earlier; the basic-info
                // branch does the same, so whichever response comes second sees the value.
                deviceVo?.lockByAdmin?.let { baseInfoVo?.lockByAdmin = it }
                initData()
            }
            // 基础信息
            1195058840 -> {
                baseInfoVo = result as BaseInfoVo
                deviceVo?.lockByAdmin?.let { baseInfoVo?.lockByAdmin = it }
                infoAdapter.setBaseInfo(baseInfoVo)
                operateAdapter?.setBaseInfo(baseInfoVo)
                mBind.tvStatus.text =
                    if (status != null) status!![baseInfoVo?.statusCode!! - 1] ?: "" else ""
                if (isBasicInfo) {
                    dismissLoading()
                    isBasicInfo = false
                    Utils.showIconToast(requireContext(), true, R.string.success)
                }
            }
            // 锁控制、功率模式
            19129373, 1921363219 -> {
                if (TextUtils.equals(result as String, "success")) {
                    // A command result of "success" only schedules a basic-info refresh after 3000
                    // ms; the success toast and loading dismissal then come from the basic-info
                    // branch through `isBasicInfo`.
                    mBind.root.postDelayed(
                        {
                            deviceBasicInfoReq?.startRequest()
                        },
                        3000
                    )

                } else {
                    Utils.showIconToast(requireContext(), false, R.string.failed)
                }
            }
            // 实时信息
            1625846202 -> {
                // A null real-time result leaves the previous `deviceInfo` in place.
                result ?: return
                deviceInfo = result as DeviceInfoVo
                deviceInfo?.ntid = ntid
                // Stored in the intent under DEVICE_INFO alongside the device, for other readers
                // of the activity intent.
                requireActivity().intent.putExtra("DEVICE_INFO", deviceInfo)
                infoAdapter.setDeviceInfo(deviceInfo!!)
            }
            // 设置转速
            600501771 -> {
                if (TextUtils.equals(result as String, "success")) {
                    Utils.showIconToast(requireContext(), true, R.string.success)
                    // speed was stored in onInput() before the request. It is copied into
                    // deviceInfo and the live-data row only on success.
                    deviceInfo!!.speed = speed.toFloat()
                    infoAdapter.refreshSpeed(speed)
                } else {
                    Utils.showIconToast(requireContext(), false, R.string.failed)
                }
            }
            // 蓝牙钥匙同步
            1817650261 -> {
                result ?: return
                deviceKeyVo = result as DeviceKeyVo
                // Saved under the device serial number, so the next details response finds the key
                // without syncing again.
                GeneralAppApplication.get().preferences.saveKey(deviceVo!!.sn, deviceKeyVo)
            }
        }
    }

    /**
     * Posts false on press and true on release or cancel, so the page-enabled state stays off
     * exactly while a finger is on the map.
     */
    override fun onTouch(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                EventBus.getDefault().post(DevicePageEnabledEvent(false))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                EventBus.getDefault().post(DevicePageEnabledEvent(true))
            }
        }
    }

    override fun onCancel() {
    }

    /**
     * The value is kept in `speed` and only applied to the display when the set-speed response
     * reports success.
     */
    override fun onInput(value: String) {
        speed = value.toInt()
        ConverterRpmSetReq(this, this, this, deviceVo!!.hid, speed)
    }

    override fun getPaddingTap(): Int {
        return 0
    }

    /**
     * Shows the Bluetooth popup only when a key exists and this fragment is visible; the popup is
     * built once, after stamping the device serial number onto the key, and reused afterwards.
     */
    private fun initBle() {
        if (deviceKeyVo == null || isHidden) return
        if (blePopup == null) {
            deviceKeyVo!!.sn = deviceVo!!.sn
            blePopup = DeviceBlePopup(
                requireContext(),
                mGeneralMainActivity!!,
                deviceVo!!.nid,
                deviceVo!!.sn,
                deviceKeyVo!!
            )
        }
        blePopup?.show()
    }

    override fun onPermission() {
        initBle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleSuccessEvent(event: BleSuccessEvent) {
        // On a Bluetooth lock-success event, the device is marked locally with the unlock status
        // text and code 5, and both adapters drop their locked state, without waiting for the
        // server.
        if (event.lock) {
            deviceVo!!.apply {
                status = getString(R.string.unlock)
                statusCode = 5
            }
            operateAdapter?.refreshLock(false)
            infoAdapter.refreshLock(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceNameEvent(event: DeviceNameEvent) {
        // Keeps the local device name in step with a rename made elsewhere.
        deviceVo?.name = event.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceUnLockEvent(event: DeviceUnLockEvent) {
        unLock()
    }

    /**
     * Inflates the shared info-window view on first use and caches its text view; both map
     * adapters rely on this.
     */
    private fun infoWindow() {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(requireContext())
                .inflate(R.layout.custom_info_window, null)
            tvInfo = infoWindow?.findViewById(R.id.tv_info)
        }
    }

    /**
     * EventBus is unregistered here, the monitor request is cancelled, and a remove request is
     * sent for the device's `nid` if one was loaded.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
        EventBus.getDefault().unregister(this)
        monitorAddReq?.cancel()
        deviceVo?.run { MonitorRemoveReq(nid) }
    }

    /**
     * Handles push messages: only JSON of type "monitor" whose `ntid` and `hid` both match the
     * current device replaces `deviceInfo`, updating the intent and the live-data list just as the
     * real-time info response does.
     */
    private val pushCallback: PushCallback = object : PushCallback {
        override fun onCustomMessage(data: String?) {
            if (!TextUtils.isEmpty(data)) {
                val vo = Gson().fromJson(data, PushVo::class.java)
                if (TextUtils.equals(vo.type, "monitor")) {
                    if (vo.ntid == deviceVo?.ntid) {
                        val infoVo =
                            Gson().fromJson(vo.data, DeviceInfoVo::class.java)
                        //同时校验设备 hid
                        if (infoVo != null && infoVo.hid == deviceVo?.hid) {
                            deviceInfo = infoVo
                            requireActivity().intent.putExtra(
                                "DEVICE_INFO",
                                deviceInfo
                            )
                            infoAdapter.setDeviceInfo(deviceInfo!!)
                        }
                    }
                }
            }
        }
    }
}
