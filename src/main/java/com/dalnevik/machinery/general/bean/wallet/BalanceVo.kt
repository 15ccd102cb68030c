/*
 * Serializable wallet record of one balance change; couponList drives both isCoupon and the
 * parenthesised deduction label, while category alone decides isBalance.
 */
package com.dalnevik.machinery.general.bean.wallet

import android.content.Context
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import java.io.Serializable

class BalanceVo : Serializable {
    var bid: Int = 0
    var cid: Int = 0
    var uid: Int = 0
    var balance: Float = 0F//余额
    var originalAmount: Float = 0F//充值时输入的金额
    var category: Int = 0//充值方式(0 其他方式充值：人工后台赠送， 1 微信，2支付宝， 3 平台交易成功获得收益， 4 平台信息维护收益，5 银行 ， 6 积分兑换 )
    var record: String = ""//充值内容记录
    var flow: Float = 0F//流动是负增长，充值增长
    var renewDevice: String = ""
    var status: Int = 0//状态(0 未完成， 1 已完成)
    var posttime: Long = 0L//充值时间
    var couponList: List<String>? = null

    /**
     * A null or empty couponList gives an empty string, so callers can append the result without
     * checking it first.
     */
    fun getDeduction(context: Context): String =
        if (!couponList.isNullOrEmpty()) "(" + AppUtils.getString(
            context,
            R.string.electronic_coupon_deduction
        ) + ")" else ""

    fun isCoupon() = if (!couponList.isNullOrEmpty()) true else false

    /**
     * Only categories 1, 2 and 5 give true; 0 and every other value give false.
     */
    fun isBalance() = when(category){
        1,2,5->true
        else->false
    }
}
