/*
 * A popup for picking a custom date range within the last three months. One wheel offers the
 * current month and the two before it, and two day wheels pick the start and end day. Changing the
 * month rebuilds both day wheels with that month's day count, while the day listeners keep start
 * and end as 1-based days. Confirm checks the range, works out the year, closes the popup and
 * hands both parsed dates to the listener; cancel only closes the popup and notifies.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.view.View
import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.view.wheelview.WheelView
import com.dalnevik.commons.view.wheelview.adapter.BodyWheelAdapter
import com.dalnevik.commons.view.wheelview.adapter.NumericWheelAdapter
import com.dalnevik.commons.view.wheelview.listener.OnItemSelectedListener
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.PopupConstructionCustomBinding
import com.dalnevik.machinery.general.utils.Utils
import java.util.Calendar

class ConstructionCustomPopup(
    context: Context?,
    var listener: ConstructionCustomListener
) : BasePopup<PopupConstructionCustomBinding>(context), View.OnClickListener {
    /**
     * Taken once at construction; it supplies the current month and the year used on confirm,
     * while getMonthDays builds its own instance.
     */
    private val calendar: Calendar = Calendar.getInstance()

    //当前月份
    private var month = 1

    //开始日期
    private var start = 1

    //结束日期
    private var end = 1

    /**
     * Rebuilds both day wheels for the newly chosen month and passes the kept start and end days
     * as the items to select.
     */
    private val monthSelectedListener = OnItemSelectedListener {
        initWheel(mBind.wheelStart, 1, getMonthDays(), start)
        initWheel(mBind.wheelEnd, 1, getMonthDays(), end)
    }
    /**
     * Wheel indices start at 0 while the day adapter starts at 1, so index 0 means day 1.
     */
    private val startSelectedListener = OnItemSelectedListener { index ->
        start = index + 1
    }
    private val endSelectedListener = OnItemSelectedListener { index ->
        end = index + 1
    }

    init {
        mBind.click = this
        mBind.wheelMonth.setOnItemSelectedListener(monthSelectedListener)
        mBind.wheelStart.setOnItemSelectedListener(startSelectedListener)
        mBind.wheelEnd.setOnItemSelectedListener(endSelectedListener)
        // Calendar months are 0-based, so one is added to get 1 to 12.
        month = calendar[Calendar.MONTH] + 1
        val list = getMonths(month)
        val adapter = BodyWheelAdapter(list)
        mBind.wheelMonth.adapter = adapter
        // The current month is the last of the three entries, so the wheel opens on it.
        mBind.wheelMonth.currentItem = adapter.indexOf(String.format("%02d", month))
        start = calendar[Calendar.DAY_OF_MONTH]
        end = start
        initWheel(mBind.wheelStart, 1, getMonthDays(), start)
        initWheel(mBind.wheelEnd, 1, getMonthDays(), end)
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_construction_custom
    }

    override fun init() {
    }

    /**
     * Returns the two months before the given one and the month itself, as two-digit strings,
     * wrapping across the year end: 5 gives 03, 04, 05; 1 gives 11, 12, 01; 2 gives 12, 01, 02.
     */
    private fun getMonths(month: Int): List<String> {
        val result: MutableList<String> = ArrayList()
        for (i in 0..2) {
            if (month - 2 > 0) {
                result.add(String.format("%02d", month - 2 + i))
            } else {
                val index = month - 2 + i
                if (index < 0) {
                    result.add(String.format("%02d", 12 + index))
                } else if (index == 0) {
                    result.add("12")
                } else {
                    result.add(String.format("%02d", index))
                }
            }
        }
        return result
    }

    /**
     * 初始化滚轮
     */
    private fun initWheel(view: WheelView, minValue: Int, maxValue: Int, index: Int) {
        val adapter = NumericWheelAdapter(minValue, maxValue)
        view.adapter = adapter
        view.currentItem = adapter.indexOf(index)
    }

    /**
     * 当前月份的天数
     */
    fun getMonthDays(): Int {
        val calendar = Calendar.getInstance()
        val year: Int
        // The wheel value is the two-digit month text, so "03" parses to 3.
        val intVal: Int = mBind.wheelMonth.data.toString().toInt()
        if (intVal > month) {//如果大于当前系统月，则仅限获取去年的日期
            year = calendar[Calendar.YEAR] - 1
            calendar[Calendar.YEAR] = year
        } else {//否则获取今年的日期
            year = calendar[Calendar.YEAR]
            calendar[Calendar.YEAR] = year
        }
        // The 1-based month goes into the 0-based MONTH field, which points at the following
        // month, and stepping back one day from its first day gives the last day of the chosen
        // month. For example, February 2024 sets March 1 and returns 29, and December rolls over
        // to January of the next year and returns 31.
        calendar[Calendar.MONTH] = mBind.wheelMonth.data.toString().toInt()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DATE, -1)
        return calendar[Calendar.DATE]
    }

    override fun onClick(v: View?) {
        //取消
        if (v?.id == R.id.tv_cancel) {
            dismiss()
            // The popup is dismissed first and the listener is then told, without any dates.
            listener.onCancel()
        }
        //确定
        else if (v?.id == R.id.tv_confirm) {
            // Rejects a start after the end or a span of more than ten days: with start 3, end 13
            // passes and end 14 is refused.
            if (start > end || end - start > 10) {
                Utils.showToast(context, R.string.construction_custom_tips)
                return
            }
            // Same year rule as getMonthDays: a month above the current one can only be from last
            // year, so choosing 11 in February gives last year.
            val month: Int = mBind.wheelMonth.data.toString().toInt()
            val year: Int
            if (month > this.month) {//如果大于当前系统月，则仅限获取去年的日期
                year = calendar[Calendar.YEAR] - 1
            } else {//否则获取今年的日期
                year = calendar[Calendar.YEAR]
            }
            dismiss()
            listener.onConstructionCustom(TimeUtils.parseDate("yyyy-MM-dd", "$year-$month-$start"),
                TimeUtils.parseDate("yyyy-MM-dd", "$year-$month-$end"))
        }
    }

    /**
     * Receives the outcome of the popup: either the two chosen dates or a cancel.
     */
    interface ConstructionCustomListener {
        /**
         * 自定义施工区期
         */
        fun onConstructionCustom(begin: Long, end: Long)

        /**
         * 自定义施工区期取消
         */
        fun onCancel()
    }
}
