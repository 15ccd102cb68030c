package com.dalnevik.machinery.general.bean.user

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dalnevik.machinery.general.BR

/**
 * Holds a user's session and profile fields, and extends BaseObservable so that bound layouts can
 * observe nickname.
 */
class UserVo : BaseObservable() {
    var uid: Long = 0
    var appid: Long = 0
    var username: String = ""
    var sessionId: String = ""
    var token: String = ""

    /**
     * The setter stores the value before calling notifyPropertyChanged, so bound views read the
     * new nickname; other fields don't notify.
     */
    @get:Bindable
    var nickname: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)
        }
    var gender: String = ""
    var avatar: String = ""
    var server: String = ""
    var imserver: String = ""
    var timezone: String = ""
    var timezone2: String = ""
    var region: String = ""
    var mail: String = ""
    var mobile: String = ""
    var roleId = 0

    /**
     * Returns the part after the first underscore, e.g. "a_b_c" gives "b"; a username with no
     * underscore makes the index throw.
     */
    val name: String
        get() = username.split("_")[1]

    /**
     * Same role rule as CompanyVo.isCompany.
     */
    val isCompany: Boolean
        get() = roleId == 5 || roleId == 6 || roleId == 10
}
