/*
 * Collects an account and password, checks them against the selected area code and sends a login
 * request. The area starts from the stored area code and is replaced by AreaEvent posts, which
 * init registers for and onDestroyView unregisters. Both input fields feed afterTextChanged, which
 * keeps the login button in step with their contents. If the agreement box is unchecked, the
 * agreement dialog is shown and onAgree later sends the same request with the values captured at
 * the click. On success the user and credentials are stored and the main activity is started.
 */
package com.dalnevik.machinery.general.ui.fragment.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.vallato.framework.utils.ActivityManagerUtils
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.StringUtils
import com.dalnevik.commons.bean.AreaVo
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.databinding.FragmentLoginBinding
import com.dalnevik.machinery.general.event.AreaEvent
import com.dalnevik.machinery.general.request.user.LoginReq
import com.dalnevik.machinery.general.statistic.StatisticUtils
import com.dalnevik.machinery.general.ui.activity.GeneralAccountActivity
import com.dalnevik.machinery.general.ui.fragment.basic.AreaFragment
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.ContactUsDialog
import com.dalnevik.machinery.general.weight.dialog.UserAgreementDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户登录界面
 */
class LoginFragment : BaseRequestFragment<FragmentLoginBinding>(), View.OnClickListener,
    TextWatcher, UserAgreementDialog.OnUserAgreementListener {

    /**
     * Read once from the stored area code when the fragment is created, then replaced only by
     * onAreaEvent; the same value goes into the request and into the saved account info.
     */
    private var areaVo = AreaVo.getArea(GeneralAppApplication.get().preferences.areaCode)
    /**
     * account and password are captured when the login button is pressed, so onAgree and
     * parseSuccess use exactly what was submitted rather than whatever the fields hold later.
     */
    private var account = ""
    private var password = ""
    override fun getLayoutId() = R.layout.fragment_login

    override fun init() {
        EventBus.getDefault().register(this)
        mBind.setClick(this)
        mBind.code = areaVo.areaData
        mBind.etAccount.addTextChangedListener(this)
        mBind.etPassword.addTextChangedListener(this)
        // The listeners are attached before the stored credentials are filled in, so these setText
        // calls run afterTextChanged and enable the button when both values were saved.
        mBind.etAccount.setText(GeneralAppApplication.get().preferences.username)
        mBind.etPassword.setText(GeneralAppApplication.get().preferences.password)
        AppUtils.setTransformationMethod(mBind.etPassword, false)
        Utils.setPrivacySpannable(mBind.cbRead, R.string.read_and_agree_format)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_area -> {
                fragmentValueObserver.onFragmentValue(99, AreaFragment::class.java)
            }
            R.id.check_examine -> {
                AppUtils.setTransformationMethod(mBind.etPassword, mBind.checkExamine.isChecked)
            }
            R.id.tv_new_user, R.id.retrieve_password -> {
                // Both buttons share this branch; the value is true for the new-user button and
                // false for the retrieve-password button, which is how the receiver tells them
                // apart.
                fragmentValueObserver.onFragmentValue(0, v.id == R.id.tv_new_user)
            }
            R.id.contact_us -> {
                ContactUsDialog(requireContext()).show()
            }
            R.id.btn_login -> {
                account = mBind.etAccount.text.toString()
                val isMobile =
                    account.isEmpty() || TextUtils.isDigitsOnly(account)
                if (!StringUtils.isAccount(!isMobile, areaVo.code, account)) {
                    Utils.showToast(requireContext(), if (isMobile) R.string.login_mobile_tips else R.string.login_email_tips)
                } else {
                    password = mBind.etPassword.text.toString()
                    // Passwords shorter than six characters are rejected, e.g. "12345".
                    if (!StringUtils.isMinLength(password, 6)) {
                        Utils.showToast(requireContext(), R.string.password_tips)
                    } else {
                        if (!mBind.cbRead.isChecked) {
                            // With the box unchecked no request is sent here; it is sent from
                            // onAgree if the user accepts.
                            UserAgreementDialog(requireContext(), false, this).show()
                        } else {
                            // The outcome comes back through parseSuccess, keyed by request code.
                            LoginReq(
                                this,
                                this,
                                this,
                                areaVo.code,
                                account,
                                password
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * 接收国家码区域选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaEvent(event: AreaEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so the binding can be updated
        // directly.
        this.areaVo = event.area
        mBind.code = areaVo.areaData
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after every edit of either field; the button is enabled only while both are non-empty.
     */
    override fun afterTextChanged(s: Editable?) {
        mBind.btnLogin.isEnabled =
            mBind.etAccount.text.toString().isNotEmpty() && mBind.etPassword.text.toString()
                .isNotEmpty()
    }


    override fun parseSuccess(
        code: Int,
        response: Any?,
        next: Boolean,
        callBackData: Any?
    ) {
        // Only this one request code is handled; any other successful response is ignored.
        when (code) {
            2087391381 -> {
                // The response is cast to UserVo, so any other type here throws
                // ClassCastException.
                RawData.get.saveUser(response as UserVo)
                // Saves the captured values that init later reads back into the fields.
                GeneralAppApplication.get().preferences.setAccountInfo(areaVo.code, account, password)
                ActivityManagerUtils.get().finish()
                StatisticUtils.burialPoint("1001")
                (requireContext() as GeneralAccountActivity).startMainActivity()
            }
        }
    }

    /**
     * Only clears the box; nothing is sent.
     */
    override fun onDisagree() {
        mBind.cbRead.isChecked = false
    }

    /**
     * Ticks the box so the next login click skips the dialog, then sends the request with the
     * account and password captured by the earlier click.
     */
    override fun onAgree() {
        mBind.cbRead.isChecked = true
        GeneralAppApplication.get().privacy()
        LoginReq(
            this,
            this,
            this,
            areaVo.code,
            account,
            password
        )
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView so no AreaEvent reaches this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
