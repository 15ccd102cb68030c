/*
 * Drives the account screens from the launcher on Robolectric, against a FleetServer started once
 * for the class. launch opens AccountActivity with the network online, the analytics events
 * cleared and the privacy flag set. Tests then fill and tap views in the fragment tagged with its
 * class name. Assertions read the server's stored users, the started-activity queue, dialogs and
 * toasts through AppStart's helpers, whose idle runs the main looper until replies from OkHttp's
 * threads land. After each test AppStart.end closes screens, dialogs and requests.
 */
package com.dalnevik.engineering.machinery

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnevik.machinery.general.adapter.basic.AreaAdapter
import com.dalnevik.commons.view.AssortView
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.online
import com.dalnevik.engineering.machinery.AppStart.Companion.opened
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.shows
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.toast
import com.dalnevik.engineering.machinery.activity.AccountActivity
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.ui.activity.WebActivity
import com.dalnevik.machinery.general.ui.fragment.basic.AreaFragment
import com.dalnevik.machinery.general.ui.fragment.user.LoginFragment
import com.dalnevik.machinery.general.ui.fragment.user.SignUpFragment
import com.igexin.sdk.PushManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start/account jobs 1-8, each from the launcher on the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The server is shared by every test in the class. startServer also sets the domain system
     * properties to its port, so it runs before any activity is built.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    /**
     * This is a getter, so it reads the preferences of whichever Application is current, including
     * one that freshSession has just rebuilt.
     */
    private val prefs get() = GeneralAppApplication.get().getPreferences()
    private lateinit var activity: AccountActivity

    /**
     * type becomes the TYPE extra: 1 and 2 below bring up the logout and expiry tips, and 0 is a
     * plain start. With privacy false the privacy dialog is left to show.
     */
    private fun launch(privacy: Boolean = true, type: Int = 0): AccountActivity {
        online()
        // Cleared so that event assertions see only what this launch records.
        MobclickAgent.clearEvents()
        prefs.isPrivacy = privacy
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java).putExtra("TYPE", type)
        activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        // Drains the looper so that first-screen fragments and dialogs exist before the test
        // looks.
        idle()
        return activity
    }

    /**
     * Relies on each page being added with its class name as its tag. The !! fails if that page is
     * not open.
     */
    private inline fun <reified F : Fragment> page(): View =
        activity.supportFragmentManager.findFragmentByTag(F::class.java.name)!!.requireView()

    private fun View.fill(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
    /**
     * Each tap drains the looper, so the click's effects are in place for the next step.
     */
    private fun View.tap(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }
    /**
     * Returns the latest dialog even after it is dismissed, so callers take it right after it
     * shows.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Looks up a record in a server table by one field; the result is null when nothing matches.
     */
    private fun user(key: String, value: Any) = server.find("users", key, value)

    /**
     * tick sets the terms checkbox directly before the login tap.
     */
    private fun login(account: String, password: String, tick: Boolean = true) = page<LoginFragment>().run {
        fill(R.id.et_account, account)
        fill(R.id.et_password, password)
        requireViewById<CheckBox>(R.id.cb_read).isChecked = tick
        tap(R.id.btn_login)
    }

    @After
    fun end() = AppStart.end()

    @Test
    fun job1_storedUserGoesStraightToMain() {
        // A stored user signed in before: the stand-in holds the session its token names.
        user("uid", 1001)!!.addProperty("token", "stored")
        // Uid 1001 with the same token the server record was given, so the stored session matches
        // the server.
        prefs.saveUser(UserVo().apply { uid = 1001; username = "86_13800000001"; token = "stored" })
        // Rebuilds RawData and the preferences from storage, as a new process would, so that
        // launch reads the user just saved.
        AppStart.freshSession()
        launch()
        // The launcher itself starts MainActivity and finishes, without showing the login page.
        val next = started()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // Building MainActivity from that intent checks that the jump lands on a working home with
        // its three tabs.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertTrue(texts(main.window.decorView).containsAll(listOf("Home", "Device", "Me")))
    }

    @Test
    fun job1_logoutAndExpiredTips() {
        launch(type = 1)
        assertTrue(shows(activity.getString(R.string.logout_tips)))
        // Dismissed so that the next shows() check cannot match the logout tips.
        dialog().dismiss()
        idle()
        launch(type = 2)
        assertTrue(shows(activity.getString(R.string.login_expire_tips)))
        // started() takes from a queue, so null means neither launch started another screen.
        assertNull(started())
    }

    @Test
    fun job2_agreeStartsAnalyticsAndPush() {
        // With privacy off the first screen shows the privacy dialog; agreeing stores the flag and
        // initialises analytics and push.
        launch(privacy = false)
        dialog().requireViewById<View>(R.id.tv_agree).performClick()
        idle()
        assertTrue(prefs.isPrivacy)
        assertTrue(UMConfigure.isInit())
        assertTrue(PushManager.getInstance().isPreInitialized && PushManager.getInstance().isInitialized)
    }

    @Test
    fun job2_declineAsksAgain() {
        launch(privacy = false)
        // Declining brings up a second agree prompt, and the flag stays false until that prompt is
        // agreed to.
        dialog().requireViewById<View>(R.id.tv_disagree).performClick()
        idle()
        assertTrue(dialog().requireViewById<View>(R.id.tv_tips_agree).isShown)
        assertFalse(prefs.isPrivacy)
        dialog().requireViewById<View>(R.id.tv_tips_agree).performClick()
        assertTrue(prefs.isPrivacy)
    }

    @Test
    fun job3_loginWithStoredAreaAndAccount() {
        // The stored area code, account and password prefill the login page, with the area shown
        // as (+86).
        prefs.setAccountInfo("86", "13800000001", "123456")
        launch()
        val view = page<LoginFragment>()
        assertTrue(texts(view).containsAll(listOf("13800000001", "123456")) && texts(view).any { "(+86)" in it })
        view.requireViewById<CheckBox>(R.id.cb_read).isChecked = true
        view.tap(R.id.btn_login)
        // opened() runs the looper until the login reply starts MainActivity.
        assertEquals(MainActivity::class.java.name, opened()?.component?.className)
        // The session's token must be the one the server stored for uid 1001 at login.
        assertEquals(user("uid", 1001)!!.get("token").asString, RawData.get.userVo!!.token)
        // The events were cleared in launch, so this entry was recorded by this login.
        assertTrue("1001" in MobclickAgent.getEvents())
    }

    @Test
    fun job3_wrongPasswordShowsServerMessage() {
        launch()
        // The server refuses the pair, and idle waits until its message shows in a dialog.
        login("ops@example.com", "wrong-pass")
        idle { shows("Wrong account or password") }
        assertTrue(shows("Wrong account or password"))
        assertNull(started())
    }

    @Test
    fun job3_emptyOrBadAccountRefused() {
        launch()
        val view = page<LoginFragment>()
        view.fill(R.id.et_password, "123456")
        // With only the password filled, the login button stays disabled.
        assertFalse(view.requireViewById<View>(R.id.btn_login).isEnabled)
        // A two-digit account and a three-character password each get past that gate but are
        // refused with a toast.
        login("12", "123456")
        assertEquals(activity.getString(R.string.login_mobile_tips), toast())
        login("13800000001", "123")
        assertEquals(activity.getString(R.string.password_tips), toast())
    }

    @Test
    fun job3_termsNotTickedAsksFirst() {
        prefs.setAccountInfo("86", "13800000001", "123456")
        launch()
        // With the terms unticked, login first asks in a dialog; agreeing there ticks the box and
        // the login goes on.
        login("13800000001", "123456", tick = false)
        dialog().requireViewById<View>(R.id.btn_agree).performClick()
        assertEquals(MainActivity::class.java.name, opened()?.component?.className)
        assertTrue(page<LoginFragment>().requireViewById<CheckBox>(R.id.cb_read).isChecked)
    }

    @Test
    fun job4_pickAreaFromAzList() {
        launch()
        // The area link opens AreaFragment, whose list fills from a server reply.
        page<LoginFragment>().tap(R.id.tv_area)
        val area = page<AreaFragment>()
        val list = area.requireViewById<RecyclerView>(R.id.recycler_view)
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        val data = (list.adapter as AreaAdapter).data
        // The row whose code is 852.
        val hk = data.indexOfFirst { it.code == "852" }
        val assort = area.requireViewById<AssortView>(R.id.assort_view)
        // AssortView splits its height evenly over the 27 characters of "#A-Z", and this touches
        // the middle of a letter's band. With a height of 540 and the letter at index 8, y = 540 ×
        // 8.5 / 27 = 170.
        val y = assort.height * ("#ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(data[hk].letter) + 0.5f) / 27
        assort.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, assort.width / 2f, y, 0))
        idle()
        // A view holder exists only if that touch alone scrolled the list to the letter's first
        // row.
        assertNotNull(list.findViewHolderForAdapterPosition((list.adapter as AreaAdapter).indexOf(data[hk].letter)))
        // Scrolls again to the 852 row itself, which may lie below its letter's first row.
        list.scrollToPosition(hk)
        idle()
        // Picking the row returns to the login page, showing (+852).
        list.findViewHolderForAdapterPosition(hk)!!.itemView.performClick()
        idle()
        assertTrue(texts(page<LoginFragment>()).any { "(+852)" in it })
        // A local number under 852 logs in as uid 1002, and the server writes a token for that
        // user.
        login("61230001", "abc123")
        idle { user("uid", 1002)!!.has("token") }
        assertTrue(user("uid", 1002)!!.has("token"))
    }

    /** Login → new user / forgot password, enter the account, ask for a code, fill the form, submit. */
    private fun signUp(link: Int, account: String, password: String, code: (String) -> String = { it }) {
        // Every call launches afresh, so both sign-up and reset start from the login page.
        launch()
        // link is tv_new_user for sign-up or retrieve_password for a reset; either link opens
        // SignUpFragment.
        page<LoginFragment>().tap(link)
        page<SignUpFragment>().run {
            fill(R.id.et_account, account)
            tap(R.id.tv_code)
            // Waits until the server has recorded a code sent to this account.
            idle { server.lastCode(account) != null }
            // code turns the server's code into what gets typed: unchanged by default, or a
            // different value for the mismatch test.
            fill(R.id.et_code, code(server.lastCode(account)!!))
            fill(R.id.et_password, password)
            fill(R.id.et_confirmed, password)
            requireViewById<CheckBox>(R.id.cb_read).isChecked = true
            tap(R.id.btn_sign_up)
        }
    }

    @Test
    fun job5_signUpWithCode() {
        signUp(R.id.tv_new_user, "new@example.com", "pass123")
        assertEquals(MainActivity::class.java.name, opened()?.component?.className)
        // The new record holds the password exactly as it was entered.
        assertEquals("pass123", user("account", "new@example.com")!!.get("password").asString)
    }

    @Test
    fun job5_codeMismatchRefused() {
        // Types 111111 when the server's code is 000000 and 000000 otherwise, so the typed code
        // never matches.
        signUp(R.id.tv_new_user, "other@example.com", "pass123") { if (it == "000000") "111111" else "000000" }
        idle { shows("Wrong verification code") }
        assertTrue(shows("Wrong verification code"))
        // A refused code creates no user record.
        assertNull(user("account", "other@example.com"))
    }

    @Test
    fun job6_resetForgottenPassword() {
        // The reset uses the same form for an existing account, and the stored password changes
        // for uid 1003.
        signUp(R.id.retrieve_password, "ops@example.com", "newpass1")
        idle { toast() == activity.getString(R.string.success) }
        assertEquals(activity.getString(R.string.success), toast())
        assertEquals("newpass1", user("uid", 1003)!!.get("password").asString)
    }

    @Test
    fun job7_agreementAndPrivacyPages() {
        launch()
        val read = page<LoginFragment>().requireViewById<CheckBox>(R.id.cb_read)
        // The checkbox text carries clickable spans, each clicked in turn. The activity each click
        // starts is taken off the queue, so pages follows the span order.
        val pages = (read.text as Spanned).getSpans(0, read.text.length, ClickableSpan::class.java).map {
            it.onClick(read)
            started()!!
        }
        assertEquals(listOf("userAgreement.html", "privacyPolicy.html"), pages.map { it.getStringExtra("URL")!!.substringAfterLast('/') })
        pages.forEach { page ->
            val url = page.getStringExtra("URL")!!
            // The page URLs are built on the domain property that startServer pointed at the local
            // server.
            assertTrue(url.startsWith("http://127.0.0.1:${server.port()}/"))
            val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
            // single() fails unless linear_view holds exactly one WebView.
            val webView = web.requireViewById<ViewGroup>(R.id.linear_view).children.filterIsInstance<WebView>().single()
            // The WebView loads exactly the URL passed in the intent.
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
        }
    }

    @Test
    fun job8_contactUs() {
        launch()
        // Opening the contact dialog also records analytics event 1004.
        page<LoginFragment>().tap(R.id.contact_us)
        val contact = dialog()
        assertTrue("1004" in MobclickAgent.getEvents())
        // The copy button puts the contact handle on the clipboard.
        contact.requireViewById<View>(R.id.copy_wechat).performClick()
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("examplewechat", clip.primaryClip!!.getItemAt(0).text.toString())
        // The call button starts a dial intent with a tel: URI and closes the dialog.
        contact.requireViewById<View>(R.id.btn_call).performClick()
        assertEquals("tel:5550100", started()!!.data.toString())
        assertFalse(contact.isShowing)
    }
}
