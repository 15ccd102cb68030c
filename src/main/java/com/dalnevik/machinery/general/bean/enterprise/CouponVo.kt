/*
 * Mutable coupon record whose fields default to zero, empty strings or null, with an optional
 * nested holder for a nickname and mobile.
 */
package com.dalnevik.machinery.general.bean.enterprise

class CouponVo {
    /**
     * Null until assigned, so callers must check it before reading nickname or mobile.
     */
    var addition: AdditionVo? = null

    open class AdditionVo{
        var nickname = ""
        var mobile = ""
    }

    var id: Long = 0
    var appid = 0
    var cropid = 0
    var uid: Long = 0
    var enableCategory = 0
    var amount = 0f
    var conditionAmount = 0f
    var validtime: Long = 0
    var begintime: Long = 0
    var receivedtime: Long = 0
    var discount = 0f
    var reductionType = 0
    var type = ""
    var name = ""
    var status = 0
    var usedtime = 0
    /**
     * Unlike most fields here it defaults to null, not an empty value.
     */
    var category: List<String>? = null
    var periodType = 0
    var orderid = ""
    var ctid = 0
    var description = ""
}
