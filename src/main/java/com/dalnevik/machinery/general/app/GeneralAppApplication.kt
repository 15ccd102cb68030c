package com.dalnevik.machinery.general.app

import android.content.Context
import android.os.Build
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.vallato.framework.app.FrameworkApplication
import com.vallato.framework.utils.ActivityManagerUtils
import com.vallato.framework.utils.FileUtils
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.ConsolePrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import com.dalnevik.commons.utils.CountryUtils
import com.dalnevik.machinery.general.db.gen.DaoMaster
import com.dalnevik.machinery.general.db.gen.DaoSession
import com.dalnevik.machinery.general.db.helper.HMROpenHelper
import com.dalnevik.machinery.general.event.AppBackstageEvent
import com.dalnevik.machinery.general.event.AppForegroundEvent
import com.dalnevik.machinery.general.preference.AppPreferences
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.statistic.StatisticUtils
import com.dalnevik.machinery.general.utils.CookieUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.utils.WebViewManager

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus

/**
 * Sets up the app for its main process: onCreate stores the singleton, points CountryUtils at the
 * service domain, configures logging, applies stored privacy consent, opens the database session
 * and prepares WebView, in that order. Subclasses supply consent handling, the push id,
 * app-specific logout and event reporting. get and getDaoSession force-unwrap fields set in
 * onCreate, so they need it to have run in the main process. Logout type 1 recreates RawData once;
 * other types clear activities, cookies, RawData and preferences before delegating to loginOutApp.
 */
abstract class GeneralAppApplication : FrameworkApplication() {
    /**
     * Only the first type-1 logout flips this and recreates RawData; nothing here sets it back to
     * false.
     */
    var hasLogout: AtomicBoolean = AtomicBoolean(false)

    companion object {
        private var instance: GeneralAppApplication? = null
        fun get(): GeneralAppApplication = instance!!
    }

    /**
     * Built on first access, without locking.
     */
    internal val preferences: AppPreferences by lazy(LazyThreadSafetyMode.NONE) { AppPreferences(this) }
    internal var daoSession: DaoSession? = null

    override fun onCreate() {
        super.onCreate()
        // Other processes skip all setup, so instance and daoSession stay null there.
        if (!Utils.isMainProcess(applicationContext)) return
        instance = this
        CountryUtils.get().domain(ServiceApi.getDomainUrl())
        initLog()
        privacy()
        initDatabase()
        WebViewManager.get().prepare(this)
    }

    private fun initLog() {
        val configuration = LogConfiguration.Builder()
            .logLevel(LogLevel.ALL)
            .build()
        val filePrinter = FilePrinter.Builder(FileUtils.getLogDir(this))
            .fileNameGenerator(DateFileNameGenerator())
            .backupStrategy(NeverBackupStrategy())
            .cleanStrategy(FileLastModifiedCleanStrategy(1000 * 60 * 60 * 24 * 7.toLong()))
            .fileNameGenerator(object : FileNameGenerator {
                override fun generateFileName(logLevel: Int, timestamp: Long): String {
                    return FileUtils.getLogName()
                }

                override fun isFileNameChangeable(): Boolean {
                    // Returning true makes the printer ask for the name again rather than keep the
                    // first one.
                    return true
                }
            })
            .build()
        // Each log call is sent to logcat, the console and the file printer.
        XLog.init(configuration, AndroidPrinter(), ConsolePrinter(), filePrinter)
    }

    private fun initDatabase() {
        val helper = HMROpenHelper(this, "machinery-db", null)
        // Opens the database for writing here, so the session is ready before any getDaoSession
        // call.
        daoSession = DaoMaster(helper.writableDatabase).newSession()
    }

    fun getPreferences(): AppPreferences = preferences

    /**
     * Runs privacyAgree only when consent is already stored; otherwise nothing happens here.
     */
    fun privacy() {
        if (getPreferences().isPrivacy) {
            privacyAgree()
        }
    }

    abstract fun privacyAgree()

    abstract fun getPushId(): String

    override fun getLocale(): Locale = Locale.getDefault()

    override fun appBackstage() {
        EventBus.getDefault().post(AppBackstageEvent())
    }

    override fun appForeground() {
        EventBus.getDefault().post(AppForegroundEvent())
    }

    override fun loginOut(type: Int) {
        when (type) {
            1 -> {
                // compareAndSet lets only the first concurrent caller through.
                if (hasLogout.compareAndSet(false, true))
                    RawData.get.recreate()
            }
            else -> {
                // Closes activities first, then clears cookies, cached data and preferences, and
                // only after that hands off to the subclass.
                ActivityManagerUtils.get().finish()
                CookieUtils.remove()
                RawData.get.clean()
                getPreferences().clean()
                loginOutApp(type)
            }
        }
    }

    abstract fun loginOutApp(type: Int)


    fun getDaoSession(): DaoSession = daoSession!!

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // From API 28, a non-main process gives WebView a data directory suffix named after itself
        // so it doesn't share the main process's directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * Each created fragment is passed to StatisticUtils for reporting.
     */
    override fun createFragment(fragment: Fragment) {
        StatisticUtils.burialPoint(fragment)
    }

    abstract fun burialPoint(pointId: String, name: String)

    override fun onTerminate() {
        super.onTerminate()
        // Clears cached RawData as the app shuts down.
        RawData.get.clean()
    }
}
