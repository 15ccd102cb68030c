package com.dalnevik.engineering.machinery

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnevik.engineering.machinery.activity.AccountActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.FleetServer

/**
 * Starts the app as a phone would, on Robolectric: the platform stand-in on this machine, the
 * manifest's Application, then the launcher activity; prints what the first screen shows.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        lateinit var server: FleetServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = FleetServer.start(0)
            System.setProperty("fleet.domain", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** The network the request layer asks for (a validated connection). */
        fun online() {
            val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }

        fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (view.visibility != View.VISIBLE) return out
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
            return out
        }
    }

    @Test
    fun start() {
        online()
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Platform stand-in: http://127.0.0.1:${server.port()}/")
        println("Screen: " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("  " + it) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  " + it) }
        }
    }
}
