/*
 * Shows one bill taken from the serialized BALANCE argument. If that argument is missing or is not
 * a BalanceVo, init throws. The bill is bound to the layout, an icon is chosen from its category
 * and placed above the type text, and posttime is formatted for display.
 */
package com.dalnevik.machinery.general.ui.fragment.wallet

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.wallet.BalanceVo
import com.dalnevik.machinery.general.databinding.FragmentBillDetailsBinding

/***
 * @desc {账单详情}
 */
class BillDetailsFragment : FrameworkFragment<FragmentBillDetailsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_bill_details
    }

    override fun init() {
        val balance = requireArguments().getSerializable("BALANCE") as BalanceVo
        mBind.balance = balance
        val drawable: Int
        // Categories 1 and 2 have their own icons; every other value falls back to the recharge
        // icon.
        when (balance.category) {
            1 -> drawable = R.drawable.ic_bill_device_renewal
            2 -> drawable = R.drawable.ic_e_voucher_deduction
            else -> drawable = R.drawable.ic_recharge
        }
        AppUtils.getDrawable(drawable).also {
            mBind.tvType.setCompoundDrawables(null, it, null, null)
        }
        mBind.paymentTime.text = TimeUtils.getTime(balance.posttime)
    }
}
