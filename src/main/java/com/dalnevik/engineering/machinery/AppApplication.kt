package com.dalnevik.engineering.machinery

import android.content.Intent
import android.text.TextUtils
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
        // A PushReq with false is built only when the push service has issued a non-empty client
        // id.
        if(!TextUtils.isEmpty(pushId)){
            PushReq(false, pushId, AppUtils.getVersionCode(applicationContext))
        }
        val intent = Intent(applicationContext, AccountActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the whole back stack, and NEW_TASK is required when
        // starting from an application context.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("TYPE", type)
        startActivity(intent)
        // Ends the process right after the start request, discarding all in-memory state.
        exitProcess(0)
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
