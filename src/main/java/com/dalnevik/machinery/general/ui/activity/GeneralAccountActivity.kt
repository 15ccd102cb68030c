/*
 * Hosts the login and sign-up fragments and picks up push-notification click payloads. init parses
 * any payload first, opens LoginFragment, then checks for a stored user with a positive uid. If
 * there is one, it calls startMainActivity and finishRight and returns. Otherwise it shows a
 * logout or expiry tip chosen by the TYPE extra, and the privacy dialog if privacy is not yet
 * accepted. onNewIntent parses payloads again for an activity that is already running.
 */
package com.dalnevik.machinery.general.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.google.gson.Gson
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.ActivityFragmentBinding
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.push.NoticeClickVo
import com.dalnevik.machinery.general.event.NoticeClickEvent
import com.dalnevik.machinery.general.ui.fragment.user.LoginFragment
import com.dalnevik.machinery.general.ui.fragment.user.SignUpFragment
import com.dalnevik.machinery.general.weight.dialog.PrivacyDialog

import org.greenrobot.eventbus.EventBus

/**
 * 进入登录注册页面
 */
open class GeneralAccountActivity : BaseActivity<ActivityFragmentBinding>() {
    /**
     * 0 shows no tip, 1 shows the logout tip, and any other positive value shows the login-expired
     * tip.
     */
    private var type = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
    }

    override fun init() {
        // Runs before the logged-in check, so a notification click is stored and posted even when
        // this activity hands off right away.
        noticeClick(intent)
        navigation.openFragment(LoginFragment::class.java, null)
        GeneralAppApplication.get().preferences.user?.let {
            if (it.uid > 0) {
                startMainActivity()
                finishRight()
                return
            }
        }
        type = intent.getIntExtra("TYPE", 0)
        if (type > 0) {
            CommonsUtils.showTips(
                this, getString(
                    if (type == 1) com.dalnevik.machinery.general.R.string.logout_tips
                    else com.dalnevik.machinery.general.R.string.login_expire_tips
                )
            )
        }
        if (!GeneralAppApplication.get().preferences.isPrivacy) {
            PrivacyDialog(this).show()
        }
    }

    /**
     * Does nothing here; subclasses override it to open the main screen for a user who is already
     * logged in.
     */
    open fun startMainActivity() {}

    override fun onFragmentValue(flag: Int, data: Any?) {
        super.onFragmentValue(flag, data)
        // Flag 0 expects a Boolean in data, and the cast throws otherwise; the value goes to
        // SignUpFragment as SIGN_UP.
        if (flag == 0) {
            val bundle = Bundle()
            bundle.putBoolean("SIGN_UP", (data as Boolean))
            navigation.openAnimatorFragment(SignUpFragment::class.java, bundle)
        }
    }

    private fun noticeClick(intent: Intent?) {
        // Any failure in reading or parsing the payload is swallowed, so a bad payload cannot stop
        // the screen from starting.
        try {
            if (intent == null || !intent.hasExtra("payload")) return
            val content = intent.getStringExtra("payload")
            if (TextUtils.isEmpty(content)) return
            val vo = Gson().fromJson(content, NoticeClickVo::class.java)
            if (vo != null) {
                // The value is stored in RawData before the event is posted, so subscribers can
                // read it when they handle the event.
                RawData.get.noticeClick = vo
                EventBus.getDefault().post(NoticeClickEvent())
            }
        } catch (_: Exception) {
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        noticeClick(intent)
    }
}
