package com.dalnevik.machinery.general.event.wallet

import com.dalnevik.machinery.general.bean.enterprise.CouponVo

/**
 * @desc 自动选择优惠券
 */
class CouponEvent(var coupon: CouponVo?)
