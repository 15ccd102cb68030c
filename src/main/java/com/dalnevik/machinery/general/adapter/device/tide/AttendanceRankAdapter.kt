/*
 * Shows a paged attendance ranking in which a period code switches which count and percentage each
 * row displays. setWhat stores the code in _what, passes it to the adapter's request and reloads
 * behind a loading indicator. Each response goes through PageAdapter, after which load-more is
 * ended and the indicator dismissed. Holder reads _what when it binds, so rows drawn after setWhat
 * show the fields for the chosen period.
 */
package com.dalnevik.machinery.general.adapter.device.tide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.track.AttendanceListVo
import com.dalnevik.machinery.general.databinding.ItemAttendanceRankBinding
import com.dalnevik.machinery.general.request.device.tide.AttendanceListReq

/**
 * 出勤列表适配器
 */
class AttendanceRankAdapter(mRecycler: RecyclerView?, request: BaseRequest<*>?) :
    PageAdapter<AttendanceListVo, AttendanceRankAdapter.Holder>(null, mRecycler, request) {
    /**
     * Defaults to the code of the first branch in Holder.setContent. Any value other than 2, 4 or
     * 6 leaves the count and rate views as they were.
     */
    var _what: Int = 2
    var attendanceListReq: AttendanceListReq? = null

    fun setWhat(what: Int) {
        _what = what
        // The request is cast on the first call and cached. A request of any other type makes this
        // cast throw.
        if (attendanceListReq == null) {
            attendanceListReq = this.request as AttendanceListReq
        }
        attendanceListReq?.setWhat(what)
        // The code is set on the request before refresh, so the reload fetches data for the new
        // period.
        showLoading()
        refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_attendance_rank
    }

    override fun initHolder(holder: Holder?, item: AttendanceListVo?, position: Int) {
        holder?.setContent(position)
    }

    override fun onParseSuccess(what: Int, response: Any?, isCache: Boolean, netState: Any?) {
        super.onParseSuccess(what, response, isCache, netState)
        // Called with false after every parsed response, including refreshes, and followed by
        // dismissing the loading indicator shown in setWhat.
        loadMoreComplete(false)
        dismissLoading()
    }

    inner class Holder(view: View) : BaseBindHolder<ItemAttendanceRankBinding>(view) {
        fun setContent(position: Int) {
            // Rank is the 1-based position. Even ranks get white and odd ranks get c_f9f9f9, so
            // position 1 shows rank 2 on white.
            val times = position + 1
            (mBind as ItemAttendanceRankBinding?)?.rank?.text = times.toString()
            (mBind as ItemAttendanceRankBinding?)?.ranView?.setBackgroundResource(if (times % 2 == 0) R.color.white else R.color.c_f9f9f9)
            // Reads data by position instead of using the item passed to initHolder, so position
            // must be inside data.
            val item = data[position]
            (mBind as ItemAttendanceRankBinding?)?.tvId?.text = item.brand
            // Each branch formats its percentage to one decimal in the default locale and appends
            // "%". For example, 87.25 becomes "87.3%".
            when (_what) {
                2 -> { // 当日
                    (mBind as ItemAttendanceRankBinding?)?.attendanceNumber?.text = item.todayWork.toString()
                    (mBind as ItemAttendanceRankBinding?)?.attendanceRate?.text = String.format(
                        "%.1f",
                        item.todayWorkPercent
                    ) + "%"
                }
                4 -> { // 当周
                    (mBind as ItemAttendanceRankBinding?)?.attendanceNumber?.text = item.weekWork.toString()
                    (mBind as ItemAttendanceRankBinding?)?.attendanceRate?.text = String.format(
                        "%.1f",
                        item.weekWorkPercent
                    ) + "%"
                }
                6 -> { // 当月
                    (mBind as ItemAttendanceRankBinding?)?.attendanceNumber?.text = item.mouthWork.toString()
                    (mBind as ItemAttendanceRankBinding?)?.attendanceRate?.text = String.format(
                        "%.1f",
                        item.mouthWorkPercent
                    ) + "%"
                }
            }
        }
    }
}
