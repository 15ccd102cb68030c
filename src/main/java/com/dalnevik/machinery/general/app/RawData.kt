/*
 * RawData is a single process-wide store for session state: the user, the bound company, the
 * company and enterprise lists, user details, unread counts, banners and the wallet. Fields start
 * from values kept in preferences, then get updated by request objects that receive RawData as
 * both their parse and fail-session observer. onParseSuccess and onFailSession tell the replies
 * apart by integer id, write the result to fields and preferences, and pass it to the registered
 * RawCallback listeners. The wallet is the exception and is posted on EventBus instead. Each
 * successful bound-company reply rebinds the company, and the first one also loads the banners and
 * the unread count.
 */
package com.dalnevik.machinery.general.app

import com.vallato.framework.app.FrameworkApplication
import com.vallato.framework.network.HttpTool
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.bean.basic.BannerVo
import com.dalnevik.machinery.general.bean.basic.UnreadCountVo
import com.dalnevik.machinery.general.bean.device.HostTypeVo
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.bean.push.NoticeClickVo
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.bean.wallet.WalletVo
import com.dalnevik.machinery.general.event.wallet.WalletEvent
import com.dalnevik.machinery.general.request.basic.BannerListReq
import com.dalnevik.machinery.general.request.common.UnreadCountReq
import com.dalnevik.machinery.general.request.enterprise.EnterpriseListReq
import com.dalnevik.machinery.general.request.enterprise.UserDetailsReq
import com.dalnevik.machinery.general.request.user.AppIdsListReq
import com.dalnevik.machinery.general.request.user.BindAppIdGetReq
import com.dalnevik.machinery.general.request.user.ChangeBindAppIdReq
import com.dalnevik.machinery.general.request.wallet.WalletGetReq
import com.dalnevik.machinery.general.utils.CookieUtils
import com.dalnevik.machinery.general.utils.Utils
import java.util.concurrent.CopyOnWriteArraySet
import org.greenrobot.eventbus.EventBus

/**
 * The constructor is private, so every caller shares the one instance from get.
 */
