/*
 * Shows live device readings in a RecyclerView grid, one cell per string-resource title held in
 * the inherited data list. The constructor picks the titles and the column count from ntid (and
 * for one case appid), sets a grid layout manager and attaches the adapter to the view.
 * setDeviceInfo, setDevice and setBaseInfo each start a worker thread that formats readings into
 * values at the same index as their title, then post notifyItemChanged to the main looper. The
 * refresh methods change one cell directly on the caller's thread. Holder renders title, value (or
 * "--") and a colour picked from the value text.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.holder.BaseViewHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.BaseInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.databinding.ItemDeviceRealTimeInfoBinding
import com.dalnevik.machinery.general.utils.Utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * ntid selects which titles appear and in what order; appid matters only together with ntid 1045.
 */
class RealTimeInfoAdapter(recyclerView: RecyclerView, var ntid: Int, var appid: Int) : BaseHolderAdapter<Any?, BaseViewHolder>() {

    /**
     * Parallel to data: values[i] is the formatted text for the title data[i], and null means no
     * reading yet. Its size must always equal data.size, so it is rebuilt wherever data is filled.
     */
    private var values: Array<String?>

    /**
     * Worker threads use this main-looper handler to post item refreshes, because views may only
     * be changed on the main thread.
     */
    private val mHandler: Handler
    /**
     * Shared cache keyed by resource id, holding unit strings from getUnit and string arrays from
     * getMode; it is a concurrent map because the worker threads fill it.
     */
    var stateMap: MutableMap<Int, Any>

