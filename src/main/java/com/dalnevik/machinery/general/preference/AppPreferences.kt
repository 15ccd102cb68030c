/*
 * Keeps account, settings and device data in the private "user" SharedPreferences file, reading
 * and writing plain values through the inherited helpers and turning objects to and from JSON with
 * Gson. Several keys are built from other stored values: the password uses the parsed username,
 * the welcome flag uses the user's uid, and device keys use the user's appid plus a serial. So the
 * username and the user must be stored before those values are written or read, or they go under a
 * different key. Only the user object is held in memory as well; most other object getters parse
 * on every call and turn a parse failure into null.
 */
package com.dalnevik.machinery.general.preference

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.vallato.framework.data.BasePreference
import com.vallato.framework.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevik.commons.bean.DomainVo
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.bean.device.lock.DeviceKeyVo
import com.dalnevik.machinery.general.bean.enterprise.TaxBasicVo
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.bean.user.UserVo
import java.lang.reflect.Type

class AppPreferences(context: Context) : BasePreference(context) {
    //用户名
    private val USERNAME = "username"

    //密码
    private val PASSWORD = "password_"

    //区域
    private val AREA_CODE = "area_code"

    //用户信息
    private val USER_JSON = "user_json"

    private val APP_CODE = "app_code"

    //语言
    private val LANGUAGE = "language"

    //wifi密码
    private val WIFI_PASSWORD = "wifi_password_"

    //域名
    private val DOMAIN_JSON = "domain_json"

    //用户详情
    private val USER_DETAILS = "user_details_json"

    //企业id
    private val ENTERPRISE_ID = "enterprise_id"

    //当前企业
    private val COMPANY = "company_json"

    //我的企业列表
    private val COMPANY_LIST = "company_list_json"

    //税基信息
    private val TAX_BASIC = "tax_basic_json"

    //主机类型列表
    private val HOST_TYPE_LIST = "host_type_list_json"

    //设备类型列表
    private val DEVICE_TYPE_LIST = "device_type_list_json_"

    //欢迎
    private val WEELCOME = "wellcome_"

    //欢迎时间
    private val WEELCOME_TIME = "wellcome_time_"

    //账号区域
    private val ACCOUNT_AREA = "account_area_"
    override fun getPreferences(context: Context?): SharedPreferences {
        // The `!!` throws if no context is passed, so the base class must always supply one.
        return context!!.getSharedPreferences("user", Context.MODE_PRIVATE)
    }

    fun setUsername(username: String?) {
        editString(USERNAME, username)
    }

    val username: String get() {
        // The stored username may carry a prefix before "_"; the part after the first "_" is
        // returned, so "86_abc" gives "abc" and "a_b_c" gives "b". With none stored it is "".
        val split = getString(USERNAME)!!.split("_")
        return if (split.size > 1) {
            split[1]
        } else split[0]
    }

    fun setPassword(password: String?) {
        // The key follows the current username, so setUsername (or setAccountInfo) must run first;
        // a stored username "86_abc" puts the password under "password_abc".
        editString(PASSWORD + username, password)
    }

    val password: String? get() {
        return getString(PASSWORD + username)
    }

    val areaCode: String? get() {
        return getString(AREA_CODE)
    }

    private var userVo: UserVo? = null

    fun saveUser(userVo: UserVo) {
        // The cache is set before the write, so `user` returns this object at once, without
        // parsing it back.
        this.userVo = userVo
        editString(USER_JSON, Gson().toJson(userVo))
    }

    /**
     * The parsed user is cached after the first read; saveUser replaces the cache and clean clears it.
     */
    val user: UserVo? get() {
        if (null == userVo) {
            val type: Type = object : TypeToken<UserVo?>() {}.type
            // If nothing parses, userVo stays null and the next read tries again. Unlike the other
            // getters, malformed JSON is not caught here.
            userVo = Gson().fromJson(getString(USER_JSON), type)
        }
        return userVo;
    }

    fun clean(){
        val edit=getEdit()
        // Only these four entries are removed, and the write is committed synchronously. Username,
        // password, language, domain and the device data stay in place.
        edit!!.remove(USER_JSON).remove(COMPANY).remove(ENTERPRISE_ID).remove("uid").commit()
        userVo = null
    }
    fun setLanguage(language: String?) {
        editString(LANGUAGE, language)
    }

