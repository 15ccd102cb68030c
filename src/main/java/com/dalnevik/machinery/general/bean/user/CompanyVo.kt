/*
 * Holds company account settings in mutable fields that default to empty or zero, and derives two
 * flags from leaseType and role.
 */
package com.dalnevik.machinery.general.bean.user

class CompanyVo {
    var appid: Long = 0
    var enid = 0
    var company: String = ""
    var brand: String = ""
    var logo: String = ""
    var appLogo: String = ""
    var homepage: String = ""
    var domain: String = ""
    var signupAppid = 0
    var banner: String = ""
    var gradual: String = ""
    var appSecret: String = ""
    var role = 0
    var leaseType = 0


    /**
     * Any positive leaseType counts, so the default 0 gives false.
     */
    val isSupportLease: Boolean
        get() = leaseType > 0

    /**
     * True only for role 5, 6 or 10.
     */
    val isCompany: Boolean
        get() = role == 5 || role == 6 || role == 10
}
