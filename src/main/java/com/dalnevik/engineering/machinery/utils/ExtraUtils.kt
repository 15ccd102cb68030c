/*
 * Initialises Umeng analytics and the push SDK in create, and reports analytics events by id
 * through MobclickAgent in burialPoint.
 */
package com.dalnevik.engineering.machinery.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.igexin.sdk.PushManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object ExtraUtils {

    //Umeng埋点
    val APP_ID = "YOUR_UMENG_APP_KEY"

    /**
     * 友盟统计
     * @param context
     * @param debug
     */
    fun create(context: Context?, debug: Boolean) {
        // A null context makes the whole setup a no-op, so neither analytics nor push gets
        // started.
        if (context == null) return
        UMConfigure.init(
            context,
            APP_ID,
            "Machinery IoT CN",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setLogEnabled(debug)
        UMConfigure.setProcessEvent(true)
        // Push setup is posted to the main looper, so when called on the main thread it runs after
        // create returns; preInit always runs before initialize.
        Handler(Looper.getMainLooper()).post {
            PushManager.getInstance().preInit(context)
            PushManager.getInstance().initialize(context)
            if (debug) {
                // Debug push log lines go to standard output with a "push:" prefix.
                PushManager.getInstance().setDebugLogger(context) { s -> println("push:$s") }
            }
        }
    }

    /**
     *
     * @param context
     * @param id 埋点ID,
     */
    fun burialPoint(context: Context, id: String?) {
        MobclickAgent.onEvent(context, id)
    }
}
