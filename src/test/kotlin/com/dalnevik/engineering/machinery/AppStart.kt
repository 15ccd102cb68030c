package com.dalnevik.engineering.machinery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalnevik.engineering.machinery.activity.AccountActivity
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.preference.AppPreferences
import com.dalnevik.machinery.general.push.PushManage
import com.luck.picture.lib.utils.DoubleUtils
import com.vallato.framework.network.HttpTool
import com.vallato.framework.utils.ActivityManagerUtils
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPausedSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.server.FleetServer
import java.security.Permission
import java.time.Duration

/**
 * Starts the app as a phone would, on Robolectric: the platform stand-in on this machine, the
 * manifest's Application, then the launcher activity; prints what the first screen shows.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        lateinit var server: FleetServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = FleetServer.start(0)
            System.setProperty("fleet.domain", "http://127.0.0.1:${server.port()}/")
            System.setProperty("fleet.ip", "http://127.0.0.1:${server.port()}/json")
            System.setProperty("fleet.ping", "127.0.0.1")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** The network the request layer asks for (a validated connection). */
        fun online() {
            val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }

        /** Runs the main looper, with the replies that arrive on OkHttp's threads, until [until] holds (10 s at most). */
        fun idle(until: () -> Boolean = { true }) {
            val end = System.currentTimeMillis() + 10_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (until()) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
        }

        /** The app's requests on their way. */
        private val calls get() = ReflectionHelpers.getField<OkHttpClient>(HttpTool.get(), "okHttpClient").dispatcher

        /** Runs the main looper until the requests on their way are answered, and their replies taken. */
        fun answered() = idle { calls.runningCallsCount() == 0 }.also { idle() }

        /** The activity started last, taken off the queue, or null. */
        fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        /** Waits for the next started activity. */
        fun opened(): Intent? {
            var next: Intent? = null
            idle { started()?.also { next = it } != null }
            return next
        }

        fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text.toString()

        fun shows(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && text in texts(it.window!!.decorView) }

        /** The activity's fragments, each followed by the pages that it holds in its own manager. */
        fun fragments(activity: FragmentActivity): List<Fragment> {
            fun tree(f: Fragment): List<Fragment> = listOf(f) + if (f.isAdded) f.childFragmentManager.fragments.flatMap(::tree) else emptyList()
            return activity.supportFragmentManager.fragments.flatMap(::tree)
        }

        /** The fragment on top of the activity's navigation (the last one opened into its frame_layout). */
        fun top(activity: FragmentActivity): Fragment =
            activity.supportFragmentManager.findFragmentById(R.id.frame_layout)!!

        /**
         * RawData, the app's session singleton, outlives each test's Application here, and the app's preferences keep the user
         * they read first: both are made again, from what is stored, as a new process makes them.
         */
        fun freshSession() {
            fun renew(owner: Class<*>, field: String, of: Any?, made: Any) {
                val lazy = owner.getDeclaredField(field).apply { isAccessible = true }.get(of)
                lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, made)
            }
            renew(RawData::class.java, "get\$delegate", null, RawData::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
            val app = GeneralAppApplication.get()
            renew(GeneralAppApplication::class.java, "preferences\$delegate", app, AppPreferences(app))
        }

        /**
         * What a test started ends with it, as its process does on a phone: the requests still on their way, its dialogs, and
         * its screens with their windows, timers and subscriptions, so that no frame or reply of one test reaches the next.
         */
        fun end() {
            // A request still on its way is cancelled. What one already answered hands the main looper runs while its screen
            // is there, and what that sends is cancelled too, until no call is left to hand the main looper anything.
            idle { calls.cancelAll(); calls.runningCallsCount() == 0 }
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
            ReflectionHelpers.getField<List<Activity>>(ActivityManagerUtils.get(), "activityStack").reversed()
                .forEach { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller")?.close() }
            WindowManagerGlobal.getInstance().run { viewRootNames.forEach { removeView(getRootView(it), true) } }
            // Robolectric keeps static singletons across tests: drop the EventBus subscribers and push callbacks left.
            val bus = EventBus.getDefault()
            (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
                .keys.toList().forEach { bus.unregister(it) }
            (PushManage::class.java.getDeclaredField("callbacks").apply { isAccessible = true }.get(PushManage.get()) as MutableList<*>).clear()
            // What the closed screens sent ends too; what is left on the main looper goes with it.
            val end = System.currentTimeMillis() + 10_000
            while (calls.apply { cancelAll() }.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        }

        /** From the start, as a user would: AccountActivity, login on the stand-in, then the MainActivity it opens. */
        fun signIn(account: String = "13800000001", password: String = "123456"): MainActivity {
            // A second sign-in in one test follows the app's exit.
            end()
            online()
            // A new process on a phone: FileProvider's roots, cached once per process, are the last test's dirs.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // PictureSelector's double-tap guard keeps the last test's SystemClock time, which restarts with each test.
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
            GeneralAppApplication.get().getPreferences().run {
                isPrivacy = true
                // A second sign-in in one test follows a logout, which drops the stored user (and freshSession its cached copy):
                // kept, the launcher goes straight on with the last session while the new login is still on its way.
                clean()
            }
            freshSession()
            val login = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            idle()
            // What earlier screens started (a main screen's notice permission request) is not this login's.
            while (started() != null) Unit
            top(login).requireView().run {
                requireViewById<EditText>(R.id.et_account).setText(account)
                requireViewById<EditText>(R.id.et_password).setText(password)
                requireViewById<CheckBox>(R.id.cb_read).isChecked = true
                requireViewById<View>(R.id.btn_login).performClick()
            }
            val next = opened()!!
            check(next.component?.className == MainActivity::class.java.name) { "login did not open MainActivity: $next" }
            return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle() }
        }

        /** Runs [block] with the JVM's exit stopped at its edge; gives the status the app exited with, or null. */
        fun exitStatus(block: () -> Unit): Int? {
            var status: Int? = null
            val before = System.getSecurityManager()
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: Permission) {}

                override fun checkExit(code: Int) {
                    status = code
                    throw SecurityException("exit $code")
                }
            })
            try {
                block()
            } catch (e: SecurityException) {
            } finally {
                System.setSecurityManager(before)
            }
            return status
        }

        fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (view.visibility != View.VISIBLE) return out
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
            return out
        }
    }

    @After
    fun stop() = end()

    @Test
    fun start() {
        online()
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Platform stand-in: http://127.0.0.1:${server.port()}/")
        println("Screen: " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("  " + it) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  " + it) }
        }
    }
}

/**
 * SystemClock.sleep on a worker thread waits, as on a phone. Robolectric's paused clock would instead move the main
 * looper's time on at once: the BLE service's discovery thread, which sleeps 2.5 s a turn until the main thread has
 * taken its request, would then make the connection's timeouts fire early.
 */
@Implements(SystemClock::class)
class WorkerSleep : ShadowPausedSystemClock() {
    companion object {
        @JvmStatic
        @Implementation(methodName = "sleep")
        fun sleepOnWorkers(millis: Long) = if (Looper.myLooper() == Looper.getMainLooper()) advanceBy(Duration.ofMillis(millis)) else Thread.sleep(millis)
    }
}