    init {
        val column: Int
        // This ntid/appid pair is checked before the ntid switch. ntid 1045 with any other appid
        // falls through to the default branch below.
        if (ntid == 1045 && appid == 19987722) {
            column = 3
            data.apply {
                add(R.string.motor_status)
                add(R.string.pumping_state)
                add(R.string.mixing_status)
                add(R.string.pumping_pressur)
                add(R.string.pumping_displacement)
                add(R.string.pumping_count)
                add(R.string.accelerator_consumption)
                add(R.string.accelerator_ratio)
                add(R.string.hydraulic_oil_temperature)
            }
        } else {
            // Each branch sets column and appends titles; the order of adds is the display order,
            // filled row by row. For example, 1124 has eight titles in four columns, giving two
            // full rows, while 1056 has five titles in three columns, leaving two cells in the
            // second row.
            when (ntid) {
                1056 -> {
                    column = 3
                    data.apply {
                        add(R.string.oil_level)
                        add(R.string.percentage_of_oil)
                        add(R.string.system_status)
                        add(R.string.alarm_state)
                        add(R.string.fenced_state)
                    }
                }
                1049 -> {
                    column = 3
                    data.apply {
                        add(R.string.run_mode)
                        add(R.string.voltage)
                        add(R.string.electric_quantity)
                        add(R.string.work_mode)
                        add(R.string.walking_mode)
                        add(R.string.fenced_state)
                    }
                }
                1061 -> {
                    column = 3
                    data.apply {
                        add(R.string.run_mode)
                        add(R.string.fenced_state)
                        add(R.string.lock_state)
                        add(R.string.input_voltage)
                        add(R.string.current_work_hour)
                        add(R.string.accrue_work_hour)
                    }
                }
                1157 -> {
                    column = 3
                    data.apply {
                        add(R.string.current_work_hour)
                        add(R.string.accrue_work_hour)
                        add(R.string.system_voltage)
                        add(R.string.engine_speed)
                        add(R.string.soc_battery)
                        add(R.string.fault_status)
                    }
                }
                1093 -> {
                    column = 3
                    data.apply {
                        add(R.string.run_state)
                        add(R.string.fenced_state)
                        add(R.string.alarm_state)
                        add(R.string.motor_speed)
                        add(R.string.electric_current)
                        add(R.string.power)
                    }
                }
                1112 -> {
                    column = 3
                    data.apply {
                        add(R.string.main_arm_length)
                        add(R.string.main_arm_height)
                        add(R.string.work_range)
                        add(R.string.limit_range)
                        add(R.string.current_work_hour)
                        add(R.string.accrue_work_hour)
                    }
                }
                1124 -> {
                    column = 4
                    data.apply {
                        add(R.string.main_arm_length)
                        add(R.string.main_arm_angle)
                        add(R.string.platform_load)
                        add(R.string.turntable_angle)
                        add(R.string.front_back_level)
                        add(R.string.around_the_level)
                        add(R.string.travel_steering)
                        add(R.string.walk_speed)
                    }
                }
                1143 -> {
                    column = 3
                    data.apply {
                        add(R.string.suction_cup_air_pressure_a)
                        add(R.string.air_pump_switch_a)
                        add(R.string.run_mode)
                        add(R.string.suction_cup_air_pressure_b)
                        add(R.string.air_pump_switch_b)
                        add(R.string.speed)
                    }
                }
                else -> {
                    // Any ntid without its own branch shows only work hours, accrued time and
                    // speed.
                    column = 3
                    data.apply {
                        add(R.string.current_work_hour)
                        add(R.string.accrue_work_hour)
                        add(R.string.speed)
                    }
                }
            }
        }
        // values is sized only after data is filled, so the indexes line up.
        values = arrayOfNulls(data.size)
        // The column count chosen above is passed to the grid layout manager.
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, column)
        // The adapter attaches itself, so callers only construct it.
        recyclerView.adapter = this
        mHandler = Handler(Looper.getMainLooper())
        stateMap = ConcurrentHashMap()
    }

    override fun initHolder(holder: BaseViewHolder?, item: Any?, position: Int) {
        // Bridges the untyped base callback. The casts rely on every holder being a Holder and
        // every item being an Int resource id, which is all data is filled with here.
        initHolder(holder as Holder, item as Int, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_device_real_time_info
    }

    /**
     * item is not used; setContent reads the title and value by position.
     */
    protected fun initHolder(holder: Holder, @StringRes item: Int, position: Int) {
        holder.setContent(position)
    }

    /**
     * Returns at once; a new worker thread maps each title to a reading from info. Titles this
     * method does not handle leave value empty and are skipped, so their cells keep whatever
     * another setter wrote. Calling it again starts another thread, and the two may run at the
     * same time.
     */
    fun setDeviceInfo(info: DeviceInfoVo) {
        val thread = Thread {
            for (i in 0 until data.size) {
                // The empty start value lets unmatched titles reach the skip check after the when.
                var value: String? = ""
                when (data[i]) {
                    R.string.current_work_hour -> {
                        // For 1157, currentWorkTime is formatted directly. Elsewhere currWkTime is
                        // divided by 60: currWkTime 90 gives 1.5, shown as "1.5" plus the hour
                        // unit.
                        value = if (ntid == 1157){
                            format(info.currentWorkTime, 1) + getUnit(R.string.hour)
                        }else {
                            format(info.currWkTime / 60f, 1) + getUnit(R.string.hour)
                        }
                    }
                    R.string.accrue_work_hour -> {
                        // 1112 and 1124 divide by 60 and show hours, 1157 sums motor and engine
                        // hours, and every other ntid divides by 1440 and shows days. For example,
                        // totalWkTime 2880 gives 2.0, which format prints as "2" plus the days
                        // unit.
                        value = when (ntid) {
                            1112, 1124 -> {
                                format(info.totalWkTime / 60f, 1) + getUnit(R.string.hour)
                            }
                            1157 -> {
                                format(info.motorOperatingHours + info.engineOperatingHours, 1) + getUnit(R.string.hour)
                            }
                            else -> {
                                format(info.totalWkTime / 1440f, 1) + getUnit(R.string.days)
                            }
                        }
                    }
                    R.string.voltage -> {
                        //电量电压
                        value = info.batteryVoltage.toString() + "V"
                    }
                    R.string.electric_quantity -> {
                        //电池电量
                        value = info.batteryPower.toString() + "%"
                    }
                    R.string.work_mode -> {
                        // getMode treats the mode as 1-based; see its comment.
                        value = getMode(R.array.work_mode_array, info.workMode)
                    }
                    R.string.walking_mode -> {
                        value = getMode(R.array.walk_mode_array, info.drivingMode)
                    }
                    R.string.oil_level -> {
                        // This uses Float.toString rather than format, so 125 shows "12.5mm" and
                        // 120 shows "12.0mm".
                        value = (info.oilLevel / 10f).toString() + "mm"
                    }
                    R.string.percentage_of_oil -> {
                        value = info.oilLevelPer.toString() + "%"
                    }
                    R.string.hydraulic_oil_temperature -> {
                        // The raw value is in tenths: 653 becomes 65.3, shown as "65.3°C".
                        value = format(info.temperature / 10f, 1) + "°C"
                    }
                    // current_speed exists only in the title set installed by setAreaMu.
                    R.string.current_speed -> {
                        value = info.speed.toString() + "km/h"
                    }
                    R.string.motor_speed -> {
                        // Uses the same suffix as refreshSpeed, so both paths produce matching
                        // text.
                        value = info.speed.toString() + "/RPM"
                    }
                    R.string.soc_battery -> {
                        value = info.socPower.toString() + "%"
                    }
                    R.string.fault_status -> {
                        // A null or empty fault string is skipped by the empty check, so the cell
                        // keeps its previous text.
                        value = info.systemFaultInfo
                    }
                    R.string.system_voltage -> {
                        value = format(info.systemVoltage, 1) + "V"
                    }
                    R.string.engine_speed -> {
                        // The engine speed is truncated to an integer, not rounded.
                        value = info.engineSpeed.toInt().toString() + "r/min"
                    }
                    R.string.system_status -> {
                        value = info.status
                    }
                    R.string.alarm_state -> {
                        // Only warningStatus 1 reads as alarm; every other value reads as normal.
                        value = getString(if (info.warningStatus == 1) R.string.alarm else R.string.normal)
                    }
                    R.string.input_voltage -> {
                        value = format(info.vccVoltage, 1) + "V"
                    }
                    R.string.electric_current -> {
                        value = info.curr.toString() + "A"
                    }
                    R.string.power -> {
                        // Tenths again: 155 becomes "15.5KW".
                        value = format(info.power / 10f, 1) + "KW"
                    }
                    R.string.main_arm_length -> {
                        // Hundredths with two decimals: 1234 shows "12.34m", while 1200 shows just
                        // "12m" because format drops the decimals of whole numbers.
                        value = format(info.mainArmLength / 100f, 2) + "m"
                    }
                    R.string.main_arm_height -> {
                        value = format(info.mainArmHeight / 100f, 2) + "m"
                    }
                    R.string.work_range -> {
                        value = format(info.workRange / 100f, 2) + "m"
                    }
                    R.string.limit_range -> {
                        value = format(info.limitRange / 100f, 2) + "m"
                    }
                    R.string.main_arm_angle -> {
                        value = format(info.mainArmAngle / 10.0f, 1) + "°"
                    }
                    R.string.platform_load -> {
                        val load = info.platfromLoad
                        value = format(load, 1) + "kg"
                    }
                    R.string.turntable_angle -> {
                        value = format(info.turntableAngle / 10f, 1) + "°"
                    }
                    R.string.front_back_level -> {
                        value = format(info.aroundLevelAngle / 100f, 2) + "°"
                    }
                    R.string.around_the_level -> {
                        value = format(info.aboutLevelAngle / 100f, 2) + "°"
                    }
                    R.string.travel_steering -> {
                        value = format(info.walkTurnAngle / 100f, 2) + "°"
                    }
                    R.string.walk_speed -> {
                        // Unlike the other units here, the walk speed unit comes from a string
                        // resource through the getUnit cache.
                        value = format(info.walkSpeed, 1) + getUnit(R.string.rev_min)
                    }
                    R.string.suction_cup_air_pressure_a -> {
                        // di1 0 reads normal and any other value reads low. The pump switches
                        // below read closure only when the output equals 1.
                        value = getString(if (info.di1 == 0) R.string.normal else R.string.low)
                    }
                    R.string.air_pump_switch_a -> {
                        value = getString(if (info.do1 == 1) R.string.closure else R.string.turn_off)
                    }
                    R.string.suction_cup_air_pressure_b -> {
                        value = getString(if (info.di2 == 0) R.string.normal else R.string.low)
                    }
                    R.string.air_pump_switch_b -> {
                        value = getString(if (info.do2 == 1) R.string.closure else R.string.turn_off)
                    }
                    R.string.motor_status -> {
                        // The motor reads stopped only when the map entry for the key exactly
                        // equals the literal. A missing key yields null, which compares unequal,
                        // so it reads running.
                        value = getString(if (TextUtils.equals(info.bitDataMap0["电机停止"], "关")) R.string.stopped else R.string.running)
                    }
                    R.string.pumping_state -> {
                        // Stopped requires both entries to equal the first literal. Otherwise the
                        // state is forward when the first key equals the second literal, and
                        // reverse in every other case, including missing entries.
                        value = getString(
                            if (TextUtils.equals(info.bitDataMap3["正泵"], "关") && TextUtils.equals(info.bitDataMap3["反泵"], "关")) R.string.stopped
                            else if (TextUtils.equals(info.bitDataMap3["正泵"], "开")) R.string.pumping_state_forward else R.string.pumping_state_reverse
                        )
                    }
                    R.string.mixing_status -> {
                        // This follows the same three-way rule as the pumping state, using the
                        // mixing keys in bitDataMap1.
                        value = getString(
                            if (TextUtils.equals(info.bitDataMap1["搅拌正转"], "关") && TextUtils.equals(info.bitDataMap1["搅拌反转"], "关")) R.string.stopped
                            else if (TextUtils.equals(info.bitDataMap1["搅拌正转"], "开")) R.string.forward else R.string.reverse
                        )
                    }
                    R.string.pumping_pressur -> {
                        value = format(info.pumpingPressure, 1) + "KPA"
                    }
                    R.string.pumping_displacement -> {
                        value = format(info.pumpDisplacement, 1) + "m³"
                    }
                    R.string.pumping_count -> {
                        value = AppUtils.format(context, R.string.times_min, format(info.pumpingTime, 1))
                    }
                    R.string.accelerator_consumption -> {
                        value = format(info.acceleratorFlow, 1) + "L/H"
                    }
                    R.string.accelerator_ratio -> {
                        value = format(info.acceleratorProportion, 1) + "%"
                    }
                }
                // Empty or null results leave values[i] untouched and post no refresh.
                if (TextUtils.isEmpty(value)) {
                    continue
                }
                // The value is stored before the refresh is posted, so the rebind on the main
                // thread reads the new text.
                values[i] = value
                val position = i
                // The refresh runs later on the main thread; the worker thread itself never
                // touches a view.
                mHandler.post { notifyItemChanged(position) }
            }
        }
        thread.start()
    }

    /**
     * 设置设备信息
     */
    fun setDevice(device: DeviceVo) {
        // This uses the same worker pattern as setDeviceInfo, covering the fence, lock, run state
        // and area-measurement titles.
        val thread = Thread {
            for (i in 0 until data.size) {
                var value: String? = ""
                when (data[i]) {
                    R.string.fenced_state -> {
                        // isOut 0 reads normal; any other value reads alarm.
                        value = getString(if (device.isOut == 0) R.string.normal else R.string.alarm)
                    }
                    R.string.other -> {
                        value = device.other
                    }
                    R.string.run_state -> {
                        // Here the row reads "off" when status equals "锁机", while setBaseInfo
                        // derives the same row from isLock.
                        value = getString(if (TextUtils.equals(device.status, "锁机")) R.string.off else R.string.on)
                    }
                    R.string.lock_state -> {
                        value = getString(if (device.isLock) R.string.lock else R.string.unlocked)
                    }
                    R.string.measure_duration -> {
                        val muCount = device.areaMuCount
                        // The duration is computed only when both timestamps are positive.
                        // Dividing by 1000 turns milliseconds into seconds: begin 1000 and end
                        // 3661000 give 3660 seconds for Utils.formatSeconds. Otherwise the fixed
                        // zero text is shown.
                        if (muCount != null && muCount.beginTime > 0 && muCount.endTime > 0) {
                            val s = (muCount.endTime - muCount.beginTime) / 1000
                            value = Utils.formatSeconds(s)
                        } else {
                            value = "00:00:00"
                        }
                    }
                    R.string.mu_area_measurement -> {
                        val muCount = device.areaMuCount
                        // A positive area is formatted to two places by Utils.format; zero, a
                        // negative area or a missing count shows "0". Either way the mu unit
                        // string follows.
                        value = (if (muCount != null && muCount.areaMu > 0) Utils.format(
                            muCount.areaMu,
                            2
                        ) else "0") + AppUtils.getString(context, R.string.mu)
                    }
                }
                if (TextUtils.isEmpty(value)) {
                    continue
                }
                values[i] = value
                val position = i
                mHandler.post { notifyItemChanged(position) }
            }
        }
        thread.start()
    }

    fun setBaseInfo(base: BaseInfoVo?) {
        // A null base returns before any thread is started, so nothing changes.
        if (base == null) return
        val thread = Thread {
            for (i in 0 until data.size) {
                var value = ""
                when (data[i]) {
                    R.string.travel_speed, R.string.speed -> {
                        // String.format uses the default locale, so the decimal separator may
                        // differ by device. For example, speed 12.34 gives "12.3km/h".
                        value = String.format("%.1f", base.speed) + "km/h"
                    }
                    R.string.run_mode -> {
                        // powerMode 0 reads performance mode; anything else reads energy-saving.
                        // refreshMode applies the same rule.
                        value = getString(if (base.powerMode == 0) R.string.performance_mode else R.string.energy_saving_mode)
                    }
                    R.string.run_state -> {
                        // Here the run state follows isLock, so a locked machine reads off.
                        value = getString(if (base.isLock) R.string.off else R.string.on)
                    }
                    R.string.lock_state -> {
                        value = getString(if (base.isLock) R.string.lock else R.string.unlocked)
                    }
                }
                if (TextUtils.isEmpty(value)) {
                    continue
                }
                values[i] = value
                val position = i
                mHandler.post { notifyItemChanged(position) }
            }
        }
        thread.start()
    }

    /**
     * The string is looked up once per id and then served from stateMap; later calls return the
     * cached string.
     */
    private fun getUnit(@StringRes id: Int): String {
        return if (stateMap.containsKey(id)) stateMap[id].toString() else {
            val unit = getString(id)
            stateMap[id] = unit
            unit
        }
    }

    /**
     * mode is 1-based, so mode 2 with a three-entry array returns array[1]. Mode 0, or any mode at
     * or above the array size, returns the invalid string. The array is cached in stateMap on
     * first use.
     */
    private fun getMode(@ArrayRes id: Int, mode: Int): String {
        val array: Array<String>
        if (stateMap.containsKey(id)) {
            // The unchecked cast holds because only getMode stores values under array ids.
            array = stateMap[id] as Array<String>
        } else {
            array = AppUtils.getArray(context, id)
            stateMap[id] = array
        }
        return if (mode == 0 || mode >= array.size) getString(R.string.invalid)
        else array[mode - 1]
    }

    private fun getString(@StringRes id: Int): String {
        return AppUtils.getString(context, id)
    }

    /**
     * The colour is chosen by comparing the displayed text with localized strings. Energy-saving,
     * on and unlocked get c_3bc23e; performance, lock and off get c_fb5345; anything else,
     * including "--", gets c_26292e. Any other reading whose text happens to match one of these
     * strings is coloured the same way.
     */
    private fun getColor(value: String): Int {
        val id = if (value == getString(R.string.energy_saving_mode)
            || value == getString(R.string.on)
            || value == getString(R.string.unlocked)
        ) R.color.c_3bc23e
        else if (value == getString(R.string.performance_mode)
            || value == getString(R.string.lock)
            || value == getString(R.string.off)
        ) R.color.c_fb5345
        else R.color.c_26292e
        return AppUtils.getColor(id)
    }

    /**
     * This runs on the caller's thread and calls notifyItemChanged directly, unlike the setters,
     * which post. It does nothing when the current titles have no lock row.
     */
    fun refreshLock(lock: Boolean) {
        val index = getIndex(R.string.lock_state)
        if (index > -1) {
            values[index] = getString(if (lock) R.string.lock else R.string.unlocked)
            notifyItemChanged(index)
        }
    }

    fun refreshMode(powerMode: Int?) {
        val index = getIndex(R.string.run_mode)
        if (index > -1) {
            // A null or non-zero powerMode reads energy-saving and only 0 reads performance,
            // matching setBaseInfo.
            values[index] = getString(if (powerMode == null || powerMode != 0) R.string.energy_saving_mode else R.string.performance_mode)
            notifyItemChanged(index)
        }
    }

    fun refreshSpeed(speed: Int) {
        val index = getIndex(R.string.motor_speed)
        if (index > -1) {
            values[index] = speed.toString() + "/RPM"
            notifyItemChanged(index)
        }
    }

    /**
     * A linear scan that returns the first matching index, or -1 when the title is absent.
     */
    private fun getIndex(@StringRes id: Int): Int {
        for (i in 0 until data.size) {
            if (data[i] == id) {
                return i
            }
        }
        return -1
    }

    /**
     * Whole numbers print without decimals. Other values use a pattern such as "0.##", which
     * rounds HALF_UP and drops trailing zeros: 2.25 with one place gives "2.3", and 12.30 with two
     * places gives "12.3". DecimalFormat uses the default locale's symbols.
     */
    private fun format(value: Float, decimalPlaces: Int): String {
        val intValue = value.toInt()
        if (value == intValue.toFloat()) {
            return intValue.toString()
        }
        val pattern = StringBuilder("0.")
        for (i in 0 until decimalPlaces) {
            pattern.append("#")
        }
        val decimalFormat = DecimalFormat(pattern.toString())
        decimalFormat.roundingMode = RoundingMode.HALF_UP;
        return decimalFormat.format(value)
    }

    /**
     * 设置作业面积
     */
    fun setAreaMu() {
        // This replaces the titles with the three area-measurement rows and rebuilds values, which
        // drops all earlier readings. The column count is left unchanged, and this method itself
        // calls no notify method.
        data.clear()
        data.apply {
            add(R.string.measure_duration)
            add(R.string.current_speed)
            add(R.string.mu_area_measurement)
        }
        values = arrayOfNulls(data.size)
    }

    /**
     * Binds one grid cell using the adapter's shared data and values.
     */
    inner class Holder(view: View) : BaseBindHolder<ItemDeviceRealTimeInfoBinding>(view) {

        fun setContent(position: Int) {
            // The item is stored as a boxed resource id, so it is converted through Number before
            // being used as a title.
            mBind?.tvTitle?.setText((data[position] as Number).toInt())
            // A null or empty value shows "--" until a reading arrives.
            val value = if (TextUtils.isEmpty(values[position])) "--" else values[position]!!
            mBind?.tvData?.text = value
            // The colour is derived from the final text, so "--" gets the default colour.
            mBind?.tvData?.setTextColor(getColor(value))
        }

    }
}