    fun getLanguage(): String {
        var string = getString(LANGUAGE)
        // An empty setting falls back to AppUtils.getLanguage(). That value is saved, so later
        // calls return it even if the device language changes.
        if (TextUtils.isEmpty(string)) {
            string = AppUtils.getLanguage()
            setLanguage(string)
        }
        return string!!
    }

    fun setAppCode(appCode: String?){
        editString(APP_CODE,appCode)
    }

    fun getAppCode(): String? {
        return getString(APP_CODE)
    }

    fun setBluetoothPassword(mac: String?, password: String?) {
        // The MAC itself is the key, with no prefix, unlike the other per-item values.
        editString(mac, password)
    }

    fun getBluetoothPassword(mac: String?): String? {
        return getString(mac)
    }

    fun setWifiPassword(ssid: String, password: String){
        editString(WIFI_PASSWORD+ssid,password)
    }

    fun getWifiPassword(ssid:String):String?{
        return getString(WIFI_PASSWORD+ssid)
    }

    fun setDomain(domain: DomainVo?){
        if(null!=domain){
            editString(DOMAIN_JSON,Gson().toJson(domain))
        }else {
            // A null domain is written as Gson's JSON form of an empty string instead of being
            // removed; removeDomain is the call that drops the entry.
            editString(DOMAIN_JSON,Gson().toJson(""))
        }
    }

    fun getDomain():String?{
        return getString(DOMAIN_JSON)
    }

    fun removeDomain(){
        cleanTag(DOMAIN_JSON)
    }


    /**
     * 域名信息
     */
    fun getDomainVo(): DomainVo? {
        val json: String? = getString(DOMAIN_JSON)
        var domainVo: DomainVo? = null
        try {
            if (!TextUtils.isEmpty(json)) {
                // Any Gson failure falls to the empty catch, so a bad stored value reads as null,
                // the same as no value.
                domainVo = Gson().fromJson(json, object : TypeToken<DomainVo?>() {}.type)
            }
        } catch (e: java.lang.Exception) {
        }
        return domainVo
    }

    /**
     * 用户详情
     */
    var userDetails: UserDetailsVo? get() {
        val json: String? = getString(USER_DETAILS)
        try {
            if (!TextUtils.isEmpty(json)) {
                return Gson().fromJson<UserDetailsVo>(
                    json,
                    object : TypeToken<UserDetailsVo?>() {}.type
                )
            }
        } catch (e: java.lang.Exception) {
        }
        return null
    }
    set(details) {
        editString(USER_DETAILS, Gson().toJson(details))
    }

    var enterpriseId: Int get() {
        // Returns 0 when no enterprise id has been stored.
        return getInt(ENTERPRISE_ID, 0)
    }
    set(id) {
        editInt(ENTERPRISE_ID, id)
    }

    var company: CompanyVo? get() {
        val text: String? = getString(COMPANY)
        try {
            if (!TextUtils.isEmpty(text)) {
                return Gson().fromJson<CompanyVo>(
                    text,
                    object : TypeToken<CompanyVo?>() {}.type
                )
            }
        } catch (e: java.lang.Exception) {
        }
        return null
    }
    set(company) {
        // A null company is stored as "", which the getter's isEmpty check turns back into null.
        editString(COMPANY, if (null != company) Gson().toJson(company) else "")
    }

    var companyList: List<CompanyVo>? get() {
        val text: String? = getString(COMPANY_LIST)
        try {
            if (!TextUtils.isEmpty(text)) {
                return Gson().fromJson(text, object : TypeToken<List<CompanyVo?>?>() {}.type)
            }
        } catch (e: java.lang.Exception) {
        }
        return null
    }
    set(list) {
        editString(COMPANY_LIST, Gson().toJson(list))
    }

    var taxBasic: TaxBasicVo? get() {
        val text: String? = getString(TAX_BASIC)
        try {
            if (!TextUtils.isEmpty(text)) {
                return Gson().fromJson<TaxBasicVo>(text, object : TypeToken<TaxBasicVo?>() {}.type)
            }
        } catch (e: java.lang.Exception) {
        }
        return null
    }
    set(txBasic) {
        editString(TAX_BASIC, Gson().toJson(txBasic))
    }

