/*
 * Runs the device-tab jobs end to end under Robolectric. Each test signs in, drives MainActivity
 * by tapping views, dialogs and popups, and then checks both what the screens show and what the
 * server's JSON store holds. The helpers stack on each other: deviceTab signs in and waits for the
 * device list, open goes on to a device's details, overview waits for the details' map and opens
 * the operation grid, and confirmOperation taps an operation and confirms its tips dialog. The
 * store is reseeded before every test. `main` is set only by signIn inside deviceTab and meGrid,
 * so any helper that reads it must run after one of them. Waits are written as idle with the
 * condition that the next step needs, so a check only runs once the server's reply has been laid
 * out.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapView
import com.dalnevik.commons.view.wheelview.WheelView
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
import com.dalnevik.ble.BleLeService
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.DeviceAdapter
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.lock.DeviceKeyVo
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceOverviewFragment
import com.dalnevik.machinery.general.ui.fragment.main.DeviceFragment
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.dalnevik.machinery.general.weight.popup.DeviceBlePopup
import com.google.gson.JsonObject
import com.huawei.hms.hmsscankit.RemoteView
import com.vallato.framework.utils.TimeUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Calendar

/** The device jobs 20-34, each from the launcher on the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    /**
     * The server is started once for the whole class and stopped after its last test; the per-test
     * restart in freshStore runs between these two.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    /** Each job starts from the seeded store. */
    @Before
    fun freshStore() {
        // Stopping and starting again reseeds the store, so whatever a test writes (a lastCommand,
        // an auth record, a changed statusCode) never reaches the next test.
        AppStart.stopServer()
        AppStart.startServer()
    }

    /**
     * Assigned only by signIn inside deviceTab and meGrid; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assertions resolve the app's own string resources through this, so a change to the wording
     * of a resource does not break the comparisons.
     */
    private fun s(id: Int) = app.getString(id)

    /**
     * Takes the last fragment of type F in the activity's fragment list, so when F appears more
     * than once the latest one wins; it throws NoSuchElementException when there is none.
     */
    private inline fun <reified F : Fragment> page(): F = fragments(main).filterIsInstance<F>().last()

    /**
     * The device record whose "hid" equals the given number, read straight from the server's store
     * to check what a request changed.
     */
    private fun device(hid: Int): JsonObject = server.find("devices", "hid", hid)

    /**
     * Depth-first search in pre-order that returns the first match, or null. A hidden view is
     * never itself a match, but its children are still searched.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps what shows [text] as a finger would: the view itself if it listens, else its list row. */
    private fun tap(root: View, text: String) {
        // Matches the whole text exactly, not a substring. When nothing matches, the error lists
        // every text under root so a failing test shows what was on screen.
        var v = find(root) { it is TextView && it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")
        // Climbs from the label to the first ancestor with a click listener or to a direct child
        // of a RecyclerView, which is a list row, so tapping a row's inner label clicks the row as
        // a user would.
        while (!v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        // Lets the work posted by the click run before the caller checks its effect.
        idle()
    }

    /**
     * Taps a child by id; requireViewById throws IllegalArgumentException when the id is not in
     * this view's tree.
     */
    private fun View.tap(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * The decor view covers the dialog's whole content, so find and texts reach every view in it.
     */
    private fun Dialog.view(): View = window!!.decorView
    /**
     * The popup window most recently shown; a popup opened from another popup replaces it here, so
     * callers keep a reference to the first one's content.
     */
    private fun popup(): PopupWindow = shadowOf(app).latestPopupWindow

    /** Login, then the Device tab; waits for the stand-in's list. */
    private fun deviceTab(signedIn: () -> Unit = {}): View {
        main = signIn()
        // Hook that runs after login but before the Device tab opens;
        // job26_offlineUnlockFallsToBluetooth uses it to store a Bluetooth key first.
        signedIn()
        top(main).requireView().tap(R.id.radio_device)
        val view = page<DeviceFragment>().requireView()
        // The list arrives from the server after the tab opens, so the first adapter data marks it
        // as ready.
        idle { names(view).isNotEmpty() }
        return view
    }

    /**
     * Reads the names from the adapter's data rather than its views, so rows that are scrolled off
     * screen or not yet laid out still count, in list order.
     */
    private fun names(view: View) = (view.requireViewById<RecyclerView>(R.id.recycler_view).adapter as DeviceAdapter).data.map { it.hostname }

    /** Device tab, then the named device's row: its details. */
    private fun open(name: String, signedIn: () -> Unit = {}): View {
        val list = deviceTab(signedIn)
        list.requireViewById<RecyclerView>(R.id.recycler_view).run {
            // Device rows are items of view type 0 and follow any items of other types, so adapter
            // positions equal names' indices plus the position of the first device row. For
            // example, one leading item makes first 1, and "Loader 2" at index 1 of names sits at
            // adapter position 2.
            val first = (0 until adapter!!.itemCount).first { adapter!!.getItemViewType(it) == 0 }
            // findViewHolderForAdapterPosition only finds rows that are laid out, so the target is
            // scrolled in and laid out first.
            scrollToPosition(first + names(list).indexOf(name))
            idle()
            findViewHolderForAdapterPosition(first + names(list).indexOf(name))!!.itemView.tap(R.id.device_view)
        }
        // The tap on device_view must leave DeviceDetailsFragment on top; otherwise this cast
        // throws ClassCastException.
        return (top(main) as DeviceDetailsFragment).requireView()
    }

    /** A device's overview, once its details and basic info have come in. */
    private fun overview(name: String, operation: String, signedIn: () -> Unit = {}): View {
        open(name, signedIn)
        val view = page<DeviceOverviewFragment>().requireView()
        // The overview's map view appears only once the device's details have loaded; iv_launch is
        // tapped after that so the grid opens with the device's real operations.
        idle { view.findViewById<View>(R.id.gaode_map_view) != null }
        view.tap(R.id.iv_launch)
        // The grid's operations depend on the device's state, so waiting for the expected label
        // also confirms the state the test begins from.
        idle { operation in grid(view) }
        return view
    }

    private fun grid(overview: View) = texts(overview.requireViewById(R.id.recycler_view))

    /**
     * One field of the device's last stored command as a string; it fails when the device has no
     * lastCommand yet, so callers wait for one first.
     */
    private fun command(hid: Int, key: String): String = device(hid).getAsJsonObject("lastCommand").get(key).asString

    /** The named device's overview operation [label], confirmed in its tips dialog. */
    private fun confirmOperation(name: String, label: Int): View {
        val view = overview(name, s(label))
        // Taps the operation inside the grid only, not elsewhere in the overview, where another
        // view may show the same label.
        tap(view.requireViewById(R.id.recycler_view), s(label))
        confirmTips()
        return view
    }

    /** Confirms the tips dialog shown last (a dialog that a screen's permission request shows after it may be on top). */
    private fun confirmTips() = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tips_confirm) != null }.view().tap(R.id.tips_confirm)

    private fun more(details: View) {
        // The "other" button of the details' title bar opens the menu dialog that holds restart
        // and sleep.
        details.requireViewById<View>(R.id.title_bar).tap(R.id.other)
    }

    @After
    fun end() = AppStart.end()

    @Test
    fun job20_listAndDebouncedSearch() {
        val view = deviceTab()
        assertEquals(listOf("Excavator 1", "Loader 2", "Sprayer 3", "Roller 4", "Pump 4", "Roller 5", "Boom lift 6", "Scissor lift 7", "Cropper 4"), names(view))
        val search = view.requireViewById<EditText>(R.id.et_search)
        // Two edits in a row: only the final term "lif" is waited for and checked, and it matches
        // the two lift names.
        search.setText("l")
        search.setText("lif")
        idle { names(view).size == 2 }
        assertEquals(listOf("Boom lift 6", "Scissor lift 7"), names(view))
    }

    @Test
    fun job20_hostTypeAndStatusFilters() {
        val view = deviceTab()
        // The host type dialog's options come from the server, so the wait runs until one of them
        // shows.
        view.tap(R.id.host_type_view)
        idle { "Frequency pump" in texts(dialog().view()) }
        assertEquals(listOf("Excavator", "Loader", "Frequency pump", "Roller", "Boom lift"),
            texts(dialog().view().requireViewById(R.id.recycler_view)))
        tap(dialog().view(), "Excavator")
        dialog().view().tap(R.id.btn_confirm)
        // Choosing Excavator and confirming narrows the list to three devices.
        idle { names(view).size == 3 }
        assertEquals(listOf("Excavator 1", "Roller 4", "Scissor lift 7"), names(view))
        view.tap(R.id.device_status_view)
        // The status dialog lists "all" first, followed by four statuses.
        assertEquals(listOf(s(R.string.all), "Working", "Idle", "Alarm", "Offline"), texts(dialog().view().requireViewById(R.id.recycler_view)))
        tap(dialog().view(), "Alarm")
        dialog().view().tap(R.id.btn_confirm)
        // Alarm applies on top of the host type filter: of its three devices only one remains.
        idle { names(view).size == 1 }
        assertEquals(listOf("Scissor lift 7"), names(view))
        view.tap(R.id.device_status_view)
        // Choosing "all" again drops only the status filter, so the three host-type matches come
        // back and the status label reads "all".
        tap(dialog().view(), s(R.string.all))
        dialog().view().tap(R.id.btn_confirm)
        idle { names(view).size == 3 }
        assertEquals(s(R.string.all), view.requireViewById<TextView>(R.id.device_status).text)
    }

    @Test
    fun job20_moreFiltersWithModelInstallTypeAndCity() {
        // A preset current location with a city, location permissions and an enabled GPS provider
        // let the more-filters popup offer the city option that is checked below.
        AMapLocationClient.setCurrentLocation(AMapLocation(31.2989, 120.5853).apply { city = "Suzhou" })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val view = deviceTab()
        view.tap(R.id.host_type_view)
        idle { "Excavator" in texts(dialog().view()) }
        tap(dialog().view(), "Excavator")
        dialog().view().tap(R.id.btn_confirm)
        idle { names(view).size == 3 }
        // The host type's models and install types come in apart from the list: the filters show what has come.
        val loaded = { name: String -> (DeviceFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(page<DeviceFragment>()) as SparseArray<*>).size() > 0 }
        idle { loaded("hostTypes") && loaded("installs") }
        view.tap(R.id.more_filters_view)
        val filters = popup().contentView
        idle { "Suzhou" in texts(filters) }
        val sections = filters.requireViewById<RecyclerView>(R.id.file_recycler)
        // Four sections are expected, one for each option tapped in the loop below.
        assertEquals(4, sections.adapter!!.itemCount)
        listOf("SL-12E", "Lift box", "12", "Electric").forEachIndexed { section, option ->
            sections.scrollToPosition(section)
            idle()
            tap(filters, option)
        }
        // Checked directly, so this adds the city condition to the four picked options without
        // going through the checkbox's row.
        filters.requireViewById<CheckBox>(R.id.cb_city).isChecked = true
        filters.tap(R.id.btn_confirm)
        idle { names(view).size == 1 }
        assertEquals(listOf("Scissor lift 7"), names(view))
        // A search term applies together with the popup's filters; "Boom" matches nothing among
        // what remains, so the list is empty.
        view.requireViewById<EditText>(R.id.et_search).setText("Boom")
        idle { names(view).isEmpty() }
        assertEquals(emptyList<String>(), names(view))
    }

    @Test
    fun job21_searchByScanningSn() {
        // Camera permission is granted first so the scan screen can set up its camera view.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val view = deviceTab()
        view.tap(R.id.iv_sweep)
        val scan = (top(main) as ScanItFragment).requireView()
        var camera: RemoteView? = null
        // Keeps the scanner view once it appears, so the scanned text can be fed straight into it.
        idle { find(scan) { it is RemoteView }?.also { camera = it as RemoteView } != null }
        // The fed serial number comes back to the Device tab as its search text and narrows the
        // list to one device.
        assertTrue(camera!!.feedResult("SN5130"))
        idle { names(view) == listOf("Pump 4") }
        assertEquals("SN5130", view.requireViewById<EditText>(R.id.et_search).text.toString())
        assertEquals(listOf("Pump 4"), names(view))
    }

    private fun tabs(details: View) = texts(details.requireViewById(R.id.table_layout))

    @Test
    fun job22_detailTabsFollowNtidAndAreaMu() {
        // Which detail tabs show depends on the device: the scissor lift gets Construction and
        // Real time, while the roller gets Records instead.
        assertEquals(listOf("Overview", "Construction", "Real time", "Track", "Risk control", "Alarms"), tabs(open("Scissor lift 7")))
        assertEquals(listOf("Overview", "Records", "Track", "Risk control", "Alarms"), tabs(open("Roller 5")))
    }

    @Test
    fun job23_overviewStatusMapLiveDataAndMonitor() {
        // Waiting for the "off" operation confirms that Pump 4 starts in the state whose grid
        // offers powering off.
        val view = overview("Pump 4", s(R.string.off))
        idle { "1200.0/RPM" in texts(view.requireViewById(R.id.recycler_info)) }
        assertEquals("Standby", view.requireViewById<TextView>(R.id.tv_status).text.toString())
        assertTrue("1200.0/RPM" in texts(view.requireViewById(R.id.recycler_info)))
        val map = view.requireViewById<MapView>(R.id.gaode_map_view).map
        // The overview puts exactly one marker on the map, at the device's reported position, and
        // opens its info window.
        val marker = map.mapScreenMarkers.single()
        assertEquals(31.2504, marker.position.latitude, 1e-9)
        assertEquals(marker, map.infoWindowMarker)
        // Its info window tells when the position came: minutes ago, as the seed has it.
        assertTrue(texts(view.requireViewById(R.id.gaode_map_view)).toString(), texts(view.requireViewById(R.id.gaode_map_view)).any { it.endsWith(s(R.string.minutes_ago)) })
        // While the overview is open the device's monitors list holds one entry, and leaving the
        // screen empties it again.
        assertEquals(listOf("1001"), device(5130).getAsJsonArray("monitors").map { it.asString })
        main.onBackPressedDispatcher.onBackPressed()
        idle { device(5130).getAsJsonArray("monitors").isEmpty }
        assertTrue(device(5130).getAsJsonArray("monitors").isEmpty)
        // The back press also removes the overview fragment itself.
        assertTrue(fragments(main).none { it is DeviceOverviewFragment })
        // A sprayer's speed row shows the speed of its basic info.
        val sprayer = overview("Sprayer 3", s(R.string.auth)).requireViewById<View>(R.id.recycler_info)
        idle { "3.5km/h" in texts(sprayer) }
        assertTrue(texts(sprayer).toString(), "3.5km/h" in texts(sprayer))
        // An area-measuring roller's rows hold no value of the rows they replace.
        val roller = overview("Roller 5", s(R.string.lock)).requireViewById<View>(R.id.recycler_info)
        idle { s(R.string.current_speed) in texts(roller) }
        // The third text of the roller's rows is either "--" or a speed ending in km/h.
        assertTrue(texts(roller).toString(), texts(roller)[2].let { it == "--" || it.endsWith("km/h") })
    }

    private fun navigation(view: View) {
        val address = view.requireViewById<TextView>(R.id.tv_address)
        (address.text as Spanned).getSpans(0, address.text.length, ClickableSpan::class.java).single().onClick(address)
        idle()
    }

    @Test
    fun job24_navigateWithInstalledMapApp() {
        val view = overview("Pump 4", s(R.string.off))
        navigation(view)
        // With no map app installed, the popup offers only the navigation tip and Cancel.
        assertEquals(listOf(s(R.string.navigate_tips), s(R.string.cancel)), texts(popup().contentView))
        popup().dismiss()
        // Once the map app's package is installed, the popup adds its entry, and choosing it
        // starts an intent whose URI carries the destination's latitude and name.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        navigation(view)
        tap(popup().contentView, s(R.string.gaode_map))
        val intent = started()!!
        assertEquals("amapuri", intent.data!!.scheme)
        assertEquals("31.2504", intent.data!!.getQueryParameter("dlat"))
        assertEquals("Pudong Yard", intent.data!!.getQueryParameter("dname"))
    }

    @Test
    fun job25_remoteLockWithOptions() {
        val view = overview("Roller 5", s(R.string.lock))
        tap(view.requireViewById(R.id.recycler_view), s(R.string.lock))
        // Kept before the option popups open, because popup() then returns those newer windows.
        val lock = popup().contentView
        lock.tap(R.id.lock_type)
        // Each option opens its own wheel popup; the item is picked by index and confirmed in that
        // popup before going back to the lock popup.
        popup().contentView.requireViewById<WheelView>(R.id.wheel_view).currentItem = 2
        popup().contentView.tap(R.id.tv_confirm)
        lock.tap(R.id.lock_condition)
        popup().contentView.requireViewById<WheelView>(R.id.wheel_view).currentItem = 1
        popup().contentView.tap(R.id.tv_confirm)
        // The delay typed as 2.5 reaches the server as "25" in the command's rand field.
        lock.requireViewById<EditText>(R.id.et_delay).setText("2.5")
        lock.tap(R.id.timing_lock)
        // Setting next year on the year wheel puts the timed lock more than 300 days ahead: 300 ×
        // 86,400,000 ms past now.
        popup().contentView.requireViewById<WheelView>(R.id.wheel_year).data = Calendar.getInstance()[Calendar.YEAR] + 1
        popup().contentView.tap(R.id.tv_confirm)
        lock.tap(R.id.tv_confirm)
        idle { device(5005).has("lastCommand") }
        val command = device(5005).getAsJsonObject("lastCommand")
        assertEquals(listOf("22", "2", "25"), listOf("lockType", "parmTod", "rand").map { command.get(it).asString })
        assertTrue(command.get("execuTime").asLong > System.currentTimeMillis() + 300L * 86400000)
        // The lock also changes the device's statusCode in the store.
        assertEquals(1, device(5005).get("statusCode").asInt)
        idle { toast() == s(R.string.success) }
        assertEquals(s(R.string.success), toast())
        // The timed lock is the user's reserved lock task: Me → reserved locks lists the machine and its time.
        main.onBackPressedDispatcher.onBackPressed()
        main.requireViewById<View>(R.id.radio_me).performClick()
        idle { fragments(main).any { it is MeFragment && it.view != null } }
        page<MeFragment>().requireView().requireViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val time = TimeUtils.getTime(command.get("execuTime").asLong)
        idle { texts(top(main).requireView()).any { "Roller 5" in it && time in it } }
        assertTrue(texts(top(main).requireView()).toString(), texts(top(main).requireView()).any { "Roller 5" in it && time in it })
    }

    @Test
    fun job26_remoteUnlock() {
        val view = confirmOperation("Loader 2", R.string.unlock)
        // After unlocking, the grid offers Lock in place of Unlock, which shows that the overview
        // reloaded the device's state.
        idle { s(R.string.lock) in grid(view) }
        assertEquals("2", command(5002, "lockType"))
        assertEquals(5, device(5002).get("statusCode").asInt)
        assertTrue(s(R.string.lock) in grid(view))
    }

    @Test
    fun job26_adminLockRefused() {
        val view = overview("Boom lift 6", s(R.string.unlock))
        tap(view.requireViewById(R.id.recycler_view), s(R.string.unlock))
        // This device's lock is refused on the client with the manufacturer-lock tip, and no
        // command reaches the store.
        assertTrue(shows(s(R.string.manufacturer_lock_tips)))
        assertFalse(device(5006).has("lastCommand"))
    }

    @Test
    fun job26_offlineUnlockFallsToBluetooth() {
        // Location and Bluetooth permissions, GPS and a saved key for the device's SN are all set
        // up so that the Bluetooth path can open.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val view = overview("Loader 2", s(R.string.unlock)) {
            GeneralAppApplication.get().preferences.saveKey("SN5002", DeviceKeyVo("key5002", "secret5002", true))
        }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Empty network capabilities leave the app with no usable network, so confirming the
        // unlock turns to Bluetooth.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val ble = Robolectric.setupService(BleLeService::class.java)
        // Binding BleLeService returns the binder of a service built in this process, so the
        // popup's connection has a service to talk to.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleLeService::class.java), ble.onBind(null))
        tap(view.requireViewById(R.id.recycler_view), s(R.string.unlock))
        confirmTips()
        // The Bluetooth popup opens and no remote command is stored.
        assertTrue(popup() is DeviceBlePopup && popup().isShowing)
        assertFalse(device(5002).has("lastCommand"))
    }

    @Test
    fun job27_powerOff() {
        val view = confirmOperation("Pump 4", R.string.off)
        idle { s(R.string.on) in grid(view) }
        // Powering off stores lockType "1" and a new statusCode, and the grid then offers power
        // on.
        assertEquals("1", command(5130, "lockType"))
        assertEquals(4, device(5130).get("statusCode").asInt)
    }

    @Test
    fun job28_switchToEnergySaving() {
        val view = confirmOperation("Roller 5", R.string.performance_mode)
        idle { s(R.string.energy_saving_mode) in grid(view) }
        // Switching from performance mode stores powerMode 0, and the grid then offers the
        // opposite mode.
        assertEquals(0, device(5005).get("powerMode").asInt)
        assertTrue(s(R.string.energy_saving_mode) in grid(view))
    }

    @Test
    fun job29_setMotorRpm() {
        val view = overview("Pump 4", s(R.string.set_rmp))
        tap(view.requireViewById(R.id.recycler_view), s(R.string.set_rmp))
        val input = popup().contentView
        // 3601 is refused on the client: the hint toast shows and no command is stored, so the
        // accepted value lies below it.
        input.requireViewById<EditText>(R.id.et_input).setText("3601")
        input.tap(R.id.tv_confirm)
        assertEquals(s(R.string.set_rmp_hint), toast())
        assertFalse(device(5130).has("lastCommand"))
        input.requireViewById<EditText>(R.id.et_input).setText("1800")
        input.tap(R.id.tv_confirm)
        // 1800 is accepted; the device's stored speed changes and the overview's info rows show
        // 1800/RPM.
        idle { device(5130).get("speed").asInt == 1800 }
        assertEquals(1800, device(5130).get("speed").asInt)
        idle { toast() == s(R.string.success) }
        assertTrue("1800/RPM" in texts(view.requireViewById(R.id.recycler_info)))
    }

    @Test
    fun job30_authoriseOneDevice() {
        val view = overview("Pump 4", s(R.string.auth))
        tap(view.requireViewById(R.id.recycler_view), s(R.string.auth))
        val auth = top(main).requireView()
        auth.requireViewById<EditText>(R.id.et_account).setText("ops@example.com")
        // The seven-day option: effectiveTime minus posttime must be 168 × 3,600,000 = 604,800,000
        // ms, within one second.
        tap(auth.requireViewById(R.id.recycler_view), "7 days")
        // Checking cb_lock makes the record's lockPrivilege "1".
        auth.requireViewById<CheckBox>(R.id.cb_lock).isChecked = true
        auth.tap(R.id.btn_auth)
        idle { server.find("auths", "hid", 5130) != null }
        val record = server.find("auths", "hid", 5130)
        assertEquals(listOf("1003", "1001", "1"), listOf("uid", "ownerId", "lockPrivilege").map { record.get(it).asString })
        assertEquals(168 * 3600000.0, (record.get("effectiveTime").asLong - record.get("posttime").asLong).toDouble(), 1000.0)
    }

    /**
     * Signs in, opens Me and clicks the grid item at the given position; the screen that item
     * opens is returned.
     */
    private fun meGrid(position: Int): View {
        main = signIn()
        top(main).requireView().tap(R.id.radio_me)
        // The first RecyclerView found in Me's view is taken as the grid.
        val grid = find(page<com.dalnevik.machinery.general.ui.fragment.main.MeFragment>().requireView()) { it is RecyclerView } as RecyclerView
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return top(main).requireView()
    }

    @Test
    fun job31_batchAuthorise() {
        // Position 4 opens device selection for batch authorising.
        val select = meGrid(4)
        idle { "Roller 5" in texts(select) }
        tap(select, "Pump 4")
        tap(select, "Roller 5")
        select.requireViewById<View>(R.id.title_bar).tap(R.id.other)
        val auth = top(main).requireView()
        auth.requireViewById<EditText>(R.id.et_account).setText("ops@example.com")
        tap(auth.requireViewById(R.id.recycler_view), "30 days")
        auth.tap(R.id.btn_auth)
        // The seed holds two auth records, so the batch adds the third and fourth, in the order
        // the devices were picked.
        idle { server.list("auths").size() == 4 }
        assertEquals(listOf(5130, 5005), server.list("auths").drop(2).map { it.asJsonObject.get("hid").asInt })
        idle { toast() == s(R.string.success) }
    }

    @Test
    fun job32_authRecordsBothTabsAndCancel() {
        // Position 5 opens the auth records, whose first tab lists the accounts this user has
        // authorised.
        val records = meGrid(5)
        idle { "HSN5001" in texts(records) }
        assertTrue(s(R.string.authorize_account) + "Driver Chan" in texts(records))
        // Cancels the first laid-out record that has a cancel button; after confirming, the record
        // with auid 2 must be gone from both the store and the screen.
        find(records) { it.id == R.id.tv_cancel }!!.performClick()
        confirmTips()
        idle { server.find("auths", "auid", 2) == null && "HSN5001" !in texts(records) }
        assertEquals(null, server.find("auths", "auid", 2))
        assertFalse("HSN5001" in texts(records))
        // rb_1 switches to the second tab, which lists authorisations given to this user.
        records.tap(R.id.rb_1)
        idle { "HSN5003" in texts(records) }
        assertTrue("Ops" + s(R.string.authorize_me) in texts(records))
    }

    @Test
    fun job33_restart() {
        val details = open("Pump 4")
        more(details)
        // For Pump 4 the menu hides sleep and keeps restart.
        assertFalse(dialog().view().requireViewById<View>(R.id.tv_sleep).isShown)
        dialog().view().tap(R.id.tv_restart)
        confirmTips()
        idle { device(5130).has("lastCommand") }
        assertEquals("restart", command(5130, "command"))
        idle { toast() == s(R.string.success) }
        assertEquals(s(R.string.success), toast())
    }

    /** Roller 5's "more" → Sleep, and the SMS code asked for. */
    private fun sleepDialog(): View {
        more(open("Roller 5"))
        dialog().view().tap(R.id.tv_sleep)
        val sleep = dialog().view()
        sleep.tap(R.id.tv_code)
        idle { server.lastCode("13800000001") != null && !sleep.requireViewById<View>(R.id.tv_code).isEnabled }
        return sleep
    }

    @Test
    fun job34_sleepWithSmsCode() {
        val sleep = sleepDialog()
        // Enters the code the server actually issued, so the sleep goes through and changes the
        // device's statusCode.
        sleep.requireViewById<EditText>(R.id.et_code).setText(server.lastCode("13800000001"))
        sleep.tap(R.id.btn_confirm)
        idle { device(5005).get("statusCode").asInt == 6 }
        assertEquals("sleep", command(5005, "command"))
        idle { toast() == s(R.string.success) }
        assertEquals(s(R.string.success), toast())
    }

    @Test
    fun job34_wrongSleepCodeRefused() {
        val sleep = sleepDialog()
        // Picks a value that is sure to differ from the issued code, whatever that code is.
        sleep.requireViewById<EditText>(R.id.et_code).setText(if (server.lastCode("13800000001") == "000000") "111111" else "000000")
        sleep.tap(R.id.btn_confirm)
        idle { shows("Wrong verification code") }
        assertTrue(shows("Wrong verification code"))
        // A wrong code leaves the device's statusCode as it was.
        assertEquals(1, device(5005).get("statusCode").asInt)
    }
}
