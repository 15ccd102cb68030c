/*
 * Walks the add menu, car-type management and fleet statistics screens after sign-in, and compares
 * what they show with the shared server's data. start() grants camera and storage permissions
 * before signIn, so the photo and scan steps do not prompt. The helpers each wait for something to
 * be ready: page() for a fragment with a view, row() for a bound list item, popup() for a window
 * holding a picker. choose(), pickPhoto() and scan() drive the wheel, the gallery result and the
 * scanning camera. Expected numbers come from the server lists filtered to appid 20001 by fleet(),
 * so the assertions follow the stored data rather than fixed counts.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.dalnevik.commons.view.wheelview.WheelView
import com.dalnevik.commons.view.wheelview.WheelVo
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.toast
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.CarTypeManageAdapter
import com.dalnevik.machinery.general.adapter.device.DeviceAdapter
import com.dalnevik.machinery.general.event.device.ModelRefreshEvent
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.common.CarTypeManageFragment
import com.dalnevik.machinery.general.ui.fragment.common.CreateDeviceTypeFragment
import com.dalnevik.machinery.general.ui.fragment.device.tide.AttendanceRankFragment
import com.dalnevik.machinery.general.ui.fragment.device.tide.ConstructionRankFragment
import com.dalnevik.machinery.general.ui.fragment.device.tide.DeviceDistributionFragment
import com.dalnevik.machinery.general.ui.fragment.device.tide.DeviceTideFragment
import com.dalnevik.machinery.general.ui.fragment.device.tide.WorkHoursRankFragment
import com.dalnevik.machinery.general.ui.fragment.main.BindDeviceFragment
import com.dalnevik.machinery.general.ui.fragment.main.CreateHostFragment
import com.dalnevik.machinery.general.ui.fragment.main.DeviceFragment
import com.dalnevik.machinery.general.ui.fragment.main.HomeFragment
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.huawei.hms.hmsscankit.RemoteView
import java.io.File
import java.net.URL
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Adding devices and car types (44-47), fleet statistics and rankings (48-52), each from the start on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatisticsJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    /**
     * Set by start(), which every test calls either directly or through deviceTab() and tide().
     */
    private lateinit var main: MainActivity

    private fun start() {
        // Grants the permissions before signIn, so no permission request interrupts the later
        // steps.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
        )
        main = signIn()
    }

    private inline fun <reified F : Fragment> page(): F {
        // Waits for a fragment of F with a view, so that last cannot throw. When the class is
        // stacked, the newest one is returned.
        idle { fragments(main).any { it is F && it.view != null } }
        return fragments(main).filterIsInstance<F>().last { it.view != null }
    }

    private fun View.tap(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /** Row [i] of a list, once the list holds it. */
    private fun View.row(list: Int, i: Int): View {
        val recycler = requireViewById<RecyclerView>(list)
        // Waits until the adapter has item i and it is bound. Off-screen positions have no holder,
        // so i must be within the rows laid out.
        idle { (recycler.adapter?.itemCount ?: 0) > i && recycler.findViewHolderForAdapterPosition(i) != null }
        return recycler.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun tab(id: Int) {
        // Checks the bottom radio group directly rather than clicking the button.
        main.requireViewById<RadioGroup>(R.id.main_group).check(id)
        idle()
    }

    /** Home "+" and the add menu's item [i]. */
    private fun add(i: Int) {
        page<HomeFragment>().requireView().tap(R.id.iv_add)
        // The add menu is a dialog, so its list is searched inside the dialog window's decor view.
        ShadowDialog.getLatestDialog().window!!.decorView.row(R.id.add_recycler, i).performClick()
        idle()
    }

    /** The popup window shown last that holds [id] (a picker), once it is shown. */
    private fun popup(id: Int): View {
        var shown: View? = null
        // Searches the root views held by Robolectric's window manager, newest last, for one
        // containing id. shown keeps the match so it can be returned.
        idle { Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.lastOrNull { it.findViewById<View>(id) != null }.also { shown = it } != null }
        return shown!!
    }

    /** Picks [name] in the wheel picker once its list has loaded, then confirms. */
    private fun choose(name: String) {
        val picker = popup(R.id.wheel_view)
        val wheel = picker.requireViewById<WheelView>(R.id.wheel_view)
        // Each label is the WheelVo's wheel text, or toString for any other item.
        val items = { (0 until (wheel.adapter?.itemsCount ?: 0)).map { wheel.adapter.getItem(it).let { (it as? WheelVo)?.wheel ?: it.toString() } } }
        idle { name in items() }
        // check fails with a message when name is missing, before currentItem could be set to -1.
        wheel.currentItem = items().indexOf(name).also { check(it >= 0) { "$name not offered" } }
        picker.tap(R.id.tv_confirm)
    }

    /** Taps a photo slot, picks the album in the photo menu and hands back a picture as the gallery would. */
    private fun pickPhoto(slot: View) {
        slot.performClick()
        idle()
        // The first child of select_linear is the album entry.
        popup(R.id.select_linear).requireViewById<ViewGroup>(R.id.select_linear).getChildAt(0).performClick()
        idle()
        val png = File(main.cacheDir, "photo.png")
        // A blank 16x16 PNG in the cache directory is handed back as the picked picture.
        png.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(main).nextStartedActivityForResult
        // The app started the gallery for a result. The test answers that request with RESULT_OK
        // and the file's URI.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        idle()
    }

    /** Taps the scan icon at the right end of a field, then the camera reads [code]. */
    private fun scan(field: EditText, code: String) {
        // A down and an up two pixels from the right edge, at mid-height, land on the field's scan
        // icon.
        val x = field.width - 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            field.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it, x, field.height / 2f, 0))
        }
        val camera = { page<ScanItFragment>().view?.findViewById<ViewGroup>(R.id.remote_frame)?.getChildAt(0) as? RemoteView }
        // idle keeps trying until ScanItFragment's RemoteView exists and feedResult reports true.
        // A further turn then lets the code come back to the form.
        idle { camera()?.feedResult(code) == true }
        idle()
    }

    /**
     * Keeps only the records with appid 20001, the fleet that every count in these tests is taken
     * from.
     */
    private fun fleet(key: String) = server.list(key).map { it.asJsonObject }.filter { it["appid"].asInt == 20001 }

    private fun View.fill(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    @After
    fun end() = AppStart.end()

    @Test
    fun job44_createHost() {
        start()
        add(1)
        val form = page<CreateHostFragment>().requireView()
        form.tap(R.id.device_type)
        // Before a host type is chosen, tapping the model only shows the host_type_empty_tips
        // toast.
        assertEquals(main.getString(R.string.host_type_empty_tips), toast())
        form.tap(R.id.tv_host_type)
        choose("Loader")
        form.tap(R.id.device_type)
        choose("LD-50")
        scan(form.requireViewById(R.id.communication_gateway), "GW7001")
        scan(form.requireViewById(R.id.host_sn), "HSN7001")
        assertEquals("GW7001", form.requireViewById<EditText>(R.id.communication_gateway).text.toString())
        // With both codes scanned but no name, saving stays disabled.
        assertFalse(form.requireViewById<View>(R.id.btn_save).isEnabled)
        form.fill(R.id.host_name, "Loader 7")
        form.fill(R.id.remark, "new")
        form.tap(R.id.btn_save)
        idle { server.find("devices", "hsn", "HSN7001") != null }
        val device = server.find("devices", "hsn", "HSN7001")!!
        // ntid 1112 and mid 702 are what the server stores for the Loader type and the LD-50 model
        // chosen.
        assertEquals(listOf("GW7001", "Loader 7", "1112", "702", "new"),
            listOf("sn", "hostname", "ntid", "mid", "remark").map { device[it].asString })
        assertEquals(1001, device["uid"].asInt)
        // "1006" must be among the recorded analytics events after the save.
        assertTrue("1006" in com.umeng.analytics.MobclickAgent.getEvents())
        // The same SN again: the platform refuses it and the form shows why.
        form.tap(R.id.btn_save)
        idle { AppStart.shows("Device already exists") }
        assertTrue(AppStart.shows("Device already exists"))
        // Saving the same code again adds no second device.
        assertEquals(1, server.list("devices").count { it.asJsonObject["hsn"].asString == "HSN7001" })
    }

    @Test
    fun job45_bindDeviceWithPhotoProof() {
        start()
        add(3)
        val form = page<BindDeviceFragment>().requireView()
        form.fill(R.id.company_name, "Harbour Plant Hire")
        form.fill(R.id.device_factory_number, "F-88")
        assertFalse(form.requireViewById<View>(R.id.btn_submit).isEnabled)
        // Row 0 of device_recycler is the photo slot, and submit becomes enabled only once a photo
        // is picked.
        pickPhoto(form.row(R.id.device_recycler, 0))
        idle { form.requireViewById<View>(R.id.btn_submit).isEnabled }
        form.tap(R.id.btn_submit)
        idle { server.find("bindings", "sn", "F-88") != null }
        val proof = server.find("bindings", "sn", "F-88")!!
        assertEquals("Harbour Plant Hire", proof["submissionName"].asString)
        // The photo proof is stored with imgType 1 and a positive size.
        assertEquals(1, proof["imgType"].asInt)
        assertTrue(proof["size"].asInt > 0)
    }

    /** Me grid "Model management": the car-type list, once it shows the fleet's car types. */
    private fun carTypes(): View {
        tab(R.id.radio_me)
        // Row 7 of the Me grid opens model management. The wait ends when the adapter holds as
        // many car types as the fleet has models.
        page<MeFragment>().requireView().row(R.id.recycler_view, 7).performClick()
        idle()
        val list = page<CarTypeManageFragment>().requireView()
        val adapter = list.requireViewById<RecyclerView>(R.id.recycler_view).adapter as CarTypeManageAdapter
        idle { adapter.data.size == fleet("models").size }
        return list
    }

    /**
     * Binds the rows one by one by position and returns the first whose texts contain name. It
     * expects the fleet's models to fit among the laid-out rows.
     */
    private fun View.carType(name: String) = (0 until fleet("models").size).map { row(R.id.recycler_view, it) }.first { name in texts(it) }

    @Test
    fun job46_carTypeListAndDelete() {
        start()
        val list = carTypes()
        assertTrue(texts(list).containsAll(fleet("models").map { it["name"].asString }))
        list.carType("EX-350").tap(R.id.iv_delete)
        ShadowDialog.getLatestDialog().window!!.decorView.tap(R.id.tips_confirm)
        idle { "EX-350" !in texts(list) }
        assertFalse("EX-350" in texts(list))
        assertEquals(null, server.find("models", "mid", 703))
    }

    /**
     * Collects the ntid of each ModelRefreshEvent. The test is registered with EventBus only
     * during job47 and is unregistered in finally, so other tests receive nothing.
     */
    private val refreshed = mutableListOf<Int>()

    @Subscribe
    fun onModelRefresh(event: ModelRefreshEvent) {
        refreshed.add(event.ntid)
    }

    @Test
    fun job47_createAndEditCarType() {
        start()
        EventBus.getDefault().register(this)
        try {
            add(2)
            var form = page<CreateDeviceTypeFragment>().requireView()
            // The host types have come in when the first one is shown; till then a tap opens nothing.
            idle { form.requireViewById<TextView>(R.id.tv_host_type).text.isNotEmpty() }
            form.tap(R.id.tv_host_type)
            choose("Loader")
            form.fill(R.id.et_device_type_name, "LD-80")
            assertFalse(form.requireViewById<View>(R.id.btn_save).isEnabled)
            pickPhoto(form.requireViewById(R.id.iv_image))
            idle { form.requireViewById<View>(R.id.btn_save).isEnabled }
            form.tap(R.id.btn_save)
            // Exactly one refresh with the Loader's ntid is expected. The stored image field is a
            // JSON array whose first URL serves exactly imageSize bytes.
            idle { refreshed.isNotEmpty() }
            val created = server.find("models", "name", "LD-80")!!
            assertEquals(listOf(1112), refreshed)
            assertEquals(1112, created["ntid"].asInt)
            assertEquals(created["imageSize"].asInt, URL(JsonParser.parseString(created["image"].asString).asJsonArray[0].asString).readBytes().size)

            // Editing it from the car-type list refreshes the Loader's ntid, not the first host type's (Excavator).
            refreshed.clear()
            val list = carTypes()
            list.carType("LD-80").tap(R.id.car_type_view)
            form = page<CreateDeviceTypeFragment>().requireView()
            assertEquals("Loader", form.requireViewById<TextView>(R.id.tv_host_type).text.toString())
            form.fill(R.id.et_device_type_name, "LD-88")
            form.tap(R.id.btn_save)
            idle { refreshed.isNotEmpty() }
            assertEquals(listOf(1112), refreshed)
            // The stored model now has the new name, and the list shows it.
            assertEquals("LD-88", created["name"].asString)
            idle { "LD-88" in texts(list) }
            assertTrue("LD-88" in texts(list))
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun deviceTab(): View {
        // Calls start(), so a test that uses this must not call start() itself.
        start()
        tab(R.id.radio_device)
        return page<DeviceFragment>().requireView()
    }

    @Test
    fun job48_fleetStatisticsHeader() {
        val loader = server.find("devices", "hid", 5002)!!
        // Sets device 5002's statusCode to 2, which the test counts as offline. It is put back to
        // 4 in finally because the server is shared across the class.
        loader.addProperty("statusCode", 2)
        try {
            val view = deviceTab()
            val devices = fleet("devices")
            val offline = devices.count { it["statusCode"].asInt == 2 }
            val online = devices.size - offline
            fun header() = texts(view.requireViewById<View>(R.id.statistic_view).parent as View)
            // Returns the text just before the label. For example, texts ["6", "Total", "1",
            // "Offline"] give "6" for total and "1" for offline; a missing label yields null.
            fun count(label: Int, shown: List<String>) = shown.getOrNull(shown.indexOf(main.getString(label)) - 1)
            // The counts show once the statistics request has been answered.
            idle { view.findViewById<View>(R.id.tv_rate) != null && header().let { count(R.string.total, it) == devices.size.toString() && count(R.string.offline, it) == offline.toString() } }
            val shown = header()
            assertEquals(devices.size.toString(), count(R.string.total, shown))
            assertEquals(offline.toString(), count(R.string.offline, shown))
            assertTrue(main.getString(R.string.online) + " " + online in shown)
            // Integer division truncates the percentage: 5 online of 6 gives 83%.
            assertTrue(shown.any { it.startsWith("${online * 100 / devices.size}%") })
        } finally {
            loader.addProperty("statusCode", 4)
        }
    }

    @Test
    fun job49_deviceDistributionMap() {
        val tab = deviceTab()
        // Reads the private adapter by reflection and waits for its statistics, so the map button
        // has data behind it.
        val adapter = DeviceFragment::class.java.getDeclaredField("deviceAdapter").apply { isAccessible = true }.get(page<DeviceFragment>()) as DeviceAdapter
        idle { adapter.statisticVo != null }
        tab.tap(R.id.iv_map)
        val map = page<DeviceDistributionFragment>().requireView()
        val mapView = { map.findViewById<MapView>(R.id.gaode_map_view) }
        idle { mapView()?.map?.mapScreenMarkers?.isNotEmpty() == true }
        // The markers must match the set of latitude and longitude pairs of the fleet devices that
        // have a latitude; devices without one stay off the map.
        val markers = mapView()!!.map.mapScreenMarkers.map { it.position.latitude to it.position.longitude }
        assertEquals(fleet("devices").filter { it.has("latitude") }.map { it["latitude"].asDouble to it["longitude"].asDouble }.toSet(),
            markers.toSet())
        assertTrue(fleet("devices").size.toString() in texts(map))
    }

    private fun tide(): View {
        deviceTab()
        // 'other' on the device tab opens DeviceTideFragment.
        main.requireViewById<View>(R.id.other).let { it.performClick() }
        idle()
        return page<DeviceTideFragment>().requireView()
    }

    /** Hours and worked devices of the fleet's work records in a day window (days ago). */
    private fun worked(days: (Int) -> Boolean): Pair<Double, Int> {
        val hids = fleet("devices").map { it["hid"].asInt }
        // Counts only work records with daysAgo that fall in the window. The result is summed
        // hours paired with distinct devices; for example, 3.0 and 2.5 hours today on one device
        // give 5.5 to 1.
        val works = server.list("works").map { it.asJsonObject }.filter { it["hid"].asInt in hids && it.has("daysAgo") && days(it["daysAgo"].asInt) }
        return works.sumOf { it["hours"].asDouble } to works.map { it["hid"].asInt }.distinct().size
    }

    @Test
    fun job50_attendanceTab() {
        tide()
        val page = page<AttendanceRankFragment>().requireView()
        // Waits for row 8 so the survey tiles are bound before their texts are read.
        page.row(R.id.survey_recycler, 8)
        val survey = texts(page.requireViewById(R.id.survey_recycler))
        // A tile's value is the text right after its label.
        val tile = { label: String -> survey[survey.indexOf(label) + 1] }
        assertEquals(fleet("devices").size.toString(), tile("Total devices"))
        assertEquals(worked { it == 0 }.second.toString(), tile("Working today"))
        assertEquals(worked { it == 0 }.first.toString(), tile("Hours today"))
        assertEquals(worked { it == 1 }.first.toString(), tile("Hours yesterday"))
        val rank = page.row(R.id.attendance_recycler, 0)
        assertEquals(listOf("1", "NorthWorks", worked { it == 0 }.second.toString()), texts(rank).take(3))
        // Days ago below today's day of month covers the month so far.
        val month = worked { it < LocalDate.now().dayOfMonth }.second.toString()
        page.check(R.id.rg_time, 2)
        idle { texts(page.row(R.id.attendance_recycler, 0))[2] == month }
        assertEquals(month, texts(page.row(R.id.attendance_recycler, 0))[2])
    }

    private fun View.check(group: Int, i: Int) {
        // Checks the id of the i-th child, so the order of buttons in the group decides the
        // choice.
        requireViewById<RadioGroup>(group).run { check(getChildAt(i).id) }
        idle()
    }

    /** The texts of each row of a list, once it has [n] rows. */
    private fun View.rows(list: Int, n: Int) = (0 until n).map { texts(row(list, it)) }

    @Test
    fun job51_workHoursTab() {
        tide().check(R.id.radio_group, 1)
        val page = page<WorkHoursRankFragment>().requireView()
        val devices = fleet("devices")
        // Counts the devices per value of key, skipping devices without that key.
        val regions = { key: String -> devices.filter { it.has(key) }.groupingBy { it[key].asString }.eachCount() }
        val byProvince = regions("province")
        assertEquals(byProvince.map { listOf(it.key, it.value.toString()) }.toSet(),
            page.rows(R.id.device_recycler, byProvince.size).map { it.drop(1) }.toSet())
        page.check(R.id.rg_distribute, 1)
        idle { texts(page.requireViewById(R.id.device_recycler)).containsAll(regions("city").keys) }
        assertEquals(regions("city").keys, page.rows(R.id.device_recycler, regions("city").size).map { it[1] }.toSet())

        // Gives each device name its hours rounded to a whole number, sorted largest first.
        // sortedByDescending is stable, so ties keep the order of the device list.
        val hours = { days: (Int) -> Boolean ->
            devices.map { d -> d["hostname"].asString to Math.round(server.list("works").map { it.asJsonObject }
                .filter { it["hid"] == d["hid"] && it.has("daysAgo") && days(it["daysAgo"].asInt) }.sumOf { it["hours"].asDouble }).toString() }
                .sortedByDescending { it.second.toLong() }
        }
        val today = hours { it == 0 }
        // The second text and the last text of row 0 are the top device's name and hours.
        assertEquals(today.first(), page.rows(R.id.attendance_recycler, 1)[0].let { it[1] to it.last() })
        page.check(R.id.rg_time, 2)
        val month = hours { it < LocalDate.now().dayOfMonth }
        // For the month window, every row must match in order.
        idle { texts(page.row(R.id.attendance_recycler, 0)).last() == month.first().second }
        assertEquals(month, page.rows(R.id.attendance_recycler, month.size).map { it[1] to it.last() })
    }

    @Test
    fun job52_constructionRank() {
        tide().check(R.id.radio_group, 2)
        val page = page<ConstructionRankFragment>().requireView()
        // The first ten rows must be ranked 1 to 10.
        assertEquals((1..10).map { it.toString() }, page.rows(R.id.recycler_view, 10).map { it[0] })
    }
}
