/*
 * Drives the device-details screens end to end under Robolectric, against the server that AppStart
 * starts before the class and stops after it. Each test first calls details(), which signs in,
 * opens the Device tab, taps one device's row and returns the details screen. The test then acts
 * by tapping views, dialog items and popups, and uses idle to wait until the UI or the server's
 * stored JSON shows the change. All helpers read the shared activity, so details() must run before
 * any of them. The tests check results by reading device records through device() and annex(), and
 * seed the server's lists directly when data depends on the current date.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.dalnevik.commons.view.wheelview.WheelView
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.toast
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.ui.fragment.basic.PdfFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.ConstructionFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceMoreFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceOverviewFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceTrackFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceWarningFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.RiskControlFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.BoomerRealInfoFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.FuZoomRealInfoFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.PumperRealTimeFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.real.ScissorLiftRealInfoFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ConfirmPaymentFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.luck.picture.lib.R as PictureR
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.vallato.framework.utils.TimeUtils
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.util.Calendar

/** The device details jobs 35-43, each from the launcher on the platform stand-in (a tall phone, so that lists show every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class DeviceDetailsJobsTest {
    /**
     * The server is shared by every test in the class. It is started once before the first test
     * and stopped once after the last.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    /**
     * Assigned in details() from signIn. Every other helper reads it, so a test that touches it
     * before calling details() throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Walks the tree depth-first and collects each view before its children into the one list
     * passed down the recursion. A view that is not a ViewGroup yields just itself.
     */
    private fun views(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        return out
    }

    /** Sign in, the Device tab, then the row of device [hid]: its details screen, once the details have come in. */
    private fun details(hid: Long, account: String = "13800000001", password: String = "123456"): DeviceDetailsFragment {
        activity = signIn(account, password)
        activity.findViewById<View>(R.id.radio_device)!!.performClick()
        var row: View? = null
        // The row is captured inside the predicate, so the click after the wait uses the exact
        // view that matched. A row matches when its tag is a DeviceVo carrying the requested hid.
        idle { views(activity.window.decorView).firstOrNull { it.id == R.id.device_view && (it.tag as DeviceVo).hid == hid }?.also { row = it } != null }
        row!!.performClick()
        // The details count as loaded once the overview page has inflated its map view. Only then
        // is the top fragment cast to the details screen.
        idle { page<DeviceOverviewFragment>()?.view?.findViewById<View>(R.id.gaode_map_view) != null }
        return top(activity) as DeviceDetailsFragment
    }

    /** The title bar's "more", then an item of its dialog. */
    private fun more(item: Int) {
        top(activity).requireView().requireViewById<View>(R.id.other).performClick()
        // Lets the dialog appear, so getLatestDialog returns this dialog and not an earlier one.
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(item)!!.performClick()
        idle()
    }

    /** Taps the details tab [index] and waits for its page. */
    private inline fun <reified T : Fragment> tab(index: Int): T {
        // Clicks the tab's own view, as a user would, rather than selecting the tab in code.
        top(activity).requireView().requireViewById<TabLayout>(R.id.table_layout).getTabAt(index)!!.view.performClick()
        idle { page<T>()?.view != null }
        // After the page's view exists, idles once more so that work the page posted on creation
        // runs before the page is returned.
        idle()
        return page<T>()!!
    }

    /**
     * Returns null while no fragment of type T is attached, which lets callers poll for it inside
     * idle.
     */
    private inline fun <reified T : Fragment> page(): T? = fragments(activity).filterIsInstance<T>().firstOrNull()

    /** Waits until the page shows [text] and returns what it shows. */
    private fun shown(page: Fragment, text: String): List<String> {
        // Matches by substring. Once any text contains the given text, it returns every text of
        // the page, so callers can assert that the other values arrived in the same rendering.
        idle { texts(page.requireView()).any { text in it } }
        return texts(page.requireView())
    }

    /** The popup shown last, once its bindings have run. */
    private fun popup(): View {
        idle()
        // Reads the popup from the application's shadow, which tracks the popup window shown most
        // recently.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /**
     * The server's record in "devices" whose "hid" equals the given one, read fresh on each call
     * so polling sees updates.
     */
    private fun device(hid: Long): JsonObject = server.find("devices", "hid", hid)

    @After
    fun end() = AppStart.end()

    @Test
    fun job35FollowAndUnfollow() {
        details(5001)
        more(R.id.tv_follow)
        idle { toast() == activity.getString(R.string.success) }
        // Following adds exactly 1001 to the device's followers array on the server.
        assertEquals("[1001]", device(5001).getAsJsonArray("followers").toString())
        assertEquals(activity.getString(R.string.success), toast())
        // Opened again, the dialog shows the new state, and the same item takes the follow off.
        details(5001)
        top(activity).requireView().requireViewById<View>(R.id.other).performClick()
        idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.follow)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_follow)!!.performClick()
        // Waits for the server to remove the follower before asserting, since the request
        // completes asynchronously.
        idle { device(5001).getAsJsonArray("followers").isEmpty }
        assertTrue(device(5001).getAsJsonArray("followers").isEmpty)
    }

    @Test
    fun job36AttributesAndRename() {
        details(5140, "ops@example.com", "secret1")
        more(R.id.tv_attribute)
        val attributes = top(activity) as DeviceMoreFragment
        // Waits for one attribute timestamp, formatted by TimeUtils.getTime, then checks that
        // three more appear in the same list of texts.
        val shown = shown(attributes, TimeUtils.getTime(1730419200000))
        assertTrue(shown.toString(), shown.containsAll(listOf(TimeUtils.getTime(1735689600000), TimeUtils.getTime(1798761600000), TimeUtils.getTime(1731628800000))))
        attributes.requireView().requireViewById<View>(R.id.device_name).performClick()
        popup().requireViewById<EditText>(R.id.et_input).setText("Lift Four")
        popup().requireViewById<View>(R.id.tv_confirm).performClick()
        // The screen shows the new name once the reply is in.
        idle { attributes.requireView().requireViewById<TextView>(R.id.device_name).text.toString() == "Lift Four" }
        // The rename is stored in the record's "hostname" field.
        assertEquals("Lift Four", device(5140).get("hostname").asString)
        // A later list shows the new name.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Switching to Home and back re-selects the Device tab before the list is searched for the
        // new name.
        activity.findViewById<View>(R.id.radio_home)!!.performClick()
        activity.findViewById<View>(R.id.radio_device)!!.performClick()
        idle { texts(activity.window.decorView).contains("Lift Four") }
        assertTrue(texts(activity.window.decorView).contains("Lift Four"))
    }

    /** Picks a file in the system's chooser that the archive opened: [name], holding [body]. */
    private fun pickFile(name: String, body: () -> ByteArray) {
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/$name")
        // The content resolver serves this uri from the supplier. The body lambda runs each time
        // the stream is opened, so the large array is built only when read.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(body()) }
        // The archive must have started a chooser for a result. receiveResult answers that request
        // with RESULT_OK and the uri as its data.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /**
     * Indexes laid-out children. The tall screen qualifier on the class keeps every tile laid out.
     */
    private fun tile(recycler: Int, index: Int) = ((top(activity).requireView().requireViewById<RecyclerView>(recycler)).getChildAt(index))

    private fun leave() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * A missing list field reads as "", which the tests treat as an empty list.
     */
    private fun annex(hid: Long, list: String) = device(hid).get(list)?.asString.orEmpty()

    @Test
    fun job37ArchivePdfsAddedRefusedOverTenMbOpenedDeletedAndSavedOnLeave() {
        details(5001)
        more(R.id.tv_attribute)
        val files = { top(activity).requireView().requireViewById<RecyclerView>(R.id.file_recycler) }
        // Over 10 MB is refused before any upload.
        tile(R.id.file_recycler, 0).performClick()
        // 11 shl 20 is 11 × 1,048,576 = 11,534,336 bytes, just over 10 MB.
        pickFile("big.pdf") { ByteArray(11 shl 20) }
        assertTrue(AppStart.shows(activity.getString(R.string.file_size_tips)))
        // A count of 1 means only the add tile is present, so nothing was added.
        assertEquals(1, files().adapter!!.itemCount)
        // Add a PDF through the system's file picker: uploaded, it shows in the archive, and leaving saves it.
        tile(R.id.file_recycler, 0).performClick()
        // A minimal PDF body, whose bytes are later compared with the downloaded copy.
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        pickFile("manual.pdf") { pdf }
        idle { texts(files()).contains("manual.pdf") }
        assertTrue(texts(files()).contains("manual.pdf"))
        leave()
        // Leaving the page is what saves the archive: the file name then appears in the server's
        // "fileList".
        idle { "manual.pdf" in annex(5001, "fileList") }
        // The archive reads it back; opening it downloads the stored PDF for the viewer.
        more(R.id.tv_attribute)
        idle { texts(files()).contains("manual.pdf") }
        // With a stored file, index 0 holds that file and not the add tile, so this tap opens the
        // viewer.
        tile(R.id.file_recycler, 0).performClick()
        assertEquals("manual.pdf", (top(activity) as PdfFragment).requireArguments().getString("TITLE"))
        val saved = java.io.File(activity.filesDir, "manual.pdf")
        // The viewer's copy is written as filesDir/manual.pdf. Matching bytes prove that the
        // upload and download round trip kept the content.
        idle { saved.exists() && saved.readBytes().contentEquals(pdf) }
        assertTrue(saved.readBytes().contentEquals(pdf))
        // Deleted and left: the saved archive has no files.
        leave()
        idle { texts(files()).contains("manual.pdf") }
        tile(R.id.file_recycler, 0).requireViewById<View>(R.id.iv_delete).performClick()
        idle()
        assertFalse(texts(files()).contains("manual.pdf"))
        leave()
        idle { annex(5001, "fileList").isEmpty() }
        // After the delete, the saved list is the empty string.
        assertEquals("", annex(5001, "fileList"))
    }

    /** A phone's photo library for the picker (MediaStore's provider, which Robolectric lacks): its one picture, whatever is asked. */
    class Gallery : ContentProvider() {
        companion object {
            /**
             * Companion state, so that the provider instance Robolectric creates reads what the
             * test set before registering it.
             */
            var photo = mapOf<String, Any>()
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { photo[it] }) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun job37ArchivePhotosPickedUploadedDeletedAndSavedOnLeave() {
        // Writes a real 40×30 PNG, so that the "_data" path points at a readable file and "_size"
        // is its true length.
        val photo = java.io.File(RuntimeEnvironment.getApplication().filesDir, "DCIM/photo.png").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Gallery.photo = mapOf("_id" to 9301, "_data" to photo.path, "mime_type" to "image/png", "width" to 40, "height" to 30, "duration" to 0,
            "_size" to photo.length(), "bucket_display_name" to "DCIM", "_display_name" to "photo.png", "bucket_id" to 9302, "date_added" to 1, "orientation" to 0)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // Granted up front, so the picker opens without asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        details(5001)
        more(R.id.tv_attribute)
        val photos = { top(activity).requireView().requireViewById<RecyclerView>(R.id.photos_recycler).adapter!!.itemCount }
        // The add tile opens the picker: the user ticks the library's picture and confirms.
        tile(R.id.photos_recycler, 0).performClick()
        // Polls AppStart.started() and skips other intents until it finds the one for the picker
        // activity. The sequence ends if started() returns null.
        val pick = generateSequence { AppStart.started() }.first { it.component?.className == PictureSelectorSupporterActivity::class.java.name }
        // Robolectric does not launch started activities, so the test builds the picker itself
        // from that intent.
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, pick).setup().get()
        var tick: View? = null
        idle { views(picker.window.decorView).firstOrNull { it.id == PictureR.id.btnCheck }?.also { tick = it } != null }
        tick!!.performClick()
        idle()
        picker.requireViewById<View>(PictureR.id.ps_complete_select).performClick()
        // A count of 2 means the picked photo plus the add tile.
        idle { photos() == 2 }
        assertEquals(2, photos())
        leave()
        idle { annex(5001, "imageList").isNotEmpty() }
        // "imageList" holds a JSON array with a single URL. Its prefix shows the photo was
        // uploaded to the local server.
        val url = com.google.gson.JsonParser.parseString(annex(5001, "imageList")).asJsonArray.single().asString
        assertTrue(url, url.startsWith("http://127.0.0.1:${server.port()}/"))
        // Read back, deleted and left: the saved archive has no photos.
        more(R.id.tv_attribute)
        idle { photos() == 2 }
        tile(R.id.photos_recycler, 0).requireViewById<View>(R.id.iv_delete).performClick()
        idle()
        // Only the add tile remains.
        assertEquals(1, photos())
        leave()
        idle { annex(5001, "imageList").isEmpty() }
        assertEquals("", annex(5001, "imageList"))
    }

    @Test
    fun job38WorkHoursByDayMonthAndRange() {
        details(5003, "ops@example.com", "secret1")
        // Tab 1 is the work-hours page.
        val work = tab<ConstructionFragment>(1)
        val square = activity.getString(R.string.square)
        assertTrue(shown(work, "2025-11-03").containsAll(listOf("1200.0$square", "2025-11-04", "900.0$square", "2025-12-01")))
        work.requireView().requireViewById<View>(R.id.rb_month).performClick()
        // Month mode groups rows by yyyy-MM. The expected 2100.0 equals the two November day rows,
        // 1200.0 and 900.0, added together.
        assertTrue(shown(work, "2100.0$square").containsAll(listOf("2025-11", "2025-12", "300.0$square")))
        // A custom range: today only, as the popup starts.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The record's time is stored in seconds (timeInMillis / 1000). Its count of 42 is
        // expected to show as 42.0 for today.
        server.list("constructions").add(com.google.gson.JsonParser.parseString("""{"hid": 5003, "time": ${today.timeInMillis / 1000}, "count": 42, "commonly": [9], "busy": []}"""))
        work.requireView().requireViewById<View>(R.id.rb_custom).performClick()
        popup().requireViewById<View>(R.id.tv_confirm).performClick()
        val range = shown(work, "42.0$square")
        // Today's date must be listed, and the 1200.0 day must not be, so older days fall outside
        // the range.
        assertTrue(range.toString(), range.contains(TimeUtils.formatDate("yyyy-MM-dd", today.timeInMillis)) && "1200.0$square" !in range)
    }

    @Test
    fun job39TrackReplay() {
        details(5002)
        val track = tab<DeviceTrackFragment>(3)
        val now = System.currentTimeMillis()
        // Seeds three points 60, 50 and 40 minutes ago, at latitudes 31.25, 31.26 and 31.27, all
        // inside the last six hours.
        for (i in 0..2) server.list("gpsPoints").add(com.google.gson.JsonParser.parseString("""{"hid": 5002, "gpsTime": ${now - 3_600_000 + i * 600_000}, "latitude": ${31.25 + i * 0.01}, "longitude": 121.5}"""))
        val view = track.requireView()
        view.requireViewById<View>(R.id.iv_launch).performClick()
        view.requireViewById<View>(R.id.rb_last_6).performClick()
        view.requireViewById<View>(R.id.btn_query).performClick()
        val map = view.requireViewById<MapView>(R.id.gaode_map_view).map
        idle { map.polylines.isNotEmpty() }
        // Rounds each latitude to two decimals, for example round(31.26 × 100) / 100.0 = 31.26, so
        // floating-point error does not break the equality.
        assertEquals(listOf(31.25, 31.26, 31.27), map.polylines.last().points.map { Math.round(it.latitude * 100) / 100.0 })
        // The overlay moves over the returned points to the last one.
        idle { map.mapScreenMarkers.any { Math.abs(it.position.latitude - 31.27) < 1e-9 } }
        assertTrue(map.mapScreenMarkers.any { Math.abs(it.position.latitude - 31.27) < 1e-9 })
        // A range across months is refused before any request.
        view.requireViewById<View>(R.id.iv_launch).performClick()
        view.requireViewById<View>(R.id.tv_begin).performClick()
        // Sets the begin month wheel to the current Calendar.MONTH value, which counts from zero.
        // The end popup is then confirmed unchanged.
        popup().requireViewById<WheelView>(R.id.wheel_month).data = Calendar.getInstance().get(Calendar.MONTH)
        popup().requireViewById<View>(R.id.tv_confirm).performClick()
        view.requireViewById<View>(R.id.tv_end).performClick()
        popup().requireViewById<View>(R.id.tv_confirm).performClick()
        view.requireViewById<View>(R.id.btn_query).performClick()
        idle()
        // The cross-month refusal shows only as a toast.
        assertEquals(activity.getString(R.string.nonsupport_cross_month_search), toast())
    }

    @Test
    fun job40RiskControlLog() {
        details(5002)
        // A command sent from these details is an event of the log.
        more(R.id.tv_restart)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tips_confirm)!!.performClick()
        idle { toast() == activity.getString(R.string.success) }
        val risk = tab<RiskControlFragment>(4)
        val shown = shown(risk, "Restart device")
        // The log must list the restart next to lock and unlock events, and show both the success
        // and failure result strings.
        assertTrue(shown.toString(), shown.containsAll(listOf("Restart device", "Remote lock", "Remote unlock", activity.getString(R.string.execute_success), activity.getString(R.string.execution_fail))))
    }

    @Test
    fun job41WarningHistory() {
        details(5002)
        // Tab 5 is the warnings page.
        val warnings = tab<DeviceWarningFragment>(5)
        val shown = shown(warnings, "Low voltage")
        assertTrue(shown.toString(), shown.contains("Left the Yard fence"))
    }

    @Test
    fun job42RealTimeDashboardsOfEachModel() {
        val time = TimeUtils.getTime(1762156800000)
        for ((hid, account) in listOf(5002L to "13800000001", 5001L to "13800000001", 5140L to "ops@example.com", 5141L to "ops@example.com")) {
            // Devices below 5003 use the password of the first account. 5140 and 5141 use the
            // other account.
            details(hid, account, if (hid < 5003) "123456" else "secret1")
            // Waits until the activity's intent carries the DEVICE_INFO extra before opening the
            // real-time tab.
            idle { activity.intent.hasExtra("DEVICE_INFO") }
            // Each model has its own real-time page at tab 2. Any hid not listed, here only 5141,
            // gets the pump page.
            val page: Fragment = when (hid) {
                5002L -> tab<BoomerRealInfoFragment>(2)
                5001L -> tab<ScissorLiftRealInfoFragment>(2)
                5140L -> tab<FuZoomRealInfoFragment>(2)
                else -> tab<PumperRealTimeFragment>(2)
            }
            val shown = shown(page, time)
            // Passes when any text contains the formatted time, and the message names the device
            // on failure.
            assertTrue("$hid $shown", shown.any { time in it })
        }
    }

    @Test
    fun job43RenewFromOverviewOpensThePaymentForThisDevice() {
        details(5002)
        val overview = page<DeviceOverviewFragment>()!!.requireView()
        idle { overview.findViewById<View>(R.id.gaode_map_view) != null }
        overview.requireViewById<View>(R.id.iv_launch).performClick()
        val renewal = activity.getString(R.string.renewal)
        idle { renewal in texts(overview.requireViewById(R.id.recycler_view)) }
        // Finds the renewal label, then climbs to the RecyclerView's direct child, the row whose
        // click is tested.
        var item = views(overview.requireViewById(R.id.recycler_view)).first { it is TextView && it.text.toString() == renewal }
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        idle { top(activity) is ConfirmPaymentFragment }
        // The payment screen receives the HIDS argument listing only this device.
        assertEquals(listOf(5002L), top(activity).requireArguments().getSerializable("HIDS"))
        // Waits for the amount to render, then checks the exact text.
        assertEquals("￥300.0", shown(top(activity), "￥300.0").first { it == "￥300.0" })
    }
}