    var hostTypeList: List<HostTypeVo>? get() {
        val text: String? = getString(HOST_TYPE_LIST)
        try {
            if (!TextUtils.isEmpty(text)) {
                return Gson().fromJson(
                    text,
                    object : TypeToken<List<HostTypeVo?>?>() {}.type
                )
            }
        } catch (e: java.lang.Exception) {
        }
        return null
    }
    set(list) {
        editString(HOST_TYPE_LIST, Gson().toJson(list))
    }

    fun setDeviceTypeList(ntId: Int, list: List<HostTypeVo>) {
        // Each ntId gets its own entry; ntId 3 is stored under "device_type_list_json_3".
        editString(DEVICE_TYPE_LIST + ntId, Gson().toJson(list))
    }

    fun getDeviceTypeList(ntId: Int): List<HostTypeVo>? {
        val text: String? = getString(DEVICE_TYPE_LIST + ntId)
        try {
            if (!TextUtils.isEmpty(text)) {
                return Gson().fromJson<List<HostTypeVo>>(
                    text,
                    object : TypeToken<List<HostTypeVo?>?>() {}.type
                )
            }
        } catch (e: java.lang.Exception) {
        }
        return null
    }

    val isWellCome: Boolean get() {
        // With no user the uid is null, and Kotlin string joining makes the key "wellcome_null".
        val uid= user?.uid

        // apply returns the Boolean unchanged, so the result is the stored flag, or false when the
        // helper returns null.
        return  getBooleanFalse(WEELCOME+uid)?.apply {
            if(this){
                getLong(WEELCOME_TIME+uid)
            }
        }?:false

    }

    fun setWellCome(){
        val uid=user?.uid
        // Marks the welcome as seen for the current uid only; a different user reads its own key
        // again.
        editBoolean(WEELCOME+uid,true)
    }

    fun saveKey(sn:String?,vo:DeviceKeyVo?){
        // The key is the user's appid, "-", then the serial; with no user loaded it starts with
        // "null-". saveKey and getDeviceKey therefore only match while the same user is loaded.
        editString("${user?.appid}-$sn", Gson().toJson(vo))
    }

    fun getDeviceKey(sn: String?): DeviceKeyVo? {
        val text: String? = getString("${user?.appid}-$sn")
        if (!TextUtils.isEmpty(text)) {
            // No try here, so a malformed stored key fails this call instead of returning null.
            val keyVo: DeviceKeyVo = Gson().fromJson<DeviceKeyVo>(
                text,
                object : TypeToken<DeviceKeyVo>() {}.type
            )
            return keyVo
        }
        return null
    }

    /**
     * 是否DEBUG
     */
    var isDebug: Boolean get() {
        // The `!!` relies on getBooleanFalse returning a value for a missing key; isPrivacy and
        // isLog below do the same.
        return getBooleanFalse("DEBUG")!!
    }
    set(data) {
        editBoolean("DEBUG", data)
    }

    var isPrivacy: Boolean get() {
        return getBooleanFalse("PRIVACY")!!
    }
    set(privacy) {
        editBoolean("PRIVACY", privacy)
    }

    /**
     * 是否手机日志
     */
    var isLog: Boolean get() {
        return getBooleanFalse("LOG")!!
    }
    set(data) {
        editBoolean("LOG", data)
    }

    fun setAccountArea(area: String,account: String){
        editString(ACCOUNT_AREA+account,area)
    }

    fun getAccountArea(account:String):String?{
        // A missing entry reads as "" here, not null.
        return getString(ACCOUNT_AREA+account,"")
    }

    /**
     * The area (also as the last used area code) and the username go through one commit; the
     * password is then keyed by the same name that getPassword reads.
     */
    fun setAccountInfo(area:String,account: String,password: String){
        // The three puts run on one editor, so they are committed together. If getEdit returns
        // null, the safe calls skip them, but setPassword still runs below.
        getEdit()?.putString(ACCOUNT_AREA + account, area)?.putString(AREA_CODE, area)
            ?.putString(USERNAME, account)?.commit()
        // The account is stored raw, but the password key uses the parsed username, so an account
        // "86_abc" puts the password under "password_abc".
        setPassword(password)
    }



}
