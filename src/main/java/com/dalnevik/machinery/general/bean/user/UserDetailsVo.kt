/*
 * Holds a user's identity, bank and address details in Serializable fields, and derives two
 * read-only values from them.
 */
package com.dalnevik.machinery.general.bean.user

import android.text.TextUtils
import java.io.Serializable

class UserDetailsVo : Serializable {
    var uid: Int = 0
    var idCardNum: String = ""
    var idCardImage: String = ""
    var bankName: String = ""
    var bankAccountNum: String = ""
    var bankAccount: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var address: String = ""
    var fddOpenUserId: String = ""
    var nickname: String = ""
    var mobile: String = ""
    var verified: Boolean = false
    var save: Boolean = false
    var idType: Int = 0

    /**
     * True once fddOpenUserId holds any text, so the default empty string gives false.
     */
    val isFdd: Boolean
        get() = !TextUtils.isEmpty(fddOpenUserId)

    /**
     * Joins the parts with no separator, e.g. province "A", city "B" and an empty district give
     * "AB".
     */
    val area: String
        get() = province + city + district
}
