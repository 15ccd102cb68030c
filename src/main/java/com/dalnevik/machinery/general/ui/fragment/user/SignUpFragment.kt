/*
 * Runs a screen that either registers an account or resets a password, depending on the "SIGN_UP"
 * argument, with both modes sharing the same four inputs. Tapping the captcha link checks the
 * account and sends a code request; a true result starts a one-second Timer whose background ticks
 * are passed to a main-looper Handler that updates the link text. Submit checks the inputs in
 * order and sends a sign-up or reset request, or, for sign-up without the agreement box ticked,
 * shows a dialog whose agree callback sends the sign-up request instead. Request results come back
 * through parseSuccess, and area changes arrive over EventBus between init and onDestroyView.
 */
package com.dalnevik.machinery.general.ui.fragment.user

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.vallato.framework.utils.ActivityManagerUtils
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.StringUtils
import com.dalnevik.commons.bean.AreaVo
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.databinding.FragmentSignUpBinding
import com.dalnevik.machinery.general.event.AreaEvent
import com.dalnevik.machinery.general.request.basic.CodeReq
import com.dalnevik.machinery.general.request.user.ResetPasswordReq
import com.dalnevik.machinery.general.request.user.SignUpReq
import com.dalnevik.machinery.general.statistic.StatisticUtils
import com.dalnevik.machinery.general.ui.activity.GeneralAccountActivity
import com.dalnevik.machinery.general.ui.fragment.basic.AreaFragment
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.UserAgreementDialog
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignUpFragment : BaseRequestFragment<FragmentSignUpBinding>(),
    View.OnClickListener,
    TextWatcher,
    UserAgreementDialog.OnUserAgreementListener {
    private var mTimer: Timer? = null
    /**
     * Seconds left in the countdown; the timer thread decrements it and the main thread reads it
     * for display.
     */
    private var number = 0
    /**
     * Starts from the stored area code and is replaced by onAreaEvent; its code goes into every
     * request.
     */
    private var areaVo = AreaVo.getArea(GeneralAppApplication.get().preferences.areaCode)
    private var isSignUp = true
    /**
     * account, password and code are cached by submit so onAgree and the sign-up result branch can
     * reuse them after the dialog returns.
     */
    private var account = ""
    private var password = ""
    private var code = ""
    override fun getLayoutId() = R.layout.fragment_sign_up

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.click = this
        mBind.etAccount.addTextChangedListener(this)
        mBind.etCode.addTextChangedListener(this)
        mBind.etPassword.addTextChangedListener(this)
        mBind.etConfirmed.addTextChangedListener(this)
        mBind.code = areaVo.areaData
        // Defaults to sign-up mode when the argument is missing.
        isSignUp = requireArguments().getBoolean("SIGN_UP", true)
        mBind.setSignUp(isSignUp)
        // The privacy link text is set only in sign-up mode; reset mode never reads cbRead.
        if (isSignUp) Utils.setPrivacySpannable(mBind.cbRead, R.string.read_and_agree_format)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> popBackStack()
            R.id.tv_area -> fragmentValueObserver.onFragmentValue(
                99,
                AreaFragment::class.java
            )
            R.id.tv_code -> {
                account = mBind.etAccount.text.toString()
                val isAccountByPhone =
                    account.isEmpty() || TextUtils.isDigitsOnly(account)
                if (!StringUtils.isAccount(
                        !isAccountByPhone,
                        areaVo.code,
                        account
                    )
                ) {
                    Utils.showToast(
                        requireContext(),
                        if (isAccountByPhone) R.string.login_mobile_tips else R.string.login_email_tips
                    )
                    return
                }
                // The countdown starts only when parseSuccess gets true back for this request.
                CodeReq(this, this, this, areaVo.code, account)
            }
            R.id.cb_examine ->
                AppUtils.setTransformationMethod(mBind.etPassword, mBind.cbExamine.isChecked)
            R.id.cb_confirmed ->
                AppUtils.setTransformationMethod(mBind.etConfirmed, mBind.cbConfirmed.isChecked)
            R.id.btn_sign_up -> submit()
        }
    }

    private fun submit() {
        account = mBind.etAccount.text.toString()
        // Uses the same phone-or-email split as the captcha link, so both reject the same inputs.
        val isAccountByPhone = account.isEmpty() || TextUtils.isDigitsOnly(account)
        if (!StringUtils.isAccount(!isAccountByPhone, areaVo.code, account)) {
            Utils.showToast(
                requireContext(),
                if (isAccountByPhone) R.string.login_mobile_tips else R.string.login_email_tips
            )
            return
        }
        // Checks stop at the first failure with a single toast: account, captcha length 6,
        // password minimum 6, then confirmation match.
        code = mBind.etCode.text.toString()
        if (!StringUtils.isLength(code, 6)) {
            Utils.showToast(requireContext(), R.string.captcha_tips)
            return
        }
        password = mBind.etPassword.text.toString()
        if (!StringUtils.isMinLength(password, 6)) {
            Utils.showToast(requireContext(), R.string.sign_up_password_hint)
            return
        }
        if (!TextUtils.equals(password, mBind.etConfirmed.text.toString())) {
            Utils.showToast(requireContext(), R.string.confirmed_password_tips)
            return
        }
        // Returning here leaves the cached fields set, so onAgree can send the request without
        // reading the inputs again.
        if (isSignUp && !mBind.cbRead.isChecked) {
            UserAgreementDialog(requireContext(), true, this).show()
            return
        }
        if (isSignUp) {
            SignUpReq(this, this, this, areaVo.code, account, code, password)
        } else {
            ResetPasswordReq(this, this, this, areaVo.code, account, code, password)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Only emptiness is checked here, and submit validates the content; the button stays
        // disabled while any of the four inputs is blank.
        mBind.btnSignUp.isEnabled = !TextUtils.isEmpty(mBind.etAccount.text.toString()) &&
                !TextUtils.isEmpty(mBind.etCode.text.toString()) &&
                !TextUtils.isEmpty(mBind.etPassword.text.toString()) &&
                !TextUtils.isEmpty(mBind.etConfirmed.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun code() {
        mBind.tvCode.isEnabled = false
        // Stops any earlier timer so two countdowns never post ticks at once.
        cancel()
        // Starts at 61 because the first tick fires at once and decrements first: ticks show 60
        // down to 01 over 59 seconds, and at 60 seconds the value reaches 0 and the finish message
        // is sent.
        number = 61
        mTimer = Timer()
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread, so it only posts a message and leaves all view changes
                // to mHandler.
                number--
                if (number <= 0) {
                    mHandler.sendEmptyMessage(0)
                } else {
                    mHandler.sendEmptyMessage(1)
                }
            }
        }, 0, 1000)
    }

    // 0: countdown finished, 1: countdown tick
    private val mHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        // Cancelling here stops the timer after the finish message, so no further
                        // ticks arrive.
                        cancel()
                        mBind.tvCode.isEnabled = true
                        mBind.tvCode.text = getString(R.string.get_captcha)
                    }
                    1 -> {
                        // Pads to two digits, e.g. 5 becomes "05".
                        val format = String.format("%02d", number)
                        mBind.tvCode.text = getString(R.string.resend) + " (" + format + "s)"
                    }
                }
            }
        }

    /**
     * Does nothing when no timer is running, so code() and onDestroyView can both call it freely.
     */
    private fun cancel() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer!!.purge()
            mTimer = null
        }
    }

    override fun onDestroyView() {
        // The timer is stopped and queued messages are dropped before the view goes away, so
        // handleMessage never touches mBind afterwards.
        cancel()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which lets it update the binding
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaEvent(event: AreaEvent) {
        areaVo = event.area
        mBind.code = areaVo.areaData
    }

    // Request type ids: captcha, sign up, reset password
    override fun parseSuccess(type: Int, data: Any?, next: Boolean, callBackData: Any?) {
        when (type) {
            -1688484015 -> {
                // On false the link stays enabled and no countdown starts.
                if (data as Boolean) code() else CommonsUtils.showTips(requireContext(), R.string.failed)
            }
            -1228650458 -> {
                (data as UserVo).run {
                    RawData.get.saveUser(this)
                    // Inside run the receiver is the UserVo, so the fragment's own account and
                    // password are named with this@SignUpFragment.
                    GeneralAppApplication.get().preferences.setAccountInfo(
                        areaVo.code,
                        this@SignUpFragment.account,
                        this@SignUpFragment.password
                    )
                    StatisticUtils.burialPoint("1002")
                    // Finishes activities through ActivityManagerUtils before the host activity
                    // opens the main screen.
                    ActivityManagerUtils.get().finish()
                    (requireContext() as GeneralAccountActivity).startMainActivity()
                }
            }
            2016506708 -> {
                // On success the screen shows a toast and pops back; on false it stays open so the
                // user can retry.
                if (data as Boolean) {
                    Utils.showToast(requireContext(), R.string.success)
                    StatisticUtils.burialPoint("1003")
                    popBackStack()
                } else CommonsUtils.showTips(requireContext(), R.string.failed)
            }
        }
    }

    override fun onDisagree() {
        // Unticks the box, so the next submit shows the dialog again.
        mBind.cbRead.isChecked = false
    }

    override fun onAgree() {
        // Records the privacy consent before ticking the box and sending the sign-up request with
        // the values cached by submit.
        GeneralAppApplication.get().privacy()
        mBind.cbRead.isChecked = true
        SignUpReq(this, this, this, areaVo.code, account, code, password)
    }
}
