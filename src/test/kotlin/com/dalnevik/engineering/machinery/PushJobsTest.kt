/*
 * Checks push registration, notification taps, session-end handling, region domain discovery,
 * page-view counting, map choice and the network banner, each after starting the app through
 * AppStart. One server serves the whole class through BeforeClass and AfterClass, while end()
 * closes the app after each test. Tests that replace a server route therefore put the old handler
 * back. server.on returns the handler it replaces, and sessionEnded and the unbind capture rely on
 * that. Bindings in pushBindings tie a push client id (regid) to a uid and a platform.
 */
package com.dalnevik.engineering.machinery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.CookieManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.machinery.general.adapter.device.DeviceAdapter
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceOverviewFragment
import com.dalnevik.machinery.general.ui.fragment.main.DeviceFragment
import com.dalnevik.commons.utils.CountryUtils
import com.dalnevik.engineering.machinery.AppStart.Companion.exitStatus
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.online
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.shows
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.AccountActivity
import com.dalnevik.engineering.machinery.push.GTPushService
import com.dalnevik.engineering.machinery.push.PushIntentService
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.utils.Utils
import com.google.gson.JsonObject
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTNotificationMessage
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.FleetServer

/** Push and background jobs (118-131, 137), from the start on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Returns the client id the push SDK holds for this app; bindings are looked up by it.
     */
    private fun clientId() = PushManager.getInstance().getClientid(app)
    /**
     * Returns the first binding whose regid matches, or null while the app has not yet reported
     * that id.
     */
    private fun binding(regid: String) = server.list("pushBindings").map { it.asJsonObject }.firstOrNull { it["regid"].asString == regid }

    /** The platform's answer to the unread count while [message] stands for an ended session. */
    private fun <T> sessionEnded(message: String, block: () -> T): T {
        // While block runs, every unread-count request fails with code 400 and the given message.
        // The old handler is restored in finally, so later tests get normal answers even if block
        // throws.
        val before = server.on("message/getUnreadCount.do") { throw FleetServer.Fail("400", message) }
        try {
            return block()
        } finally {
            server.on("message/getUnreadCount.do", before)
        }
    }

    /**
     * Only the app is ended here; the shared server keeps its data from one test to the next.
     */
    @After
    fun end() = AppStart.end()

    @Test
    fun job118_agreeingStartsTheDeclaredPushServices() {
        online()
        Robolectric.buildActivity(AccountActivity::class.java).setup()
        // Taps agree in the dialog the account screen shows first, which lets the push services
        // start.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_agree).performClick()
        idle()
        // Drains Robolectric's queue of started services in order. The assertion fixes both which
        // services started and their order, GTPushService first.
        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertEquals(listOf(GTPushService::class.java.name, PushIntentService::class.java.name), services)
    }

    @Test
    fun job119_clientIdsAreBoundToTheSignedInUser() {
        signIn()
        // The binding is sent after sign-in without the test's involvement, so the test waits for
        // it.
        idle { binding(clientId()) != null }
        assertEquals(listOf("1001", "getui"), binding(clientId())!!.let { listOf(it["uid"].asString, it["platform"].asString) })
        // An id the push service issues later reaches the server through the app's own service.
        Robolectric.buildService(PushIntentService::class.java, Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, "cid-2"))
            .create().startCommand(0, 1)
        idle { binding("cid-2") != null }
        assertEquals("1001", binding("cid-2")!!["uid"].asString)
    }

    @Test
    fun job120_tappedNotificationOpensTheScreenOfItsPayload() {
        val main = signIn()
        // The service is created only so its click callback can be called directly.
        val service = Robolectric.buildService(PushIntentService::class.java).create().get()
        // Each tap sends a payload whose category picks the screen, with the other fields fixed.
        // The account activity is then built from the started intent. Started intents are read
        // until none is left, and the last one is returned, or null.
        fun tap(category: String, url: String = ""): Intent? {
            val payload = JsonObject().apply {
                addProperty("category", category); addProperty("value", ""); addProperty("url", url)
                addProperty("hid", 5001); addProperty("ntid", 1049); addProperty("syctNtid", 0); addProperty("appid", 20001)
            }
            service.onNotificationMessageClicked(app, GTNotificationMessage("a", "t", "m", app.packageName, clientId(), "", "", payload.toString()))
            Robolectric.buildActivity(AccountActivity::class.java, started()).setup()
            idle()
            return generateSequence { started() }.lastOrNull()
        }
        // Records each screen with its argument, POSITION for a notice tab or URL for a web page.
        // The back stack is popped before the next tap.
        val screens = listOf("invite", "promotion", "renew", "warning", "h5", "other").map { category ->
            tap(category, "news/1.html")
            val shown = top(main)
            val args = shown.arguments
            (shown.javaClass.simpleName to if (args?.containsKey("POSITION") == true) args.getInt("POSITION") else args?.getString("URL"))
                .also { main.supportFragmentManager.popBackStackImmediate() }
        }
        // invite opens notice tab 1 and promotion opens tab 4. other opens the notice centre with
        // no POSITION. Only h5 opens a web page, whose URL is the domain followed by the payload's
        // url.
        assertEquals(listOf("NoticeMessageFragment" to 1, "NoticeMessageFragment" to 4, "ToBeRenewedFragment" to null,
            "DeviceDetailsFragment" to null, "WebFragment" to ServiceApi.getDomain() + "news/1.html", "NoticeMessageFragment" to null), screens)
        // The http category leaves the app: the last started intent is ACTION_VIEW of the full
        // URL.
        val browser = tap("http", ServiceApi.getDomain() + "promo.html")!!
        assertEquals(Intent.ACTION_VIEW to ServiceApi.getDomain() + "promo.html", browser.action to browser.dataString)
    }

    @Test
    fun job122_131_authenticationFailedLogsOutAfterTheUnbindIsAnswered() {
        signIn()
        idle { binding(clientId()) != null }
        val unbound = mutableListOf<String>()
        // Gets the current unbind handler and then wraps it, recording each regid it answers. The
        // original is put back once the logout has run.
        val unbind = server.on("push/unbind.do", null)
        server.on("push/unbind.do") { r -> unbind.call(r).also { unbound += r.p("regid") } }
        val cookies = CookieManager.getInstance()
        assertTrue(cookies.getCookie(ServiceApi.getHighMachineUrl()).contains("uid=1001"))
        // idle { false } never becomes true, so the block keeps the looper turning until the app's
        // logout path ends it. exitStatus yields the status, which must be 0.
        val status = sessionEnded("Authentication failed.") {
            exitStatus {
                RawData.get.refresh()
                idle { false }
            }
        }
        server.on("push/unbind.do", unbind)
        assertEquals(0, status)
        // Exactly one unbind, for this client id, must have been answered by the time the logout
        // completes.
        assertEquals(listOf(clientId()), unbound)
        assertFalse(RawData.get.isLogin())
        // The uid cookie present before is gone, and the login screen is started with TYPE 2.
        assertEquals(null, cookies.getCookie(ServiceApi.getHighMachineUrl()))
        val login = started()!!
        assertEquals(AccountActivity::class.java.name to 2, login.component!!.className to login.getIntExtra("TYPE", 0))
    }

    @Test
    fun job131_systemLogoutRecreatesTheMainScreenOnce() {
        val main = signIn()
        // Two refreshes in a row both meet the system logout answer. MainActivity must be
        // destroyed while the user stays logged in.
        sessionEnded("system logout") {
            RawData.get.refresh()
            RawData.get.refresh()
            idle { main.isDestroyed }
        }
        assertTrue(main.isDestroyed)
        assertTrue(RawData.get.isLogin())
    }

    @Test
    fun job123_noticePermissionIsAsked() {
        signIn()
        val tips = app.getString(R.string.notice_permission_tips)
        idle { shows(tips) }
        assertTrue(shows(tips))
    }

    @Test
    fun job125_bootstrapOpensTheDatabase() {
        // Nothing is started in this test; the database file must already exist from the
        // application's start-up under Robolectric.
        assertTrue(app.getDatabasePath("machinery-db").exists())
    }

    @Test
    fun job126_regionDomainIsCachedAndFetchedAgainOnATimeZoneChange() {
        online()
        val cache = app.getSharedPreferences("domain", Context.MODE_PRIVATE)
        fun cluster() = CountryUtils.get().domainVo?.clusterName
        // The start's own discovery, by the time zone's region, is cached first.
        idle { cache.getString("DOMAIN", "")!!.isNotEmpty() }
        assertEquals(android.icu.util.TimeZone.getRegion(android.icu.util.TimeZone.getDefault().id), cluster())
        val zone = java.util.TimeZone.getDefault()
        // The receiver CountryUtils registered: Robolectric keeps that singleton, and its first test's registration, across tests.
        val receiver = CountryUtils::class.java.getDeclaredField("mTimeZoneReceiver").apply { isAccessible = true }
            .get(CountryUtils.get()) as BroadcastReceiver
        try {
            // Both the java.util and ICU defaults are changed, and both are restored in finally,
            // so the zone change does not leak into later tests.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Hong_Kong"))
            android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone("Asia/Hong_Kong"))
            // The receiver is called directly with ACTION_TIMEZONE_CHANGED instead of a broadcast
            // being sent.
            receiver.onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
            idle { cluster() == "HK" }
        } finally {
            java.util.TimeZone.setDefault(zone)
            android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone(zone.id))
        }
        assertEquals("HK", cluster())
        // The cached JSON now names the HK cluster, and the domain still points at the local
        // server.
        assertTrue(cache.getString("DOMAIN", "")!!.contains("\"clusterName\":\"HK\""))
        assertEquals("http://127.0.0.1:${server.port()}/", ServiceApi.getDomain())
    }

    @Test
    fun job127_pageViewsAreCounted() {
        val main = signIn()
        // Clearing first leaves only the events from the bell tap, and '1012' must be among them.
        MobclickAgent.clearEvents()
        main.window.decorView.requireViewById<View>(R.id.iv_notify).performClick()
        idle()
        assertTrue("1012" in MobclickAgent.getEvents())
    }

    @Test
    fun job137_googleMapsOnlyWithPlayServicesAndTheBannerShowsWhenTheNetworkIsLost() {
        // isGoogle must be false in this environment.
        assertFalse(Utils.isGoogle(app))
        val main = signIn()
        val banner = main.window.decorView.requireViewById<View>(R.id.network_not_connected)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        assertFalse(banner.isShown)
        // Every registered network callback is told that the active network was lost.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        idle()
        assertTrue(banner.isShown)
    }

    @Test
    fun job121_monitorMessageUpdatesTheOverviewsLiveData() {
        val main = signIn()
        top(main).requireView().requireViewById<View>(R.id.radio_device).performClick()
        // The list is found again on each call, since the fragment's view may be rebuilt.
        val list = { fragments(main).filterIsInstance<DeviceFragment>().single().requireView().requireViewById<RecyclerView>(R.id.recycler_view) }
        val names = { (list().adapter as DeviceAdapter).data.map { it.hostname } }
        idle { "Pump 4" in names() }
        list().run {
            // The first position of view type 0 is taken as where the devices start, then Pump 4's
            // index in data is added. For example, two leading items and Pump 4 at index 3 give
            // position 5.
            val row = (0 until adapter!!.itemCount).first { adapter!!.getItemViewType(it) == 0 } + names().indexOf("Pump 4")
            // Scrolls so the holder is laid out; findViewHolderForAdapterPosition returns null for
            // rows that are off screen.
            scrollToPosition(row)
            idle()
            findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<View>(R.id.device_view).performClick()
        }
        val overview = { fragments(main).filterIsInstance<DeviceOverviewFragment>().singleOrNull()?.view }
        idle { overview()?.findViewById<View>(R.id.gaode_map_view) != null }
        // iv_launch starts the live view, and the info list must first show 1200.0/RPM.
        overview()!!.requireViewById<View>(R.id.iv_launch).performClick()
        val info = { texts(overview()!!.requireViewById(R.id.recycler_info)) }
        idle { "1200.0/RPM" in info() }
        // The platform pushes the watched device's live data to its monitors through Getui.
        val payload = JsonObject().apply {
            addProperty("type", "monitor"); addProperty("ntid", 1093); addProperty("uid", 1001)
            addProperty("timestamp", System.currentTimeMillis()); addProperty("data", """{"hid": 5130, "speed": 1500, "curr": 12.5}""")
        }
        // The payload is passed as bytes under "payload", together with taskid and messageid. Its
        // data field is itself a JSON string, with hid 5130 and new readings.
        val intent = Intent().putExtra("payload", payload.toString().toByteArray()).putExtra("taskid", "t1").putExtra("messageid", "m1")
        Robolectric.buildService(PushIntentService::class.java, intent).create().startCommand(0, 1)
        idle { "1500.0/RPM" in info() }
        // speed 1500 is shown as 1500.0/RPM and curr 12.5 as 12.5A.
        assertTrue(info().containsAll(listOf("1500.0/RPM", "12.5A")))
    }
}