class RawData private constructor() : ParseObserver<Any>, FailSessionObserver {
    companion object {
        /**
         * The instance is built on first access and reads GeneralAppApplication.get() during field
         * setup, so the application must already be created by then.
         */
        val get: RawData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RawData() }
    }

    /**
     * A set ignores a callback that is added twice, and its copy-on-write iteration lets a
     * listener add or remove itself while a notification is running.
     */
    private val callbacks = CopyOnWriteArraySet<RawCallback>()
    /**
     * This flag becomes true on the first bound-company success, which makes the banner and unread
     * loads happen only once; recreate sets it back to false.
     */
    private var isInit = false
    var isRefreshDetail = false
    var isRefreshEnterprise = false

    private val app = GeneralAppApplication.get()
    private val preferences = app.preferences

    /**
     * These fields are seeded from preferences, so the last session's values can be read before
     * any reply arrives.
     */
    var userVo = preferences.user
    var companyVo = preferences.company
    var companyList = preferences.companyList
    var enterpriseList: List<EnterpriseVo>? = null
    var enterpriseVo: EnterpriseVo? = null
    private var unreadCountVo: UnreadCountVo? = null
    var userDetailsVo = preferences.userDetails
    var hostTypes: List<HostTypeVo>? = emptyList()
    var noticeClick: NoticeClickVo? = null
    var banners = mutableListOf<BannerVo>()
    var walletVo: WalletVo? = null

    /**
     * This is created once in notice() and then reused, so repeated polls do not build new
     * requests.
     */
    private var unreadCountReq: UnreadCountReq? = null
    var recreateCallback: RecreateCallback? = null
    /**
     * This holds the company picked in changeBindApp until the change-bind reply says whether to
     * adopt it.
     */
    private var tempCompany: CompanyVo? = null

    fun addCallback(callback: RawCallback) = callbacks.add(callback)
    fun removeCallback(callback: RawCallback) = callbacks.remove(callback)

    fun getUnreadCountVo(): UnreadCountVo? {
        return unreadCountVo
    }

    fun setUnreadCountVo(unreadCountVo: UnreadCountVo?) {
        this.unreadCountVo = unreadCountVo
    }

    fun isInit(): Boolean {
        return isInit
    }

    fun setInit(init: Boolean) {
        isInit = init
    }

    fun init() = BindAppIdGetReq(this, this)

    fun refreshApp() = BindAppIdGetReq(this, this)

    /**
     * Unlike init, this also requests the unread count right away.
     */
    fun refresh() {
        BindAppIdGetReq(this, this)
        notice()
    }

    fun refreshAppIds() = AppIdsListReq(null, this, this)

    fun refreshEnterprise() = EnterpriseListReq(this, this)

    fun refreshUserDetails() = UserDetailsReq(this, this)

    fun refreshBanner() = BannerListReq(this, this)

    /**
     * This keeps userVo but drops all listeners, so screens that are rebuilt after onRecreate must
     * register again.
     */
    fun recreate() {
        isInit = false
        cleanData()
        callbacks.clear()
        recreateCallback?.onRecreate()
    }

    /**
     * This also clears userVo, so uid becomes 0 and isLogin() returns false. isInit and the values
     * stored in preferences are left as they are.
     */
    fun clean() {
        userVo = null
        cleanData()
        callbacks.clear()
    }

    /**
     * Only the in-memory fields are cleared here; banners, walletVo and hostTypes keep their
     * values.
     */
    private fun cleanData() {
        companyVo = null
        companyList = null
        enterpriseList = null
        enterpriseVo = null
        unreadCountVo = null
        userDetailsVo = null
    }

    /**
     * The user's appid and roleId are saved before the cookie is rebuilt and listeners are told.
     * isLease reads the companyVo just set, so only lease-capable companies trigger the
     * enterprise-list fetch.
     */
    private fun handleCompanySuccess(newCompany: CompanyVo) {
        companyVo = newCompany
        userVo?.let {
            it.appid = newCompany.appid
            it.roleId = newCompany.role
            preferences.saveUser(it)
        }
        preferences.company = newCompany
        CookieUtils.cookie()
        notifyCompany(newCompany)
        if (isLease) EnterpriseListReq(this, this)
    }

    override fun onParseSuccess(id: Int, t: Any?, next: Boolean, callBackData: Any?) {
        when (id) {
            // enterprise list
            -1760516001 -> {
                // Elements of any other type are dropped, and a reply that is not a list yields
                // null. The stored enterpriseId falls back to 0 when no enterprise is picked.
                enterpriseList = (t as? List<*>)?.filterIsInstance<EnterpriseVo>()
                enterpriseVo = Utils.getEnterprise(enterpriseList)
                preferences.enterpriseId = enterpriseVo?.enid ?: 0
                notifyEnterpriseList(enterpriseList)
                notifyEnterprise(enterpriseVo)
            }

            // bound company
            -1603259641 -> {
                val vo = t as? CompanyVo
                vo?.let {
                    handleCompanySuccess(it)
                    // Banners and the unread count load only on the first bound company after init
                    // or recreate; later refreshes only rebind the company.
                    if (!isInit) {
                        isInit = true
                        BannerListReq(this, this)
                        notice()
                    }
                }
            }

            // company list
            -1125124567 -> {
                // A reply that is not a list sets companyList to null and skips both saving and
                // notifying.
                companyList = (t as? List<*>)?.filterIsInstance<CompanyVo>()?.toMutableList()
                companyList?.let {
                    preferences.companyList = it
                    notifyCompanyList(it)
                }
            }

            // banner list
            -1992195532 -> {
                banners = (t as? List<*>)?.filterIsInstance<BannerVo>()?.toMutableList() ?: mutableListOf()
                // Listeners always get at least one banner; an empty reply is replaced by a single
                // placeholder.
                if (banners.isEmpty()) banners.add(BannerVo(0, 0, 0, 0, "", 0, "productIntroduction"))
                notifyBanners(banners)
            }

            // change bound company
            2110206767 -> {
                notifyDismiss()
                // Only a Boolean true counts as success; any other reply just dismisses the
                // dialog.
                val success = t == true
                if (success && tempCompany != null) {
                    CookieUtils.remove()
                    companyVo = tempCompany
                    userVo?.let {
                        it.appid = tempCompany?.appid ?: 0L
                        it.roleId = tempCompany?.role ?: 0
                        preferences.saveUser(it)
                    }
                    tempCompany?.let { preferences.company = it }
                    // This resets the stored enterpriseId to 0 and notifies listeners before
                    // recreate clears them, so current screens see the enterprise cleared.
                    setEnterprise(null)
                    recreate()
                }
            }

            // unread count
            243508734 -> {
                val vo = t as? UnreadCountVo
                vo?.let {
                    unreadCountVo = it
                    notifyUnreadCount(it)
                }
            }

            UserDetailsReq.HASH_CODE -> {
                val vo = t as? UserDetailsVo
                vo?.let {
                    userDetailsVo = it
                    preferences.userDetails = it
                    notifyUserDetails(it)
                }
            }

            // wallet
            385375969 -> {
                // A reply that is not a WalletVo sets walletVo to null and posts an event carrying
                // null.
                walletVo = t as? WalletVo
                EventBus.getDefault().post(WalletEvent(walletVo))
            }
        }
    }

    override fun onFailSession(id: Int, failCode: Int, errorInfo: String?, callBackData: Any?) {
        //注销
        val dataError = errorInfo ?: ""
        // Logout is detected from the error text whatever the request id is: "system logout"
        // passes 1 to loginOut and "Authentication failed." passes 2, after all pending HTTP
        // requests are cancelled.
        if (dataError.contains("system logout") || dataError.contains("Authentication failed.")) {
            HttpTool.get().cancelAll()
            FrameworkApplication.get().loginOut(if (dataError.contains("system logout")) 1 else 2)
        } else {
            when (id) {
                // enterprise list
                -1760516001 -> {
                    // The enterpriseList field keeps its old value, but listeners are told the
                    // list is empty.
                    enterpriseVo = null
                    preferences.enterpriseId = 0
                    notifyEnterpriseList(emptyList())
                    notifyEnterprise(null)
                }

                // bound company
                -1603259641 -> {
                    // The company is cleared in memory and the user's binding is zeroed, but
                    // preferences.company is kept and listeners are not notified.
                    companyVo = null
                    userVo?.let {
                        it.appid = 0
                        it.roleId = 0
                        preferences.saveUser(it)
                    }
                }

                // wallet
                385375969 -> {
                    EventBus.getDefault().post(WalletEvent(null))
                }

                // change bound company
                2110206767 -> {
                    notifyDismiss()
                }
            }
        }
    }

    /**
     * When no user is set this is 0, which is what isLogin() tests.
     */
    val uid: Long get() {
        return userVo?.uid ?: 0
    }

    val isLease: Boolean get() {
        val company = companyVo
        return company != null && company.isCompany && company.isSupportLease
    }

    val isLeaseCn: Boolean get() {
        val company = companyVo
        return company != null && company.isCompany && company.leaseType == 1
    }

    val isLeasingAdmin: Boolean get() {
        val company = companyVo
        return company != null && company.role == 5
    }

    fun isLogin(): Boolean {
        return uid > 0
    }

    /**
     * This is true for a lease company with leaseType 1 whose enterprise has no fddOpenCorpId. For
     * example, with leaseType 1 and enterpriseVo null, it returns true.
     */
    val isFddShow: Boolean get() {
        val company = isLease && companyVo?.leaseType == 1
        val enterprise = enterpriseVo
        val fdd = enterprise != null && !enterprise.fddOpenCorpId.isNullOrEmpty()
        return company && !fdd
    }

    fun isEnterpriseFdd(): Boolean {
        val user = userVo != null && userVo?.isCompany == true
        val enterprise = enterpriseVo
        val fdd = enterprise != null && !enterprise.fddOpenCorpId.isNullOrEmpty()
        return user && fdd
    }

    /**
     * This is empty unless the company role is 5. It is also empty when the role is 5 but there is
     * no enterprise.
     */
    val enid: String get() {
        return if (isLeasingAdmin) {
            enterpriseVo?.enid?.toString() ?: ""
        } else {
            ""
        }
    }

    /**
     * Companies that do not lease always pass. For example, with leaseType 1, an ID card present,
     * fddOpenUserId present and roleId 5, it still fails until the enterprise has both uscc and
     * fddOpenCorpId.
     */
    val isAuthentication: Boolean get() {
        if (!isLease) return true
        //个人实名
        if (userDetailsVo?.idCardNum.isNullOrEmpty()) return false
        //租赁类型1还需个人法大大认证
        if (companyVo?.leaseType == 1 && userDetailsVo?.fddOpenUserId.isNullOrEmpty()) return false
        //管理员企业实名
        return if (userVo?.roleId == 5) {
            if (enterpriseVo?.uscc.isNullOrEmpty()) return false
            //企业法大大认证
            if (companyVo?.leaseType == 1 && enterpriseVo?.fddOpenCorpId.isNullOrEmpty()) return false
            true
        } else {
            true
        }
    }

    /**
     * startRequest is called on every call, so each call polls the count again.
     */
    fun notice() {
        if (unreadCountReq == null) {
            unreadCountReq = UnreadCountReq(this, this)
        }
        unreadCountReq?.startRequest()
    }

    /**
     * A null user is ignored, so saving never clears the stored user.
     */
    fun saveUser(userVo: UserVo?) {
        userVo?.let {
            preferences.saveUser(userVo)
            this.userVo = userVo
            notifyUser(userVo)
        }
    }

    fun setEnterprise(enterpriseVo: EnterpriseVo?) {
        this.enterpriseVo = enterpriseVo
        preferences.enterpriseId = enterpriseVo?.enid ?: 0
        notifyEnterprise(enterpriseVo)
    }

    /**
     * A null company does nothing, so no dialog is shown that would never be dismissed.
     */
    fun changeBindApp(companyVo: CompanyVo?) {
        companyVo?.let {
            // Held until the change-bind reply arrives. The dialog shown here is dismissed when
            // the change-bind reply or failure arrives.
            tempCompany = companyVo
            notifyShow()
            ChangeBindAppIdReq(null, this, this, companyVo.appid)
        }
    }

    fun queryWallet() {
        WalletGetReq(null, this, this)
    }

    /**
     * Callbacks run on whatever thread calls the notify method.
     */
    private fun notifyCallbacks(action: (RawCallback) -> Unit) {
        callbacks.forEach { action(it) }
    }

    private fun notifyShow() = notifyCallbacks { it.showDialog() }

    private fun notifyDismiss() = notifyCallbacks { it.dismissDialog() }

    private fun notifyUser(userVo: UserVo?) = notifyCallbacks { it.onUser(userVo) }

    private fun notifyCompany(companyVo: CompanyVo?) = notifyCallbacks { it.onCompany(companyVo) }

    private fun notifyCompanyList(companyList: List<CompanyVo>?) = notifyCallbacks { it.onCompanyList(companyList) }

    private fun notifyEnterpriseList(enterpriseList: List<EnterpriseVo>?) = notifyCallbacks { it.onEnterpriseList(enterpriseList) }

    private fun notifyEnterprise(enterpriseVo: EnterpriseVo?) = notifyCallbacks { it.onEnterprise(enterpriseVo) }

    private fun notifyUnreadCount(unreadCountVo: UnreadCountVo?) = notifyCallbacks { it.onUnreadCount(unreadCountVo) }

    private fun notifyUserDetails(userDetailsVo: UserDetailsVo?) = notifyCallbacks { it.onUserDetails(userDetailsVo) }

    private fun notifyBanners(banners: List<BannerVo>) = notifyCallbacks { it.onBanner(banners) }

    /**
     * Every method has an empty default, so a listener overrides only the events it needs.
     */
    interface RawCallback {
        fun showDialog() {}
        fun dismissDialog() {}
        fun onUser(userVo: UserVo?) {}
        fun onCompany(companyVo: CompanyVo?) {}
        fun onCompanyList(companyList: List<CompanyVo>?) {}
        fun onEnterpriseList(list: List<EnterpriseVo>?) {}
        fun onEnterprise(enterpriseVo: EnterpriseVo?) {}
        fun onUnreadCount(unreadCount: UnreadCountVo?) {}
        fun onUserDetails(userDetails: UserDetailsVo?) {}
        fun onBanner(banners: List<BannerVo>) {}
    }

    /**
     * A single holder is called at the end of recreate, after the RawCallback set has been
     * emptied.
     */
    interface RecreateCallback {
        fun onRecreate()
    }
}
