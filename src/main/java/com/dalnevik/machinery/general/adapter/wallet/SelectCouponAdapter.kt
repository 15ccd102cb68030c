/*
 * Lists coupons for a single choice. The constructor attaches the adapter to the given
 * RecyclerView. Each holder hides the go-to-use label, shows a checkbox and stores the bound
 * coupon in the couponView tag. A tap reads that tag into select, rebinds the previously chosen
 * row and the new one, then calls the listener. select is the only state shared between rows.
 * Callers read it after onSelect, and only this class can change it.
 */
package com.dalnevik.machinery.general.adapter.wallet

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.pull.manager.PullLinearLayoutManager
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.SpannableUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.enterprise.CouponVo
import com.dalnevik.machinery.general.databinding.ItemElectronicVoucherBinding

class SelectCouponAdapter(recyclerView: RecyclerView, var coupons: List<CouponVo>, var selectListener: OnSelectListener) : BaseHolderAdapter<CouponVo, SelectCouponAdapter.Holder>() {

    init {
        recyclerView.layoutManager = PullLinearLayoutManager(recyclerView.context)
        setData(coupons)
        recyclerView.adapter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.item_electronic_voucher
    }

    override fun initHolder(holder: Holder, item: CouponVo, position: Int) {
        holder.setContent(item)
    }

    /**
     * The chosen coupon, null until the first tap. The checkbox compares with ==, so CouponVo
     * equality decides which row is ticked.
     */
    var select: CouponVo? = null
        private set

    inner class Holder(view: View) : BaseBindHolder<ItemElectronicVoucherBinding>(view), View.OnClickListener {
        private var fold: String = ""
        /**
         * Text sizes in pixels, used to shrink or enlarge part of the amount text through spans.
         */
        private val sp12 = DensityUtils.sp2px("12sp")
        private val sp18 = DensityUtils.sp2px("18sp")

        init {
            fold = AppUtils.getString(this@SelectCouponAdapter.context, R.string.fold)
            // These settings run once per created view, so they hold across every rebind of a
            // recycled holder.
            this.mBind?.tvGoToUse?.visibility = View.GONE
            this.mBind?.cbSelect?.visibility = View.VISIBLE
            this.mBind?.couponView?.setOnClickListener(this)
        }

        fun setContent(coupon: CouponVo) {
            // The tag lets onClick find which coupon this recycled view currently shows.
            this.mBind?.couponView?.tag = coupon
            this.mBind?.tvType?.text = coupon.name
            // reductionType 3 shows the discount times ten followed by the fold text set at 18sp,
            // so a discount of 0.8 shows as 8.0 plus fold. Any other type shows ￥ and the amount,
            // with the ￥ set at 12sp.
            this.mBind?.tvFavorable?.text =
                if (coupon.reductionType == 3) SpannableUtils.getSpannableSize("${coupon.discount * 10}$fold", fold, sp18) else SpannableUtils.getSpannableSize("￥${coupon.amount}", "￥", sp12)
            val validity = TimeUtils.formatDate("yyyy.MM.dd", coupon.validtime)
            // The two dates are compared as day strings, so a coupon expiring at any time today
            // gets the due-today badge. Any other day shows the plain date.
            if (TextUtils.equals(validity, TimeUtils.formatDate("yyyy.MM.dd", System.currentTimeMillis()))) {
                this.mBind?.tvValidityPeriod?.setBackgroundResource(R.drawable.back_due_today)
                this.mBind?.tvValidityPeriod?.setTextColor(AppUtils.getColor(R.color.c_fa2d1c))
                this.mBind?.tvValidityPeriod?.text = AppUtils.getString(this@SelectCouponAdapter.context, R.string.due_today)
            } else {
                this.mBind?.tvValidityPeriod?.setBackgroundColor(Color.TRANSPARENT)
                this.mBind?.tvValidityPeriod?.setTextColor(AppUtils.getColor(R.color.c_6d707a))
                this.mBind?.tvValidityPeriod?.text = validity
            }
            // A condition amount of exactly 0 shows the no-threshold text. Any other amount is
            // formatted into the full_usability string.
            this.mBind?.tvSill?.text = if (coupon.conditionAmount == 0.0f) {
                AppUtils.getString(this@SelectCouponAdapter.context, R.string.no_threshold)
            } else AppUtils.format(this@SelectCouponAdapter.context, R.string.full_usability_format, coupon.conditionAmount)
            // enableCategory 0 shows the not_renew_radius_tips text. Any other value lists the
            // categories joined by "、".
            this.mBind?.tvLimitation?.text = if (coupon.enableCategory == 0) AppUtils.getString(
                this@SelectCouponAdapter.context,
                R.string.not_renew_radius_tips
            ) else AppUtils.format(this@SelectCouponAdapter.context, R.string.renew_radius_format, coupon.category?.joinToString("、"))
            this.mBind?.cbSelect?.isChecked = select == coupon
        }

        override fun onClick(v: View?) {
            // The old index is found before select is overwritten, so that row can be rebound to
            // clear its tick. It is -1 when nothing was chosen yet.
            val index = if (select != null) data.indexOf(select) else -1
            select = v?.tag as CouponVo
            if (index > -1) notifyItemChanged(index)
            // If the same coupon is tapped again, the same row is rebound twice and the listener
            // still fires.
            notifyItemChanged(data.indexOf(select))
            selectListener.onSelect()
        }
    }

    /**
     * Called after every tap once select has been updated, so the caller can read the new choice
     * from select.
     */
    interface OnSelectListener {
        fun onSelect()
    }

}
