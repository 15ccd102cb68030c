/*
 * Shows a payment confirmation for renewing a set of devices and submits the renewal when the
 * wallet covers the cost. Device ids come from the "HIDS" argument. The wallet arrives later
 * through a WalletEvent triggered by RawData.get.queryWallet(), which sets the base price to the
 * annual fee times the device count and then asks for coupons for that price. A coupon picked in
 * SelectCouponFragment comes back as a CouponEvent and is applied to the displayed total, and
 * again when paying. EventBus registration in init is undone in onDestroyView, so events reach the
 * fragment only while its view exists.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.vallato.framework.utils.SpannableUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.enterprise.CouponVo
import com.dalnevik.machinery.general.bean.wallet.WalletVo
import com.dalnevik.machinery.general.databinding.FragmentConfirmPaymentBinding
import com.dalnevik.machinery.general.event.wallet.CouponEvent
import com.dalnevik.machinery.general.event.wallet.PaymentRefreshEvent
import com.dalnevik.machinery.general.event.wallet.WalletEvent
import com.dalnevik.machinery.general.request.enterprise.CouponListReq
import com.dalnevik.machinery.general.request.wallet.RenewDeviceReq
import com.dalnevik.machinery.general.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class ConfirmPaymentFragment : BaseRequestFragment<FragmentConfirmPaymentBinding>(), View.OnClickListener,
    TipsDialog.OnTipsListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Text size passed with the "￥" prefix to SpannableUtils.getSpannableSize wherever the total
     * is drawn.
     */
    private val sp_13 = DensityUtils.sp2px("13sp")

    private var wallet: WalletVo? = null
    private var coupons: MutableList<CouponVo>? = null
    private lateinit var hids: MutableList<Long>
    /**
     * Base price before any coupon; it stays zero until the first WalletEvent sets it.
     */
    private var price = 0F
    /**
     * Coupon chosen by the user; once set, later wallet refreshes reuse it and skip requesting
     * coupons again.
     */
    private var couponVo: CouponVo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirm_payment
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.click = this
        // The caller must pass a serializable list of Long ids under "HIDS", or this cast fails.
        hids = requireArguments().getSerializable("HIDS") as MutableList<Long>
        mBind.tvDeviceNumber.text = hids.size.toString() + getString(R.string.tai)
        mBind.tvTotalUnits.text =
            AppUtils.format(requireContext(), R.string.total_number_units_format, hids.size)
        RawData.get.queryWallet()
        //设置刷新样式
        CommonsUtils.setSwipeRefresh(mBind.swipeRefresh)
        //刷新监听
        mBind.swipeRefresh?.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        RawData.get.queryWallet()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the coupon picker only after a coupon reply has returned a non-empty list;
            // otherwise the tap does nothing.
            R.id.tv_to_be_used -> {
                coupons?.let {
                    if (it.isNotEmpty()) {
                        val bundle = Bundle().apply {
                            putSerializable("COUPONS", it as Serializable)
                        }
                        navigationFragment(SelectCouponFragment::class.java, bundle)
                    }
                }
            }

            R.id.btn_pay_for -> {
                // An empty id means no coupon is sent with the renewal.
                var id: String = ""
                // Local copy, so the coupon reduction affects only this payment check and not the
                // stored base price.
                var price = price
                couponVo?.let { c ->
                    id = c.id.toString()
                    // Type 3 treats discount as a multiplier (300 × 0.8 = 240); any other type
                    // subtracts amount (300 − 30 = 270).
                    price = if (c.reductionType == 3) {
                        price * c.discount
                    } else
                        price - c.amount

                }
                // Paying is ignored until a wallet has loaded.
                val w = wallet ?: return
                if (price > w.money) {
                    CommonsUtils.showTips(
                        requireContext(),
                        R.string.insufficient_balance,
                        getString(R.string.insufficient_balance_tips),
                        R.string.cancel,
                        R.string.recharge,
                        0,
                        this
                    )
                } else {
                    // Ids are sent as one comma-separated string, so [12, 34] becomes "12,34".
                    val hid = hids.joinToString(separator = ",")
                    RenewDeviceReq(this, this, this, hid, id)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponEvent(event: CouponEvent) {
        val vo = event.coupon ?: return
        couponVo = vo
        mBind.tvToBeUsed.text = vo.name
        val p = if (vo.reductionType == 3) {
            // Shows the discount scaled by ten, so 0.8 is shown as 8.0 followed by the fold
            // string.
            mBind.tvDiscount.text = "${vo.discount * 10}${getString(R.string.fold)}"
            price * vo.discount
        } else {
            mBind.tvDiscount.text = "-${vo.amount}"
            price - vo.amount
        }
        mBind.tvTotal.text = SpannableUtils.getSpannableSize("￥$p", "￥", sp_13)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletEvent(event: WalletEvent) {
        // Ends the pull-to-refresh spinner, whether the query came from a swipe or from init.
        mBind?.swipeRefresh?.isRefreshing = false
        wallet = event.wallet
        wallet?.let {
            mBind.tvBalance.text = "￥${it.money}"
            // An annual fee of 100 for 3 devices gives a base price of 300.
            price = it.deviceAnnualFee * hids.size
            mBind.tvMoney.text = "￥$price"
            // Re-applies a selected coupon to the new price, so the total stays consistent after a
            // refresh.
            val total = couponVo?.let { c ->
                if (c.reductionType == 3) price * c.discount else price - c.amount
            } ?: price
            mBind.tvTotal.text = SpannableUtils.getSpannableSize("￥$total", "￥", sp_13)
            //请求优惠券
            if (price > 0 && couponVo == null) {
                CouponListReq(this, this, this, price)
            }
        }
    }

    /**
     * The insufficient-balance dialog is the only tips dialog shown here, so confirming leads to
     * the recharge screen.
     */
    override fun onConfirm(type: Int) {
        navigationFragment(RechargeCenterFragment::class.java, null)
    }

    override fun onCancel() {
    }

    override fun parseSuccess(
        whatCode: Int,
        rawData: Any?,
        hintMsg: Boolean,
        callBackData: Any?
    ) {
        when (whatCode) {
            158792698 -> {
                // The reply is read as the coupon list; whether it is empty decides the coupon row
                // label and whether the usable count is visible.
                coupons = rawData as MutableList<CouponVo>
                mBind.tvToBeUsed.setText(
                    coupons?.let {
                        if (it.isNotEmpty()) {
                            R.string.to_be_used
                        } else {
                            R.string.no_coupons_available
                        }
                    } ?: R.string.no_coupons_available
                )
                mBind.tvDiscount.visibility = coupons?.let {
                    if (it.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } ?: View.GONE
                mBind.tvDiscount.text = "${coupons!!.size}${getString(R.string.zhang_usable)}"
            }

            -2040403333 -> {
                // Only a true result counts as success: it posts PaymentRefreshEvent so other
                // screens reload, then leaves this screen; false does nothing here.
                if (rawData as Boolean) {
                    Utils.showToast(requireContext(), R.string.success)
                    EventBus.getDefault().post(PaymentRefreshEvent())
                    popBackStack()
                }
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
