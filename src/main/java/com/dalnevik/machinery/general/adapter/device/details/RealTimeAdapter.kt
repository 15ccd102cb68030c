/*
 * Shows a device's real-time readings as a grid of label–value rows in a RecyclerView. The full
 * constructor picks the row labels (string resource ids in `data`) from a type key, sets the
 * grid's column count, fills first values and attaches itself. `values` runs parallel to `data`
 * and holds each row's display text. Each `set…` method starts a new thread that formats its
 * source object into `values` and posts `notifyItemChanged` to the main looper. `Holder` shows the
 * label and the text, using "--" when a row has no text, and picks a colour from the text.
 * `setDeviceInfo` alone stamps each call with `infoVersion`, so only the latest call writes its
 * rows.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.BaseInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.xxl.XXLInfoVo
import com.dalnevik.machinery.general.databinding.ItemDeviceRealTimeInfoBinding

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * desc : 实时信息
 */
class RealTimeAdapter : BaseHolderAdapter<Int, RealTimeAdapter.Holder> {

    /**
     * Carries row-change notifications from the worker threads onto the main looper, because
     * RecyclerView adapter notifications belong on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Incremented by every `setDeviceInfo` call. A worker writes only while its captured number
     * still equals the current one. Example: call A gets 1, call B gets 2; when A's thread checks,
     * 1 != 2, so A drops its rows and B's values stand.
     */
    private val infoVersion = AtomicInteger()

    /**
     * Cache keyed by resource id. It holds a resolved unit string for `getUnit` or a string array
     * for `getMode`. It is a concurrent map because `getUnit` runs on worker threads.
     */
    var stateMap: MutableMap<Int, Any> = ConcurrentHashMap()
    /**
     * `values[i]` is the display text for row `i` of `data`; null or empty shows "--". It is sized
     * once in the constructor after every row is added, so rows must not be added afterwards.
     */
    private lateinit var values: Array<String?>
    /**
     * Loaded on the first pumping_state row and then indexed directly, 0-based, by
     * `warningStatus`.
     */
    private var pumpingState: Array<String>? = null//泵送状态
    /**
     * Loaded on the first device_status row in `setXXLInfo` and indexed 1-based by
     * `processStatus`.
     */
    private var warrantyArray: Array<String>? = null//维保状态
    /**
     * Loaded on the first warranty_status row in `setXXLInfo` and indexed 1-based by
     * `warrantyStatus`.
     */
    private var periodArray: Array<String>? = null//保修期限
    /**
     * Set only by the RecyclerView constructor; string, array and colour lookups read it.
     */
    private lateinit var mContext: Context

    /**
     * Builds an adapter with no rows, and never touches `values`, `mContext` or any view.
     */
    constructor() : super()
    /**
     * Passes no `DeviceVo`, so device_status and network_status rows stay "--" until `setDevice`,
     * `setBaseInfo` or `setXXLInfo` fills them.
     */
    constructor(recyclerView: RecyclerView, type: String, info: DeviceInfoVo?) : this(recyclerView, type, info, null)

