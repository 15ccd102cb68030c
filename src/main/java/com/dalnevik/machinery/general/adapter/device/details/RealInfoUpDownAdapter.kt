/*
 * Shows real-time lift readings in a two-column grid. data holds string resource ids as row
 * titles, and values holds each row's display text at the same index. The constructor adds titles
 * by type, sizes values to match and fills them once without notifying, then attaches itself to
 * the RecyclerView. Later setDeviceInfo calls overwrite values and redraw the changed rows, and
 * Holder reads both arrays by position.
 */
package com.dalnevik.machinery.general.adapter.device.details

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullGridLayoutManager
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceInfoVo
import com.dalnevik.machinery.general.databinding.ItemRealInfoUpDownBinding

/**
 * 设备信息——升降
 */
class RealInfoUpDownAdapter(
    recyclerView: RecyclerView,
    type: String,
    info: DeviceInfoVo? = null
) : BaseHolderAdapter<Int, RealInfoUpDownAdapter.Holder>() {
    /**
     * Its length is fixed in init from data.size, so it matches the titles present at that moment.
     */
    private var values: Array<String?>

    init {
        // Only the scissor_lift_motor type adds rows; any other type leaves data and values empty,
        // so the grid shows nothing.
        if (type == "scissor_lift_motor") {
            data.add(R.string.oil_pump_motor_speed)
            data.add(R.string.travel_motor_speed)
            data.add(R.string.pcu_front_rear_handle_analogue_value)
            data.add(R.string.pcu_around_handle_analogue_value)
        }
        // This must come after the titles are added so that both arrays share one length.
        values = arrayOfNulls(data.size)
        info?.let {
            // The first fill skips notifying, because the adapter is only set on the list further
            // down.
            setDeviceInfo(info, false)
        }
        recyclerView.layoutManager = PullGridLayoutManager(recyclerView.context,2)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int = R.layout.item_real_info_up_down

    override fun initHolder(holder: Holder, item: Int, position: Int) {
        holder.setContent(position)
    }

    fun setDeviceInfo(info: DeviceInfoVo) {
        setDeviceInfo(info, true)
    }

    fun setDeviceInfo(info: DeviceInfoVo, notify: Boolean) {
        for (i in data.indices) {
            // Each title id picks its field. Speeds get one decimal and a percent sign, so 42.0
            // becomes "42.0%". Handle values use plain toString, and an unknown id gives an empty
            // string.
            val value = when (data[i]) {
                R.string.oil_pump_motor_speed -> {
                    String.format("%.1f",info.oilPumpMotorSpeed) + "%"
                }
                R.string.travel_motor_speed -> {
                    String.format("%.1f",info.travelingMotorSpeed) + "%"
                }
                R.string.pcu_front_rear_handle_analogue_value -> {
                    info.pcuHandleAnalogValue.toString()
                }
                R.string.pcu_around_handle_analogue_value -> {
                    info.pcuHandleAnalogValue2.toString()
                }
                else -> ""
            }
            // 空值保留原有内容，不刷新
            if (!TextUtils.isEmpty(value)) {
                values[i] = value
                // When notify is true, only the row at this index is redrawn.
                if (notify) notifyItemChanged(i)
            }
        }
    }

    inner class Holder(view: View) : BaseBindHolder<ItemRealInfoUpDownBinding>(view) {
        fun setContent(position: Int) {
            mBind?.tvTitle?.setText(data[position])
            // A row that was never filled shows "--".
            val value = if(TextUtils.isEmpty(values[position])) "--" else values[position]
            mBind?.tvValue?.text = value
        }
    }
}
