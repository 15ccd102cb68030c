/*
 * Robolectric tests for the Me tab, the settings page and the pages reached from them, each
 * driving the app from login through taps and checking the local HTTP server's store, toasts,
 * started intents and preferences. Every test starts a fresh server in up and ends the app and
 * server in down, so writes made by one test are not seen by another. Most tests go through the
 * helpers me, settings or userInfo, which sign in, set main and return the page on top. Screens
 * that close the app are driven through untilExit, which expects exit status 0. GalleryInsert
 * replaces MediaStore's insertImage for the one test that saves a picture to the gallery.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnevik.engineering.machinery.AppStart.Companion.exitStatus
import com.dalnevik.engineering.machinery.AppStart.Companion.freshSession
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.online
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.shows
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.toast
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.AccountActivity
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.preference.AppPreferences
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.dalnevik.machinery.general.ui.fragment.user.info.UserInfoFragment
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.umeng.analytics.MobclickAgent
import com.vallato.framework.utils.FileUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaStore
import org.robolectric.shadows.ShadowToast

/** The Me tab and settings, jobs 90-105, each from the launcher on the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    // Jobs 93, 95 and 103 change what the others read (a password, the bound company, the account): a fresh store each.
    @Before
    fun up() = AppStart.startServer()

    @After
    fun down() {
        // The app is ended before its server stops, the reverse of the order in which they came
        // up.
        AppStart.end()
        AppStart.stopServer()
    }

    /**
     * A getter rather than a stored value, so each access reads the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read through a getter each time, so a test that signs in again after an exit, as job101
     * does, sees the preferences then in use.
     */
    private val prefs get() = GeneralAppApplication.get().getPreferences()
    /**
     * Built from the port the server got in up, with a trailing slash so that paths such as
     * "join/nw01" can be appended directly.
     */
    private val domain get() = "http://127.0.0.1:${server.port()}/"
    /**
     * Assigned by me(); helpers that read main, such as page or popup-driven flows, must run after
     * it or they throw UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /**
     * Returns null once the record is gone, which job103 asserts after closing the account; other
     * callers use !!.
     */
    private fun user(uid: Int) = server.find("users", "uid", uid)
    /**
     * Uppercase hex of the UTF-8 bytes, two digits per byte: "AB" gives 0x41 and 0x42, which
     * becomes "4142". Java's formatter adds 256 to a negative Byte, so bytes of non-ASCII
     * characters also get two digits.
     */
    private fun hex(text: String) = text.toByteArray().joinToString("") { "%02X".format(it) }

    private fun View.tap(id: Int) {
        // Throws if the id is missing from this view, so a wrong page fails at the tap instead of
        // at a later assert.
        requireViewById<View>(id).performClick()
        // Runs the work the click posted, so the caller's next line sees its effect.
        idle()
    }

    /**
     * Only sets the text and does not idle, since typing posts nothing the tests wait on.
     */
    private fun View.fill(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    /** The view of the last shown fragment of that class, once it has one. */
    private inline fun <reified F : Fragment> page(): View {
        // lastOrNull takes the newest matching fragment, so after going back to Me the current
        // instance is found, not an older one without a view.
        val find = { fragments(main).lastOrNull { it is F && it.view != null } }
        idle { find() != null }
        // Safe to unwrap because the wait above returned only once find() was non-null.
        return find()!!.requireView()
    }

    /** From the start: login, then the Me tab. */
    private fun me(account: String = "13800000001", password: String = "123456"): View {
        main = signIn(account, password)
        // The click is not followed by idle; page waits for the fragment's view instead.
        main.requireViewById<View>(R.id.radio_me).performClick()
        return page<MeFragment>()
    }

    private fun settings(): View {
        me().tap(R.id.iv_setting)
        // After the tap, the settings page is the fragment top returns.
        return top(main).requireView()
    }

    /** Me → edit profile: the user info page. */
    private fun userInfo(): View {
        me().tap(R.id.edit_profile)
        return page<UserInfoFragment>()
    }

    private fun popup(): PopupWindow = shadowOf(app).latestPopupWindow

    /** Me → QR code → sweep, then the camera reads [text]. */
    private fun scan(text: String) {
        // Granted before opening the scanner, so the sweep screen can use the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        me().tap(R.id.iv_qr_code)
        top(main).requireView().tap(R.id.sweep)
        val frame = top(main).requireView().requireViewById<FrameLayout>(R.id.remote_frame)
        // The && short-circuits, so the child is cast to RemoteView only once the frame has one;
        // the wait ends when feedResult returns true.
        idle { frame.childCount > 0 && (frame.getChildAt(0) as RemoteView).feedResult(text) }
        // Runs whatever the delivered result posted, such as opening the confirm or login page.
        idle()
    }

    private fun webUrl(): String {
        // single() throws if the container holds no WebView or more than one.
        val web = top(main).requireView().requireViewById<ViewGroup>(R.id.linear_view).children.filterIsInstance<WebView>().single()
        return shadowOf(web).lastLoadedUrl
    }

    /**
     * Returns only the HTTP status code; the body is not read.
     */
    private fun served(url: String) = (URL(url).openConnection() as HttpURLConnection).responseCode

    /** Runs [tap] until the app ends its process (stopped at the JVM's edge), which it does once the push unbind is answered. */
    private fun untilExit(tap: () -> Unit) = assertEquals(0, exitStatus {
        tap()
        // The condition never becomes true, so the wait runs on until the app's exit ends it.
        idle { false }
    })

    /** A picture as the album or the camera hands it over. */
    private fun photo(file: File) = file.apply {
        // Creates missing parents such as "album/" or "image/" before the stream is opened.
        parentFile!!.mkdirs()
        // An 8 by 8 bitmap written as PNG; PNG is lossless, so the quality argument of 100 is
        // ignored.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The avatar the stand-in now serves for [uid], once the app shows it. */
    private fun uploadedAvatar(uid: Int, photo: File): String {
        // Both halves must hold: the server has stored a non-empty avatar, and the app's user
        // object already shows that same value.
        idle { user(uid)!!["avatar"].asString.isNotEmpty() && RawData.get.userVo?.avatar == user(uid)!!["avatar"].asString }
        val url = user(uid)!!["avatar"].asString
        assertEquals(url, RawData.get.userVo!!.avatar)
        // The bytes served at the new URL must equal the file that was picked, so the upload is
        // checked end to end.
        assertTrue(photo.readBytes().contentEquals(URL(url).readBytes()))
        return url
    }

    @Test
    fun job90_mePageShowsUserCompanyWalletAndGrid() {
        val me = me()
        idle { "North Works Ltd" in texts(me) && "500.0" in texts(me) && me.requireViewById<View>(R.id.btn_certify_now).isShown }
        // The nickname is read from the server record, so the check follows whatever the store
        // holds.
        assertTrue(texts(me).containsAll(listOf(user(1001)!!["nickname"].asString, "North Works Ltd", "500.0", "0.0")))
        // A lease company and no ID card in the store: not certified yet.
        assertEquals(View.VISIBLE, me.requireViewById<View>(R.id.btn_certify_now).visibility)
        val grid = me.requireViewById<RecyclerView>(R.id.recycler_view)
        // Nine grid cells; job104 taps the last one at position 8.
        assertEquals(9, grid.adapter!!.itemCount)
        assertTrue(texts(grid).containsAll(app.resources.getStringArray(R.array.me_operation_array).toList()))
    }

    @Test
    fun job90_companyWithoutWalletOrLeaseHidesThem() {
        // A second account whose company, per this test, has neither wallet nor lease, so both
        // views must be GONE.
        val me = me("ops@example.com", "secret1")
        val wallet = me.requireViewById<View>(R.id.enterprise_view)
        idle { "Harbour Plant Hire" in texts(me) && wallet.visibility == View.GONE }
        assertEquals(View.GONE, wallet.visibility)
        assertEquals(View.GONE, me.requireViewById<View>(R.id.btn_certify_now).visibility)
    }

    /** User info → avatar → the picker's option [position], with [permission] allowed: the request it starts. */
    private fun avatarPicker(permission: String, position: Int, action: String): ShadowActivity.IntentForResult {
        shadowOf(app).grantPermissions(permission)
        userInfo().tap(R.id.avatar)
        // The picker's options are found by their Int tag: 0 is the album and 1 the camera, as
        // job91 uses them.
        popup().contentView.findViewWithTag<View>(position).performClick()
        idle()
        // Permission requests are started for a result too.
        return generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == action }
    }

    @Test
    fun job91_avatarFromAlbum() {
        val pick = avatarPicker(Manifest.permission.READ_MEDIA_IMAGES, 0, Intent.ACTION_GET_CONTENT)
        val photo = photo(File(app.filesDir, "album/photo.png"))
        // The album returns its choice as a file uri in the result data.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val url = uploadedAvatar(1001, photo)
        // The upload went to the local server, since the URL begins with its base.
        assertTrue(url.startsWith(domain))
    }

    @Test
    fun job91_avatarFromCamera() {
        val take = avatarPicker(Manifest.permission.CAMERA, 1, MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes its picture where the app's FileProvider uri points.
        val out = take.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The test writes the picture in the camera's place, under the external cache dir, using
        // the file name from the output uri.
        val photo = photo(File(FileUtils.getExternalCacheDir(app), out.lastPathSegment!!))
        // The camera result carries no data; the app reads the file it asked the camera to write.
        shadowOf(main).receiveResult(take.intent, Activity.RESULT_OK, null)
        uploadedAvatar(1001, photo)
    }

    @Test
    fun job92_nicknameChangedEmptyRefused() {
        userInfo().tap(R.id.nickname)
        val popup = popup()
        // The dialog opens filled with the current nickname from the store.
        assertEquals("Owner Li", popup.contentView.requireViewById<EditText>(R.id.et_input).text.toString())
        popup.contentView.fill(R.id.et_input, "")
        popup.contentView.tap(R.id.tv_confirm)
        // An empty name is refused and the popup stays open.
        assertTrue(popup.isShowing)
        popup.contentView.fill(R.id.et_input, "Boss Li")
        popup.contentView.tap(R.id.tv_confirm)
        // Once confirmed, the app returns to the Me tab, which shows the new name.
        idle { "Boss Li" in texts(page<MeFragment>()) }
        assertEquals("Boss Li", user(1001)!!["nickname"].asString)
        assertTrue("Boss Li" in texts(page<MeFragment>()))
    }

    /** User info → modify password: the signed-in account is filled in, a code is sent to it. */
    private fun changePassword(password: String, confirmed: String, code: (String) -> String = { it }): View {
        userInfo().tap(R.id.modify_password)
        val form = top(main).requireView()
        assertEquals("13800000001", form.requireViewById<EditText>(R.id.et_account).text.toString())
        form.tap(R.id.tv_code)
        // Waits until the server has recorded a code for the account before reading it.
        idle { server.lastCode("13800000001") != null }
        form.fill(R.id.et_code, code(server.lastCode("13800000001")!!))
        form.fill(R.id.et_password, password)
        form.fill(R.id.et_confirmed, confirmed)
        form.tap(R.id.btn_confirmed)
        return form
    }

    @Test
    fun job93_changePasswordWithCode() {
        changePassword("newpass1", "newpass1")
        idle { toast() == main.getString(R.string.success) }
        assertEquals("newpass1", user(1001)!!["password"].asString)
    }

    @Test
    fun job93_mismatchOrWrongCodeRefused() {
        val form = changePassword("newpass1", "newpass2")
        // No wait is needed: the tap in changePassword already idled, and the mismatch toast comes
        // from the form itself.
        assertEquals(main.getString(R.string.confirmed_password_tips), toast())
        // Chooses a code sure to be wrong: "111111" if the real one is "000000", otherwise
        // "000000".
        form.fill(R.id.et_code, if (server.lastCode("13800000001") == "000000") "111111" else "000000")
        form.fill(R.id.et_confirmed, "newpass1")
        form.tap(R.id.btn_confirmed)
        idle { shows("Wrong verification code") }
        assertTrue(shows("Wrong verification code"))
        // Neither attempt reached the server, so the password is still the original.
        assertEquals("123456", user(1001)!!["password"].asString)
    }

    /**
     * Saving to the phone calls MediaStore's insertImage, which GalleryInsert provides.
     */
    @Test
    @Config(shadows = [GalleryInsert::class])
    fun job94_inviteQrDecodesToJoinUrlSavedAndShared() {
        val me = me()
        idle { "North Works Ltd" in texts(me) }
        // Clears earlier events, so the check below sees only those raised by opening the invite
        // page.
        MobclickAgent.clearEvents()
        me.tap(R.id.iv_qr_code)
        val invite = top(main).requireView()
        assertTrue("1015" in MobclickAgent.getEvents())
        val qr = (invite.requireViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        // The QR bitmap is decoded and must hold the local base URL, the join path and the company
        // name in hex.
        assertEquals(domain + "join/nw01?" + hex("North Works Ltd"), ScanUtil.decodeWithBitmap(main, qr, null)[0].originalValue)
        invite.tap(R.id.save_phone)
        assertEquals(main.getString(R.string.save_image_success), toast())
        invite.tap(R.id.share_friends)
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/*", share.action to share.type)
        // The gallery insert made through GalleryInsert is the resolver's last statement; 20001 in
        // the name matches the appid of user 1001 that job95 checks.
        val picture = shadowOf(app.contentResolver).insertStatements.last().contentValues
        assertEquals("image_20001.png", picture.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The shared picture is handed over as a content uri, not a file path.
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun job95_joinCompanyByScanningInvite() {
        scan(domain + "join/hp02?" + hex("Harbour Plant Hire"))
        val confirm = top(main).requireView()
        // The confirm page joins the invite prompt with the company name taken from the scanned
        // text.
        assertTrue(main.getString(R.string.invite_join_us) + "Harbour Plant Hire" in texts(confirm))
        confirm.tap(R.id.btn_join)
        idle { "Harbour Plant Hire" in texts(page<MeFragment>()) }
        // Joining moves the user to the other company's appid on the server.
        assertEquals(20002, user(1001)!!["appid"].asInt)
        assertEquals("Harbour Plant Hire", RawData.get.companyVo!!.company)
    }

    @Test
    fun job95_unknownInviteFails() {
        // An invite code the server does not know; its error text is shown to the user.
        scan(domain + "join/zz99?" + hex("Nobody"))
        top(main).requireView().tap(R.id.btn_join)
        idle { shows("No such api: /join/zz99") }
        assertTrue(shows("No such api: /join/zz99"))
        // A failed join leaves the user's appid unchanged.
        assertEquals(20001, user(1001)!!["appid"].asInt)
    }

    @Test
    fun job96_approveWebLoginByScanningItsQr() {
        scan(domain + "qrlogin/3f6d2a91c4b84e07")
        val login = top(main).requireView()
        // The login page shows the browser and location the server holds for that uuid.
        idle { "Chrome 131" in texts(login) }
        assertTrue("Shanghai Shanghai" in texts(login))
        login.tap(R.id.btn_login)
        idle { toast() == main.getString(R.string.success) }
        // Approval is recorded on the server as the signed-in uid on that QR login entry.
        assertEquals(1001, server.find("qrLogins", "uuid", "3f6d2a91c4b84e07")!!["uid"].asInt)
    }

    @Test
    fun job96_unknownQrRefused() {
        // A uuid the server has no entry for.
        scan(domain + "qrlogin/0000")
        idle { shows("The QR code has expired") }
        assertTrue(shows("The QR code has expired"))
    }

    @Test
    fun job97_logoutFromSettings() {
        val settings = settings()
        untilExit { settings.requireViewById<View>(R.id.log_out).performClick() }
        // Besides the exit, logging out finishes the activity and clears the user both in memory
        // and in saved preferences.
        assertTrue(main.isFinishing)
        assertNull(RawData.get.userVo)
        assertNull(AppPreferences(app).user)
    }

    @Test
    fun job98_languageOpensSystemLocaleSettings() {
        settings().tap(R.id.language)
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, started()!!.action)
    }

    @Test
    fun job99_clearCacheEmptiesTheCacheDirs() {
        val settings = settings()
        // One file in the internal cache and one in the external cache, so both dirs are covered.
        val cached = listOf(File(app.cacheDir, "image/a.jpg"), File(app.externalCacheDir, "b.jpg"))
        cached.forEach(::photo)
        settings.tap(R.id.clear_cache)
        // The files are gone right after the tap, before the success toast is awaited.
        assertTrue(cached.none { it.exists() })
        idle { toast() == main.getString(R.string.success) }
        assertEquals(main.getString(R.string.success), toast())
    }

    @Test
    fun job100_icpOpensBrowser() {
        settings().tap(R.id.icp_record_no)
        val browse = started()!!
        assertEquals(Intent.ACTION_VIEW to "https://beian.miit.gov.cn/#/Integrated/index", browse.action to browse.dataString)
    }

    @Test
    fun job101_testEnvironmentOnAndOff() {
        val test = domain + "test/"
        // Set before the first sign-in and cleared in finally, so other tests never see the
        // test-environment domain.
        System.setProperty("fleet.domain.debug", test)
        try {
            val settings = settings()
            // Seven taps on the version text open the password popup.
            repeat(7) { settings.requireViewById<View>(R.id.tv_version).performClick() }
            idle()
            val popup = popup().contentView
            popup.fill(R.id.et_input, "debug")
            popup.tap(R.id.tv_confirm)
            // A wrong word only shows the tips toast and keeps the popup open.
            assertEquals(main.getString(R.string.debug_enter_tips), toast())
            popup.fill(R.id.et_input, "yooaidebug")
            untilExit { popup.tap(R.id.tv_confirm) }
            // The switch is saved in preferences and so outlives the exit.
            assertTrue(prefs.isDebug)
            // Signed in again, the app talks to the test environment.
            val again = settings()
            assertEquals(View.VISIBLE, again.requireViewById<View>(R.id.test_environmentally).visibility)
            again.tap(R.id.user_agreement)
            // Web pages now load from the test base set above.
            assertEquals(test + "userAgreement.html", webUrl())
            main.onBackPressedDispatcher.onBackPressed()
            idle()
            // Switching back also exits the app.
            untilExit { again.tap(R.id.test_environmentally) }
            assertFalse(prefs.isDebug)
            // With debug off, the app's domain is the local base again.
            assertEquals(domain, ServiceApi.getDomain())
        } finally {
            System.clearProperty("fleet.domain.debug")
        }
    }

    @Test
    fun job102_turnOnAndExportLogs() {
        val info = userInfo()
        // Three quick taps on the mobile number turn logging on, as the toast confirms.
        repeat(3) { info.tap(R.id.tv_mobile) }
        assertEquals(main.getString(R.string.log_toast), ShadowToast.getTextOfLatestToast())
        main.onBackPressedDispatcher.onBackPressed()
        // Returns the settings page that tapping the gear icon on the Me tab opens.
        val settings = page<MeFragment>().run {
            tap(R.id.iv_setting)
            top(main).requireView()
        }
        settings.tap(R.id.privacy_policy)
        val log = FileUtils.getLogFile(app)
        // Opening a page writes its URL to the log file, which the test waits for.
        idle { log.exists() && domain + "privacyPolicy.html" in log.readText() }
        main.onBackPressedDispatcher.onBackPressed()
        settings.tap(R.id.export_logs)
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The exported stream is the log file itself, matched by name.
        assertEquals(log.name, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    @Test
    fun job102_tapsFurtherApartThanFiveSecondsDoNotTurnLogsOn() {
        val info = userInfo()
        repeat(2) { info.tap(R.id.tv_mobile) }
        // Advances the main looper six seconds, so the third tap is more than five seconds after
        // the first two.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        info.tap(R.id.tv_mobile)
        // Three taps spread out that way do not switch logging on.
        assertFalse(prefs.isLog)
    }

    @Test
    fun job103_closeAccountAfterCountdown() {
        val settings = settings()
        settings.tap(R.id.cancel_account)
        val confirm = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tips_confirm)
        // The confirm button starts disabled while the countdown runs.
        assertFalse(confirm.isEnabled)
        repeat(2) { idle { confirm.isEnabled } }
        assertEquals(main.getString(R.string.confirm), confirm.text.toString())
        untilExit { confirm.performClick() }
        // Closing the account deletes the user from the server store.
        assertNull(user(1001))
        // A later start (a new process) and login are refused.
        freshSession()
        online()
        // The login screen is started directly, as a fresh launch would.
        val login = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        idle()
        top(login).requireView().run {
            fill(R.id.et_account, "13800000001")
            fill(R.id.et_password, "123456")
            requireViewById<CheckBox>(R.id.cb_read).isChecked = true
            tap(R.id.btn_login)
        }
        idle { shows("Account does not exist") }
        assertTrue(shows("Account does not exist"))
    }

    @Test
    fun job104_mallOrdersFromTheGrid() {
        val grid = me().requireViewById<RecyclerView>(R.id.recycler_view)
        // Position 8 is the ninth and last grid cell.
        grid.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        idle()
        assertEquals(domain + "mall/orders?from_app", webUrl())
        // The loaded order URL is answered by the local server with 200.
        assertEquals(200, served(webUrl()))
    }

    @Test
    fun job105_agreementsFromSettings() {
        val settings = settings()
        val pages = listOf(R.id.user_agreement, R.id.privacy_policy).map {
            settings.tap(it)
            // Going back after each page returns to settings, so the next tap lands on its view.
            webUrl().also { main.onBackPressedDispatcher.onBackPressed(); idle() }
        }
        assertEquals(listOf(domain + "userAgreement.html", domain + "privacyPolicy.html"), pages)
        // Both agreement pages are served by the local server.
        assertTrue(pages.all { served(it) == 200 })
    }
}

/**
 * A phone's gallery for MediaStore's insertImage(path), which Robolectric lacks (no media provider, and no SDK 35
 * decoder for a file in its legacy graphics): the picture gets the content uri its resolver gives for the insert.
 */
@Implements(MediaStore.Images.Media::class)
class GalleryInsert : ShadowMediaStore.ShadowImages.ShadowMedia() {
    /**
     * The replacement is a static member, so it sits in a companion object.
     */
    companion object {
        /**
         * JvmStatic gives the JVM a static method matching MediaStore.Images.Media.insertImage;
         * the returned string is the uri the resolver gave for the insert, with name stored as
         * DISPLAY_NAME.
         */
        @JvmStatic
        @Implementation
        fun insertImage(cr: ContentResolver, imagePath: String, name: String?, description: String?): String =
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, name) }).toString()
    }
}
