/*
 * Presents a filter dialog for device lists and reports the chosen criteria through
 * OnFilterListener. Each show call rebuilds the option groups from the given model and install
 * lists. It adds platform height and power source groups only for two ntid values, and starts a
 * location lookup while no city is known. The lookup goes through ApplyPermission, then
 * LocationUtils, and ends in onLocation, which stops the reposition spinner and fills the city
 * checkbox. Begin and end dates come back from SelectYmdPopup through two listeners; confirm
 * validates them, gathers each group's selection and passes everything to the listener.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.DeviceFilterAdapter
import com.dalnevik.machinery.general.bean.device.DeviceFilterVo
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.bean.device.InstallVo
import com.dalnevik.machinery.general.databinding.PopupDeviceFilterBinding
import com.dalnevik.machinery.general.map.LocationUtils
import com.dalnevik.machinery.general.map.LocationVo
import com.dalnevik.machinery.general.map.OnLocationListener
import com.dalnevik.machinery.general.utils.Utils

/**
 * 设备过滤器弹框
 */
class DeviceFilterPopup(context: Context?, listener: OnFilterListener) : BasePopup<PopupDeviceFilterBinding>(context), View.OnClickListener, ApplyPermission.OnPermissionListener, OnLocationListener {

    /**
     * Built lazily on the first show and reused afterwards; reset sets it back to null so the next
     * show builds a fresh one.
     */
    private var mDeviceFilterAdapter: DeviceFilterAdapter? = null

    /**
     * Device type passed to show; it only decides which option groups are built.
     */
    private var ntid = 0
    var listener = listener                     // 设备过滤结果监听

    var elements = arrayListOf(R.string.location_permission_tips) // 定位申请权限
    /**
     * Empty until a location result arrives; while it is empty, every show starts a new lookup.
     */
    private var city = ""                       // 城市

    /**
     * Dates as yyyy-MM-dd text from the date pickers; empty means not chosen.
     */
    private var beginTime = ""                  // 开始时间
    private var endTime = ""                    // 结束时间

    /**
     * Endless one-second spin on the reposition icon, running from location() until onLocation, or
     * a show with a known city, clears it.
     */
    private val animation: Animation            // 动画视图

    init {
        // 设置点击
        mBind?.click = this

        // 围绕自身中心旋转
        animation = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)

        animation.duration = 1000                                   // 时间
        animation.repeatCount = Animation.INFINITE                  // 重复次数 无数次
        animation.repeatMode = Animation.RESTART                    // 模式 重头播放
        animation.fillAfter = true                                  // 播放完后停留在最后状态
        animation.interpolator = LinearInterpolator()               // 设置匀速运动

