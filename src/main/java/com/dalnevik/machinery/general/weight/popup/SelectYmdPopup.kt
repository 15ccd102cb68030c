/*
 * Lets the user pick a year, month and day and returns them as a "yyyy-MM-dd" string through
 * SelectDatePopup.OnSelectDateListener. The constructor fills the year wheel from 1970 to fifty
 * years past the current year and the month wheel with 1 to 12. show(time) stores a starting date,
 * which init() parses, or else keeps the current date, to set all three wheels. Any change of year
 * or month rebuilds the day wheel to that month's length, reselecting the day kept in the day
 * field.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.vallato.framework.dialog.BasePopup
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.view.wheelview.WheelView
import com.dalnevik.commons.view.wheelview.adapter.NumericWheelAdapter
import com.dalnevik.commons.view.wheelview.listener.OnItemSelectedListener
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.PopupYmdSelectBinding

import java.util.Calendar

class SelectYmdPopup(
    context: Context?,
    var title: Int,
    var listener: SelectDatePopup.OnSelectDateListener
) : BasePopup<PopupYmdSelectBinding>(context), View.OnClickListener, OnItemSelectedListener {
    private var calendar: Calendar = Calendar.getInstance()
    private var day = 1
    private var time: String = ""
    /**
     * Records the picked day so that rebuilding the day wheel after a year or month change can
     * select it again.
     */
    var dayListener: OnItemSelectedListener = OnItemSelectedListener {
        day = (mBind.wheelDay.data as Int)
    }

    init {
        mBind.click = this
        mBind.tvTitle.setText(title)

        mBind.wheelYear.setOnItemSelectedListener(this)
        mBind.wheelMonth.setOnItemSelectedListener(this)
        mBind.wheelDay.setOnItemSelectedListener (dayListener)

        var wheelYear = mBind.wheelYear
        initWheel(wheelYear, 1970, calendar.get(Calendar.YEAR) + 50)
        var wheelMonth = mBind.wheelMonth
        initWheel(wheelMonth, 1, 12)
    }


    override fun getLayoutId(): Int {
        return R.layout.popup_ymd_select
    }


    private fun initWheel(wheelView: WheelView, min: Int, max: Int) {
        wheelView.adapter = NumericWheelAdapter(min, max)
    }

    private fun initWheel(wheelView: WheelView, min: Int, max: Int, select: Int) {
        val adapter = NumericWheelAdapter(min, max)
        wheelView.adapter = adapter
        wheelView.setCurrentItem(adapter.indexOf(select))
    }

    //获取某个月的天数
    fun getMonthDays(): Int {
        // The calendar is set to the first day of the selected month, and rolling DATE back one
        // wraps to that month's last day without changing the month, so February in a leap year
        // gives 29.
        val monthCalendar = Calendar.getInstance()
        monthCalendar[Calendar.YEAR] = mBind.wheelYear.data as Int
        // Calendar months are 0-based while the wheel shows 1 to 12, hence the minus one.
        monthCalendar[Calendar.MONTH] = (mBind.wheelMonth.data as Int) - 1
        monthCalendar[Calendar.DATE] = 1
        monthCalendar.roll(Calendar.DATE, -1)
        return monthCalendar[Calendar.DATE]
    }


    override fun init() {
        // With an empty time the calendar keeps the moment it was created.
        if (!TextUtils.isEmpty(time)) {
            calendar.timeInMillis = TimeUtils.parseDate("yyyy-MM-dd", time)
        }

        mBind.wheelYear.setData(calendar.get(Calendar.YEAR))
        // Calendar.MONTH is 0-based, so one is added to match the wheel's 1 to 12.
        mBind.wheelMonth.setData(calendar.get(Calendar.MONTH) + 1)

        day = calendar.get(Calendar.DAY_OF_MONTH)
        var wheelDay = mBind.wheelDay
        // The day wheel is built last because getMonthDays reads the year and month wheels just
        // set.
        initWheel(wheelDay, 1, getMonthDays(), day)
    }

    /**
     * The year and month wheels share this callback; the index is unused, as the month length
     * comes from the wheels' current data.
     */
    override fun onItemSelected(index: Int) {
        var wheelDay = mBind.wheelDay
        initWheel(wheelDay, 1, getMonthDays(), day)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                var year = mBind.wheelYear.data.toString()
                // "%02d" pads to two digits, so month 3 and day 7 become "03" and "07".
                var month = String.format("%02d", mBind.wheelMonth.data)
                // This local day hides the field of the same name.
                var day = String.format("%02d", mBind.wheelDay.data)
                val ymd = "$year-$month-$day"
                listener.onSelectDate(ymd)

                dismiss()
            }
        }
    }

    fun show(time: String) {
        // The date is stored before super.show(), because init() reads this field to position the
        // wheels.
        this.time = time
        super.show()
    }
}
