package com.dalnevik.engineering.machinery

import android.content.Intent
import android.text.TextUtils
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.utils.AppUtils
import com.igexin.sdk.PushManager
import com.dalnevik.engineering.machinery.activity.AccountActivity
import com.dalnevik.engineering.machinery.utils.ExtraUtils
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.request.basic.PushReq
import kotlin.system.exitProcess

class AppApplication : GeneralAppApplication() {

    /**
     * Analytics and push are set up only after privacy consent, with debug fixed to true, so SDK
     * logging is always on.
     */
    override fun privacyAgree() {
        ExtraUtils.create(applicationContext, true)
    }

    /**
     * 关闭App
     * @param type 传给登录界面的类型
     */
    override fun loginOutApp(type: Int) {
        val pushId = getPushId()
        val intent = Intent(applicationContext, AccountActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the whole back stack, and NEW_TASK is required when
        // starting from an application context.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("TYPE", type)
        startActivity(intent)
        // The process ends, discarding all in-memory state, once the unbind has been answered or
        // has failed; it is sent only when the push service has issued a non-empty client id.
        if(!TextUtils.isEmpty(pushId)){
            PushReq(false, pushId, AppUtils.getVersionCode(applicationContext), object : LoadObserver {
                override fun onPreLoadObserver(tag: String) {}

                override fun onLoadFinishObserver(tag: String, dismissDialog: Boolean) = exitProcess(0)
            })
        } else {
            exitProcess(0)
        }
    }

    /**
     * name is ignored; only pointId reaches the analytics event.
     */
    override fun burialPoint(pointId: String, name: String) {
        ExtraUtils.burialPoint(applicationContext, pointId)
    }

    override fun getPushId(): String {
        return PushManager.getInstance().getClientid(applicationContext)
    }
}
