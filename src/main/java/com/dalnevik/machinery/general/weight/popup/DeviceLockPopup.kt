/*
 * Builds a device lock command from a lock grade, an unlock condition, an optional timed lock and
 * a delay, and reports it through OnDeviceLockListener on confirm. The grade, condition and date
 * pickers are created on first tap and then reused. Their listeners write the choices back to
 * lockType, parmTod and time. Confirm reads the delay and timed-lock text straight from the view,
 * and sends lockType only when the CAN version is 1, otherwise the value 1.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.PopupDeviceLockBinding

/**
 * 设备锁定/解锁
 */
class DeviceLockPopup(context: Context?, canVersion: Float, deviceLockListener: OnDeviceLockListener) : BasePopup<PopupDeviceLockBinding>(context), View.OnClickListener, SelectDatePopup.OnSelectDateListener {

    var canVersion = canVersion                      // can协议版本号
    var deviceLockListener = deviceLockListener      // 设备锁定监听

    /**
     * Protocol codes 11, 1, 22 and 2 map to picker positions 0 to 3; the default 11 is position 0.
     */
    private var lockType = 11                        // 锁定类型
    /**
     * One-based index into the unlock condition array; picking position p stores p + 1.
     */
    private var parmTod = 1                          // 解锁条件
    private var time = ""                            // 锁定时间
    private var lockGrade: List<String>? = null      // 锁定等级

    private var selectDatePopup: SelectDatePopup? = null                    // 锁定时间
    private var lockGradePopup: SelectDataPopup? = null                    // 锁定等级
    private var lockConditionPopup: SelectDataPopup? = null                    // 解锁条件
    private var lockCondition: List<String>? = null  // 解锁条件

    init {
        mBind.click = this
        // The timed lock field starts hidden; the grade listener shows it for positions 0 and 2.
        mBind.timing = false
    }

    override fun getLayoutId() = R.layout.popup_device_lock
    override fun init() {
        // Binds the CAN version into the layout.
        mBind.canVersion = this.canVersion
    }

    /**
     * 点击监听
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lock_type -> {     // 锁车等级
                if (lockGrade == null)
                    lockGrade = AppUtils.getArray(context, R.array.lock_grade_array).toMutableList()

                if (lockGradePopup == null)
                    lockGradePopup = SelectDataPopup(context, R.string.please_lock_type, lockGrade!!, lockGradeListener)

                lockGradePopup?.show(getLockGrade())
            }
            R.id.lock_condition -> {    // 解锁条件
                if (lockCondition == null)
                    lockCondition = AppUtils.getArray(context, R.array.lock_condition_array).toMutableList()

                if (lockConditionPopup == null)
                    lockConditionPopup = SelectDataPopup(context, R.string.please_lock_condition, lockCondition!!, lockConditionListener)

                // parmTod - 1 turns the stored one-based value back into an array index, so the
                // default 1 preselects item 0.
                lockConditionPopup?.show(lockCondition!![parmTod - 1])
            }
            R.id.timing_lock -> {   // 定时锁车
                if (selectDatePopup == null)
                    selectDatePopup = SelectDatePopup(context, R.string.please_lock_time, this)

                selectDatePopup?.show(time)
            }
            R.id.tv_cancel -> { // 取消
                dismiss()
            }
            R.id.tv_confirm -> {    // 确认
                val delay = mBind?.etDelay!!.text.toString() // 延迟时间
                val timingTime = mBind?.timingLock!!.text.toString() // 时间
                // A blank timed-lock field sends 0; otherwise the text is parsed as yyyy-MM-dd
                // HH:mm:ss. With any canVersion other than 1f, the lock type is fixed at 1.
                deviceLockListener.onDeviceLock(
                        if (canVersion == 1f) lockType else 1,
                        parmTod,
                        delay,
                        if (TextUtils.isEmpty(timingTime)) 0 else TimeUtils.parseDate("yyyy-MM-dd HH:mm:ss", timingTime)
                )
                dismiss()
            }
        }
    }

    // 获取锁定等级显示
    private fun getLockGrade(): String {
        // Inverse of the mapping in lockGradeListener, so lockType 22 gives position 2; unknown
        // codes fall back to 0.
        val position = when (lockType) {
            1 -> 1
            2 -> 3
            11 -> 0
            22 -> 2
            else -> 0
        }
        return lockGrade!![position]
    }

    /**
     * 锁定等级选择
     */
    private val lockGradeListener = object : SelectDataPopup.OnSelectDataListener {
        override fun onSelectData(position: Int, data: String) {
            // Positions 0 and 2 map to codes 11 and 22, the only grades that show the timed lock
            // field.
            mBind.setTiming(position == 0 || position == 2)
            mBind?.lockType?.text = data
            when (position) {
                0 -> lockType = 11
                1 -> lockType = 1
                2 -> lockType = 22
                3 -> lockType = 2
            }
        }
    }

    /**
     * 解锁条件选择
     */
    private val lockConditionListener = object : SelectDataPopup.OnSelectDataListener {
        override fun onSelectData(position: Int, data: String) {
            mBind.lockCondition.text = data
            parmTod = position + 1
        }
    }

    // 获取时间
    override fun onSelectDate(data: String) {
        // Keeps the chosen date so reopening the picker starts from it.
        time = data
        mBind?.timingLock!!.text = data
    }

    interface OnDeviceLockListener {
        /**
         * onDeviceLock
         *
         * @param lockType      锁定类型
         * @param parmTod       解锁条件
         * @param rand          延迟时间
         * @param exectTime     定时锁车
         */
        fun onDeviceLock(lockType: Int, parmTod: Int, rand: String, exectTime: Long)
    }
}
