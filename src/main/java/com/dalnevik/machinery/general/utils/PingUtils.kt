/*
 * Watches the default network and confirms real connectivity with a ping before reporting it. init
 * registers networkCallback. onAvailable reports CONNECTING and starts a ping loop on an IO
 * coroutine, and onLost cancels that loop and reports LOST. A successful ping moves to the main
 * thread to report AVAILABLE, post NetworkAvailableEvent and refresh RawData, while ten failed
 * pings report LOST. release unregisters the callback and cancels any running loop.
 */
package com.dalnevik.machinery.general.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.event.NetworkAvailableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PingUtils(
    private val context: Context,
    private val callback: PingCallback
) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val scope = CoroutineScope(Dispatchers.IO)
    private var pingJob: Job? = null

    interface PingCallback {
        fun onStateChanged(state: State)
    }

    enum class State {
        CONNECTING,
        AVAILABLE,
        LOST
    }

    fun init() {
        registerNetworkCallback()
    }

    fun release() {
        // Unregistering a callback that was never registered throws, for example when release runs
        // without init; the exception is dropped so stopPing still runs.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            // ignored
        }
        stopPing()
    }

    private fun registerNetworkCallback() {
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            callback.onStateChanged(State.CONNECTING)
            startPing()
        }

        override fun onLost(network: Network) {
            stopPing()
            callback.onStateChanged(State.LOST)
        }
    }

    private fun startPing() {
        // A repeated onAvailable while a loop is still running does not start a second loop, so
        // only one ping job runs at a time.
        if (pingJob?.isActive == true) return

        pingJob = scope.launch {
            for (i in 0 until 10) {
                // Ends the loop between attempts once stopPing has cancelled the job, so no late
                // AVAILABLE or LOST is reported.
                if (!isActive) return@launch

                val success = Utils.ping(true)
                if (success) {
                    withContext(Dispatchers.Main) {
                        callback.onStateChanged(State.AVAILABLE)
                        EventBus.getDefault().post(NetworkAvailableEvent())
                        RawData.get.refresh()
                    }
                    return@launch
                }

                // Waits 2 s after the first failure, 4 s after the second and 20 s after the
                // tenth, which adds up to about 110 s before LOST.
                delay(2000L * (i + 1)) // 间隔逐渐增加
            }

            withContext(Dispatchers.Main) {
                callback.onStateChanged(State.LOST)
            }
        }
    }

    private fun stopPing() {
        pingJob?.cancel()
        pingJob = null
    }
}
