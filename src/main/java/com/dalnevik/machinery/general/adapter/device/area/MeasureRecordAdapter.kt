/*
 * Feeds a paged, pull-to-refresh list of area measurement records through the PageAdapter base,
 * which owns the request and the paging. Each row shows a rounded map image, the area in mu to two
 * decimals, the elapsed time and the start time. Tapping the image opens a full preview, but only
 * when the record has an image.
 */
package com.dalnevik.machinery.general.adapter.device.area

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.area.AreaRecordVo
import com.dalnevik.machinery.general.databinding.ItemMeasureRecordBinding
import com.dalnevik.machinery.general.utils.Utils

class MeasureRecordAdapter(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView, request: BaseRequest<*>) : PageAdapter<AreaRecordVo, MeasureRecordAdapter.Holder>(swipeRefresh, recyclerView, request) {

    override fun getLayoutId() = R.layout.item_measure_record

    override fun initHolder(holder: Holder?, item: AreaRecordVo, position: Int) {
        holder?.bind(item)
    }

    inner class Holder(view: View) : BaseBindHolder<ItemMeasureRecordBinding>(view), View.OnClickListener {

        init {
            // The holder registers itself as the binding's click handler, so taps arrive in
            // onClick below.
            mBind?.click = this
        }

        fun bind(record: AreaRecordVo) {
            val binding = mBind ?: return
            // onClick reads the record back from this tag, so the tag must be set here before the
            // row can be tapped.
            binding.ivMap.tag = record
            Utils.loadRounded(binding.ivMap, record.image, 10, true)
            binding.tvMu.text = AppUtils.getString(context, R.string.area) + "：" + Utils.format(record.areaMu, 2) + AppUtils.getString(context, R.string.mu)
            // The begin and end times are subtracted and divided by 1000, treating them as
            // milliseconds and dropping any part of a second.
            binding.tvDuration.text = AppUtils.getString(context, R.string.duration) + "：" + formatSeconds((record.endTime - record.beginTime) / 1000)
            binding.tvTime.text = TimeUtils.getTime(record.beginTime)
        }

        /**
         * Hours do not wrap at 24: 3725 seconds gives 01:02:05, and 90000 gives 25:00:00.
         */
        fun formatSeconds(seconds: Long): String {
            return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }

        override fun onClick(p0: View?) {
            val vo = p0?.tag as AreaRecordVo
            if (TextUtils.isEmpty(vo.image)) return
            Utils.imagePreview(context, vo.image)
        }
    }
}
