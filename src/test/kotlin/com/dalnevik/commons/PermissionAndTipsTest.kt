/*
 * Checks the commons helpers on a Robolectric FragmentActivity: the ApplyPermission builder, the
 * tips dialogs shown through CommonsUtils, the swipe-refresh helper and FailUtils' mapping of
 * failure codes to messages. Each permission test first sets the GPS provider and the granted
 * permissions on shadows, then builds a request and counts listener calls in granted. Dialog tests
 * drain the main looper, then read the latest shown dialog. AppStart.end runs after each test to
 * close what was left open.
 */
package com.dalnevik.commons

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.commons.utils.FailUtils
import com.vallato.framework.dialog.TipsDialog
import com.dalnevik.engineering.machinery.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonsTestApp::class)
class PermissionAndTipsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created activity and
     * a zero count.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
    /**
     * Counts listener calls: 1 means the request finished, 0 means it was held back.
     */
    private var granted = 0

    /**
     * Grants on the application's shadow, so permission checks pass without any system prompt.
     */
    private fun grant(vararg permissions: String) = shadowOf(activity.application).grantPermissions(*permissions)

    private fun setGps(on: Boolean) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    /**
     * Showing may be posted to the main looper, so it is drained first; the result is null when no
     * dialog was shown.
     */
    private fun tips(): TipsDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as TipsDialog?
    }

    /**
     * The !! fails the test when the dialog's layout has no view with that id.
     */
    private fun text(dialog: TipsDialog, id: Int) = dialog.findViewById<TextView>(id)!!

    /**
     * Closes what a test left open so that no dialog or screen reaches the next test.
     */
    @After
    fun end() = AppStart.end()

    @Test
    fun grantedPermissionsCallTheListenerAtOnce() {
        setGps(true)
        grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Every needed permission is granted and GPS is on, so the listener runs before
        // permission() returns.
        ApplyPermission.get().init(activity).camera().location().listener { granted++ }.permission()
        assertEquals(1, granted)
    }

    @Test
    fun singleModeWalksThroughGrantedGroups() {
        setGps(true)
        grant(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        ApplyPermission.get().init(activity).single().camera().bluetooth()
            .elements(listOf(R.string.camera_permission, R.string.ble_permission))
            .listener { granted++ }.permission()
        // Both groups are granted, so the walk through them ends with exactly one listener call.
        assertEquals(1, granted)
    }

    @Test
    fun cancelSkipsTheRequest() {
        setGps(true)
        // Nothing is granted here, yet cancel() still yields one listener call.
        ApplyPermission.get().init(activity).camera().cancel().listener { granted++ }.permission()
        assertEquals(1, granted)
    }

    @Test
    fun gpsOffAsksToTurnItOnFirst() {
        // GPS is off while location is granted, so the request stops at the turn-on prompt and
        // never reaches the listener.
        setGps(false)
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        ApplyPermission.get().init(activity).gps().location().listener { granted++ }.permission()
        assertEquals(0, granted)
        val dialog = tips()!!
        assertEquals(activity.getString(R.string.gps_tips), text(dialog, com.vallato.framework.R.id.tips_content).text.toString())
        assertEquals(activity.getString(R.string.permission_open), text(dialog, com.vallato.framework.R.id.tips_confirm).text.toString())
        // Dismissed here so that the dialog does not stay open into the next test.
        dialog.dismiss()
    }

    @Test
    fun tipsWithListenerReportTheCodeOnConfirm() {
        var confirmed = -1
        // The 7 passed as the type comes back through onConfirm, so one listener can tell several
        // tips apart.
        CommonsUtils.showTips(activity, "Delete?", R.string.permission_cancel, R.string.auth, 7, object : TipsDialog.OnTipsListener {
            override fun onConfirm(type: Int) { confirmed = type }
            override fun onCancel() {}
        })
        val dialog = tips()!!
        assertEquals("Delete?", text(dialog, com.vallato.framework.R.id.tips_content).text.toString())
        assertEquals(View.VISIBLE, text(dialog, com.vallato.framework.R.id.tips_cancel).visibility)
        // One tap on confirm both reports the type and closes the dialog.
        text(dialog, com.vallato.framework.R.id.tips_confirm).performClick()
        assertEquals(7, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun plainTipsHaveNoCancel() {
        // The short form, given only a message, hides the cancel button.
        CommonsUtils.showTips(activity, "Saved")
        val dialog = tips()!!
        assertEquals(View.GONE, text(dialog, com.vallato.framework.R.id.tips_cancel).visibility)
        dialog.dismiss()
    }

    @Test
    fun swipeRefreshStartsRefreshing() {
        val swipe = SwipeRefreshLayout(activity)
        CommonsUtils.setSwipeRefresh(swipe)
        assertTrue(swipe.isRefreshing)
    }

    @Test
    fun networkFailureCodesMapToMessages() {
        // 16391 and 16387 map to fixed strings, while 500 is not mapped, so the message passed in
        // comes back unchanged.
        assertEquals(activity.getString(R.string.network_not_connected), FailUtils.getNetworkFail(activity, 16391, "x"))
        assertEquals(activity.getString(R.string.network_time_out), FailUtils.getNetworkFail(activity, 16387, "x"))
        assertEquals("server said no", FailUtils.getNetworkFail(activity, 500, "server said no"))
    }
}
