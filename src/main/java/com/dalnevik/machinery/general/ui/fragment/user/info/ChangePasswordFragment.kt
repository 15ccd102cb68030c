/*
 * Lets a signed-in user reset their password using a captcha sent to the stored account, which is
 * shown read-only. Text edits in the four fields decide whether the confirm button is enabled, and
 * the captcha button sends a CodeReq. A successful captcha result starts a countdown: a Timer
 * thread posts to a main-thread Handler, which redraws the button. Area changes arrive as EventBus
 * events and replace areaVo, whose code is sent with both requests. init registers with EventBus,
 * and onDestroyView stops the timer, drops pending messages and unregisters.
 */
package com.dalnevik.machinery.general.ui.fragment.user.info

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.OnClickListener

import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.StringUtils
import com.dalnevik.commons.bean.AreaVo
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.databinding.FragmentChangePasswordBinding
import com.dalnevik.machinery.general.event.AreaEvent
import com.dalnevik.machinery.general.request.basic.CodeReq
import com.dalnevik.machinery.general.request.user.ResetPasswordReq
import com.dalnevik.machinery.general.ui.fragment.basic.AreaFragment
import com.dalnevik.machinery.general.utils.Utils

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangePasswordFragment : BaseRequestFragment<FragmentChangePasswordBinding>(), TextWatcher, OnClickListener {
    private val preferences = GeneralAppApplication.get().preferences
    /**
     * Starts from the saved area code, and onAreaEvent replaces it; its code goes with both the
     * captcha and reset requests.
     */
    private var areaVo = AreaVo.getArea(preferences.areaCode)
    /**
     * Seeded from the stored username, but the captcha branch and submit both reread it from
     * etAccount before use.
     */
    private var account = preferences.username
    /**
     * Non-null only while a countdown runs; cancel() stops and clears it.
     */
    private var mTimer: Timer? = null
    /**
     * Seconds left in the countdown; it is decremented on the Timer thread and read on the main
     * thread by the Handler.
     */
    private var number = 0
    /**
     * Set in submit only after the account and captcha checks pass.
     */
    private var password = ""
    override fun getLayoutId() = R.layout.fragment_change_password

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Unregistered in onDestroyView, so onAreaEvent is only delivered between init and that
        // call.
        EventBus.getDefault().register(this)
        mBind.click = this
        // The same watcher is on all four fields, so an edit to any of them re-evaluates the
        // confirm button.
        mBind.etAccount.addTextChangedListener(this)
        mBind.etCode.addTextChangedListener(this)
        mBind.etPassword.addTextChangedListener(this)
        mBind.etConfirmed.addTextChangedListener(this)
        mBind.code = areaVo.areaData
        mBind.etAccount.setText(account)
        // The account comes from preferences and cannot be edited here, so the captcha and reset
        // always target the saved account.
        mBind.etAccount.isEnabled = false
        // The area picker only matters for phone numbers, so it is hidden when the stored account
        // is an email.
        mBind.tvArea.visibility = if (StringUtils.isEmail(account)) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only checks that the fields are non-empty; submit does the format checks.
        mBind.btnConfirmed.isEnabled = !TextUtils.isEmpty(mBind.etAccount.text.toString()) &&
                !TextUtils.isEmpty(mBind.etCode.text.toString()) &&
                !TextUtils.isEmpty(mBind.etPassword.text.toString()) &&
                !TextUtils.isEmpty(mBind.etConfirmed.text.toString())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> popBackStack()
            R.id.tv_area -> fragmentValueObserver.onFragmentValue(99, AreaFragment::class.java)
            R.id.tv_code -> {
                account = mBind.etAccount.text.toString()
                // isMobile is true for empty or all-digit input. Such input is treated as a phone
                // number, so a failed check shows the mobile tip instead of the email tip.
                val isMobile = account!!.isEmpty() || TextUtils.isDigitsOnly(account!!)
                // Passing !isMobile makes isAccount validate non-digit input as an email; when the
                // check passes, the captcha request uses the current area code.
                if (StringUtils.isAccount(!isMobile, areaVo.code, account)) CodeReq(this, this, this, areaVo.code, account!!)
                else Utils.showToast(requireContext(), if (isMobile) R.string.login_mobile_tips else R.string.login_email_tips)
            }
            R.id.cb_examine -> AppUtils.setTransformationMethod(mBind.etPassword, mBind.cbExamine.isChecked)
            R.id.cb_confirmed -> AppUtils.setTransformationMethod(mBind.etConfirmed, mBind.cbConfirmed.isChecked)
            R.id.btn_confirmed -> submit()
        }
    }

    private fun submit() {
        //账号参数校验
        account = mBind.etAccount.text.toString()
        val isMobile = account!!.isEmpty() || TextUtils.isDigitsOnly(account!!)
        // The checks run in the order account, captcha, password length, then match, and each
        // failure shows one toast and returns, so only the first problem is reported.
        if (!StringUtils.isAccount(!isMobile, areaVo.code, account)) {
            Utils.showToast(requireContext(), if (isMobile) R.string.login_mobile_tips else R.string.login_email_tips)
            return
        }
        //验证码
        val code = mBind.etCode.text.toString()
        if (!StringUtils.isLength(code, 6)) {
            Utils.showToast(requireContext(), R.string.captcha_tips)
            return
        }
        //密码参数校验
        password = mBind.etPassword.text.toString()
        val confirmed = mBind.etConfirmed.text.toString()
        if (!StringUtils.isMinLength(password, 6)) {
            Utils.showToast(requireContext(), R.string.sign_up_password_hint)
            return
        }
        //两次密码不一致
        if (!TextUtils.equals(password, confirmed)) {
            Utils.showToast(requireContext(), R.string.confirmed_password_tips)
            return
        }
        // Only reached when every check passes; the outcome comes back through parseSuccess.
        ResetPasswordReq(this, this, this, areaVo.code, account!!, code, password)
    }

    override fun parseSuccess(what: Int, obj: Any?, cache: Boolean, callBackData: Any?) {
        when (what) {
            // reset password result
            2016506708 -> {
                // The result is cast to Boolean: true shows a toast and leaves the screen, while
                // false shows a tip and stays.
                if (obj as Boolean) {
                    Utils.showToast(requireContext(), R.string.success)
                    popBackStack()
                } else CommonsUtils.showTips(requireContext(), R.string.failed)
            }
            // captcha request result
            -1688484015 -> if (obj as Boolean) code() else CommonsUtils.showTips(requireContext(), R.string.failed)
        }
    }

    /**
     * Delivered on the main thread, so the binding can be updated directly; later requests use the
     * new area's code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaEvent(event: AreaEvent) {
        areaVo = event.area
        mBind.code = areaVo.areaData
    }

    @SuppressLint("SetTextI18n")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Stops the Timer, or it would keep posting message 0 every second after the
                    // countdown ends.
                    cancel()
                    mBind.tvCode.isEnabled = true
                    mBind.tvCode.text = getString(R.string.get_captcha)
                }
                // The seconds are zero-padded to two digits, so 9 is shown as (09s).
                1 -> mBind.tvCode.text = getString(R.string.resend) + " (" + String.format("%02d", number) + "s)"
            }
        }
    }

    private fun code() {
        // The button is disabled first so it cannot be tapped again during the countdown.
        mBind.tvCode.isEnabled = false
        // Drops any running timer so that two timers never decrement number at the same time.
        cancel()
        // The first task runs with no delay, so 61 is shown as 60 at once and then drops each
        // second. When number reaches 0, message 0 re-enables the button about 60 seconds after
        // the start.
        number = 61
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                number--
                mHandler.sendEmptyMessage(if (number <= 0) 0 else 1)
            }
        }, 0, 1000)
    }

    private fun cancel() {
        // Does nothing when no timer is running; cancel stops future runs and purge removes
        // cancelled tasks from the timer's queue.
        mTimer?.cancel()
        mTimer?.purge()
        mTimer = null
    }

    override fun onDestroyView() {
        cancel()
        // Removes messages the timer has already posted, so handleMessage cannot touch mBind after
        // the view is gone.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
