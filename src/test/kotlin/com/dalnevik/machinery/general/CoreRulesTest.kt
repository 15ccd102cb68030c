/*
 * Checks the core's rules under Robolectric: what the session stores and what clearing it leaves,
 * area from measured points, fence drawing and its round trip through FencedDetailsVo, the offline
 * unlock log and its sync, and the header and cookie a request carries. Network tests use the
 * server that AppStart starts once for the class. waitFor idles the main looper until a reply's
 * callback has run, and every request here reports failure through `failed`.
 */
package com.dalnevik.machinery.general

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.device.lock.UnlockJson
import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.db.manager.UnlockManager
import com.dalnevik.machinery.general.map.GaodeFenceUtils
import com.dalnevik.machinery.general.map.MetersMuUtils
import com.dalnevik.machinery.general.map.MowingAreaCalculator
import com.dalnevik.machinery.general.preference.AppPreferences
import com.dalnevik.machinery.general.request.common.UnreadCountReq
import com.dalnevik.machinery.general.request.device.lock.SyncBleUnlockLogReq
import com.dalnevik.machinery.general.request.user.LoginReq
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.locationtech.jts.geom.Coordinate
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dalnevik.engineering.machinery.AppStart
import kotlin.math.PI
import kotlin.math.cos

/** The core's rules under the manifest's Application, against the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    companion object {
        val server get() = AppStart.server

        @BeforeClass @JvmStatic
        fun startServer() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = AppStart.stopServer()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun online() = AppStart.online()

    /**
     * Polls for up to 10 s and idles the main looper every 20 ms so that replies posted there can
     * run; when time runs out, the final check fails with "no <what>".
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no $what", done())
    }

    /**
     * A failed request throws from its callback with its code and message, so a server refusal
     * fails the test instead of leaving waitFor to time out.
     */
    private val failed = FailSessionObserver { _, code, message, _ -> throw AssertionError("$code $message") }

    /** Signs in as the login screen does: the reply becomes RawData's user. */
    private fun signIn(): UserVo {
        var user: UserVo? = null
        // No start call follows, yet the test waits for the reply: building the request is enough
        // to send it. Saving the user to RawData is what the later request in beanRequest… reads
        // as the signed-in user.
        LoginReq(null, ParseObserver<Any?> { _, t, _, _ -> user = t as UserVo; RawData.get.saveUser(user) }, failed,
            "86", "13800000001", "123456")
        waitFor("login") { user != null }
        return user!!
    }

    @Test
    fun loginKeepsAndLogoutClearsTheSessionButNotTheRememberedAccount() {
        val prefs = GeneralAppApplication.get().preferences
        val company = CompanyVo().apply { appid = 20001; role = 5 }
        // RawData.get may hold an earlier test's Application's store, so the user is persisted through this one's.
        prefs.saveUser(UserVo().apply { uid = 1001; appid = 20001; username = "86_13800000001" })
        RawData.get.saveUser(prefs.user)
        prefs.setAccountInfo("86", "13800000001", "123456")
        prefs.company = company
        prefs.enterpriseId = 7
        prefs.isPrivacy = true
        RawData.get.companyVo = company
        assertTrue(RawData.get.isLogin())
        assertEquals(1001L, RawData.get.uid)
        // A fresh AppPreferences reads from storage again, so these checks prove the values were
        // written and not only held in memory.
        var next = AppPreferences(context)
        assertEquals(1001L, next.user?.uid)
        assertEquals(20001L, next.company?.appid)
        assertEquals(7, next.enterpriseId)

        RawData.get.clean()
        prefs.clean()
        assertFalse(RawData.get.isLogin())
        assertNull(RawData.get.companyVo)
        next = AppPreferences(context)
        assertNull(next.user)
        assertNull(next.company)
        assertEquals(0, next.enterpriseId)
        // Cleaning drops the session (user and company go to null, enterpriseId back to 0) but
        // keeps isPrivacy and the remembered area code, username and password.
        assertTrue(next.isPrivacy)
        assertEquals("86", next.areaCode)
        assertEquals("13800000001", next.username)
        assertEquals("123456", next.password)
    }

    @Test
    fun measuredSquareGivesItsSquareMetresAndMu() {
        val lat = 31.2304
        val lng = 121.4737
        // Degrees of latitude per 100 m on a sphere of radius 6378137 m; dividing by cos(latitude)
        // gives the longitude step for 100 m at this latitude.
        val dLat = 100 / (6378137.0 * PI / 180)
        val dLng = dLat / cos(lat * PI / 180)
        // A 100 m square with its centre inserted as the third point; the convex hull drops that
        // inner point and still gives 10000 m².
        val square = listOf(listOf(lng, lat), listOf(lng + dLng, lat), listOf(lng + dLng / 2, lat + dLat / 2),
            listOf(lng + dLng, lat + dLat), listOf(lng, lat + dLat))
        assertEquals(10000.0, MowingAreaCalculator.calculateByConvexHull(square.map { Coordinate(it[0], it[1]) }).squareMeters, 20.0)
        var mu: Double? = null
        val map = MapView(context).map
        MetersMuUtils(map) { mu = it }.addPointList(square)
        waitFor("area") { mu != null }
        // 15 mu is 10000 m² at 666.67 m² per mu. The polyline, by contrast, keeps all five points
        // as given, centre included.
        assertEquals(15.0, mu!!, 0.05)
        assertEquals(5, map.polylines.single().points.size)
    }

    @Test
    fun fencesKeepTheirShape() {
        val map = MapView(context).map
        val fence = GaodeFenceUtils(map)
        // The string is "longitude,latitude" and the second argument is a radius in metres; LatLng
        // takes latitude first. fence returns 1 for this circle and 2 for the points-only polygon
        // below.
        assertEquals(1, fence.fence(FencedDetailsVo("121.4737,31.2304", "500")))
        val circle = map.circles.single()
        assertEquals(LatLng(31.2304, 121.4737), circle.center)
        assertEquals(500.0, circle.radius, 0.0)

        assertEquals(2, fence.fence(FencedDetailsVo("121.47,31.23;121.48,31.23;121.48,31.24;121.47,31.24")))
        assertEquals(listOf(LatLng(31.23, 121.47), LatLng(31.23, 121.48), LatLng(31.24, 121.48), LatLng(31.24, 121.47)),
            map.polygons.single().points)

        fun touch(action: Int, x: Float, y: Float) = fence.onTouch(MotionEvent.obtain(0, 0, action, x, y, 0))
        val drawn = FencedDetailsVo()
        // After fence(2), the three taps are expected to draw a polygon; setFencedDetails then
        // writes its vertices as "lng,lat" pairs joined by ";" and leaves center empty.
        fence.fence(2)
        listOf(100f to 100f, 200f to 100f, 200f to 200f).forEach { (x, y) -> touch(MotionEvent.ACTION_DOWN, x, y) }
        fence.setFencedDetails(drawn)
        assertEquals("", drawn.center)
        assertEquals(map.polygons.single().points.joinToString(";") { "${it.longitude},${it.latitude}" }, drawn.points)
        // After fence(1), a press at (150,150) dragged to (250,150) draws a circle; fed back into
        // fence, the written details must rebuild it with the same radius, to within 0.01.
        fence.fence(1)
        touch(MotionEvent.ACTION_DOWN, 150f, 150f)
        touch(MotionEvent.ACTION_MOVE, 250f, 150f)
        fence.setFencedDetails(drawn)
        val shown = map.circles.single()
        assertEquals("${shown.center.longitude},${shown.center.latitude}", drawn.center)
        assertEquals(shown.radius, drawn.radius.toDouble(), 0.01)
        assertEquals(1, fence.fence(drawn))
        assertEquals(shown.radius, map.circles.single().radius, 0.01)
    }

    @Test
    fun unlockRecordIsStoredCountedAndDroppedOnceSynced() {
        online()
        // Clears the singleton's cached instance through reflection, so that UnlockManager.get()
        // below does not reuse one left over from an earlier test.
        UnlockManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val user = signIn()
        val unlocks = UnlockManager.get()
        // Two unlocks of the same nid count as two records but load as one UnlockJson for 5001,
        // whose timeList the server's logs must match in order.
        unlocks.insert(5001)
        unlocks.insert(5001)
        assertEquals(2L, unlocks.count)
        var loaded: List<UnlockJson>? = null
        unlocks.load(object : UnlockManager.OnUnlockListListener {
            override fun onUnlockList(list: List<UnlockJson>) { loaded = list }
        })
        waitFor("unlock list") { loaded != null }
        val list = loaded!!
        assertEquals(listOf(5001L), list.map { it.nid })
        var synced: Boolean? = null
        SyncBleUnlockLogReq(ParseObserver<Any?> { id, t, _, _ ->
            if (id == SyncBleUnlockLogReq.HASH_CODE && t as Boolean) unlocks.delete()
            synced = t as Boolean
        }, failed, list)
        waitFor("sync") { synced != null }
        assertEquals(true, synced)
        assertEquals(0L, unlocks.count)
        val logs = server.find("devices", "nid", 5001).getAsJsonArray("unlockLogs")
        assertEquals(list[0].timeList, logs.map { it.asJsonObject["time"].asLong })
        assertTrue(logs.all { it.asJsonObject["uid"].asLong == user.uid })
    }

    @Test
    fun beanRequestCarriesLangAndTheSignedInCookieToTheStandIn() {
        online()
        val seen = mutableListOf<List<String?>>()
        // Records, for each call, the lang header, the uid cookie and the uid held in the server's
        // session; the empty map is the reply body.
        server.on("message/getUnreadCount.do") { r ->
            seen.add(listOf(r.ex.requestHeaders.getFirst("lang"), r.cookie["uid"], server.session(r)?.get("uid")?.asString))
            emptyMap<String, Int>()
        }
        fun unread() {
            val before = seen.size
            UnreadCountReq(null, null)
            waitFor("unread count") { seen.size > before }
        }
        // Cleaned first so that the first call goes out signed out, with en_US, no cookie and no
        // session; after signIn, both uid values are 1001.
        RawData.get.clean()
        unread()
        signIn()
        unread()
        assertEquals(listOf(listOf("en_US", null, null), listOf("en_US", "1001", "1001")), seen)
    }
}
