/*
 * Drives the notice centre, promotions, invitations and feedback screens end to end under
 * Robolectric: it signs in through AppStart, taps real views, and checks what the local test
 * server stored. Each test gets a fresh server from up(), because accepting, refusing and
 * cancelling change the stored notices, members and auths. The helpers build on one another.
 * notices() signs in and taps a bell, then tab() switches the ViewPager2 and waits for the resumed
 * RecordFragment's list to fill. row() and shown() poll with idle until a text appears. The nested
 * Album provider answers MediaStore queries with one PNG, so the photo picker has a picture to
 * offer.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.opened
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.toast
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.ui.fragment.basic.RecordFragment
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.ui.fragment.common.FeedbackFragment
import com.dalnevik.machinery.general.ui.fragment.common.NoticeMessageFragment
import com.dalnevik.machinery.general.ui.fragment.common.SelectDeviceFragment
import com.dalnevik.machinery.general.ui.fragment.main.HomeFragment
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ToBeRenewedFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.vallato.framework.utils.TimeUtils
import java.io.File
import java.net.URL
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Notices, promotions, invitations and feedback, jobs 106-110, each from the launcher on the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class NoticeJobsTest {
    // Accepting, refusing and cancelling change the store: a fresh one each.
    @Before
    fun up() = AppStart.startServer()

    /**
     * The app is ended before the server is stopped, the reverse of the order in which up() and
     * signIn() bring them up.
     */
    @After
    fun down() {
        AppStart.end()
        AppStart.stopServer()
    }

    /**
     * This is a getter, so each read returns the application Robolectric built for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * It is set by signIn(), either directly in a test or through notices(). page() and tab() read
     * it, so they cannot run before it is set.
     */
    private lateinit var main: MainActivity

    /**
     * Looks a notice up by its messageId in the server's notices collection. The tests read its
     * readSymbol to see what each action stored.
     */
    private fun notice(id: Int) = server.find("notices", "messageId", id)

    /**
     * Clicks the child with that id, then runs pending work so the next step sees the screen the
     * click leads to. requireViewById throws if the id is absent.
     */
    private fun View.tap(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /** The view of the last shown fragment of that class, once it has one. */
    private inline fun <reified F : Fragment> page(): View {
        // Takes the last matching fragment that has a view, so when the same class is stacked
        // twice the newest one is used.
        val find = { fragments(main).lastOrNull { it is F && it.view != null } }
        // Polls until such a fragment exists; find() is run again afterwards because the fragment
        // list may have changed while idling.
        idle { find() != null }
        return find()!!.requireView()
    }

    /** From the start: login, then the bell of the Home tab (or of the Me tab), then the notice tab [tab]. */
    private fun notices(tab: Int, me: Boolean = false): View {
        // With me set, the Me radio must be clicked first, so that MeFragment is the fragment
        // whose bell page() finds.
        main = signIn()
        if (me) main.requireViewById<View>(R.id.radio_me).performClick()
        (if (me) page<MeFragment>() else page<HomeFragment>()).tap(R.id.iv_notify)
        // In these tests tab 0 lists authorisations, 1 invitations, 2 alarms, 3 expiries and 4
        // promotions.
        return tab(tab)
    }

    /** Shows notice tab [index]: its list, once loaded. */
    private fun tab(index: Int): View {
        // Sets the pager's current item directly rather than tapping the tab layout.
        page<NoticeMessageFragment>().requireViewById<ViewPager2>(R.id.view_page).currentItem = index
        // Only the shown page is resumed.
        val shown = { fragments(main).firstOrNull { it is RecordFragment && it.isResumed && it.view != null } }
        // Waits until the resumed page's list has at least one child, so an empty tab would never
        // end this wait. The elvis is applied before the comparison, so a missing list counts as 0
        // rows.
        idle { shown()?.requireView()?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        return shown()!!.requireView().requireViewById(R.id.recycler_view)
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: View, text: String): View {
        // A row matches when any of its texts contains the given substring. Only rows laid out as
        // children are searched, so the row must be on screen.
        idle { (list as RecyclerView).children.any { r -> texts(r).any { text in it } } }
        return (list as RecyclerView).children.first { r -> texts(r).any { text in it } }
    }

    /** Whether [list] comes to show [text] (a changed row is drawn anew). */
    private fun shown(list: View, text: String): Boolean {
        // The whole list's texts are read again on each turn, because the changed row is redrawn
        // rather than edited in place.
        idle { text in texts(list) }
        return text in texts(list)
    }

    @Test
    fun job106_noticeCentreTabsFromTheStoreAndTheRedDotOnLeave() {
        main = signIn()
        val home = page<HomeFragment>()
        // The red dot must be visible before the bell is tapped; otherwise its disappearance at
        // the end would prove nothing.
        idle { home.requireViewById<View>(R.id.iv_remind).isVisible }
        home.tap(R.id.iv_notify)
        // The tab titles must equal the notice_array resource, in the same order.
        assertEquals(app.resources.getStringArray(R.array.notice_array).toList(), texts(page<NoticeMessageFragment>().requireViewById(R.id.table_layout)))
        // The expected alarm text is the alarm_time label, a full-width colon, then the timestamp
        // formatted by TimeUtils, so the check follows the app's own formatting.
        val alarm = app.getString(R.string.alarm_time) + "：" + TimeUtils.getTime(1762180000000)
        val shown = listOf("Excavator 1 is authorised to Driver Chan", "Han River Lifts invites you as a customer", alarm,
            "Loader 2 service expires soon", "Spring service week")
        // Entry i of the list is a text that tab i must show.
        shown.forEachIndexed { i, text -> row(tab(i), text) }
        // Each list holds its own kind only; the invitations hold the distributors' too.
        assertTrue(texts(tab(1)).contains("Han River Lifts invites you to join"))
        assertFalse(texts(tab(0)).any { "invites" in it })
        assertTrue(texts(tab(2)).contains("Loader 2"))
        // The alarm row names the device's HSN and the alarm.
        assertTrue(texts(tab(2)).any { "HSN5002" in it && "Left the Yard fence" in it })
        // Read now: leaving refreshes the count, and the red dot goes.
        main.onBackPressedDispatcher.onBackPressed()
        idle { !home.requireViewById<View>(R.id.iv_remind).isVisible }
        assertFalse(home.requireViewById<View>(R.id.iv_remind).isVisible)
        // Its pages go with it.
        assertTrue(fragments(main).none { it is RecordFragment })
        // After the centre has been shown and left, each of the notices 9110 to 9113 has
        // readSymbol 1 on the server.
        assertEquals(listOf(1, 1, 1, 1), listOf(9110, 9111, 9112, 9113).map { notice(it)["readSymbol"].asInt })
    }

    @Test
    fun job107_promotionsTabOpensTheLink() {
        // Tab 4 is reached from the Me tab's bell, covering the second way into the centre.
        val list = notices(4, me = true)
        // A stored promotion the list leaves out: not every promotion in the store is shown.
        assertFalse(texts(list).contains("Last winter sale"))
        row(list, "Spring service week").performClick()
        idle { top(main) is WebFragment }
        // The URL argument is built from the local server's port, so the link points at the
        // server's page for promotion 9120.
        assertEquals("http://127.0.0.1:${server.port()}/promotion/9120.html", top(main).requireArguments().getString("URL"))
    }

    @Test
    fun job108_acceptAndRefuseInvitations() {
        val list = notices(1)
        // tv_confirmed accepts the invitation. The server then sets readSymbol 2 on notice 9111
        // and adds a member for uid 1001 with appid 20003.
        row(list, "invites you to join").tap(R.id.tv_confirmed)
        idle { notice(9111)["readSymbol"].asInt == 2 }
        assertTrue(shown(list, app.getString(R.string.approved)))
        assertTrue(server.list("members").any { it.asJsonObject["uid"].asInt == 1001 && it.asJsonObject["appid"].asInt == 20003 })
        // A distributor's invitation is answered on the distributors' path.
        row(list, "as a customer").tap(R.id.tv_cancel)
        // Refusing with tv_cancel sets readSymbol 3 on notice 9112.
        idle { notice(9112)["readSymbol"].asInt == 3 }
        assertTrue(shown(list, app.getString(R.string.rejected)))
        // The refusal must leave the member count at three.
        assertEquals(3, server.list("members").size())
    }

    @Test
    fun job109_cancelAuthFromItsNoticeAndGoRenew() {
        val list = notices(0)
        // On an authorisation notice, tv_confirmed cancels the authorisation. The auth with auid 2
        // is deleted and the notice's readSymbol becomes 4.
        row(list, "authorised to Driver Chan").tap(R.id.tv_confirmed)
        idle { notice(9110)["readSymbol"].asInt == 4 }
        assertEquals(null, server.find("auths", "auid", 2))
        assertTrue(shown(list, app.getString(R.string.cancelled)))
        // On an expiry notice, the same button id opens ToBeRenewedFragment instead.
        row(tab(3), "expires soon").tap(R.id.tv_confirmed)
        idle { top(main) is ToBeRenewedFragment }
        assertTrue(top(main) is ToBeRenewedFragment)
    }

    @Test
    fun job110_feedbackWithPhotosFromTheMeGrid() {
        main = signIn()
        main.requireViewById<View>(R.id.radio_me).performClick()
        (page<MeFragment>().requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(6)).performClick()
        idle()
        val select = page<SelectDeviceFragment>()
        // No device chosen: next stays here.
        select.tap(R.id.other)
        assertTrue(top(main) is SelectDeviceFragment)
        // Picking a device first is what lets the 'other' button move on to FeedbackFragment.
        row(select.requireViewById(R.id.recycler_view), "Excavator 1").performClick()
        select.tap(R.id.other)
        val form = page<FeedbackFragment>()
        form.requireViewById<EditText>(R.id.et_feedback).setText("Bucket creaks")
        form.requireViewById<EditText>(R.id.et_info).setText("Since the last service")
        // The add slot, the album allowed: the picker lists the phone's pictures; the user ticks one and is done.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Writes a 64x64 PNG whose pixels come from their index, and Album serves this file. photo
        // must be set before the provider is queried.
        Album.photo = File(app.cacheDir, "crack.png").apply { outputStream().use { Bitmap.createBitmap(IntArray(64 * 64) { it * 7919 }, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Registers Album under MediaStore's authority, so the picker's media queries reach it.
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        val photos = form.requireViewById<RecyclerView>(R.id.photos_recycler)
        // Child 0 of the photo list is the add slot.
        photos.getChildAt(0).performClick()
        // Builds the picker activity from the intent the form started, as returned by opened(),
        // since Robolectric does not launch it by itself.
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, opened()).setup().get()
        val grid = picker.requireViewById<RecyclerView>(R.id.recycler)
        // The test ticks child 1, so it waits for at least two children in the grid.
        idle { grid.childCount > 1 }
        grid.getChildAt(1).requireViewById<View>(R.id.btnCheck).performClick()
        picker.requireViewById<View>(R.id.ps_complete_select).performClick()
        // After one picture is picked, the photo list holds two items.
        idle { photos.adapter!!.itemCount == 2 }
        form.tap(R.id.btn_submit)
        idle { toast() == app.getString(R.string.success) }
        val saved = server.list("feedbacks")[0].asJsonObject
        // hid and sn come from the device chosen on the selection page.
        assertEquals(listOf("5001", "HSN5001", "Bucket creaks", "Since the last service"), listOf("hid", "sn", "info", "description").map { saved[it].asString })
        // image holds a URL on the server, and reading non-empty bytes from it shows the picture
        // was uploaded.
        assertTrue(URL(saved["image"].asString).readBytes().isNotEmpty())
        // After submitting, neither the form nor the selection page is on top.
        assertTrue(top(main) !is FeedbackFragment && top(main) !is SelectDeviceFragment)
    }

    @Test
    fun job110_feedbackFromDeviceDetailsWithoutPhotos() {
        main = signIn()
        main.requireViewById<View>(R.id.radio_device).performClick()
        val names = arrayListOf<View>()
        // findViewsWithText fills names in place, so the list is cleared before each attempt.
        // Polling stops once some view shows the device name.
        idle { main.window.decorView.findViewsWithText(names.apply { clear() }, "Excavator 1", View.FIND_VIEWS_WITH_TEXT); names.isNotEmpty() }
        // Walks up the parents from the text view to the enclosing device_view, which is the
        // clickable row.
        generateSequence(names[0]) { it.parent as? View }.first { it.id == R.id.device_view }.performClick()
        idle()
        top(main).requireView().tap(R.id.other)
        // 'other' opens a dialog, and its tv_feedback entry leads to the form.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_feedback)!!.performClick()
        val form = page<FeedbackFragment>()
        // Sending waits for the first box.
        assertFalse(form.requireViewById<View>(R.id.btn_submit).isEnabled)
        form.requireViewById<EditText>(R.id.et_feedback).setText("Horn is weak")
        form.tap(R.id.btn_submit)
        idle { toast() == app.getString(R.string.success) }
        val saved = server.list("feedbacks")[0].asJsonObject
        // Without photos, the image field is an empty string, and so is the description that was
        // left blank.
        assertEquals(listOf("5001", "Horn is weak", "", ""), listOf("hid", "info", "description", "image").map { saved[it].asString })
    }

    /** The phone's pictures as MediaStore lists them to the gallery: one, [photo], on the first page. */
    class Album : ContentProvider() {
        companion object {
            /**
             * query reads this on every call, so it must be assigned before the picker queries;
             * otherwise lateinit throws.
             */
            lateinit var photo: File
        }

        override fun onCreate() = true

        /**
         * The cursor has only the requested columns. Each one is filled from the row map in
         * projection order, with null for any column the map lacks. A null projection fails on the
         * !!.
         */
        override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?) = MatrixCursor(projection).apply {
            val row = mapOf("_id" to 1, "_data" to photo.path, "mime_type" to "image/png", "width" to 64, "height" to 64, "_size" to photo.length(),
                "bucket_id" to 1, "bucket_display_name" to "Camera", "_display_name" to photo.name)
            // The row is added when there are no args, no limit, or a limit ending in " 0". For
            // example, a limit "60 offset 0" gets the photo and "60 offset 60" gets nothing, so
            // only the first page holds it and later pages come back empty.
            if (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" 0") != false) addRow(projection!!.map { row[it] })
        }

        /**
         * This overload ignores selection, args and sort and calls the Bundle overload with no
         * args, so it always returns the photo.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = query(uri, projection, null as Bundle?, null)
        /**
         * The provider is read-only: there is no type, inserts return null, and deletes and
         * updates report zero rows.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
