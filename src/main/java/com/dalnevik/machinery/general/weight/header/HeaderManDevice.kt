/*
 * Device home header that shows a statistics list, the online device count, the online rate as
 * text and a circular progress bar. Callers pass a DeviceStatisticVo to setContent. The first call
 * creates the statistics adapter, and later calls only update it. The label strings are read once
 * in the constructor and joined with the numbers on each update.
 */
package com.dalnevik.machinery.general.weight.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.SpannableUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.DeviceStatisticAdapter
import com.dalnevik.machinery.general.bean.device.DeviceStatisticVo
import com.dalnevik.machinery.general.databinding.HeaderMainDeviceBinding

/**
 * <pre>
 *     desc   : 设备首页头视图
 * </pre>
 */
class HeaderManDevice : ConstraintLayout {
    lateinit var mBind: HeaderMainDeviceBinding

    //状态项
    private var mAdapter: DeviceStatisticAdapter? = null

    //在线字符串
    private lateinit var online: String

    //在线率字符串
    private lateinit var rate: String

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.header_main_device,
            this, true
        )
        mBind = inflate as HeaderMainDeviceBinding

        // The trailing space separates the label from the count, and the leading newline puts the
        // rate label under the percentage.
        online = AppUtils.getString(context, R.string.online) + " "
        rate = "\n" + AppUtils.getString(context, R.string.online_rate)
    }

    /**
     * Text size in pixels for the highlighted number in both lines.
     */
    private var sp_16: Int = DensityUtils.sp2px("16sp")
    fun setBackground() {
        mBind.statisticView.setBackgroundResource(R.drawable.back_white_10)
        mBind.onlineView.setBackgroundResource(R.drawable.back_white_10)
    }

    /**
     * 设置内容
     */
    fun setContent(
        statistic: DeviceStatisticVo
    ) {
        // The first call binds a new adapter to the recycler; later calls only push new statistics
        // into it.
        if (mAdapter == null) mAdapter = DeviceStatisticAdapter(mBind.statisticRecycler, statistic)
        else mAdapter?.setStatistic(statistic)

        var s = statistic.online.toString()
        // Only the count s, inside "online + s", is coloured and enlarged.
        mBind.tvOnline.text = SpannableUtils.getSpannable(online + s, s, R.color.c_26292e, sp_16, true)

        // Float division gives the percentage, truncated: online 7 of count 20 gives 0.35 × 100 =
        // 35, shown as "35%".
        var x = (statistic.online * 1f / statistic.count * 100).toInt()
        s = x.toString() + "%"
        mBind.tvRate.text = SpannableUtils.getSpannable(s + rate, s, R.color.c_3bc23e, sp_16, true)

        // The progress ring uses the same truncated percentage as the text.
        mBind.circleProgress.setPercentage(x)
    }
}