    /**
     * Chooses the rows for `type`, sizes `values`, starts the initial fills, then installs the
     * grid and attaches this adapter.
     */
    constructor(recyclerView: RecyclerView, type: String, info: DeviceInfoVo?, device: DeviceVo?) : this() {
        mContext = recyclerView.context
        // Column count for the grid: 3 unless a branch changes it. An unrecognised type gets four
        // columns and no rows.
        var lineCount = 3
        when (type) {
            "arm_crank_status" -> {
                data.add(R.string.battery_voltage)
                data.add(R.string.current_work_hour)
                data.add(R.string.accrue_work_hour)
                data.add(R.string.device_status)
                data.add(R.string.network_status)
            }
            "pump_info", "arm_crank_info" -> {
                lineCount = 4
                data.add(R.string.main_arm_length)
                data.add(R.string.main_arm_angle)
                data.add(R.string.platform_load)
                data.add(R.string.turntable_angle)
                data.add(R.string.front_back_level)
                data.add(R.string.around_the_level)
                data.add(R.string.travel_steering)
                data.add(R.string.walk_speed)
            }

            "zm_straight_arm_info" -> {
                lineCount = 2
                data.add(R.string.chassis_pitch_angle)
                data.add(R.string.chassis_yaw_angle)
            }
            "fz_homework_info" -> {
                data.add(R.string.span_mode)
                data.add(R.string.load_mode)
                data.add(R.string.current_working_height)
                data.add(R.string.current_working_radius)
                data.add(R.string.rated_working_radius)
                data.add(R.string.rated_lifting_capacity)
                data.add(R.string.attachment_mode)
                data.add(R.string.radius_percentage)
                data.add(R.string.load_moment_percentage)
            }
            "pump_status" -> {
                lineCount = 4
                data.add(R.string.pumping_time)
                data.add(R.string.pumping_volume)
                data.add(R.string.number_commutations)
                data.add(R.string.pumping_state)
            }
            "straight_arm_info" -> {
                lineCount = 4
                data.add(R.string.main_arm_length)
                data.add(R.string.main_arm_height)
                data.add(R.string.work_range)
                data.add(R.string.limit_range)
            }
            "fz_sensor_info" -> {
                data.add(R.string.lower_arm_angle_1)
                data.add(R.string.upper_arm_angle_1)
                data.add(R.string.lower_arm_length_1)
                data.add(R.string.upper_arm_length_1)
                data.add(R.string.lower_arm_angle_2)
                data.add(R.string.upper_arm_angle_2)
                data.add(R.string.lower_arm_length_2)
                data.add(R.string.upper_arm_length_2)
                data.add(R.string.articulated_arm_angle)
                data.add(R.string.platform_angle_1)
                data.add(R.string.platform_angle_2)
                data.add(R.string.slewing_platform_angle)
                data.add(R.string.platform_rotation_angle)
                data.add(R.string.vehicle_body_angle_x_channel_1)
                data.add(R.string.vehicle_body_angle_x_channel_2)
                data.add(R.string.vehicle_body_angle_y_channel_1)
                data.add(R.string.vehicle_body_angle_y_channel_2)
                data.add(R.string.platform_load_weight_1)
                data.add(R.string.platform_load_weight_2)
                data.add(R.string.lifting_load_weight_1)
                data.add(R.string.lifting_load_weight_2)
                data.add(R.string.main_valve_pressure)
                data.add(R.string.platform_pressure)
                data.add(R.string.luffing_large_chamber_pressure)
                data.add(R.string.luffing_small_chamber_pressure)
            }
            "scissor_lift_info" -> {
                lineCount = 4
                data.add(R.string.slow_speed)
                data.add(R.string.trumpet)
                data.add(R.string.elevation_mode)
                data.add(R.string.walking_mode)
                data.add(R.string.handle_enable)
                data.add(R.string.handle_top_left)
                data.add(R.string.handle_top_right)
                data.add(R.string.handle_bar)
            }
            "scissor_lift_load" -> {
                data.add(R.string.load_weight)
                data.add(R.string.y_axis_angle)
                data.add(R.string.x_axis_angle)
            }

            "scissor_lift_work" -> {
                lineCount = 4
                data.add(R.string.work_hour)
                data.add(R.string.standby_time)
                data.add(R.string.lift_time)
                data.add(R.string.travel_time)
            }
            "fz_real_info" -> {
                data.add(R.string.current_work_hour)
                data.add(R.string.accrue_work_hour)
                data.add(R.string.engine_speed)
                data.add(R.string.device_status)
                data.add(R.string.warranty_period)
                data.add(R.string.warranty_status)
            }
            "zm_straight_arm_status", "straight_arm_status" -> {}
            else -> lineCount = 4
        }

        // These two types share four rows, then differ by one row inserted at index 1 and one
        // appended. "zm_straight_arm_status" gives battery_voltage, oil_level, device_status,
        // current_work_hour, accrue_work_hour, fault_status. "straight_arm_status" gives
        // battery_voltage, battery_power, device_status, current_work_hour, accrue_work_hour,
        // network_status. Both keep three columns.
        if (type == "zm_straight_arm_status" || type == "straight_arm_status") {
            data.add(R.string.battery_voltage)
            data.add(R.string.device_status)
            data.add(R.string.current_work_hour)
            data.add(R.string.accrue_work_hour)
            if (TextUtils.equals(type, "zm_straight_arm_status")) {
                data.add(1, R.string.oil_level)
                data.add(R.string.fault_status)
            } else {
                data.add(1, R.string.battery_power)
                data.add(R.string.network_status)
            }
        }
        // Created only after `data` is final, since every setter writes `values[i]` by the same
        // row index.
        values = arrayOfNulls(data.size)
        if (info !== null) {
            // The values are written on a worker thread; row notifications are posted to the main
            // looper, so they run after the adapter is set on the RecyclerView below.
            setDeviceInfo(info, true)
        }
        // Runs on its own thread at the same time as the `setDeviceInfo` thread. The two write
        // different rows: `setDevice` fills only device_status and network_status.
        if (device !== null) {
            setDevice(device, true)
        }
        // Attaching last means the first bind shows whatever the workers have written so far. The
        // posted notifications then redraw the rows that were filled later.
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, lineCount)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_device_real_time_info
    }

    /**
     * Binds by position only; the holder reads the label id back from `data`.
     */
    override fun initHolder(holder: Holder, item: Int, position: Int) {
        holder.setContent(position)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemDeviceRealTimeInfoBinding>(view) {

        fun setContent(position: Int) {
            // The item is the string resource id of the row label.
            mBind?.tvTitle?.setText(data[position] as Int)
            // Null or empty text becomes "--". That placeholder matches none of the `getColor`
            // cases, so it gets the default colour.
            val content = if (TextUtils.isEmpty(values[position])) "--" else values[position]
            mBind?.tvData?.text = content
            mBind?.tvData?.setTextColor(getColor(content))
        }
    }

    fun setDeviceInfo(info: DeviceInfoVo) {
        setDeviceInfo(info, true)
    }

    /**
     * With `notify` false, rows get new text but no change notification, so they show it only when
     * they are next bound. Each call starts a fresh thread.
     */
    fun setDeviceInfo(info: DeviceInfoVo, notify: Boolean) {
        // Taken on the calling thread before the worker starts, so call order decides which
        // version wins.
        val version = infoVersion.incrementAndGet()
        Thread {
            for (i in data.indices) {
                // A row that no branch matches keeps `str` empty. The later empty check then
                // leaves its value alone, which keeps rows written by `setDevice` or
                // `setBaseInfo`.
                var str: String? = ""
                val item = data[i] as Int
                if (item == R.string.pumping_time) {
                    // `format` drops trailing zeros: a `workTime` of 3.0 prints "3", and 2.45
                    // prints "2.5" (half-up to one place).
                    str = format(info.workTime, 1) + getUnit(R.string.hour)
                } else if (item == R.string.pumping_volume) {
                    str = info.workQuantity.toString() + getUnit(R.string.square)
                } else if (item == R.string.number_commutations) {
                    str = info.reversalTimes.toString() + getUnit(R.string.once_m)
                } else if (item == R.string.pumping_state) {
                    if (pumpingState == null) pumpingState = AppUtils.getArray(mContext, R.array.pumping_state_array)
                    // `warningStatus` is used as a 0-based array index.
                    str = pumpingState!![info.warningStatus]
                } else if (item == R.string.main_arm_length) {
                    // The raw length is in hundredths of a metre: 1250 / 100 = 12.5, which prints
                    // "12.5m" because the "0.##" pattern drops a trailing zero.
                    str = format(info.mainArmLength / 100f, 2) + "m"
                } else if (item == R.string.main_arm_height) {
                    str = format(info.mainArmHeight / 100f, 2) + "m"
                } else if (item == R.string.main_arm_angle) {
                    // Tenths of a degree: 455 / 10 = 45.5, which prints "45.5°".
                    str = format(info.mainArmAngle / 10f, 1) + "\u00B0"
                } else if (item == R.string.platform_load) {
                    str = format(info.platfromLoad, 1) + "kg"
                } else if (item == R.string.turntable_angle) {
                    str = format(info.turntableAngle / 10f, 1) + "\u00B0"
                } else if (item == R.string.front_back_level) {
                    str = format(info.aroundLevelAngle / 100f, 2) + "\u00B0"
                } else if (item == R.string.around_the_level) {
                    str = format(info.aboutLevelAngle / 100f, 2) + "\u00B0"
                } else if (item == R.string.travel_steering) {
                    str = format(info.walkTurnAngle / 100f, 2) + "\u00B0"
                } else if (item == R.string.walk_speed) {
                    // With zero decimals the pattern is "0", so 12.5 rounds half-up to "13".
                    str = format(info.walkSpeed, 0) + getUnit(R.string.rev_min)
                } else if (item == R.string.work_hour) {
                    str = format(info.workingHours.toFloat(), 1) + "h"
                } else if (item == R.string.standby_time) {
                    str = format(info.standbyWorkingHours, 1) + "h"
                } else if (item == R.string.lift_time) {
                    str = format(info.liftingHours, 1) + "h"
                } else if (item == R.string.travel_time) {
                    str = format(info.drivingHours, 1) + "h"
                } else if (item == R.string.load_weight) {
                    str = info.loadWeight.toString() + "kg"
                } else if (item == R.string.y_axis_angle) {
                    str = info.yAxisAngle.toString() + getUnit(R.string.degree)
                } else if (item == R.string.x_axis_angle) {
                    str = info.xAxisAngle.toString() + getUnit(R.string.degree)
                } else if (item == R.string.slow_speed) {
                    str = info.slowButtonCount.toString()
                } else if (item == R.string.trumpet) {
                    str = info.hornButtonCount.toString()
                } else if (item == R.string.elevation_mode) {
                    str = info.liftModeButtonCount.toString()
                } else if (item == R.string.walking_mode) {
                    str = info.drivingModeButtonCount.toString()
                } else if (item == R.string.handle_enable) {
                    str = info.handlerEnableButtonCount.toString()
                } else if (item == R.string.handle_top_left) {
                    str = info.handlerLeftTopCount.toString()
                } else if (item == R.string.handle_top_right) {
                    str = info.handlerRightTopCount.toString()
                } else if (item == R.string.handle_bar) {
                    str = info.handlerJoystickCount.toString()
                } else if (item == R.string.battery_voltage) {
                    str = info.batteryVoltage.toString() + "V"
                } else if (item == R.string.current_work_hour) {
                    // When `ntid` equals 1157 the row uses `currentWorkTime` as it is. Otherwise
                    // `currWkTime` is in minutes: 90 / 60 = 1.5 hours.
                    if (info.ntid == 1157) {
                        str = format(info.currentWorkTime, 1) + getUnit(R.string.hour)
                    } else {
                        str = format(info.currWkTime / 60f, 1) + getUnit(R.string.hour)
                    }
                } else if (item == R.string.accrue_work_hour) {
                    if (info.ntid == 1157) {
                        // When `ntid` equals 1157 the total is motor hours plus engine hours;
                        // otherwise `totalWkTime` minutes are converted: 125 / 60 ≈ 2.083, shown
                        // as "2.1".
                        str =
                            format(info.motorOperatingHours + info.engineOperatingHours, 1) + getUnit(R.string.hour)
                    } else {
                        str = format(info.totalWkTime / 60f, 1) + getUnit(R.string.hour)
                    }
                } else if (item == R.string.work_range) {
                    str = format(info.workRange / 100f, 2) + "m"
                } else if (item == R.string.limit_range) {
                    str = format(info.limitRange / 100f, 2) + "m"
                } else if (item == R.string.battery_power) {
                    str = info.batteryPower.toString() + "%"
                } else if (item == R.string.chassis_yaw_angle) {
                    str = format(info.chassisLRAngle, 1) + "\u00B0"
                } else if (item == R.string.chassis_pitch_angle) {
                    str = format(info.chassisFBAngle, 1) + "\u00B0"
                } else if (item == R.string.oil_level) {
                    str = format(info.oilLiquidLevel, 1) + "%"
                } else if (item == R.string.fault_status) {
                    // A code of 0 shows "--". Any other code is zero-padded to two digits: 7 gives
                    // "E07", 123 gives "E123".
                    if (info.controlSystemFaultCode == 0) {
                        str = "--"
                    } else {
                        val code = String.format("%02d", info.controlSystemFaultCode)
                        str = "E$code"
                    }
                } else if (item == R.string.span_mode) {
                    // The text fields go through `format(String)`, which turns null or empty into
                    // "--".
                    str = format(info.spanModeStr)
                } else if (item == R.string.load_mode) {
                    str = format(info.loadModeStr)
                } else if (item == R.string.current_working_height) {
                    str = format(info.currentWorkingHeight, 1) + "m"
                } else if (item == R.string.current_working_radius) {
                    str = format(info.currentWorkingRange, 1) + "m"
                } else if (item == R.string.rated_working_radius) {
                    str = format(info.ratedWorkingRange, 1) + "m"
                } else if (item == R.string.rated_lifting_capacity) {
                    str = format(info.ratedHoistingWeight, 0) + "kg"
                } else if (item == R.string.attachment_mode) {
                    str = format(info.attachmentModeStr)
                } else if (item == R.string.radius_percentage) {
                    str = info.rangePercentage.toString() + "%"
                } else if (item == R.string.load_moment_percentage) {
                    str = info.torquePercentage.toString() + "%"
                } else if (item == R.string.lower_arm_angle_1) {
                    str = format(info.lowerArmAngle1, 1) + "\u00B0"
                } else if (item == R.string.upper_arm_angle_1) {
                    str = format(info.upperArmAngle1, 1) + "\u00B0"
                } else if (item == R.string.lower_arm_length_1) {
                    str = format(info.lowerArmLength1, 2) + "m"
                } else if (item == R.string.upper_arm_length_1) {
                    str = format(info.upperArmLength1, 2) + "m"
                } else if (item == R.string.lower_arm_angle_2) {
                    str = format(info.lowerArmAngle2, 1) + "\u00B0"
                } else if (item == R.string.upper_arm_angle_2) {
                    str = format(info.upperArmAngle2, 1) + "\u00B0"
                } else if (item == R.string.lower_arm_length_2) {
                    str = format(info.lowerArmLength2, 2) + "m"
                } else if (item == R.string.upper_arm_length_2) {
                    str = format(info.upperArmLength2, 2) + "m"
                } else if (item == R.string.articulated_arm_angle) {
                    str = format(info.crankArmAngle, 1) + "\u00B0"
                } else if (item == R.string.platform_angle_1) {
                    str = format(info.platformAngle1, 1) + "\u00B0"
                } else if (item == R.string.platform_angle_2) {
                    str = format(info.platformAngle2, 1) + "\u00B0"
                } else if (item == R.string.slewing_platform_angle) {
                    str = format(info.turretRotationAngle, 1) + "\u00B0"
                } else if (item == R.string.platform_rotation_angle) {
                    str = format(info.platformRotationAngle, 1) + "\u00B0"
                } else if (item == R.string.vehicle_body_angle_x_channel_1) {
                    str = format(info.vehicleAngleXChannel1, 1) + "\u00B0"
                } else if (item == R.string.vehicle_body_angle_x_channel_2) {
                    str = format(info.vehicleAngleXChannel2, 1) + "\u00B0"
                } else if (item == R.string.vehicle_body_angle_y_channel_1) {
                    str = format(info.vehicleAngleYChannel1, 1) + "\u00B0"
                } else if (item == R.string.vehicle_body_angle_y_channel_2) {
                    str = format(info.vehicleAngleYChannel2, 1) + "\u00B0"
                } else if (item == R.string.platform_load_weight_1) {
                    str = format(info.platformLoadWeight1, 1) + "Kg"
                } else if (item == R.string.platform_load_weight_2) {
                    str = format(info.platformLoadWeight2, 1) + "Kg"
                } else if (item == R.string.lifting_load_weight_1) {
                    str = format(info.hoistingWeight1, 1) + "Kg"
                } else if (item == R.string.lifting_load_weight_2) {
                    str = format(info.hoistingWeight2, 1) + "Kg"
                } else if (item == R.string.main_valve_pressure) {
                    str = format(info.mainValvePressure, 1) + "Mpa"
                } else if (item == R.string.platform_pressure) {
                    str = format(info.platformPressure, 1) + "Mpa"
                } else if (item == R.string.luffing_large_chamber_pressure) {
                    str = format(info.boomLargeCavityPressure, 1) + "Mpa"
                } else if (item == R.string.luffing_small_chamber_pressure) {
                    str = format(info.boomSmallCavityPressure, 1) + "Mpa"
                } else if (item == R.string.engine_speed) {
                    // `toInt` truncates toward zero: 1499.8 gives "1499r/min".
                    str = "${info.engineSpeed.toInt()}r/min"
                }
                // Empty results are skipped, so a row with no mapping keeps its earlier text
                // instead of reverting to "--".
                if (!TextUtils.isEmpty(str)) {
                    // The version check and the write happen under the adapter's monitor. A thread
                    // that sees a newer version at that point writes nothing more.
                    synchronized(this@RealTimeAdapter) {
                        if (version == infoVersion.get()) {
                            values[i] = str
                            if (notify) mHandler.post { notifyItemChanged(i) }
                        }
                    }
                }
            }
        }.start()
    }

    fun setDevice(device: DeviceVo) {
        setDevice(device, true)
    }

    /**
     * Fills only device_status and network_status. A `renewStatus` of 1 gives the to-be-renewed
     * text; any other value gives dormant. The network row shows `device.status` as given.
     */
    fun setDevice(device: DeviceVo, notify: Boolean) {
        Thread {
            for (i in data.indices) {
                var str: String? = ""
                val item = data[i] as Int
                if (item == R.string.device_status) {
                    str = AppUtils.getString(
                        mContext,
                        if (device.renewStatus == 1) R.string.to_be_renewed else R.string.dormant
                    )
                } else if (item == R.string.network_status) {
                    str = device.status
                }
                if (!TextUtils.isEmpty(str)) {
                    values[i] = str
                    if (notify) mHandler.post { notifyItemChanged(i) }
                }
            }
        }.start()
    }

    /**
     * Always notifies. When `ntid` is 1157 the device_status row is skipped and keeps its earlier
     * text; otherwise it takes `base.status`. The network row shows online or offline from
     * `base.online`.
     */
    fun setBaseInfo(base: BaseInfoVo) {
        Thread {
            for (i in data.indices) {
                var str: String? = ""
                val item = data[i] as Int
                if (item == R.string.device_status) {
                    if (base.ntid != 1157) {
                        str = base.status
                    }
                } else if (item == R.string.network_status) {
                    str = AppUtils.getString(mContext, if (base.online) R.string.online else R.string.offline)
                }
                if (!TextUtils.isEmpty(str)) {
                    values[i] = str
                    mHandler.post { notifyItemChanged(i) }
                }
            }
        }.start()
    }

    /**
     * Status codes are 1-based indexes: with a three-element array, `processStatus` 2 picks
     * element 1, while 0, negatives or 4 leave the row untouched. A date row is filled only when
     * its timestamp is above 0, using `TimeUtils.getTime`. Always notifies.
     */
    fun setXXLInfo(xxl: XXLInfoVo) {
        Thread {
            for (i in data.indices) {
                var str = ""
                val item = data[i] as Int
                if (item == R.string.device_status) {
                    if (warrantyArray == null) warrantyArray = AppUtils.getArray(context, R.array.warranty_status_array)
                    if (warrantyArray != null && xxl.processStatus > 0 && xxl.processStatus <= warrantyArray!!.size) {
                        str = warrantyArray!![xxl.processStatus - 1]
                    }
                } else if (item == R.string.warranty_status) {
                    if (periodArray == null) periodArray = AppUtils.getArray(context, R.array.warranty_period_array)
                    if (periodArray != null && xxl.warrantyStatus > 0 && xxl.warrantyStatus <= periodArray!!.size) {
                        str = periodArray!![xxl.warrantyStatus - 1]
                    }
                } else if (item == R.string.warranty_period) {
                    // Shown only for a positive year count, for example 3 followed by the year
                    // unit.
                    if (xxl.warrantyYear > 0) str = xxl.warrantyYear.toString() + getUnit(R.string.year)
                } else if (item == R.string.warranty_expiration_date) {
                    if (xxl.warrantyTime > 0) str = TimeUtils.getTime(xxl.warrantyTime)
                } else if (item == R.string.production_date) {
                    if (xxl.produceTime > 0) str = TimeUtils.getTime(xxl.produceTime)
                } else if (item == R.string.storage_entry_date) {
                    if (xxl.stockTime > 0) str = TimeUtils.getTime(xxl.stockTime)
                } else if (item == R.string.shipping_date) {
                    if (xxl.deliveryTime > 0) str = TimeUtils.getTime(xxl.deliveryTime)
                }
                if (!TextUtils.isEmpty(str)) {
                    values[i] = str
                    mHandler.post { notifyItemChanged(i) }
                }
            }
        }.start()
    }

    /**
     * Resolves the string once per id and caches it in `stateMap`. Later calls, including those
     * from other worker threads, read the cached text.
     */
    private fun getUnit(id: Int): String {
        return if (stateMap.containsKey(id)) {
            stateMap[id].toString()
        } else {
            val content = getString(id)
            stateMap[id] = content
            content
        }
    }

    /**
     * Reads the array from the cache or loads and caches it. `mode` is treated as 1-based. Mode 0,
     * or a mode equal to or above the array size, returns the invalid text, so for a three-element
     * array modes 1 and 2 map to elements 0 and 1 and mode 3 returns invalid.
     */
    private fun getMode(id: Int, mode: Int): String {
        var sum: Array<String>
        if (stateMap.containsKey(id)) {
            sum = stateMap[id] as Array<String>
        } else {
            sum = AppUtils.getArray(mContext, id)
            stateMap[id] = sum
        }
        return if (mode == 0 || mode >= sum.size) {
            getString(R.string.invalid)
        } else {
            sum[mode - 1]
        }
    }

    private fun getString(id: Int): String {
        return AppUtils.getString(mContext, id)
    }

    /**
     * Picks the colour by comparing the shown text with localised strings. on, unlock and
     * energy-saving text map to `c_3bc23e`. performance, lock and off text map to `c_fb5345`.
     * Anything else, including "--", maps to `c_26292e`. The strings are looked up again on every
     * bind.
     */
    private fun getColor(value: String?): Int {
        return AppUtils.getColor(
            when (value) {
                getString(R.string.energy_saving_mode), getString(R.string.on), getString(R.string.unlock) -> {
                    R.color.c_3bc23e
                }
                getString(R.string.performance_mode), getString(R.string.lock), getString(R.string.off) -> {
                    R.color.c_fb5345
                }
                else -> {
                    R.color.c_26292e
                }
            }
        )
    }

    /**
     * Unlike the `set…` methods, this writes and notifies on the calling thread, without
     * `mHandler`. It does nothing when no lock_state row exists. `true` shows the lock text;
     * `false` shows the unlocked string.
     */
    fun refreshLock(lock: Boolean) {
        val index = getIndex(R.string.lock_state)
        if (index > -1) {
            values[index] = getString(if (lock) R.string.lock else R.string.unlocked)
            notifyItemChanged(index)
        }
    }

    /**
     * A `powerMode` of 0 shows performance mode; any other value shows energy-saving mode. It
     * writes and notifies on the calling thread and does nothing without a run_mode row.
     */
    fun refreshMode(powerMode: Int) {
        val index = getIndex(R.string.run_mode)
        if (index > -1) {
            values[index] = getString(if (powerMode == 0) R.string.performance_mode else R.string.energy_saving_mode)
            notifyItemChanged(index)
        }
    }

    /**
     * Linear search that returns the first row whose label id matches, or -1 when none does.
     */
    private fun getIndex(id: Int): Int {
        for (i in data.indices) {
            val item = data[i] as Int
            if (item == id) return i
        }
        return -1
    }

    /**
     * A whole number prints with no decimals: 12.0 gives "12". Otherwise the pattern is "0."
     * followed by `count` '#' signs, so count 2 gives "0.##": 3.456 gives "3.46" and 3.40 gives
     * "3.4". Count 0 gives "0", so 2.5 rounds half-up to "3". The separators follow the default
     * locale.
     */
    private fun format(value: Float, count: Int): String {
        if (value == value.toInt().toFloat()) return value.toInt().toString()
        val format = StringBuilder(if (count > 0) "0." else "0")
        for (i in 0 until count) format.append("#")
        val decimalFormat = DecimalFormat(format.toString())
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(value)
    }

    /**
     * Null or empty text becomes "--"; anything else is returned unchanged.
     */
    private fun format(value: String?): String? {
        return if (TextUtils.isEmpty(value)) "--" else value
    }
}
