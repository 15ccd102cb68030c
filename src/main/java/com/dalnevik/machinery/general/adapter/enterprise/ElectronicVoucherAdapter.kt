/*
 * Shows a paged list of coupons on top of PageAdapter. Each bind fills in the coupon name and a
 * value shown either as a discount or as an amount. It also fills a validity line styled
 * differently when the coupon expires on the current day, the spending threshold and the category
 * limit. The text sizes and the fold suffix are resolved once per holder and reused on every bind.
 */
package com.dalnevik.machinery.general.adapter.enterprise

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.SpannableUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.commons.adapter.PageAdapter
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.enterprise.CouponVo
import com.dalnevik.machinery.general.databinding.ItemElectronicVoucherBinding

/**
 * 电子抵用券
 */
class ElectronicVoucherAdapter(swipeRefresh: SwipeRefreshLayout, recyclerView: RecyclerView, request: BaseRequest<*>) : PageAdapter<CouponVo, ElectronicVoucherAdapter.Holder>(swipeRefresh, recyclerView, request) {

    override fun getLayoutId(): Int {
        return R.layout.item_electronic_voucher
    }

    override fun initHolder(holder: Holder?, item: CouponVo?, position: Int) {
        holder?.setContent(item!!)

    }

    inner class Holder(view: View) : BaseBindHolder<ItemElectronicVoucherBinding>(view) {

        /**
         * Resolved in init from R.string.fold and appended to discount values.
         */
        private var fold: String = ""

        /**
         * 优惠文字大小
         */
        private val sp12: Int = DensityUtils.sp2px("12sp")
        /**
         * SpannableUtils receives these sizes along with the marker text: 18sp in the discount
         * branch and 12sp in the amount branch.
         */
        private val sp18: Int = DensityUtils.sp2px("18sp")

        init {
            fold = AppUtils.getString(context, R.string.fold)
        }

        fun setContent(coupon: CouponVo) {
            mBind?.tvType?.text = coupon.name
            // reductionType 3 shows discount times 10 followed by the fold text; for example, a
            // discount of 0.8 gives "8.0" plus fold. Any other type shows ￥ followed by the
            // amount.
            mBind?.tvFavorable?.text = if (coupon.reductionType == 3)
                SpannableUtils.getSpannableSize((coupon.discount * 10).toString() + fold, fold, sp18)
            else
                SpannableUtils.getSpannableSize("￥" + coupon.amount, "￥", sp12)

            val validDay = TimeUtils.formatDate("yyyy.MM.dd", coupon.validtime)
            val today = TimeUtils.formatDate("yyyy.MM.dd", System.currentTimeMillis())
            // Compares day strings, so any validtime that falls on today's calendar date counts as
            // due today.
            if (TextUtils.equals(validDay, today)) {
                mBind?.tvValidityPeriod?.setBackgroundResource(R.drawable.back_due_today)
                mBind?.tvValidityPeriod?.setTextColor(AppUtils.getColor(R.color.c_fa2d1c))
                mBind?.tvValidityPeriod?.text = AppUtils.getString(context, R.string.due_today)
            } else {
                // Resetting the background and colour is needed because a recycled holder may
                // still carry the due-today style.
                mBind?.tvValidityPeriod?.setBackgroundColor(0)
                mBind?.tvValidityPeriod?.setTextColor(AppUtils.getColor(R.color.c_6d707a))
                mBind?.tvValidityPeriod?.text = validDay
            }

            // A threshold of exactly 0 shows the no-threshold text; otherwise the amount is
            // formatted into the string.
            mBind?.tvSill?.text = if (coupon.conditionAmount == 0f) {
                AppUtils.getString(context, R.string.no_threshold)
            } else {
                AppUtils.format(context, R.string.full_usability_format, coupon.conditionAmount)
            }

            // An enableCategory of 0 shows the generic tip; any other value lists the categories
            // joined by 、.
            mBind?.tvLimitation?.text = if (coupon.enableCategory == 0) {
                AppUtils.getString(context, R.string.not_renew_radius_tips)
            } else {
                AppUtils.format(context, R.string.renew_radius_format, coupon.category?.joinToString("、"))
            }
        }
    }
}
