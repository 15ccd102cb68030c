/*
 * Runs the Bluetooth flows from sign-in to a machine. BleMachine objects registered with the local
 * FleetServer act as nearby devices, each with a serial, an address and a signal strength, and
 * record what they hear and do. Before each test the phone gets Bluetooth LE, GPS, the location
 * and Bluetooth permissions and a bindable BleLeService. Then signIn, the Me tab and the nearby
 * list lead to a device's overview, where unlock and wake run offline or online. Assertions read
 * the machine's state, toasts, the Bluetooth popup's title, UnlockManager's stored logs and the
 * server's records.
 */
package com.dalnevik.engineering.machinery

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnevik.ble.BleLeService
import com.dalnevik.ble.BleUtils
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.online
import com.dalnevik.engineering.machinery.AppStart.Companion.opened
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.toast
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.AccountActivity
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.common.ReserveLockAdapter
import com.dalnevik.machinery.general.adapter.device.BleSearchAdapter
import com.dalnevik.machinery.general.adapter.device.details.DeviceOperateAdapter
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.bean.device.lock.DeviceKeyVo
import com.dalnevik.machinery.general.db.manager.UnlockManager
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceDetailsFragment
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceOverviewFragment
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import stubs.device.BleMachine
import java.time.Duration

/** The Bluetooth jobs 68-72 and 132-134, each from the launcher, on the platform and machine stand-ins. */
@RunWith(RobolectricTestRunner::class)
class BleJobsTest {
    /**
     * The server is shared by the class and started before any test, so the app's domain
     * properties point at it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    /**
     * These are getters, because each test has a new Application and freshSession may replace the
     * preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = GeneralAppApplication.get().getPreferences()
    private lateinit var main: MainActivity

    /** The phone: Bluetooth LE on, GPS on, location and Bluetooth allowed, and the system's copy of BleLeService to bind. */
    @Before
    fun phone() {
        // Sets every phone-side condition for a scan, so a test changes only the one it needs, as
        // job132 does with Bluetooth.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // A real service instance is created and its binder registered, so the app's bind to
        // BleLeService connects in-process.
        val service = Robolectric.buildService(BleLeService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleLeService::class.java), service.onBind(null))
    }

    /** The user closes what is left open and leaves the app: nothing of this test then hears the next one (EventBus stays). */
    @After
    fun leave() {
        // One second of looper time lets pending frames and timers finish before the popup is
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // When no popup shows, the null checks skip both the lookup and the click.
        popup()?.findViewById<View>(R.id.iv_close)?.performClick()
        AppStart.end()
    }

    /** The user switches Bluetooth off or on (the system then tells the apps). */
    private fun bluetooth(on: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        // The broadcast carries the new state, so the app's receivers hear of the switch and the
        // adapter also reports it.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }

    private fun offline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // An empty capability set lacks the NET_CAPABILITY_VALIDATED that online() adds, so
        // requests see no network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** Me tab → the grid's item at [position]. */
    private fun me(position: Int) {
        // position indexes the Me grid: 1 opens nearby devices and 2 opens the reserved lock
        // tasks, as used below.
        main.requireViewById<View>(R.id.radio_me).performClick()
        idle { fragments(main).any { it is MeFragment && it.view != null } }
        val grid = fragments(main).filterIsInstance<MeFragment>().single()
            .requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Me → nearby devices: the list of what the scan finds. */
    private fun nearby(count: Int): BleSearchAdapter {
        // Waits until the list holds at least count results, so that slower scan results are in
        // before it is read.
        me(1)
        idle { (top(main).view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) >= count }
        return top(main).requireView().requireViewById<RecyclerView>(R.id.recycler_view).adapter as BleSearchAdapter
    }

    /** From the start: login, Me → nearby devices, tap the machine "ST<sn>" → its details, with its key fetched. */
    private fun details(sn: String): Fragment {
        main = signIn()
        val list = nearby(1)
        // Scan names are "ST" followed by the serial; first() fails if the machine is not listed.
        val row = (0 until list.itemCount).first { list.getData(it).bleName == "ST$sn" }
        list.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Waits for both the stored device key and the overview's actions, so callers start with
        // the key fetched.
        idle { prefs.getDeviceKey(sn) != null && (operations()?.itemCount ?: 0) > 0 }
        return fragments(main).filterIsInstance<DeviceOverviewFragment>().single()
    }

    /**
     * Null until the overview and its list exist, so idle conditions can poll it.
     */
    private fun operations() = fragments(main).filterIsInstance<DeviceOverviewFragment>().singleOrNull()
        ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as DeviceOperateAdapter?

    /** The overview's panel opened (its device controls show). */
    private fun expand(overview: Fragment): View = overview.requireView().apply {
        // Opening the panel shows the device controls that unlockOffline and wake use.
        requireViewById<View>(R.id.iv_launch).performClick()
        idle()
    }

    /** Without network: the overview's unlock action, confirmed. */
    private fun unlockOffline(overview: Fragment) {
        // Offline, the unlock goes over Bluetooth, and its log is kept on the phone.
        offline()
        // The user first closes what shows (a tip shows one at a time; a second becomes a toast).
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        // Row 0 of the opened panel's list is the unlock action while the device is locked.
        expand(overview).requireViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val unlock = main.getString(R.string.device_unlock)
        // Picks, among the shown dialogs, the last one carrying the unlock text, then confirms it.
        ShadowDialog.getShownDialogs().last { it.isShowing && unlock in texts(it.window!!.decorView) }
            .requireViewById<View>(R.id.tips_confirm).performClick()
        idle()
    }

    /** The overview's "control more" → wake the device. */
    private fun wake(overview: Fragment) {
        expand(overview).requireViewById<View>(R.id.control_more).performClick()
        idle()
        // In the control-more page the wake entry carries the tag "1".
        top(main).requireView().findViewWithTag<View>("1").performClick()
        idle()
    }

    /** The Bluetooth popup's window, while it shows. */
    private fun popup(): View? = WindowManagerGlobal.getInstance().windowViews.lastOrNull { it.findViewById<View>(R.id.iv_ble) != null }

    /**
     * toString of a null text gives "null", so a missing popup fails the title assertions instead
     * of throwing.
     */
    private fun popupTitle() = popup()?.findViewById<TextView>(R.id.tv_title)?.text.toString()

    @Test
    fun job68_nearbyDevicesBySignal_openOne() {
        // SN5002 has the stronger signal, -45 against -70, so it is listed first.
        BleMachine(server, "SN5001", "00:11:22:33:50:01", -70)
        BleMachine(server, "SN5002", "00:11:22:33:50:02", -45)
        main = signIn()
        val list = nearby(2)
        assertEquals(listOf("STSN5002", "STSN5001"), (0 until list.itemCount).map { list.getData(it).bleName })
        list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle { top(main) is DeviceDetailsFragment }
        assertTrue(top(main) is DeviceDetailsFragment)
        // The device handed on carries hid 5002, the one that was tapped.
        assertEquals(5002L, (main.intent.getSerializableExtra("DEVICE") as DeviceVo).hid)
    }

    @Test
    fun job69_unlockWithoutNetwork() {
        val machine = BleMachine(server, "SN5002", "00:11:22:33:50:02", -50)
        val overview = details("SN5002")
        // The stored log count before the unlock, so exactly one new log is expected.
        val kept = UnlockManager.get().count
        unlockOffline(overview)
        // Waits for both the machine's unlock and the stored log.
        idle { machine.unlocked && UnlockManager.get().count > kept }
        assertTrue(machine.unlocked)
        assertEquals(main.getString(R.string.unlocked), toast())
        // Marked unlocked on the overview (its lock action is offered now); the log is kept for later, with no network.
        assertEquals(main.getString(R.string.lock), operations()!!.data[0].title)
        assertEquals(kept + 1, UnlockManager.get().count)
    }

    @Test
    fun job69_noDeviceInRange_timesOut() {
        val machine = BleMachine(server, "SN5002", "00:11:22:33:50:02", -50)
        val overview = details("SN5002")
        // away takes the machine out of range before the unlock, so nothing answers.
        machine.away()
        unlockOffline(overview)
        // 21 s of main-looper time passes, so the attempt ends unanswered and the popup reports
        // the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals(main.getString(R.string.device_lock_fail), popupTitle())
        assertFalse(machine.unlocked)
    }

    @Test
    fun job70_wakeOverBluetooth() {
        val machine = BleMachine(server, "SN5001", "00:11:22:33:50:01", -50)
        wake(details("SN5001"))
        // Waits for both the machine's state and the toast.
        idle { machine.awake && toast() == main.getString(R.string.awakened) }
        assertTrue(machine.awake)
        assertEquals(main.getString(R.string.awakened), toast())
        // Waking does not unlock the machine.
        assertFalse(machine.unlocked)
    }

    @Test
    fun job71_keyFetchedWithDetails() {
        BleMachine(server, "SN5001", "00:11:22:33:50:01", -50)
        details("SN5001")
        // The stored key JSON must carry the appkey and masterSecret that the server holds for
        // that serial.
        val key = Gson().fromJson(prefs.getString("20001-SN5001"), DeviceKeyVo::class.java)
        val kept = server.find("bleKeys", "sn", "SN5001")!!
        assertEquals(kept.get("appkey").asString, key.appkey)
        assertEquals(kept.get("masterSecret").asString, key.masterSecret)
    }

    @Test
    fun job72_reservedLockTasks_listAndCancel() {
        main = signIn()
        me(2)
        // Waits until the reserved-task list shows both tasks from the server.
        idle { (top(main).view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ReserveLockAdapter)?.data?.size == 2 }
        val list = top(main).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        val tasks = list.adapter as ReserveLockAdapter
        assertEquals(listOf("Excavator 1", "Loader 2"), tasks.data.map { it.hostName })
        // Cancel on the first row, then confirm in the tips dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.tv_cancel).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tips_confirm).performClick()
        idle { tasks.data.size == 1 }
        assertEquals(listOf("Loader 2"), tasks.data.map { it.hostName })
        // The server deletes task 701, and the list drops it.
        assertEquals(null, server.find("lockTasks", "tid", 701))
    }

    @Test
    fun job132_bluetoothOff_turnedOnFromThePopup() {
        val machine = BleMachine(server, "SN5002", "00:11:22:33:50:02", -50)
        val overview = details("SN5002")
        // Bluetooth is off before the unlock, so the popup asks for it to be turned on.
        bluetooth(false)
        unlockOffline(overview)
        assertEquals(main.getString(R.string.ble_not_turned_on), popupTitle())
        popup()!!.requireViewById<View>(R.id.btn_set).performClick()
        // Drains the started-activity queue until an enable request turns up; anything started
        // before it is skipped.
        assertTrue(generateSequence { started() }.any { it.action == BluetoothAdapter.ACTION_REQUEST_ENABLE })
        // Turning Bluetooth back on lets the pending unlock go ahead without a second tap.
        bluetooth(true)
        idle { machine.unlocked }
        assertTrue(machine.unlocked)
        // The connection made afterwards negotiated an MTU of 200.
        assertEquals(200, machine.mtu)
    }

    @Test
    fun job133_offlineUnlockLog_syncedWhenHomeLoadsOnline() {
        val machine = BleMachine(server, "SN5002", "00:11:22:33:50:02", -50)
        val overview = details("SN5002")
        // The home tab has synced what earlier unlocks left (its reply deletes every stored log).
        idle { UnlockManager.get().count == 0L }
        unlockOffline(overview)
        idle { machine.unlocked && UnlockManager.get().count > 0 }
        // The server's log count before the sync; a missing array counts as 0.
        val logs = server.find("devices", "nid", 5002)!!.getAsJsonArray("unlockLogs")?.size() ?: 0
        // Later, with network, the app is opened again (the old screen gone): the home tab loads and syncs the log.
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(main), "controller").pause().stop().destroy()
        online()
        // A fresh launch goes on to MainActivity with the stored session, and opened() takes that
        // intent.
        Robolectric.buildActivity(AccountActivity::class.java).setup()
        main = Robolectric.buildActivity(MainActivity::class.java, opened()).setup().get()
        // Online, the home tab uploads the stored logs, and its reply clears them.
        idle { UnlockManager.get().count == 0L }
        assertEquals(0L, UnlockManager.get().count)
        // The server holds exactly one more log, the offline unlock's.
        assertEquals(logs + 1, server.find("devices", "nid", 5002)!!.getAsJsonArray("unlockLogs")?.size())
    }

    @Test
    fun job134_framesUnderEachKey_wrongSecretRefetchesKeyOnce() {
        val machine = BleMachine(server, "SN5001", "00:11:22:33:50:01", -50)
        val overview = details("SN5001")
        // The platform re-keys the machine after the app fetched its key.
        server.find("bleKeys", "sn", "SN5001")!!.run {
            addProperty("appkey", "nw-5001-k8")
            addProperty("masterSecret", "5001-ms-Rf3y")
        }
        wake(overview)
        idle { machine.awake }
        assertTrue(machine.awake)
        // The expected frame is a fixed prefix followed by the new master secret, hex-encoded by
        // BleUtils.bytesToHex.
        val secret = "41" + "01000C" + BleUtils.bytesToHex("5001-ms-Rf3y".toByteArray())
        // Three frames reach the machine: one that differs from the new-secret frame, then the
        // new-secret frame once the key has been fetched again, then one with its own prefix.
        // Three in all shows the key was refetched just once.
        assertEquals(3, machine.heard.size)
        assertNotEquals(secret, machine.heard[0])
        assertEquals(secret, machine.heard[1])
        assertTrue(machine.heard[2].startsWith("440304"))
        // The stored key now holds the new secret.
        assertEquals("5001-ms-Rf3y", prefs.getDeviceKey("SN5001")!!.masterSecret)
    }
}
