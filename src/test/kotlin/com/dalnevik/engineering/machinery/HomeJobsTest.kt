/*
 * Runs the app's home screens under Robolectric, against the local HTTP server that AppStart
 * starts once for the class and stops after it. Each test signs in and waits for the home screen
 * to settle. It then taps views, waits with idle for posted work and requests, and checks views,
 * the RawData session, the URL of the top web page or the server's stored lists. Because every
 * test shares the one server, save copies three of its lists before each test and restore puts
 * them back afterwards. Helpers find views by type, reach list rows by scrolling to them, and
 * check that a page URL is really served.
 */
package com.dalnevik.engineering.machinery

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.main.HomeDeviceAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.device.TodoVo
import com.dalnevik.machinery.general.bean.device.lock.LockVo
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.ui.fragment.common.CreateDeviceTypeFragment
import com.dalnevik.machinery.general.ui.fragment.main.BindDeviceFragment
import com.dalnevik.machinery.general.ui.fragment.main.CreateHostFragment
import com.dalnevik.machinery.general.ui.fragment.main.HomeFragment
import com.dalnevik.machinery.general.ui.fragment.main.LeaseFragment
import com.dalnevik.machinery.general.weight.header.HeaderMainHome
import com.vallato.framework.network.HttpTool
import com.vallato.framework.utils.ActivityManagerUtils
import com.vallato.framework.utils.TimeUtils
import com.google.gson.JsonArray
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home jobs 9-19, each from login on the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    private lateinit var main: MainActivity
    /**
     * Only these three lists are copied and put back, so a test that edits any other server list
     * leaves the change for the tests after it.
     */
    private val kinds = listOf("users", "members", "lockTasks")
    private lateinit var saved: List<JsonArray>

    /** The tests share one stand-in: what a test changes in its store is put back after it. */
    @Before
    fun save() {
        // deepCopy keeps the saved arrays apart from the live ones, so removals such as job14's
        // deleted member don't also reach the copy.
        saved = kinds.map { server.list(it).deepCopy() }
    }

    @After
    fun restore() {
        AppStart.end()
        // Each live array is emptied and refilled in place rather than replaced, so any holder of
        // server.list(kind) sees the restored rows, in their saved order.
        kinds.forEachIndexed { i, kind -> server.list(kind).run { while (size() > 0) remove(0); addAll(saved[i]) } }
    }

    /**
     * The default account belongs to the company that shows the Rent tab;
     * nonLeaseCompanyHidesLeasingAndShowsDefaults passes another account.
     */
    private fun start(account: String = "13800000001", password: String = "123456") {
        main = signIn(account, password)
        // Waits until the session holds a company and the pull-to-refresh spinner has stopped, so
        // the home lists are loaded before a test reads them.
        idle { RawData.get.companyVo != null && !refreshing() }
        // Dialogs still open after sign-in, such as job11's welcome card, are closed, so checks on
        // showing dialogs only meet those the test opens.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        idle()
    }

    /**
     * single() throws if the pager holds no HomeFragment or more than one.
     */
    private fun home(): View = fragments(main).filterIsInstance<HomeFragment>().single().requireView()
    private fun header(): HeaderMainHome = find(home(), HeaderMainHome::class.java)!!
    private fun refreshing() = home().requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing
    private fun list(): HomeDeviceAdapter = home().requireViewById<RecyclerView>(R.id.recycler_view).adapter as HomeDeviceAdapter

    /**
     * Depth-first search: the view itself wins if it matches, otherwise the first match among its
     * children in child order, or null when nothing matches.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * idle after the click lets posted work and any requests it starts finish before the next step
     * or assertion.
     */
    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    /**
     * A RecyclerView only has holders for laid-out rows, so it scrolls first and waits until the
     * holder at that adapter position exists.
     */
    private fun item(recycler: RecyclerView, position: Int): View {
        recycler.scrollToPosition(position)
        idle { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * This is the most recently created dialog, whether or not it is still showing; callers check
     * isShowing where that matters.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Going through the dispatcher runs the activity's registered back handlers, which pop the top
     * screen in the tests below.
     */
    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The URL of the web page on top of the main shell. */
    private fun page(): String = (top(main) as WebFragment).requireArguments().getString("URL")!!

    /**
     * True only for a 200 reply whose content type starts with text/html, so a URL counts as
     * served only when the server returns a page for it.
     */
    private fun served(url: String) = (URL(url).openConnection() as HttpURLConnection).run { responseCode == 200 && contentType.startsWith("text/html") }

    /**
     * The trailing slash lets paths be appended directly, for example base() +
     * "news/spring-offer.html".
     */
    private fun base() = "http://127.0.0.1:${server.port()}/"

    /** Home → the company name: the popup's list of the user's companies, once filled. */
    private fun companies(): RecyclerView {
        // Tapping the company name opens a popup, and the list is read from the application's
        // latest popup window.
        tap(home().requireViewById(R.id.tv_name))
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.requireViewById<RecyclerView>(R.id.recycler_view)
        // The wait expects exactly two rows; row 1 is the company that job14 switches to.
        idle { list.adapter!!.itemCount == 2 }
        // Robolectric draws a popup once: this is the frame a phone draws when its list fills.
        list.requestLayout()
        return list
    }

    private fun chip(position: Int) = tap(item(header().mBind.deviceFilterRecycler, position))

    @Test
    fun job9_mainShellWithRentTabForLeaseCompany() {
        start()
        val rent = main.requireViewById<View>(R.id.radio_rent)
        assertTrue(rent.isVisible)
        assertTrue(texts(main.window.decorView).containsAll(listOf("Home", "Rent", "Device", "Me")))
        val pager = main.requireViewById<ViewPager2>(R.id.view_page)
        tap(main.requireViewById(R.id.radio_me))
        // The bottom tabs map to pager pages Home 0, Rent 1, Device 2 and Me 3.
        assertEquals(3, pager.currentItem)
        tap(main.requireViewById(R.id.radio_device))
        assertEquals(2, pager.currentItem)
        tap(main.requireViewById(R.id.radio_home))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun job10_rentTabShowsLeasePlatform() {
        start()
        tap(main.requireViewById(R.id.radio_rent))
        assertEquals(1, main.requireViewById<ViewPager2>(R.id.view_page).currentItem)
        val lease = fragments(main).filterIsInstance<LeaseFragment>().single()
        val url = shadowOf(find(lease.requireView(), WebView::class.java)!!).lastLoadedUrl
        assertEquals(base() + "?from_app", url)
        assertTrue(served(url))
    }

    @Test
    fun job11_welcomeCardOncePerUser() {
        // signIn is called directly, not through start, because start would close the welcome card
        // this test needs.
        main = signIn()
        val welcome = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.view_introduce) != null }
        tap(welcome.requireViewById(R.id.view_introduce))
        assertFalse(welcome.isShowing)
        assertEquals(base() + "advertisement/iot", page())
        // Clearing the shadow's record means the check after the second sign-in only sees dialogs
        // from that sign-in, so the card must not return for the same user.
        ShadowDialog.reset()
        signIn()
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.view_introduce) != null })
    }

    @Test
    fun job12_homeSessionData() {
        start()
        assertEquals("North Works Ltd", home().requireViewById<TextView>(R.id.tv_name).text.toString())
        // The red dot follows the unread count, which comes in with its own request.
        idle { home().requireViewById<View>(R.id.iv_remind).isVisible }
        assertTrue(home().requireViewById<View>(R.id.iv_remind).isVisible)
        idle { RawData.get.enterpriseList != null }
        // The company list is loaded by a separate request, hence the wait before it is read.
        assertEquals(listOf("North Works Ltd", "North Works Leasing Co", "North Works Services Ltd"), RawData.get.enterpriseList!!.map { it.enterpriseName })
        assertEquals(1, RawData.get.enterpriseVo!!.enid)
    }

    @Test
    fun job13_bannerCarouselAndTaps() {
        start()
        val pager = header().mBind.viewPage
        idle { pager.adapter!!.itemCount == 3 }
        assertEquals(3, header().mBind.pointLayout.childCount)
        // ViewPager2's first child is its inner RecyclerView, which holds the banner pages.
        val banners = pager.getChildAt(0) as RecyclerView
        // Banner 0 opens a dialog, banner 2 starts an outside ACTION_VIEW intent and banner 1
        // opens an in-app web page.
        tap(item(banners, 0).requireViewById<View>(R.id.iv_banner))
        assertTrue(dialog().isShowing && dialog().findViewById<View>(R.id.copy_wechat) != null)
        dialog().dismiss()
        // Jumping without animation puts page 2 in place straight away, so item() can find its
        // holder.
        pager.setCurrentItem(2, false)
        idle()
        tap(item(banners, 2).requireViewById<View>(R.id.iv_banner))
        val browser = started()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/fleet", browser.dataString)
        pager.setCurrentItem(1, false)
        idle()
        tap(item(banners, 1).requireViewById<View>(R.id.iv_banner))
        assertEquals(base() + "news/spring-offer.html", page())
        assertTrue(served(page()))
    }

    @Test
    fun job14_switchBoundCompany() {
        start()
        // Picking row 1 asks for confirmation naming the new company; confirming changes user 1001
        // on the server to appid 20002 and roleId 2.
        val companies = companies()
        tap(item(companies, 1))
        assertTrue(dialog().isShowing && texts(dialog().window!!.decorView).any { "Harbour Plant Hire" in it })
        tap(dialog().requireViewById(R.id.tips_confirm))
        val user = server.find("users", "uid", 1001)
        idle { user.get("appid").asLong == 20002L }
        assertEquals(2, user.get("roleId").asInt)
        // The switch replaces the main activity, so main is reassigned; otherwise home() would
        // read the old activity's fragments.
        idle { ActivityManagerUtils.get().current !== main }
        main = ActivityManagerUtils.get().current as MainActivity
        idle { RawData.get.companyVo?.appid == 20002L }
        idle()
        assertEquals("Harbour Plant Hire", home().requireViewById<TextView>(R.id.tv_name).text.toString())
        assertFalse(main.requireViewById<View>(R.id.radio_rent).isVisible)
    }

    @Test
    fun job14_refusedSwitchKeepsCompany() {
        start()
        val companies = companies()
        // Removing the user's membership of 20002 makes the switch fail; restore brings the row
        // back after the test.
        server.list("members").remove(server.find("members", "appid", 20002))
        tap(item(companies, 1))
        tap(dialog().requireViewById(R.id.tips_confirm))
        idle()
        // Both the server's user record and the session must still name company 20001.
        assertEquals(20001L, server.find("users", "uid", 1001).get("appid").asLong)
        assertEquals(20001L, RawData.get.companyVo!!.appid)
        assertEquals("North Works Ltd", home().requireViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun job15_deviceTodoListsAndFilter() {
        start()
        assertEquals(listOf("Loader 2", "Boom lift 6"), list().data.map { (it as TodoVo).deviceName })
        chip(2)
        idle { list().data.isNotEmpty() }
        assertEquals(listOf("Roller 4"), list().data.map { (it as TodoVo).deviceName })
        // Adapter position 1 shows data entry 0, so the adapter puts one row ahead of the data.
        assertTrue(texts(item(home().requireViewById(R.id.recycler_view), 1)).containsAll(listOf("Roller 4", "HSN5004")))
        chip(1)
        idle { list().data.isNotEmpty() }
        assertEquals(listOf("Excavator 1", "Loader 2"), list().data.map { (it as LockVo).hostName })
    }

    @Test
    fun job15_filterSwitchCancelsTheOldListsCall() {
        start()
        // Reflection reads HttpTool's private OkHttpClient so the test can look at the calls its
        // dispatcher is running or has queued.
        val client = HttpTool::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.get(HttpTool.get()) as OkHttpClient
        // Both taps and the count happen while the test holds the server object's monitor; the
        // count wants exactly one live call with this tag, so the call from chip 2 must have been
        // cancelled by the switch to chip 0.
        synchronized(server) {
            chip(2)
            chip(0)
            val calls = client.dispatcher.runningCalls() + client.dispatcher.queuedCalls()
            assertEquals(1, calls.count { it.request().tag() == "-354848860" && !it.isCanceled() })
        }
        idle { list().data.isNotEmpty() }
        assertEquals(listOf("Loader 2", "Boom lift 6"), list().data.map { (it as TodoVo).deviceName })
    }

    @Test
    fun job16_cancelReservedLockTask() {
        start()
        chip(1)
        idle { list().data.isNotEmpty() }
        val recycler = home().requireViewById<RecyclerView>(R.id.recycler_view)
        // The row text must contain the task's executionTime as TimeUtils.getTime formats it.
        val time = TimeUtils.getTime(server.find("lockTasks", "tid", 701).get("executionTime").asLong)
        assertTrue(texts(item(recycler, 1)).any { "Excavator 1" in it && time in it })
        tap(item(recycler, 1).requireViewById<View>(R.id.tv_cancel))
        tap(dialog().requireViewById(R.id.tips_confirm))
        idle { list().data.size == 1 }
        assertEquals(listOf("Loader 2"), list().data.map { (it as LockVo).hostName })
        // Only task 702 is left on the server, so cancelling removed task 701 there as well.
        assertEquals(listOf(702), server.list("lockTasks").map { it.asJsonObject["tid"].asInt })
    }

    @Test
    fun job17_leaseTodoPanelFilterAndSeeAll() {
        start()
        // root!! expects the lease panel to be inflated for this company; the non-lease test
        // checks that it isn't.
        val lease = header().mBind.leasePendingStub.root!!
        val rows = lease.requireViewById<RecyclerView>(R.id.lease_recycler)
        val filters = lease.requireViewById<RecyclerView>(R.id.lease_filter_recycler)
        val seeAll = lease.requireViewById<View>(R.id.see_all)
        idle { rows.adapter!!.itemCount == 3 }
        assertTrue(seeAll.isVisible)
        tap(seeAll)
        assertEquals(base() + "todoTask?from_app", page())
        back()
        tap(item(filters, 2))
        idle { rows.adapter!!.itemCount == 0 }
        assertFalse(seeAll.isVisible)
        tap(item(filters, 1))
        idle { rows.adapter!!.itemCount == 3 }
        tap(seeAll)
        assertEquals(base() + "contract/list?from_app", page())
        assertTrue(served(page()))
        back()
        // Tapping the first row opens the detail page of contract 1.
        tap(item(rows, 0))
        assertEquals(base() + "contract/detail?id=1&from_app", page())
    }

    @Test
    fun job18_plusMenuOpensAddDeviceScreens() {
        start()
        // Menu rows 0 to 3 open these screens in this order; back() pops each so the home view is
        // on top again for the next tap.
        listOf(ScanItFragment::class, CreateHostFragment::class, CreateDeviceTypeFragment::class, BindDeviceFragment::class)
            .forEachIndexed { i, screen ->
                tap(home().requireViewById(R.id.iv_add))
                tap(item(dialog().requireViewById(R.id.add_recycler), i))
                assertEquals(screen.java, top(main).javaClass)
                back()
            }
    }

    @Test
    fun job19_plusMenuLeasingPages() {
        start()
        // The leasing rows of the plus menu open these web paths in order, and each tap closes the
        // menu.
        listOf("contract/add", "contract/list", "renter/list", "store/list").forEachIndexed { i, path ->
            tap(home().requireViewById(R.id.iv_add))
            val menu = dialog()
            assertTrue(menu.requireViewById<View>(R.id.leasing_business).isVisible)
            tap(item(menu.requireViewById(R.id.lease_recycler), i))
            assertFalse(menu.isShowing)
            assertEquals(base() + "$path?from_app", page())
            assertTrue(served(page()))
            back()
        }
    }

    @Test
    fun nonLeaseCompanyHidesLeasingAndShowsDefaults() {
        start("ops@example.com", "secret1")
        assertEquals("Harbour Plant Hire", home().requireViewById<TextView>(R.id.tv_name).text.toString())
        assertFalse(main.requireViewById<View>(R.id.radio_rent).isVisible)
        assertFalse(header().mBind.leasePendingStub.isInflated)
        assertFalse(home().requireViewById<View>(R.id.iv_remind).isVisible)
        assertTrue(list().data.isEmpty())
        val pager = header().mBind.viewPage
        idle { pager.adapter!!.itemCount == 1 }
        tap(item(pager.getChildAt(0) as RecyclerView, 0).requireViewById<View>(R.id.iv_banner))
        assertEquals(base() + "advertisement/iot", page())
        tap(home().requireViewById(R.id.iv_add))
        assertFalse(dialog().requireViewById<View>(R.id.leasing_business).isVisible)
    }
}
