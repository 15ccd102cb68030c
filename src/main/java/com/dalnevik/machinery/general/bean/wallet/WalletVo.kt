/*
 * Serializable snapshot of a user's wallet: three separate money balances plus a coupon count.
 */
package com.dalnevik.machinery.general.bean.wallet

import java.io.Serializable

class WalletVo : Serializable {
    var money: Float = 0F//用户账户余额
    var renewalFee: Float = 0F//续费电子钱包
    var deviceAnnualFee: Float = 0F//年费电子钱包
    var couponNum: Int = 0//优惠券数量
}
