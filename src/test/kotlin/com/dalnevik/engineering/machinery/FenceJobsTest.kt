/*
 * Tests land-area measuring, device expenses and electric fences end to end under Robolectric,
 * from sign-in to the server's JSON store. A 3000 dp tall screen lets more list rows be laid out,
 * which matters because row() searches only laid-out children. No test here restarts the server,
 * so each one adds the records it needs, with ids above the current maximum, and puts back any
 * value it changes. Position reports are fed to PushIntentService as push payloads, which drives
 * live measuring. Every direct access to the store here happens under the server's monitor.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.MapView
import com.dalnevik.engineering.machinery.AppStart.Companion.answered
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.shows
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.toast
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.engineering.machinery.push.PushIntentService
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.ElectricFenceAdapter
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.map.GaodeFenceUtils
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceOverviewFragment
import com.dalnevik.machinery.general.ui.fragment.device.expense.DeviceExpenseFragment
import com.dalnevik.machinery.general.ui.fragment.device.expense.DeviceExpenseListFragment
import com.dalnevik.machinery.general.ui.fragment.device.measure.MeasureAreaFragment
import com.dalnevik.machinery.general.ui.fragment.device.measure.MeasureRecordFragment
import com.dalnevik.machinery.general.ui.fragment.fence.FenceDetailsFragment
import com.dalnevik.machinery.general.ui.fragment.fence.FenceDeviceFragment
import com.dalnevik.machinery.general.ui.fragment.fence.FenceInfoFragment
import com.dalnevik.machinery.general.ui.fragment.fence.FenceListFragment
import com.dalnevik.machinery.general.ui.fragment.fence.FenceRealmFragment
import com.dalnevik.machinery.general.ui.fragment.main.DeviceFragment
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import kotlin.math.PI
import kotlin.math.cos

/** Area measuring, expenses and electric fences (jobs 53-67), each from the launcher on the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class FenceJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()

        /**
         * Cropper 4's hid; the expense and position records written here all carry it.
         */
        const val CROPPER = 5160L
    }

    private lateinit var main: MainActivity

    /**
     * Waits until a fragment of type F is on top and has its view, then returns it; the wait does
     * not end while another screen is on top.
     */
    private inline fun <reified F : Fragment> screen(): F {
        idle { top(main) is F && top(main).view != null }
        return top(main) as F
    }

    /**
     * Waits for a fragment of type F with a view anywhere in the activity; single() throws when
     * there are two.
     */
    private inline fun <reified F : Fragment> page(): F {
        idle { fragments(main).any { it is F && it.view != null } }
        return fragments(main).filterIsInstance<F>().single()
    }

    private fun Fragment.tap(id: Int) {
        requireView().requireViewById<View>(id).performClick()
        idle()
    }

    private fun Fragment.fill(id: Int, text: String) = requireView().requireViewById<EditText>(id).setText(text)

    /** The list's row that shows [text], once the stand-in's reply is laid out. */
    private fun Fragment.row(text: String, list: Int = R.id.recycler_view): View {
        // Matches a substring of any text in a row, and only among laid-out rows; the error lists
        // the rows' joined texts.
        val recycler = requireView().requireViewById<RecyclerView>(list)
        idle { recycler.children.any { row -> texts(row).any { text in it } } }
        return recycler.children.firstOrNull { row -> texts(row).any { text in it } } ?: error("no row '$text' in ${rows(list)}")
    }

    private fun Fragment.rows(list: Int = R.id.recycler_view) =
        requireView().requireViewById<RecyclerView>(list).children.map { texts(it).joinToString(" ") }.toList()

    /**
     * The map view appears only after the screen's data has loaded, so the wait doubles as a load
     * check.
     */
    private fun Fragment.map(): AMap {
        idle { view?.findViewById<MapView>(R.id.gaode_map_view) != null }
        return requireView().requireViewById<MapView>(R.id.gaode_map_view).map
    }

    private fun confirm() {
        // Uses the newest dialog only; a tip dialog raised later would take its place here.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tips_confirm).performClick()
        idle()
    }

    /**
     * Reads the store under the server's monitor, as every write in this file does.
     */
    private fun store(kind: String, key: String, value: Any): JsonObject? = synchronized(server) { server.find(kind, key, value) }

    /** Device tab → the device's row → its details, whose overview lists the device's operations. */
    private fun details(hostname: String = "Cropper 4") {
        main = signIn()
        main.requireViewById<View>(R.id.radio_device).performClick()
        idle()
        // The device row is found by its visible name text, then clicked.
        page<DeviceFragment>().row(hostname).performClick()
    }

    /** The overview's operation [name], once the device's details have come and its panel is opened. */
    private fun overviewOperation(name: Int) {
        val overview = page<DeviceOverviewFragment>()
        // Waits for the overview's map, which appears once the details are in, before the
        // operation panel is opened.
        overview.map()
        overview.tap(R.id.iv_launch)
        overview.row(main.getString(name)).performClick()
        idle()
    }

    /** From the start: the device's details, then the overview's operation [name]. */
    private fun operate(name: Int) {
        details()
        overviewOperation(name)
    }

    /** Me → the grid's fence entry (position 3) → the fence list. */
    private fun fences(): FenceListFragment {
        main = signIn()
        main.requireViewById<View>(R.id.radio_me).performClick()
        idle()
        val grid = page<MeFragment>().requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Grid item 3 is the fence entry; it may not be laid out right after the tab switch.
        idle { grid.findViewHolderForAdapterPosition(3) != null }
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        return screen()
    }

    /** A fence of the signed-in company's in the stand-in's store. */
    private fun fence(name: String, center: String, radius: String, points: String = "", vararg hids: Long): Long = synchronized(server) {
        // The new gid is the list's largest plus one, e.g. 4 when the largest is 3. maxOf throws
        // on an empty list.
        val gid = server.list("fences").maxOf { it.asJsonObject["gid"].asLong } + 1
        // hids.toList() prints as a JSON array, e.g. [5001, 5002], or [] when no hids are given.
        server.list("fences").add(JsonParser.parseString("""{"gid": $gid, "appid": 20001, "uid": 1001, "name": "$name", "enable": true,
            "center": "$center", "radius": "$radius", "points": "$points", "alertCondition": "leave", "principal": "Owner Li",
            "pmobile": "13800000001", "devices": ${hids.toList()}, "repeat": "1,2,3", "time": "08:00,17:00", "desc": "test"}"""))
        gid
    }

    /** An expense item of the cropper's in the stand-in's store. */
    private fun expense(type: Int, amount: Double, remarks: String): Int = synchronized(server) {
        // Starts from 1 when the list is empty, because maxOfOrNull gives null there.
        val id = (server.list("expenses").maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1
        server.list("expenses").add(JsonParser.parseString("""{"id": $id, "hid": $CROPPER, "name": "Cropper 4", "hsn": "HSN5160",
            "type": $type, "amount": $amount, "remarks": "$remarks", "posttime": 1700000000000}"""))
        id
    }

    /** Fence list → the fence's row → its details on the map, with its device list opened. */
    private fun openFence(name: String): FenceDetailsFragment {
        fences().row(name).performClick()
        // Opens the fence's device list with iv_fence_launch so its rows can be looked up.
        return screen<FenceDetailsFragment>().apply { tap(R.id.iv_fence_launch) }
    }

    /** The device reports a position: the platform keeps it in the track and sends the app an "areaMu" message through Getui. */
    private fun report(lat: Double, lng: Double) {
        synchronized(server) {
            val device = server.find("devices", "hid", CROPPER)
            // The track array is created on first use and then only grows.
            if (!device.has("track")) device.add("track", JsonArray())
            device.getAsJsonArray("track").add(JsonParser.parseString(
                """{"time": ${System.currentTimeMillis()}, "latitude": $lat, "longitude": $lng}"""))
        }
        // The position travels as a JSON string inside the payload's "data" property, not as a
        // nested object.
        val data = """{"hid": $CROPPER, "nid": $CROPPER, "latitude": $lat, "longitude": $lng, "speed": 4.5, "signal": 20}"""
        val payload = JsonObject().apply {
            addProperty("type", "areaMu"); addProperty("ntid", 1157); addProperty("uid", 1001)
            addProperty("timestamp", System.currentTimeMillis()); addProperty("data", data)
        }
        val intent = Intent().putExtra("payload", payload.toString().toByteArray()).putExtra("taskid", "t1").putExtra("messageid", "m1")
        // Builds the push service with the payload intent and delivers it once through
        // startCommand, as the system would.
        Robolectric.buildService(PushIntentService::class.java, intent).create().startCommand(0, 1)
        idle()
    }

    /**
     * Corner of the measured square; a point of one degree of latitude is about 111,319.5 m on the
     * 6,378,137 m radius.
     */
    private val lat0 = 31.2204
    private val lng0 = 121.4637
    /**
     * 100 / 111,319.49 ≈ 0.000898° of latitude is 100 m; dividing by cos 31.22° ≈ 0.855 gives ≈
     * 0.00105° of longitude for the same 100 m.
     */
    private val dLat = 100 / (6378137.0 * PI / 180)
    private val dLng = dLat / cos(lat0 * PI / 180)

    /** Measure screen → start → the machine drives a 100 m square (the last point 2 s later, when the area is next computed) → stop. */
    private fun measure(wait: Boolean): MeasureAreaFragment {
        operate(R.string.land_area_measure)
        val measure = screen<MeasureAreaFragment>()
        measure.map()
        // The screen asks whether a count is running once the device's details are in: start follows that answer.
        answered()
        measure.tap(R.id.btn_start)
        idle { measure.requireView().requireViewById<View>(R.id.btn_stop).visibility == View.VISIBLE }
        // The four corners go in order around the square, 100 m on each side: 10,000 m², which is
        // 15 mu at 666.67 m² to the mu.
        report(lat0, lng0)
        report(lat0, lng0 + dLng)
        report(lat0 + dLat, lng0 + dLng)
        // With wait true, the last corner arrives after the next area computation; with wait false
        // it is sent straight after the third.
        if (wait) Thread.sleep(2100)
        report(lat0 + dLat, lng0)
        return measure
    }

    @After
    fun end() = AppStart.end()

    @Test
    fun job53_measureAreaFromLivePushedPoints() {
        val measure = measure(wait = true)
        val mu = measure.requireView().requireViewById<TextView>(R.id.tv_mu)
        // The area of the points so far shows first; the whole square's follows the last point.
        idle { mu.text.toString().toDoubleOrNull()?.let { it > 14.9 } == true }
        assertEquals(15.0, mu.text.toString().toDouble(), 0.1)
        // The track drawn on the map holds the four reported corners.
        assertEquals(4, measure.map().polylines.single().points.size)
        measure.tap(R.id.btn_stop)
        // count is the stored object itself, so the wait sees the server set endTime on it after
        // stop.
        val count = server.list("areaCounts").last().asJsonObject
        idle { count["endTime"].asLong > 0 }
        assertTrue(count["endTime"].asLong > 0)
    }

    @Test
    fun job53_offlineDeviceRefused() {
        // A changed statusCode makes the device offline for this test; the finally block puts back
        // 1 so that later tests in this class find it as before, pass or fail.
        synchronized(server) { server.find("devices", "hid", CROPPER).addProperty("statusCode", 2) }
        try {
            operate(R.string.land_area_measure)
            val measure = screen<MeasureAreaFragment>()
            measure.map()
            // The store's number of area counts before the tap; an offline start must add none.
            val before = server.list("areaCounts").size()
            measure.tap(R.id.btn_start)
            // Over another tip the app gives this one as a toast.
            val offline = main.getString(R.string.device_offline)
            assertTrue(shows(offline) || ShadowToast.getTextOfLatestToast() == offline)
            assertEquals(before, server.list("areaCounts").size())
        } finally {
            synchronized(server) { server.find("devices", "hid", CROPPER).addProperty("statusCode", 1) }
        }
    }

    @Test
    fun job54_finishedAreaSavedWithMapSnapshot() {
        val measure = measure(wait = false)
        measure.tap(R.id.btn_stop)
        val count = server.list("areaCounts").last().asJsonObject
        idle { count["image"].asString.isNotEmpty() }
        // The saved area is the square's 15 mu, within 0.05, and the finish tip shows it after the
        // full-width colon.
        assertEquals(15.0, count["areaMu"].asDouble, 0.05)
        assertTrue(shows(main.getString(R.string.area) + "\uff1a15"))
        // The map snapshot is uploaded to the server's files path, and its URL must return bytes.
        assertTrue(count["image"].asString.startsWith("http://127.0.0.1:${server.port()}/files/"))
        assertTrue(URL(count["image"].asString).readBytes().isNotEmpty())
    }

    @Test
    fun job55_recordsFromDetailsTabAndMeasureScreen() {
        synchronized(server) {
            // endTime − beginTime is 3,723,000 ms, which is 1 h 2 min 3 s, so the record's row
            // shows 01:02:03.
            server.list("areaCounts").add(JsonParser.parseString("""{"amid": 900, "hid": $CROPPER, "nid": $CROPPER, "beginTime": 1700000000000,
                "endTime": 1700003723000, "areaMu": 12.5, "image": ""}"""))
        }
        details()
        val tabs = page<com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment>()
        // Page 1 of the details' pager is the measure records tab; page 0 takes the test back to
        // the overview.
        tabs.requireView().requireViewById<ViewPager2>(R.id.view_page).currentItem = 1
        val fromTab = page<MeasureRecordFragment>().row("01:02:03", R.id.recycler_view)
        assertTrue(texts(fromTab).any { "12.5" in it })
        tabs.requireView().requireViewById<ViewPager2>(R.id.view_page).currentItem = 0
        overviewOperation(R.string.land_area_measure)
        screen<MeasureAreaFragment>().tap(R.id.tv_record)
        assertTrue(texts(screen<MeasureRecordFragment>().row("01:02:03")).any { "12.5" in it })
    }

    @Test
    fun job56_previewMeasurementImage() {
        val measure = measure(wait = false)
        measure.tap(R.id.btn_stop)
        idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_image) != null }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.iv_image).performClick()
        val preview = started()!!
        // Tapping the snapshot starts an activity from the image preview library, which is checked
        // by its class name.
        assertTrue(preview.component!!.className.startsWith("com.luck.picture.lib"))
    }

    @Test
    fun job57_listDeviceExpenses() {
        expense(2, 320.5, "oil change")
        operate(R.string.expense_item)
        val row = screen<DeviceExpenseListFragment>().row("oil change")
        // Expense type 2 shows as Maintenance with its amount.
        assertTrue(texts(row).contains("Maintenance(￥320.5)"))
    }

    @Test
    fun job58_createAndEditExpense() {
        operate(R.string.expense_item)
        screen<DeviceExpenseListFragment>().requireView().requireViewById<View>(R.id.other).performClick()
        val form = screen<DeviceExpenseFragment>()
        val save = form.requireView().requireViewById<View>(R.id.btn_save)
        // Save stays disabled until both amount and remark are filled.
        assertFalse(save.isEnabled)
        form.fill(R.id.et_expense_amount, "88")
        form.fill(R.id.et_remark, "new tyres")
        assertTrue(save.isEnabled)
        form.tap(R.id.btn_save)
        val list = screen<DeviceExpenseListFragment>()
        val row = list.row("new tyres")
        val saved = store("expenses", "remarks", "new tyres")!!
        assertEquals(88f, saved["amount"].asFloat)
        // A new expense saved without choosing a type gets type 1, shown as Fuel.
        assertEquals(1, saved["type"].asInt)

        row.performClick()
        val edit = screen<DeviceExpenseFragment>()
        // Clearing the amount disables save again while editing.
        edit.fill(R.id.et_expense_amount, "")
        assertFalse(edit.requireView().requireViewById<View>(R.id.btn_save).isEnabled)
        edit.fill(R.id.et_expense_amount, "95.5")
        edit.tap(R.id.btn_save)
        screen<DeviceExpenseListFragment>().row("Fuel(￥95.5)")
        // The edit updates the same stored record, found by its id.
        assertEquals(95.5f, store("expenses", "id", saved["id"].asInt)!!["amount"].asFloat)
    }

    @Test
    fun job59_deleteExpense() {
        val id = expense(3, 40.0, "to delete")
        operate(R.string.expense_item)
        val list = screen<DeviceExpenseListFragment>()
        // The user first closes any error tip the overview's other requests raised (one tip shows at a time).
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.findViewById<View>(R.id.tips_confirm)?.performClick() }
        // Deletes through the row's own delete button, then confirms the tip.
        list.row("to delete").requireViewById<View>(R.id.tv_delete).performClick()
        confirm()
        idle { store("expenses", "id", id) == null && list.rows().none { "to delete" in it } }
        assertNull(store("expenses", "id", id))
        assertTrue(list.rows().none { "to delete" in it })
    }

    @Test
    fun job60_listAndSearchFences() {
        val list = fences()
        // A fence row shows the principal together with the phone number in brackets.
        assertTrue(texts(list.row("Yard")).contains("Owner Li(13800000001)"))
        list.row("Site B")
        // "Site" keeps Site B only; the list is checked through the adapter's data.
        list.fill(R.id.et_search, "Site")
        idle { list.rows().none { "Yard" in it } }
        assertEquals(listOf("Site B"), list.requireView().requireViewById<RecyclerView>(R.id.recycler_view).let {
            (it.adapter as ElectricFenceAdapter).data.map { fence -> fence.name }
        })
    }

    @Test
    fun job61_drawCircleUndoThenPolygonAndCreate() {
        val app = RuntimeEnvironment.getApplication()
        // GPS, location permissions and a preset location let the drawing screen centre its camera
        // on that location, which the next wait checks.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AMapLocationClient.setCurrentLocation(AMapLocation(31.2304, 121.4737))
        val list = fences()
        list.requireView().requireViewById<View>(R.id.other).performClick()
        val realm = screen<FenceRealmFragment>()
        val map = realm.map()
        val view = realm.requireView().requireViewById<MapView>(R.id.gaode_map_view)
        idle { map.cameraPosition.target.latitude != 0.0 }
        // Going on with nothing drawn only gives the empty-fence toast and stays on the drawing
        // screen.
        realm.tap(R.id.other)
        assertEquals(list.getString(R.string.fence_empty_tips), toast())
        assertSame(realm, top(main))
        // Touch events are dispatched to the MapView itself with time 0 and no meta state.
        fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        fun tapMap(x: Float, y: Float) = touch(MotionEvent.ACTION_DOWN, x, y).also { touch(MotionEvent.ACTION_UP, x, y) }

        realm.tap(R.id.rb_circle)
        // A tap without a drag leaves no circle, and the next press starts the circle anew.
        tapMap(100f, 100f)
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(MotionEvent.ACTION_MOVE, 150f, 100f)
        touch(MotionEvent.ACTION_UP, 150f, 100f)
        assertEquals(1, map.circles.size)
        realm.tap(R.id.undo_operation)
        assertTrue(map.circles.isEmpty())

        realm.tap(R.id.rb_polygon)
        // Four taps at the corners of a 150 px square make four polygon points; undo drops the
        // last one.
        listOf(50f to 50f, 200f to 50f, 200f to 200f, 50f to 200f).forEach { (x, y) -> tapMap(x, y) }
        assertEquals(4, map.polygons.single().points.size)
        realm.tap(R.id.undo_operation)
        val points = map.polygons.single().points
        assertEquals(3, points.size)
        realm.requireView().requireViewById<View>(R.id.other).performClick()

        val info = screen<FenceInfoFragment>()
        info.fill(R.id.fence_name, "Drawn")
        info.fill(R.id.fence_position, "East gate")
        info.tap(R.id.btn_save)
        screen<FenceListFragment>().row("Drawn")
        val saved = store("fences", "name", "Drawn")!!
        // Points are saved as "longitude,latitude" pairs joined by ";", and a polygon fence keeps
        // an empty center.
        assertEquals(points.joinToString(";") { "${it.longitude},${it.latitude}" }, saved["points"].asString)
        assertEquals("", saved["center"].asString)
    }

    @Test
    fun job62_fenceDetailsSaved() {
        val gid = fence("Depot", "121.47,31.23", "300")
        openFence("Depot").requireView().requireViewById<View>(R.id.other).performClick()
        val info = screen<FenceInfoFragment>()
        idle { info.requireView().requireViewById<EditText>(R.id.fence_name).text.toString() == "Depot" }
        info.fill(R.id.fence_name, "")
        info.tap(R.id.btn_save)
        // An empty name is refused with a toast that joins "please enter" and the field's name.
        assertEquals(main.getString(R.string.please_enter) + main.getString(R.string.fence_name), toast())
        info.fill(R.id.fence_name, "Depot North")
        // rb_no_exit saves alertCondition "enter"; repeat and time keep the values the fence was
        // created with.
        info.tap(R.id.rb_no_exit)
        info.tap(R.id.btn_save)
        idle { store("fences", "gid", gid)!!["name"].asString == "Depot North" }
        val saved = store("fences", "gid", gid)!!
        assertEquals("enter", saved["alertCondition"].asString)
        assertEquals("1,2,3", saved["repeat"].asString)
        assertEquals("08:00,17:00", saved["time"].asString)
        assertTrue("Depot North" in texts(screen<FenceDetailsFragment>().requireView()))
    }

    @Test
    fun job63_viewFenceWithItsDevices() {
        fence("Loading bay", "121.4737,31.2304", "800", "", 5001L, 5002L)
        val details = openFence("Loading bay")
        val map = details.map()
        idle { map.circles.isNotEmpty() && map.mapScreenMarkers.size == 2 }
        // The circle's radius is the stored "800", and the map shows one marker for each of the
        // fence's two devices.
        assertEquals(800.0, map.circles.single().radius, 0.0)
        details.row("Excavator 1")
        details.row("Loader 2")
        // Loader 2's marker sits 0.01° north and east of the fence centre.
        assertEquals(setOf(LatLng(31.2304, 121.4737), LatLng(31.2404, 121.4837)), map.mapScreenMarkers.map { it.position }.toSet())
    }

    @Test
    fun job64_editFenceShape() {
        val gid = fence("Reshape", "121.4737,31.2304", "200")
        val details = openFence("Reshape")
        val map = details.map()
        idle { map.circles.isNotEmpty() }
        details.tap(R.id.iv_edit)
        val realm = screen<FenceRealmFragment>()
        val drawn = realm.map()
        idle { drawn.circles.isNotEmpty() }
        val view = realm.requireView().requireViewById<MapView>(R.id.gaode_map_view)
        realm.tap(R.id.rb_circle)
        // A press and a 100 px drag with no release resize the circle; the radius drawn at that
        // moment is what must be saved.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 120f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 220f, 120f, 0))
        val radius = drawn.circles.single().radius
        realm.requireView().requireViewById<View>(R.id.other).performClick()
        // Waits until the stored radius differs from the original "200", then checks it against
        // the drawn one to 0.01.
        idle { store("fences", "gid", gid)!!["radius"].asString != "200" }
        assertEquals(radius, store("fences", "gid", gid)!!["radius"].asDouble, 0.01)
        idle { top(main) is FenceDetailsFragment }
        // Back on the details, the same map's circle shows the new radius.
        assertEquals(radius, map.circles.single().radius, 0.01)
    }

    @Test
    fun job65_addDevicesToFence() {
        val gid = fence("Add here", "121.4737,31.2304", "900", "", 5001L)
        val details = openFence("Add here")
        details.row("Excavator 1")
        details.tap(R.id.add_device)
        val picker = screen<FenceDeviceFragment>()
        // Picking Cropper 4 and going on appends its hid after the existing one.
        picker.row("Cropper 4").performClick()
        idle()
        picker.requireView().requireViewById<View>(R.id.other).performClick()
        idle { top(main) is FenceDetailsFragment }
        assertEquals(listOf(5001L, CROPPER), store("fences", "gid", gid)!!.getAsJsonArray("devices").map { it.asLong })
        details.row("Cropper 4")
        assertEquals(2, details.map().mapScreenMarkers.size)
    }

    @Test
    fun job66_removeDeviceFromFence() {
        val gid = fence("Remove here", "121.4737,31.2304", "900", "", 5001L, 5002L)
        val details = openFence("Remove here")
        details.row("Loader 2").requireViewById<View>(R.id.iv_delete).performClick()
        // The delete tip names the device, and confirming removes its hid and its marker.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "Loader 2" in it })
        confirm()
        idle { details.rows().none { "Loader 2" in it } }
        assertEquals(listOf(5001L), store("fences", "gid", gid)!!.getAsJsonArray("devices").map { it.asLong })
        assertEquals(1, details.map().mapScreenMarkers.size)
    }

    @Test
    fun job67_deleteFence() {
        val gid = fence("Doomed", "121.4737,31.2304", "100")
        // Deleting goes through the fence's info screen, whose "other" button raises the confirm
        // tip.
        openFence("Doomed").requireView().requireViewById<View>(R.id.other).performClick()
        screen<FenceInfoFragment>().requireView().requireViewById<View>(R.id.other).performClick()
        confirm()
        val list = screen<FenceListFragment>()
        idle { store("fences", "gid", gid) == null && list.rows().none { "Doomed" in it } }
        assertNull(store("fences", "gid", gid))
        assertTrue(list.rows().none { "Doomed" in it })
    }

    /** Undo drops the polygon's last point but never its first; in circle mode, or at one point, it clears the drawing. */
    @Test
    fun undoRules() {
        // Drives GaodeFenceUtils directly on a bare map, without any screen.
        val map = MapView(RuntimeEnvironment.getApplication()).map
        val fence = GaodeFenceUtils(map)
        fun down(x: Float, y: Float) = fence.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // Mode 2 draws a polygon from touch-down points, as the next check shows.
        fence.fence(2)
        listOf(10f, 60f, 110f).forEach { down(it, it) }
        assertEquals(3, map.polygons.single().points.size)
        // Three points form a polygon; undo leaves two joined by a polyline, the next undo leaves
        // one marker, and the last clears everything and returns 0.
        assertEquals(2, fence.cancel())
        assertEquals(2, map.polylines.single().points.size)
        assertEquals(2, fence.cancel())
        assertEquals(1, map.mapScreenMarkers.size)
        assertEquals(0, fence.cancel())
        assertTrue(map.polygons.isEmpty() && map.mapScreenMarkers.isEmpty())
        // After a full clear, a new press draws no polygon.
        down(80f, 80f)
        assertTrue(map.polygons.isEmpty())

        // Loading a circle fence from center and radius returns 1; undo clears the circle and zoom
        // gestures stay enabled.
        assertEquals(1, fence.fence(FencedDetailsVo("121.4737,31.2304", "500")))
        assertEquals(0, fence.cancel())
        assertTrue(map.circles.isEmpty())
        assertTrue(map.uiSettings.isZoomGesturesEnabled)
    }
}