        // 初始化定位数据
        val utils = LocationUtils.get()
        // Registers this popup as the receiver of location results, so onLocation is called for
        // lookups started by location().
        utils.init(context!!).listener(this)
    }

    override fun getLayoutId() = R.layout.popup_device_filter
    override fun init() {}

    /**
     * 定位
     */
    private fun location() {
        mBind?.ivReposition?.startAnimation(animation)  // 旋转
        // The actual location request is made in onPermission once permission is granted; elements
        // supplies the explanation text for the location permission.
        ApplyPermission.get().cancel().gps().location().elements(elements).listener(this).permission()
    }

    /**
     * 展示
     */
    fun show(ntid: Int, hostTypes: List<HostTypeVo>?, installs: List<InstallVo>?) {
        this.ntid = ntid

        // The first show creates the adapter on the recycler; later shows clear the old groups
        // before the new list is set.
        if (mDeviceFilterAdapter == null) {
            // 初始化设备过滤列表
            mDeviceFilterAdapter = DeviceFilterAdapter(mBind?.fileRecycler!!)

            // 设置点击事件
            mBind?.click = this
        } else {
            // 清空数据
            mDeviceFilterAdapter?.clean()
        }

        // 判断定位
        if (city.isEmpty()) {
            location()
        } else {
            mBind?.ivReposition?.clearAnimation()
            mBind?.cbCity?.text = city
        }

        // Groups are added in the order model, install type, then the two optional groups, and a
        // null list simply omits its group. For example, ntid 1049 with both lists given yields
        // four groups, while any other ntid yields at most two.
        val data = ArrayList<DeviceFilterVo>()
        // 型号
        hostTypes?.let { data.add(DeviceFilterVo(R.string.type, it.toMutableList())) }

        // 安装类型
        installs?.let { data.add(DeviceFilterVo(R.string.installed_type, it.toMutableList())) }

        // 指定设备类型才有平台高度和动力来源
        if (ntid == 1049 || ntid == 1061) {
            // 平台高度
            data.add(DeviceFilterVo(
                    R.string.platform_height,
                    AppUtils.getArray(context, R.array.platform_height_array).toMutableList()
            ))

            // 动力来源
            data.add(DeviceFilterVo(
                    R.string.power_source,
                    AppUtils.getArray(context, R.array.power_source_array).toMutableList()
            ))
        }
        mDeviceFilterAdapter?.setNewInstance(data)

        // 展示
        super.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            // Reset closes the popup, drops the adapter and dates, unticks the city box and
            // reports every criterion as zero or empty; the stored city itself is kept.
            R.id.btn_reset -> {
                dismiss()
                // 重置数据
                mDeviceFilterAdapter = null
                beginTime = ""
                endTime = ""
                mBind.cbCity.isChecked = false
                mBind.beginTime.text = ""
                mBind.endTime.text = ""

                // 重置过滤条件
                listener.onDeviceFilter(0, 0, 0f, "", "", 0, 0, "")
            }
            R.id.btn_confirm -> {   // 确认
                // This local ntid shadows the field and carries the install-type selection read
                // from the adapter.
                var mid = 0             // 型号ID
                var ntid = 0            // 设备类型
                var height = 0f         // 平台高度
                var power = ""          // 动力来源

                // 遍历数据
                for (vo in mDeviceFilterAdapter!!.data) {
                    // Each group is recognised by its title resource, and its nested adapter
                    // returns the picked value; absent groups leave their default of zero or
                    // empty.
                    when {
                        vo.name == R.string.type ->
                            mid = vo.adapter!!.getMid() // 型号
                        vo.name == R.string.installed_type ->
                            ntid = vo.adapter!!.getNtid() // 安装类型
                        vo.name == R.string.platform_height ->
                            height = vo.adapter!!.getHeight()  // 平台高度
                        vo.name == R.string.power_source ->
                            power = vo.adapter!!.getString()   // 动力来源
                    }
                }
                // 安装时间
                var beginDate = TimeUtils.parseDate("yyyy-MM-dd", beginTime)
                var endDate = TimeUtils.parseDate("yyyy-MM-dd", endTime)

                // 判断时间不能只传一个
                if (beginDate > 0 || endDate > 0) {
                    // Setting exactly one date is rejected, and so is a begin later than the end;
                    // a non-positive parse result counts as no date. For example, a parsed begin
                    // with an empty end fails the first check, while two empty dates skip
                    // validation and are sent as parsed.
                    if ((beginDate > 0 && endDate <= 0) || (beginDate <= 0 && endDate > 0)) {
                        Utils.showToast(context!!, R.string.installation_time_tips)
                        return
                    } else if (beginDate > endDate) {
                        Utils.showToast(context, R.string.start_time_before_end_time)
                        return
                    }
                }

                // The popup is dismissed only after validation passes; brand is always sent empty,
                // and the city only when the city box is ticked.
                dismiss()

                // 安装信息
                listener.onDeviceFilter(
                        mid,
                        ntid,
                        height,
                        "",
                        power,
                        beginDate,
                        endDate,
                        if (mBind?.cbCity?.isChecked!!) city else ""    // 是否筛选区域
                )
            }
            // Each picker opens on the currently stored date and reports back through its own
            // listener below.
            R.id.begin_time -> SelectYmdPopup(context, R.string.begin_time, beginDateListener).show(beginTime)
            R.id.end_time -> SelectYmdPopup(context, R.string.end_time, endDateListener).show(endTime)
            R.id.iv_reposition, R.id.tv_relocation -> location()
        }
    }

    // 开始时间
    private val beginDateListener = object : SelectDatePopup.OnSelectDateListener {
        // Stores the picked text both as state for confirm and as the visible label.
        override fun onSelectDate(data: String) {
            beginTime = data
            mBind?.beginTime?.text = data
        }
    }

    // 结束时间
    private val endDateListener = object : SelectDatePopup.OnSelectDateListener {
        override fun onSelectDate(data: String) {
            endTime = data
            mBind?.endTime?.text = data
        }
    }

    // 申请权限成功
    override fun onPermission() {
        // Runs once permission is granted; the result arrives in onLocation.
        LocationUtils.get().location()
    }

    // 定位返回
    override fun onLocation(locationVo: LocationVo) {
        // 停止旋转动画
        mBind?.ivReposition?.clearAnimation()

        // 设置城市
        city = if (TextUtils.isEmpty(locationVo.city)) "" else locationVo.city!!
        // A null or empty city leaves city empty, so the next show retries the lookup.
        mBind?.cbCity?.text = city
    }

    interface OnFilterListener {
        /**
         * onDeviceFilter
         *
         * @param mid           型号ID
         * @param ntid          安装类型
         * @param height        平台高度
         * @param brand         品牌
         * @param power         动力来源
         * @param beginTime     开始时间
         * @param endTime       结束时间
         * @param city          归属
         */
        fun onDeviceFilter(mid: Int, ntid: Int, height: Float, brand: String, power: String, beginTime: Long, endTime: Long, city: String)
    }
}
