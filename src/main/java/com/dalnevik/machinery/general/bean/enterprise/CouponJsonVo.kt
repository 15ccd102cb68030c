/*
 * Builds a coupon request body from an amount and an optional type, setting status to 1 and
 * stamping the time of creation.
 */
package com.dalnevik.machinery.general.bean.enterprise

import android.text.TextUtils

class CouponJsonVo(var originalAmount: Float,type:String?){

    var status:Int = 1
    var now:Long = System.currentTimeMillis()
    /**
     * A null or empty type gives an empty array; any other value gives a one-element array holding
     * it.
     */
    var category = if (TextUtils.isEmpty(type)) arrayOf<String>() else arrayOf(type!!)
}
