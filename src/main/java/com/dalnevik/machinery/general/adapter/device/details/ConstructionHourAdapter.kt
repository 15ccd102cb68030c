/*
 * Draws a single row of status cells: 24 hour slots for a day, or one slot per day of a month.
 * Each cell is coloured by whether its slot value appears in the normal-work list, the busy list,
 * or neither. setData picks the slot count, then reuses or builds the slot list, stores both
 * status lists and resets the grid so every cell fits in one row. The adapter attaches itself to
 * the given RecyclerView when it is created. Slot lists are cached by length, so repeated calls
 * with the same count share one list.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.holder.BaseViewHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.ItemConstructionHourBinding
import java.util.Calendar

class ConstructionHourAdapter(recyclerView: RecyclerView) : BaseHolderAdapter<Any?, BaseViewHolder>() {

    var commonly: List<Int>? = null
    var buys: List<Int>? = null
    private var dataMap: HashMap<Int, List<Int>>
    private var calendar: Calendar = Calendar.getInstance()

    init {
        setHasStableIds(true)
        recyclerView.adapter = this
        dataMap = HashMap()
    }

    override fun getLayoutId() = R.layout.item_construction_hour

    /**
     * The item value is only cast here; the cell's content comes from its position alone.
     */
    override fun initHolder(holder: BaseViewHolder, item: Any?, position: Int) {
        initHolder(holder as Holder, (item as Number).toInt(), position)
    }

    protected fun initHolder(holder: Holder, item: Int, position: Int) {
        holder.setContent(position)
    }

    fun getConstructionStatus(position: Int): Int {
        val back_construction_leisure = R.drawable.back_construction_leisure
        // The normal list is checked first, so a slot listed in both lists is drawn as normal; a
        // null or empty list falls through to leisure.
        if (commonly != null && commonly!!.size > 0 && commonly!!.contains(data[position])) {
            return R.drawable.back_construction_normal
        }
        return if (buys != null && buys!!.size > 0 && buys!!.contains(data[position])) {
            R.drawable.back_construction_bus
        } else back_construction_leisure
    }

    fun setData(time: Long, commonly: List<Int>, buys: List<Int>) {
        // time == 0 means a 24-hour day; otherwise one slot per day of the month
        val maxDays = if (time == 0L) 24 else getDays(time)

        var data: List<Int>
        if (dataMap.containsKey(maxDays)) {
            data = dataMap[maxDays]!!
        } else {
            data = ArrayList()

            for (i in 1..maxDays) {
                // the last hour slot stands for hour 0
                if (time == 0L && i == 24) {
                    data.add(0)
                } else {
                    data.add(i)
                }
            }
            dataMap[maxDays] = data
        }

        setData(data)

        this.commonly = commonly
        this.buys = buys

        // The span count equals the slot count, so all slots share a single row.
        recyclerView?.layoutManager = PullGridLayoutManager(context, data.size)

        notifyDataSetChanged()
    }

    // Number of days in the month of the given time (seconds)
    private fun getDays(time: Long): Int {
        calendar.timeInMillis = time * 1000
        calendar[Calendar.DAY_OF_MONTH] = 1
        // After the day is set to 1, rolling back one day wraps to the last day of the same month
        // without changing the month, so a 30-day month yields 30.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemConstructionHourBinding>(view) {

        val dp_6 = -DensityUtils.dip2px("6dip")
        val dp_1 = -DensityUtils.dip2px("1dip")

        fun setContent(position: Int) {
            mBind?.ivHour?.setBackgroundResource(getConstructionStatus(position))

            // Labels show position+1 on the first cell and on every fourth cell after it:
            // positions 0, 3 and 7 give 1, 4 and 8. In day mode the last cell is labelled 24 even
            // though its slot value is 0.
            val hour = if (position == 0 || (position + 1) % 4 == 0) "${position + 1}" else ""

            val layoutParams = mBind!!.tvHour.layoutParams as ConstraintLayout.LayoutParams
            // Two-digit labels get negative 6dp margins and shorter ones get negative 1dp margins,
            // so wider text can spread past its narrow cell.
            if (hour.length > 1) {
                layoutParams.leftMargin = dp_6
                layoutParams.rightMargin = dp_6
            } else {
                layoutParams.leftMargin = dp_1
                layoutParams.rightMargin = dp_1
            }
            mBind?.tvHour?.layoutParams = layoutParams

            mBind?.tvHour?.text = hour
        }
    }

}
