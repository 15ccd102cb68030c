package com.dalnevik.machinery.general.request

import android.text.TextUtils
import com.dalnevik.commons.bean.DomainVo
import com.dalnevik.commons.utils.CountryUtils
import com.dalnevik.machinery.general.app.GeneralAppApplication

/**
 * Server addresses. The platform domain is the system property "fleet.domain" ("fleet.domain.debug"
 * in debug mode). Outside China the cluster domain that CountryUtils fetched from getDomainUrl()
 * replaces it.
 */
object ServiceApi {
    const val API_USER_UPLOAD_OCR_ID_CARD = "user/uploadIdCardOcr.do"
    const val API_ENTERPRISE_UPLOAD_OCR_BIZ_LICENSE = "enterprise/uploadBizLicenseOcr.do"
    const val API_ENTERPRISE_BIND_ENTERPRISE = "enterprise/bindEnterprise.do"

    private fun isDebug() = GeneralAppApplication.get().preferences.isDebug

    private fun base(): String {
        val url = if (isDebug()) System.getProperty("fleet.domain.debug", "https://test.platform.example.com/")
        else System.getProperty("fleet.domain", "https://platform.example.com/")
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun cluster(): DomainVo? {
        if (isDebug()) return null
        val country = CountryUtils.get()
        return if (country.isCn) null else country.domainVo
    }

    fun getDomain(): String {
        val vo = cluster()
        return if (vo != null && !TextUtils.isEmpty(vo.domain)) vo.port + vo.domain + "/" else base()
    }

    val domain: String
        @JvmName("domain") get() = getDomain()

    /**
     * CountryUtils appends the country code.
     */
    fun getDomainUrl() = base() + "domain.do?country="

    val userAgreement: String
        get() = getDomain() + "userAgreement.html"

    val privacyPolicy: String
        get() = getDomain() + "privacyPolicy.html"

    /**
     * Root of the h5 (leasing) pages; the WebView cookies are set on it.
     */
    fun getHighMachineUrl(): String {
        val vo = cluster()
        return if (vo != null && !TextUtils.isEmpty(vo.leaseDomain)) vo.leasePort + vo.leaseDomain + "/" else getDomain()
    }

    fun getHighJoin(path: String) = getHighMachineUrl() + path.removePrefix("/")

    /**
     * type 0/1 person, 2 enterprise.
     */
    fun getVerified(type: Int, enid: String) = getHighJoin("verified?type=$type&enid=$enid")

    fun getMallOrdersPath() = getHighJoin("mall/orders?from_app")

    /**
     * Empty when the type is unknown, so DeviceInfoReq sends nothing.
     */
    fun getDeviceInfoUrl(ntid: Int) = if (ntid > 0) "device/getDeviceInfo.do?ntid=$ntid" else ""
}
