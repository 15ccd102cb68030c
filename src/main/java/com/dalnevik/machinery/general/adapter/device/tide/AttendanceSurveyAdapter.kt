/*
 * Turns one AttendanceVo into a three-column grid of summary tiles, one TideVo per entry of the
 * attendance tab array, and attaches itself to the given RecyclerView. All tiles are built once in
 * init, where each index chooses which AttendanceVo field becomes the value and which suffix (a
 * percentage or a unit) goes beside it. Holder later picks backgrounds and icons from the same
 * index groups, so the tab array order, the when branches in init and the position ranges in
 * Holder must stay aligned.
 */
package com.dalnevik.machinery.general.adapter.device.tide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.TideVo
import com.dalnevik.machinery.general.bean.device.track.AttendanceVo
import com.dalnevik.machinery.general.databinding.ItemAttendanceSurveyBinding

/**
 * attendance is read only while init runs; assigning a new value later leaves the existing tiles
 * unchanged.
 */
class AttendanceSurveyAdapter(recyclerView: RecyclerView, var attendance: AttendanceVo) :
    BaseHolderAdapter<TideVo, AttendanceSurveyAdapter.Holder>() {
    override fun getLayoutId(): Int = R.layout.item_attendance_survey

    override fun initHolder(holder: Holder, item: TideVo, position: Int) {
        holder.setContent(position)
    }

    init {
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context, 3)

        val tabArray = AppUtils.getArray(recyclerView.context, R.array.attendance_tab_array)
        // tipsArray is read with the same index as tabArray, so it must be at least as long.
        val tipsArray = AppUtils.getArray(recyclerView.context, R.array.attendance_tips_array)
        val hourChangeString = "(${AppUtils.getString(recyclerView.context, R.string.h)})"
        val countChangeString = "(${AppUtils.getString(recyclerView.context, R.string.tai)})"
        // Rows 0-2: attendance with percentage, 3-5: work hours, 6-8: device totals
        for (index in tabArray.indices) {
            val tide = TideVo(tabArray[index], tipsArray[index])
            when (index) {
                0 -> {
                    tide.data = attendance.todayWork.toString()
                    // Share of the device count, to one decimal: todayWork 3 with count 8 gives 3
                    // * 100.0 / 8 = 37.5, shown as (37.5%). The count check keeps a zero count out
                    // of the float division and shows (0%) instead.
                    tide.change = "(${if (attendance.count == 0) "0%" else "${String.format("%.1f", attendance.todayWork * 100.0f / attendance.count)}%"})"
                }

                1 -> {
                    tide.data = attendance.yWork.toString()
                    tide.change = "(${if (attendance.count == 0) "0%" else "${String.format("%.1f", attendance.yWork * 100.0f / attendance.count)}%"})"
                }

                2 -> {
                    tide.data = attendance.mouthWork.toString()
                    // Unlike indices 0 and 1, the percentage is taken from mouthWorkPercent rather
                    // than computed here; count only decides whether (0%) is shown.
                    tide.change = "(${if (attendance.count == 0) "0%" else "${String.format("%.1f", attendance.mouthWorkPercent)}%"})"
                }

                3 -> {
                    tide.data = attendance.today.toString()
                    tide.change = hourChangeString
                }

                4 -> {
                    tide.data = attendance.day.toString()
                    tide.change = hourChangeString
                }

                5 -> {
                    tide.data = attendance.mouth.toString()
                    tide.change = hourChangeString
                }

                6 -> {
                    tide.data = attendance.count.toString()
                    tide.change = countChangeString
                }

                7 -> {
                    tide.data = attendance.nidCount.toString()
                    tide.change = "(${AppUtils.getString(recyclerView.context, R.string.kind)})"
                }

                8 -> {
                    tide.data = attendance.onlineCount.toString()
                    tide.change = countChangeString
                }
            }
            // An index past 8 still adds a tile, but no data or change is assigned to it here.
            data.add(tide)
        }
        // Attached only after data is filled, so the first layout already sees every tile.
        recyclerView.adapter = this
    }

    inner class Holder(view: View) : BaseBindHolder<ItemAttendanceSurveyBinding>(view) {
        private var draw = 0
        private var drawable_2 = 0
        fun setContent(position: Int) {
            // Binds the TideVo built in init for this position.
            mBind?.tide = data[position]
            // The when returns the tips background and also stores the two icon ids used by the
            // next two statements, so those statements must stay after it.
            mBind?.tvTips?.setBackgroundResource(
                when (position) {
                    in 0..2 -> {
                        draw = R.drawable.ic_day_attendance_base
                        drawable_2 = R.drawable.ic_day_attendance
                        R.drawable.back_day_attendance
                    }

                    in 3..5 -> {
                        draw = R.drawable.ic_day_work_base
                        drawable_2 = R.drawable.ic_day_work
                        R.drawable.back_day_work
                    }

                    else -> {
                        draw = R.drawable.ic_device_total_base
                        drawable_2 = R.drawable.ic_device_statistic_total
                        R.drawable.back_device_total
                    }
                }
            )

            mBind?.tvTab?.setCompoundDrawables(AppUtils.getDrawable(drawable_2), null, null, null)
            mBind?.ivImage?.setBackgroundResource(draw)
        }
    }
}
