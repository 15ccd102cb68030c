/*
 * Robolectric tests that drive the app's screens from sign-in through personal and enterprise
 * certification, enterprise info and tax categories, wallet, recharge, invoicing, coupons and
 * renewal payment, against the local HTTP server that AppStart starts. Each test asserts on what
 * the screens show and on the records the server then holds, read back with server.find and
 * server.list. Small helpers build on each other: me/openMe sign in and open the Me tab, page and
 * shown wait for a fragment's view, tap clicks and drains the main looper, and rows waits for
 * laid-out list rows. pick and authoriseInBrowser answer for the photo picker and the browser the
 * app hands off to. The field main must be set by signIn before any fragment lookup, and up/down
 * bracket every test with a started server and a cleared RawData.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapView
import com.dalnevik.commons.view.wheelview.WheelView
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.shows
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.engineering.machinery.wxapi.WXPayEntryActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.ui.fragment.basic.PdfFragment
import com.dalnevik.machinery.general.ui.fragment.basic.RecyclerFragment
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.basic.SelectLocationFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.AccreditationFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.AccreditationWebFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.ForeignAccreditationFragment
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ChangeBalanceFragment
import com.dalnevik.machinery.general.ui.fragment.user.info.UserPageFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.ForeignEnterpriseAccreditationFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.ForeignUserAccreditationFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.EnterpriseAccreditationFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.UserAccreditationFragment
import com.dalnevik.machinery.general.ui.fragment.user.info.EnterpriseInfoFragment
import com.dalnevik.machinery.general.ui.fragment.user.info.TaxTypeFragment
import com.dalnevik.machinery.general.ui.fragment.user.info.UserInfoFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.BalanceRecordFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.BillDetailsFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ConfirmPaymentFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ElectronicInvoiceFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.EnterpriseWalletFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.InvoiceDetailsFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.RechargeCenterFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.SelectCouponFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ToBeRenewedFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.huawei.hms.hmsscankit.RemoteView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/** Enterprise and accreditation, wallet, invoices, coupons and renewal (jobs 73-89), each from the start. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    // A fresh store for each test: the jobs pay, invoice and certify.
    @Before
    fun up() {
        // Several tests assert exact stored values that other tests change, such as wallet money,
        // invoice and bill counts and coupon status. So each test starts the server and clears the
        // RawData singleton before anything signs in.
        AppStart.startServer()
        RawData.get.clean()
    }

    @After
    fun down() {
        // The app is ended before the server goes away, so nothing it still runs is left calling a
        // stopped server.
        AppStart.end()
        AppStart.stopServer()
    }

    /**
     * Every fragment lookup reads this field. me() and the foreign-user tests assign it through
     * signIn, which must happen before page, shown or fragment is called.
     */
    private lateinit var main: MainActivity

    /** Signs in and opens the Me tab; returns its view. */
    private fun me(account: String = "13800000001"): View {
        // For the default account, the tests below look up server records by uid 1001, and for
        // "13800000004" by uid 1004.
        main = signIn(account)
        return openMe()
    }

    /** The Me tab, once the company, its enterprises and the user's details have come in. */
    private fun openMe(): View {
        main.requireViewById<View>(R.id.radio_me).performClick()
        // Comparing the details' uid with RawData's uid makes the wait end only once the details
        // belong to the signed-in user. A tab that has merely opened is not enough.
        idle { RawData.get.companyVo != null && RawData.get.enterpriseList != null && RawData.get.userDetailsVo?.uid?.toLong() == RawData.get.uid }
        return fragment<MeFragment>().requireView()
    }

    /**
     * Where several instances exist, for example after the Me tab has been opened twice, this
     * takes the most recently added one. It throws when there is none.
     */
    private inline fun <reified F : Fragment> fragment(): F = fragments(main).filterIsInstance<F>().last()

    /** Waits until the screen on top of the navigation is an [F] and returns its view. */
    private inline fun <reified F : Fragment> page(): View {
        // The type check alone can pass before onCreateView has run, and requireView would then
        // throw. So the wait also needs the view.
        idle { top(main) is F && top(main).view != null }
        return (top(main) as F).requireView()
    }

    /** The view of the [F] the app has shown (a tab or a wizard step), once it is there. */
    private inline fun <reified F : Fragment> shown(): View {
        // Unlike page, the fragment need not be on top of the navigation. It can be a tab's child
        // or a ViewPager2 page inside the wizard that is on top.
        idle { fragments(main).any { it is F && it.view != null } }
        return fragment<F>().requireView()
    }

    /**
     * Draining the looper after the click lets posted work, such as navigation and request
     * callbacks, run before the caller's next lookup or assertion.
     */
    private fun View.tap(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * No idle here. The text is only set, and the tap that follows drains the looper.
     */
    private fun View.fill(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The rows a list shows, once it has [count] of them. */
    private fun View.rows(count: Int, id: Int = R.id.recycler_view): List<View> {
        // This returns the RecyclerView's laid-out children, not its adapter items. count is
        // therefore a minimum, and the list may also hold a footer row (compare items).
        val list = requireViewById<RecyclerView>(id)
        // A page of a ViewPager2 may hold its rows unlaid until its next layout pass, which a phone's next frame brings.
        idle { list.adapter != null && list.adapter!!.itemCount >= count && (list.childCount >= count || false.also { list.requestLayout() }) }
        return list.children.toList()
    }

    /** Me → edit profile → the personal or the business-info tab. */
    private fun profile(tab: Int): View {
        // A tab of 0 taps rb_0 and waits for UserInfoFragment. Any other value taps rb_1 and waits
        // for EnterpriseInfoFragment.
        me().tap(R.id.edit_profile)
        page<UserPageFragment>().tap(if (tab == 0) R.id.rb_0 else R.id.rb_1)
        return if (tab == 0) shown<UserInfoFragment>() else shown<EnterpriseInfoFragment>()
    }

    private fun wallet(): View {
        me().tap(R.id.enterprise_wallet)
        // The balance field can read "" or "null" before the wallet arrives. Waiting past both
        // keeps job82's "500.0" check from racing the request.
        return page<EnterpriseWalletFragment>().also { v -> idle { v.text(R.id.tv_wallet_balance) != "" && v.text(R.id.tv_wallet_balance) != "null" } }
    }

    /** The photo picker: answers the app's GET_CONTENT with a file holding [text]. */
    private fun pick(name: String, text: String) {
        // The file's text is its whole content. The uploads in job78 are later read back from the
        // server as exactly "front" and "back".
        val file = File(main.cacheDir, name).apply { writeText(text) }
        // Draining the queue removes every started-for-result intent up to now, so a later pick
        // only sees newer requests. The last GET_CONTENT wins, and other requests are skipped. If
        // there is none, the AssertionError lists what was started.
        val requests = generateSequence { shadowOf(main).nextStartedActivityForResult }.toList()
        val request = requests.lastOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } ?: throw AssertionError("no picker among " + requests.map { it.intent })
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The photo is compressed on a worker thread, which posts the result back to the main looper.
        val end = System.currentTimeMillis() + 10_000
        // This polls until the main looper has something queued, meaning the worker has posted
        // back, or until 10 s pass. The three sleep-and-idle rounds after it let posts that follow
        // the first one arrive and run. On timeout it simply continues, and the caller's
        // assertions decide.
        while (shadowOf(Looper.getMainLooper()).isIdle && System.currentTimeMillis() < end) Thread.sleep(10)
        repeat(3) { Thread.sleep(30); idle() }
    }

    /** The items a list holds (without its footer). */
    private fun View.items(id: Int = R.id.recycler_view) = (requireViewById<RecyclerView>(id).adapter as? BaseHolderAdapter<*, *>)?.data?.size ?: -1

    /**
     * The permissions are granted before the picture views are tapped, so the tap goes on to the
     * picker instead of a permission request.
     */
    private fun grantPhotos() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES
    )

    /** The browser the app sends the user to; opening the link on the stand-in authorises, then the app comes back. */
    private fun authoriseInBrowser() {
        // `started()` is polled until it yields an ACTION_VIEW intent, which is kept in `browser`.
        var browser: Intent? = null
        idle { started()?.takeIf { it.action == Intent.ACTION_VIEW }?.also { browser = it } != null }
        val url = browser!!.data.toString()
        // The link must point at the local server's port; a link elsewhere fails here.
        assertTrue(url.startsWith("http://127.0.0.1:${server.port()}/"))
        // Opening the link is what records the authorisation on the server. A response of 200
        // confirms the request reached it.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        // Pausing and then resuming the activity through its hidden perform methods runs the app's
        // resume path, as it does when the user switches back from the browser.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performResume", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "back from the browser"))
        idle()
    }

    /**
     * The content view of the most recently shown PopupWindow.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** Turns the popup's wheel to [index], once its choices have come in, and confirms. */
    private fun choose(index: Int) = popup().run {
        val wheel = requireViewById<WheelView>(R.id.wheel_view)
        idle { wheel.adapter.itemsCount > index }
        wheel.currentItem = index
        tap(R.id.tv_confirm)
    }

    /** Drags the wheel [id] up by [steps] rows, as a finger does, and waits for it to settle there. */
    private fun View.turn(id: Int, steps: Int) {
        val wheel = requireViewById<WheelView>(id)
        // The target is computed before dragging. The wait at the end then checks the wheel moved
        // by exactly `steps` rows.
        val target = wheel.currentItem + steps
        // The drag distance is itemHeight, read by reflection, times steps. For example, an
        // itemHeight of 40 with steps 1 gives 40 px.
        val dy = ReflectionHelpers.getField<Float>(wheel, "itemHeight") * steps
        val t = SystemClock.uptimeMillis()
        // Down at y = 300, then move and up both at 300 − dy, half a second apart. The finger
        // travels upward by dy and does not move between the move and the up.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy).forEachIndexed { i, (action, y) ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, action, 10f, 300f - y, 0))
        }
        idle { wheel.currentItem == target }
    }

    /**
     * The server's userDetails record with this uid.
     */
    private fun details(uid: Int): JsonObject = server.find("userDetails", "uid", uid)

    /**
     * The web page must hold exactly one WebView under linear_view; `single()` throws otherwise.
     */
    private fun webView(): WebView = page<AccreditationWebFragment>().requireViewById<ViewGroup>(R.id.linear_view).children.filterIsInstance<WebView>().single()

    @Test
    fun job73_personalCertificationPageAndBridge() {
        me().tap(R.id.btn_certify_now)
        val url = shadowOf(webView()).lastLoadedUrl
        assertEquals("http://127.0.0.1:${server.port()}/verified?type=0&enid=1", url)
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        val bridge = shadowOf(webView()).getJavascriptInterface("highMachine") as AccreditationWebFragment.HighMachineJavaScriptInterface
        bridge.shareContent("Contract ", "http://example.com/c")
        assertEquals(Intent.ACTION_CHOOSER, started()!!.action)
        bridge.previewUrl("http://127.0.0.1:${server.port()}/contract.html")
        idle()
        assertEquals(Uri.parse("http://127.0.0.1:${server.port()}/contract.html"), started()!!.data)
        assertTrue(RawData.get.isRefreshDetail)
        assertFalse(top(main) is AccreditationWebFragment)
    }

    @Test
    fun job74_enterpriseCertificationAndNewEnterprise() {
        // For the current enterprise, the verification URL has type 2 and enid 1. Choosing tv_new
        // in the enterprise popup loads the same page with an empty enid.
        profile(1).tap(R.id.business_certification)
        assertTrue(shadowOf(webView()).lastLoadedUrl.endsWith("/verified?type=2&enid=1"))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        shown<EnterpriseInfoFragment>().tap(R.id.tv_business)
        popup().tap(R.id.tv_new)
        assertTrue(shadowOf(webView()).lastLoadedUrl.endsWith("/verified?type=2&enid="))
    }

    @Test
    fun job75_76_nativeWizardIdCardOcrAndFddAuthorisation() {
        grantPhotos()
        profile(0).tap(R.id.persons_certification)
        val wizard = page<AccreditationFragment>()
        val pager = wizard.requireViewById<ViewPager2>(R.id.view_page)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals("1", wizard.text(R.id.rb_one))
        val step = shown<UserAccreditationFragment>()
        step.tap(R.id.iv_portrait_side)
        // The picked file holds Name and IdNum lines, and the assertions below expect the screen
        // to show those two values.
        pick("face.txt", "Name=Wang Wei\nIdNum=110101199001011234")
        idle { step.text(R.id.tv_id_card_number) == "110101199001011234" }
        assertEquals("Wang Wei", step.text(R.id.tv_name))
        assertFalse(step.requireViewById<View>(R.id.btn_next).isEnabled)
        step.tap(R.id.iv_coat_arms)
        pick("emblem.txt", "Authority=Beijing PSB\nValidDate=2020.01.01-2040.01.01")
        idle { step.requireViewById<View>(R.id.btn_next).isEnabled }
        step.tap(R.id.tv_area_select)
        // Turning the province and then the city wheel one row each from where they start gives
        // the area text asserted next.
        popup().run { turn(R.id.wheel_province, 1); turn(R.id.wheel_city, 1); tap(R.id.btn_confirm) }
        assertEquals("广东省深圳市福田区", step.text(R.id.tv_area_select))
        step.tap(R.id.btn_next)
        authoriseInBrowser()
        idle { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        val saved = details(1001)
        assertEquals("110101199001011234", saved["idCardNum"].asString)
        assertTrue(saved["verified"].asBoolean)
        assertEquals("fdd-u1001", saved["fddOpenUserId"].asString)
        assertEquals("深圳市", saved["city"].asString)
        // Signed in again, the details the Me tab fetches leave the certified name stored.
        me()
        assertEquals("Wang Wei", details(1001)["nickname"].asString)
    }

    @Test
    fun job76_unreadableCardRefused() {
        grantPhotos()
        profile(0).tap(R.id.persons_certification)
        val step = shown<UserAccreditationFragment>()
        step.tap(R.id.iv_portrait_side)
        pick("blur.txt", "no text here")
        idle { shows(main.getString(R.string.id_card_correct_tips)) }
        assertTrue(shows(main.getString(R.string.id_card_correct_tips)))
        assertEquals("", step.text(R.id.tv_id_card_number))
    }

    @Test
    fun job77_businessLicenceOcrAndCorporateAuthorisation() {
        grantPhotos()
        // A stored id number and open user id for uid 1001 make the wizard skip the personal step:
        // it has one page, the enterprise step.
        server.list("userDetails").add(JsonObject().apply {
            addProperty("uid", 1001); addProperty("idCardNum", "110101199001011234"); addProperty("fddOpenUserId", "fdd-u1001")
        })
        profile(0).tap(R.id.persons_certification)
        val wizard = page<AccreditationFragment>()
        assertEquals(1, wizard.requireViewById<ViewPager2>(R.id.view_page).adapter!!.itemCount)
        val step = shown<EnterpriseAccreditationFragment>()
        step.tap(R.id.iv_business_license)
        pick("licence.txt", "Name=North Works Leasing Co\nRegNum=91310000MA1FL00011\nPerson=Li Ming")
        idle { step.text(R.id.tv_unified_social_credit_code) == "91310000MA1FL00011" }
        step.fill(R.id.et_bank_open_account, "Bank of Shanghai")
        step.tap(R.id.btn_next)
        authoriseInBrowser()
        idle { shows(main.getString(R.string.enterprise_accreditation_data)) }
        // After authorisation the wizard marks its second step. Enterprise 11 gets the corporate
        // id formed as asserted, "fdd-c" followed by the licence's RegNum, plus the bank name
        // typed in.
        assertTrue(wizard.requireViewById<android.widget.RadioButton>(R.id.rb_two).isChecked)
        val e = server.find("enterprises", "enid", 11)
        assertEquals("fdd-c91310000MA1FL00011", e["fddOpenCorpId"].asString)
        assertEquals("Bank of Shanghai", e["bankName"].asString)
    }

    @Test
    fun job78_foreignUserCertificationStoresIdType() {
        grantPhotos()
        // This account's records are under uid 1004. It is routed to the foreign wizard, which
        // also has two pages when nothing is certified.
        main = signIn("13800000004")
        profile0Foreign()
        val wizard = page<ForeignAccreditationFragment>()
        assertEquals(2, wizard.requireViewById<ViewPager2>(R.id.view_page).adapter!!.itemCount)
        val step = shown<ForeignUserAccreditationFragment>()
        step.tap(R.id.tv_certificate_type)
        // The first certificate type is shown as "Passport" and is stored as idType 1, as asserted
        // below.
        choose(0)
        assertEquals("Passport", step.text(R.id.tv_certificate_type))
        step.fill(R.id.et_name, "Kim Min")
        step.fill(R.id.et_id_number, "M12345678")
        step.tap(R.id.iv_coat_arms)
        pick("front.txt", "front")
        step.tap(R.id.iv_portrait_side)
        pick("back.txt", "back")
        idle { step.requireViewById<View>(R.id.btn_next).isEnabled }
        step.tap(R.id.btn_next)
        // The foreign step sends no browser authorisation; the wait is for the server record to
        // become verified.
        idle { server.find("userDetails", "uid", 1004)?.get("verified")?.asBoolean == true }
        val saved = details(1004)
        assertEquals(1, saved["idType"].asInt)
        assertEquals("M12345678", saved["idCardNum"].asString)
        // Each picture is stored under its own name, and its address gives back what was sent.
        val images = JsonParser.parseString(saved["idCardImage"].asString).asJsonArray.map { it.asJsonObject["url"].asString }
        assertEquals(listOf("front.txt", "back.txt"), images.map { it.substringAfterLast('/') })
        assertEquals(listOf("front", "back"), images.map { URL(it).readText() })
        idle { wizard.requireViewById<ViewPager2>(R.id.view_page).currentItem == 1 }
    }

    /**
     * Unlike profile(0), this does not sign in; the caller must have set main. It taps no tab,
     * because UserInfoFragment is the one shown() finds after the page opens.
     */
    private fun profile0Foreign() {
        openMe().tap(R.id.edit_profile)
        page<UserPageFragment>()
        shown<UserInfoFragment>().tap(R.id.persons_certification)
    }

    @Test
    fun job79_foreignEnterpriseCertification() {
        grantPhotos()
        server.list("userDetails").add(JsonObject().apply { addProperty("uid", 1004); addProperty("idCardNum", "M12345678") })
        main = signIn("13800000004")
        profile0Foreign()
        val step = shown<ForeignEnterpriseAccreditationFragment>()
        step.fill(R.id.et_business_name, "Han River Lifts Co")
        step.fill(R.id.et_registration_number, "110-81-12345")
        step.fill(R.id.et_legal_person_name, "Kim Min")
        assertFalse(step.requireViewById<View>(R.id.btn_next).isEnabled)
        step.tap(R.id.iv_business_license)
        pick("licence.txt", "licence")
        idle { step.requireViewById<View>(R.id.btn_next).isEnabled }
        step.tap(R.id.btn_next)
        idle { server.find("enterprises", "uscc", "110-81-12345") != null }
        val e = server.find("enterprises", "uscc", "110-81-12345")
        assertEquals(20003, e["appid"].asInt)
        assertTrue(e["bizLicenseImage"].asString.contains("/files/"))
        idle { RawData.get.enterpriseVo?.uscc == "110-81-12345" }
    }

    @Test
    fun job80_enterpriseInfoAndSwitch() {
        val info = profile(1)
        idle { texts(info).contains("North Works Ltd") }
        info.tap(R.id.tv_business)
        popup().rows(3)[1].performClick()
        idle()
        assertEquals(11, RawData.get.enterpriseVo!!.enid)
        assertTrue(texts(info).containsAll(listOf("North Works Leasing Co", "Equipment leasing")))
    }

    @Test
    fun job81_editTaxCategories() {
        val info = profile(1)
        info.tap(R.id.tv_business)
        popup().rows(3)[1].performClick()
        info.tap(R.id.edit_tax_category)
        val tax = page<TaxTypeFragment>()
        // The choices come in after the rows (the screen's own TaxBasicReq); till then a tap opens nothing.
        idle { tax.rows(1).isNotEmpty() && GeneralAppApplication.get().preferences.taxBasic != null }
        assertTrue(tax.requireViewById<View>(R.id.btn_save).isEnabled)
        tax.tap(R.id.new_tax_category)
        assertFalse(tax.requireViewById<View>(R.id.btn_save).isEnabled)
        val row = tax.rows(2)[1]
        row.tap(R.id.project_type); choose(1)
        row.tap(R.id.special_invoice_tax_rate); choose(3)
        row.tap(R.id.general_invoice_tax_rate); choose(1)
        assertTrue(tax.requireViewById<View>(R.id.btn_save).isEnabled)
        tax.tap(R.id.btn_save)
        idle { server.find("enterprises", "enid", 11)["taxInfo"].asString.contains("Maintenance") }
        assertTrue(server.find("enterprises", "enid", 11)["taxInfo"].asString.contains("\"specialInvoice\":\"13\""))
    }

    @Test
    fun job82_walletAndRecentBills() {
        val wallet = wallet()
        assertEquals("500.0", wallet.text(R.id.tv_wallet_balance))
        val rows = wallet.rows(3)
        assertTrue(texts(rows[0]).contains("Bank transfer top-up"))
        rows[0].performClick()
        assertTrue(texts(page<BillDetailsFragment>()).contains("Bank transfer top-up"))
    }

    @Test
    fun job83_rechargeStaysUnpaidUntilWeChatAnswers() {
        wallet().tap(R.id.tv_recharge)
        val center = page<RechargeCenterFragment>()
        assertFalse(center.requireViewById<View>(R.id.btn_recharge).isEnabled)
        // An amount that is no number sends nothing.
        center.fill(R.id.et_amount, ".")
        center.tap(R.id.btn_recharge)
        center.fill(R.id.et_amount, "200")
        center.tap(R.id.btn_recharge)
        idle { server.list("orders").size() == 1 }
        // The app hands the order to WeChat (not installed here), saying so.
        idle { ShadowToast.getTextOfLatestToast() == "正在调起支付" }
        val order = server.list("orders")[0].asJsonObject
        assertEquals(200.0, order["amount"].asDouble, 0.0)
        assertFalse(order["paid"].asBoolean)
        // WeChat answers the way it does on a phone: an intent to the app's exported entry activity.
        MMessageActV2.send(main, MMessageActV2.Args().apply {
            targetPkgName = main.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = Bundle().also {
                PayResp().apply { errCode = 0; prepayId = order["orderid"].asString }.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // This drains started intents until started() yields null and keeps the last one aimed at
        // WXPayEntryActivity. It throws if there is none.
        val answer = generateSequence { started() }.last { it.component?.className == WXPayEntryActivity::class.java.name }
        // Building the entry activity from that intent runs its handling. It must finish itself,
        // toast success and leave the wallet on top.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get()
        idle()
        assertTrue(entry.isFinishing)
        assertEquals(main.getString(R.string.payment_successful), ShadowToast.getTextOfLatestToast())
        page<EnterpriseWalletFragment>()
        // The server's wallet for appid 20001 still holds 500.0 after the app's answer. The
        // client-side success alone adds nothing to it.
        assertEquals(500.0f, server.find("wallets", "appid", 20001)["money"].asFloat)
    }

    @Test
    fun job84_breakdownTabsAndBillDetail() {
        wallet().tap(R.id.tv_all)
        val tabs = page<ChangeBalanceFragment>()
        shown<BalanceRecordFragment>().run { rows(3); assertEquals(3, items()) }
        tabs.tap(R.id.rb_2)
        // The tab on show is the resumed page; the recharge tab lists the one top-up.
        val recharges = { fragments(main).filterIsInstance<BalanceRecordFragment>().filter { it.isResumed && it.view?.items() == 1 } }
        idle { recharges().isNotEmpty() }
        val row = recharges().single().requireView().rows(1)[0]
        assertTrue(texts(row).contains("+1000.0"))
        row.performClick()
        assertTrue(texts(page<BillDetailsFragment>()).contains("Bank transfer top-up"))
    }

    @Test
    fun job85_invoiceSelectedBills() {
        wallet().tap(R.id.tv_all)
        val tabs = page<ChangeBalanceFragment>()
        tabs.tap(R.id.rb_1)
        val spending = fragments(main).filterIsInstance<BalanceRecordFragment>().first { it.view?.findViewById<View>(R.id.tv_invoicing)?.visibility == View.VISIBLE }.requireView()
        spending.tap(R.id.tv_invoicing)
        spending.rows(2)
        tabs.tap(R.id.other)
        assertEquals(main.getString(R.string.next), spending.text(R.id.tv_invoicing))
        spending.tap(R.id.tv_invoicing)
        val form = page<ElectronicInvoiceFragment>()
        assertEquals("500.0", form.text(R.id.tv_total_amount))
        assertEquals("Bills: 2", form.text(R.id.tv_breakdown_amounts))
        idle { form.requireViewById<View>(R.id.btn_invoice).isEnabled }
        form.tap(R.id.btn_invoice)
        idle { shows("An e-mail address is required") }
        assertTrue(shows("An e-mail address is required"))
        // One invoice is already on the server. The refused attempt, made without an e-mail
        // address, adds none.
        assertEquals(1, server.list("invoices").size())
        form.fill(R.id.et_email, "li@example.com")
        form.tap(R.id.btn_invoice)
        idle { server.list("invoices").size() == 2 }
        val invoice = server.list("invoices")[1].asJsonObject
        // The second invoice is stored with amount −500.0, and bill 7002's status becomes 1.
        assertEquals(-500.0f, invoice["amount"].asFloat)
        assertEquals(1, server.find("bills", "bid", 7002)["status"].asInt)
        idle { shows(main.getString(R.string.invoice_success_tips)) }
    }

    @Test
    fun job86_invoicesAndOneInvoice() {
        wallet().tap(R.id.electronic_invoice)
        val list = page<RecyclerFragment>()
        list.rows(1)[0].tap(R.id.invoice_view)
        val details = page<InvoiceDetailsFragment>()
        idle { details.text(R.id.tv_total_amount).startsWith("1000.0") }
        assertEquals(1, details.rows(1).size)
        assertEquals(listOf("1000.0 yuan", "Bills: 1"), listOf(details.text(R.id.tv_total_amount), details.text(R.id.tv_breakdown_amounts)))
    }

    @Test
    fun job87_vouchers() {
        wallet().tap(R.id.electronic_voucher)
        val list = page<RecyclerFragment>()
        val rows = list.rows(2)
        assertEquals(2, list.items())
        assertTrue(texts(rows[0]).contains("100 off renewal"))
        val coupon = server.find("coupons", "id", 9101)
        assertTrue(texts(rows[0]).containsAll(listOf("Usable on ￥${coupon["conditionAmount"].asFloat} or more", "Only for: " + coupon["category"].asJsonArray[0].asString)))
    }

    @Test
    fun job88_renewalSingleAndSelectAll() {
        me().tap(R.id.to_be_renewed)
        val list = page<ToBeRenewedFragment>()
        val rows = list.rows(2)
        assertTrue(texts(rows[0]).any { Regex("\\d+ day\\(s\\) left").matches(it) })
        rows[0].tap(R.id.btn_pay_for)
        assertEquals(listOf(5001L), top(main).requireArguments().getSerializable("HIDS"))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        list.tap(R.id.other)
        assertFalse(list.requireViewById<View>(R.id.btn_submit).isEnabled)
        list.tap(R.id.other)
        list.tap(R.id.btn_submit)
        val pay = page<ConfirmPaymentFragment>()
        assertEquals(listOf(5001L, 5002L), top(main).requireArguments().getSerializable("HIDS"))
        assertEquals(listOf("2 device(s)", "2 device(s)"), listOf(pay.text(R.id.tv_device_number), pay.text(R.id.tv_total_units)))
    }

    @Test
    fun job89_payRenewalWithCoupon() {
        me().tap(R.id.to_be_renewed)
        val rows = page<ToBeRenewedFragment>().rows(2)
        // Resetting first means getShownDialogs below counts only the dialogs raised from here on.
        ShadowDialog.reset()
        rows[0].tap(R.id.btn_pay_for)
        val pay = page<ConfirmPaymentFragment>()
        idle { pay.text(R.id.tv_to_be_used) == main.getString(R.string.to_be_used) }
        // The coupons' request is watched from its start: the screen shows its loader.
        assertTrue(ShadowDialog.getShownDialogs().isNotEmpty())
        assertEquals("1 device(s)", pay.text(R.id.tv_total_units))
        pay.tap(R.id.tv_to_be_used)
        val coupons = page<SelectCouponFragment>()
        coupons.rows(2)[0].tap(R.id.coupon_view)
        coupons.tap(R.id.btn_submit)
        idle { top(main) is ConfirmPaymentFragment }
        // With the first coupon chosen, one device comes to ￥200.0. Paying takes the wallet from
        // 500.0 to 300.0, marks coupon 9101 with status 2 and leaves one row to renew.
        assertEquals("￥200.0", pay.text(R.id.tv_total))
        pay.tap(R.id.btn_pay_for)
        idle { top(main) is ToBeRenewedFragment }
        assertEquals(300.0f, server.find("wallets", "appid", 20001)["money"].asFloat)
        assertEquals(2, server.find("coupons", "id", 9101)["status"].asInt)
        idle { page<ToBeRenewedFragment>().items() == 1 }
        assertEquals(1, page<ToBeRenewedFragment>().items())
    }

    @Test
    fun job89_shortBalanceGoesToRecharge() {
        me().tap(R.id.to_be_renewed)
        val list = page<ToBeRenewedFragment>()
        list.rows(2)
        list.tap(R.id.other)
        list.tap(R.id.other)
        list.tap(R.id.btn_submit)
        val pay = page<ConfirmPaymentFragment>()
        idle { pay.text(R.id.tv_balance) == "￥500.0" }
        pay.tap(R.id.btn_pay_for)
        assertTrue(shows(main.getString(R.string.insufficient_balance)))
        val dialog = ShadowDialog.getLatestDialog()
        val buttons = ArrayList<View>()
        // findViewsWithText collects every view in the dialog whose text matches, and the last
        // match is clicked.
        dialog.window!!.decorView.findViewsWithText(buttons, main.getString(R.string.recharge), View.FIND_VIEWS_WITH_TEXT)
        buttons.last().performClick()
        idle()
        page<RechargeCenterFragment>()
        assertEquals(3, server.list("bills").size())
    }

    /** Calls the page's bridge as the page does: on the WebView's JavaBridge thread, not the main one. */
    private fun fromPage(call: () -> Unit) {
        var failure: Throwable? = null
        // The call runs on a new thread joined before going on. Any Throwable it raises, including
        // a failed assertion, is rethrown on the test thread, and idle then runs what the call
        // posted to the main looper.
        Thread { try { call() } catch (e: Throwable) { failure = e } }.apply { start(); join() }
        failure?.let { throw it }
        idle()
    }

    @Test
    fun job73_bridgeAddressQrAndPdfAnswerThePage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AMapLocationClient.setCurrentLocation(AMapLocation(31.2304, 121.4737).apply { address = "Renmin Road 1"; poiName = "Square" })
        me().tap(R.id.btn_certify_now)
        val web = shadowOf(webView())
        val bridge = web.getJavascriptInterface("highMachine") as AccreditationWebFragment.HighMachineJavaScriptInterface
        // The address: the map opens at the phone's fix, and choosing it answers the page's callback.
        fromPage { bridge.selectAddress("onAddress") }
        val map = page<SelectLocationFragment>().requireViewById<MapView>(R.id.map_view)
        idle { map.map.infoWindowMarker != null }
        map.tap(R.id.tv_select)
        idle { top(main) is AccreditationWebFragment }
        // The callback gets latitude, longitude and the address and POI name joined with nothing
        // between them: "Renmin Road 1" plus "Square" gives 'Renmin Road 1Square'.
        assertEquals("javascript:onAddress(31.2304,121.4737,'Renmin Road 1Square')", web.lastEvaluatedJavascript)
        // A QR code: what the camera reads goes back to the page.
        fromPage { bridge.scanQRCode("onScan") }
        val frame = page<ScanItFragment>().requireViewById<FrameLayout>(R.id.remote_frame)
        // feedResult sits inside the wait, so it is retried until the scanner's RemoteView has
        // been added and accepts the result.
        idle { frame.childCount > 0 && (frame.getChildAt(0) as RemoteView).feedResult("HM-7") }
        idle { top(main) is AccreditationWebFragment }
        assertEquals("javascript:onScan('HM-7')", web.lastEvaluatedJavascript)
        // A PDF the platform keeps: it opens under the page's title, fetched for the renderer (which this host lacks).
        val contract = "%PDF-1.4\n%%EOF\n"
        val user = server.find("users", "uid", 1001)
        // The upload carries the uid and token from user 1001's server record as a cookie, as the
        // app's own requests do. The URL it returns comes from the response's data field.
        val upload = Request.Builder().url("http://127.0.0.1:${server.port()}/device/uploadArchivesPdf.do")
            .header("Cookie", "uid=1001; token=" + user["token"].asString)
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "contract.pdf", contract.toByteArray().toRequestBody()).build()).build()
        val url = JsonParser.parseString(OkHttpClient().newCall(upload).execute().body!!.string()).asJsonObject["data"].asString
        fromPage { bridge.previewPdf("Lease contract", url) }
        val pdf = page<PdfFragment>()
        assertTrue(texts(pdf).contains("Lease contract"))
        val file = File(app.filesDir, "contract.pdf")
        // The PDF is fetched into filesDir under contract.pdf. The wait ends once the file's
        // content equals what was uploaded.
        idle { file.exists() && file.readText() == contract }
        assertEquals(contract, file.readText())
    }
}
