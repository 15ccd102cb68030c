/*
 * Shows a popup of six numeric wheels for year, month, day, hour, minute and second, and reports
 * the chosen moment as a "yyyy-MM-dd HH:mm:ss" string. The constructor fills the fixed wheels, and
 * type 0 narrows year and month to a range around today. show(time) stores a start time, which
 * init parses into calendar and spreads over the wheels. A change of year or month rebuilds the
 * day wheel to that month's length and keeps the day that dayListener last recorded.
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
import com.dalnevik.machinery.general.databinding.PopupSelectDateBinding
import java.util.Calendar

/**
 * 选择时间
 * @property selectDateListener OnSelectDateListener
 * @property dayListener OnItemSelectedListener
 * @property calendar Calendar
 * @property day Int
 * @property title Int
 * @property time String
 * @property type Int
 */
class SelectDatePopup(
    context: Context,
    var title: Int,
    var type: Int,
    var selectDateListener: OnSelectDateListener
) :
    BasePopup<PopupSelectDateBinding>(context), View.OnClickListener, OnItemSelectedListener {
    private var calendar: Calendar = Calendar.getInstance()
    private var day = 1
    private var time: String = ""
    /**
     * Keeps day in step with the day wheel, so a rebuilt day wheel can select the same day again.
     */
    var dayListener: OnItemSelectedListener = OnItemSelectedListener {
        day = mBind.wheelDay.data as Int
    }

    override fun getLayoutId() = R.layout.popup_select_date

    /**
     * Passes type -1, so the wheels get the wide ranges of the else branch.
     */
    constructor(context: Context, title: Int, selectDateListener: OnSelectDateListener) : this(
        context,
        title,
        -1,
        selectDateListener
    )

    init {
        mBind.click = this
        mBind.tvTitle.setText(title)
        mBind.wheelYear.setOnItemSelectedListener(this)
        mBind.wheelMonth.setOnItemSelectedListener(this)
        mBind.wheelDay.setOnItemSelectedListener(dayListener)
        // Type 0 limits years to 2020 through the current year and months to the span around
        // today. Calendar.MONTH counts from 0, so in May (4) the month wheel holds 3 to 5, and in
        // January max(1, -1) leaves only 1.
        if (type == 0) {
            initWheel(mBind.wheelYear, 2020, calendar.get(Calendar.YEAR))
            initWheel(mBind.wheelMonth, maxOf(1, calendar.get(Calendar.MONTH) - 1), calendar.get(Calendar.MONTH) + 1)
        } else {
            initWheel(mBind.wheelYear, 1970, calendar.get(Calendar.YEAR) + 50)
            initWheel(mBind.wheelMonth, 1, 12)
        }
        initWheel(mBind.wheelHour, 0, 23)
        initWheel(mBind.wheelMinute, 0, 59)
        initWheel(mBind.wheelSeconds, 0, 59)
    }
    /**
     * 获取月份的天数
     */
    fun getMonthDays(): Int {
        // Reads the year and month wheels, so both must hold Int data first. Setting day 1 and
        // rolling back one day wraps within the same month to its last day, e.g. February 2024
        // gives 29, and leaves month and year unchanged.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = mBind.wheelYear.data as Int
        calendar[Calendar.MONTH] = mBind.wheelMonth.data as Int - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar[Calendar.DAY_OF_MONTH]
    }
    /**
     * 初始化滚轮选择器
     * @param wheelView WheelView
     * @param min Int the minium value for numeric
     * @param max Int the maxium value for numeric
     */
    private fun initWheel(wheelView: WheelView, min: Int, max: Int) {
        val wheelAdapter = NumericWheelAdapter(min, max)
        wheelView.setAdapter(wheelAdapter)
    }
    /**
     * 初始化滚轮选择器
     * @param wheelView WheelView
     * @param min Int the minium value for numeric
     * @param max Int the maxium value for numeric
     * @param select Int
     */
    private fun initWheel(wheelView: WheelView, min: Int, max: Int, select: Int) {
        val wheelAdapter = NumericWheelAdapter(min, max)
        wheelView.setAdapter(wheelAdapter)
        wheelView.setCurrentItem(wheelAdapter.indexOf(select))
    }

    override fun init() {
        // An empty time leaves calendar at the moment the popup was created; a given time must
        // match the pattern that confirm produces.
        if (!TextUtils.isEmpty(time)) calendar.timeInMillis =
            TimeUtils.parseDate("yyyy-MM-dd HH:mm:ss", time)

        mBind.wheelYear.data = calendar[Calendar.YEAR]
        mBind.wheelMonth.data = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        // The day wheel is built only after year and month are set, because getMonthDays reads
        // them.
        initWheel(mBind.wheelDay, 1, getMonthDays(), day)
        mBind.wheelHour.data = calendar[Calendar.HOUR_OF_DAY]
        mBind.wheelMinute.data = calendar[Calendar.MINUTE]
        mBind.wheelSeconds.data = calendar[Calendar.SECOND]
    }

    /**
     * Only the year and month wheels call this; it rebuilds the day wheel for the new month length
     * and selects the saved day again.
     */
    override fun onItemSelected(index: Int) {
        initWheel(mBind.wheelDay, 1, getMonthDays(), day)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                val year = mBind.wheelYear.data.toString()
                // Zero-padding keeps the output in the pattern init parses, e.g. 2024-03-07
                // 09:05:00.
                val month = String.format("%02d", mBind.wheelMonth.data)
                val day = String.format("%02d", mBind.wheelDay.data)
                val hour = String.format("%02d", mBind.wheelHour.data)
                val minute = String.format("%02d", mBind.wheelMinute.data)
                val seconds = String.format("%02d", mBind.wheelSeconds.data)
                selectDateListener.onSelectDate("$year-$month-$day $hour:$minute:$seconds")
                dismiss()
            }
        }
    }

    interface OnSelectDateListener {
        fun onSelectDate(data: String)
    }

    fun show(time: String) {
        this.time = time
        super.show()
    }
}
