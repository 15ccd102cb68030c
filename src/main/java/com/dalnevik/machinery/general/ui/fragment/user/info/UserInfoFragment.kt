/*
 * Shows and edits the signed-in user's profile: avatar, nickname, password, identity certification
 * and e-signature. The user object is read from RawData once, when the fragment is built. Nickname
 * and avatar edits are written into that same object and saved back through RawData once the
 * server confirms them. Detail data arrives through a RawData callback that init registers and
 * onDestroyView removes, and onResume asks for fresh details whenever RawData's refresh flag is
 * set. A hidden tap counter on the mobile number turns logging on.
 */
package com.dalnevik.machinery.general.ui.fragment.user.info

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.vallato.framework.utils.PhotosUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.databinding.FragmentUserInfoBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.request.user.AvatarReq
import com.dalnevik.machinery.general.request.user.UserNicknameReq
import com.dalnevik.machinery.general.ui.fragment.enterprise.AccreditationFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.AccreditationWebFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.ForeignAccreditationFragment
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.popup.InputPopup
import java.io.File

class UserInfoFragment : BaseRequestFragment<FragmentUserInfoBinding>(), View.OnClickListener,
    InputPopup.OnInputListener, PhotosUtils.OnPhotosListener {

    /**
     * Read once when the fragment is created; if RawData later holds a different object, this
     * field still points to the old one.
     */
    private var userVo: UserVo? = RawData.get.userVo

    /**
     * Nickname sent by the last request, kept so the success handler can apply it.
     */
    private var value: String = ""
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Taps still needed to enable logging; mRunnable resets it to 3 once 5 seconds pass with no
     * tap.
     */
    private var count: Int = 3
    private val mRunnable = Runnable {
        count = 3
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_info
    }

    override fun init() {
        // Paired with removeCallback in onDestroyView, so that RawData stops calling into this
        // fragment's binding once the view is gone.
        RawData.get.addCallback(callback)
        mBind.setClick(this)
        // Without a user object, the avatar, name and details stay unbound and no refresh is
        // requested, but the mobile number is still shown from preferences.
        if (userVo != null) {
            Utils.loadRounded(mBind.ivAvatar, userVo?.avatar, 5)
            mBind.user = userVo
            mBind.details = RawData.get.userDetailsVo
            RawData.get.refreshUserDetails()
        }
        mBind.tvMobile.text = GeneralAppApplication.get().preferences.username
        mBind.show = RawData.get.isLeaseCn
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each time it is set it causes exactly one refresh here.
        if (RawData.get.isRefreshDetail) {
            RawData.get.isRefreshDetail = false
            RawData.get.refreshUserDetails()
        }
    }


    override fun getPaddingTap(): Int {
        return 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.avatar -> {
                PhotoSelectUtils.get().create().listener(this).show()
            }
            R.id.nickname -> {
                InputPopup(
                    requireContext(), InputPopup.INPUT.USER_NAME,
                    userVo?.nickname ?: "", this
                ).show()
            }
            R.id.modify_password -> navigationFragment(ChangePasswordFragment::class.java)
            R.id.persons_certification -> {
                // The native steps: with FDD e-signing for domestic leasing, by ID type for others.
                val bundle = Bundle()
                bundle.putSerializable("USER_DETAILS", RawData.get.userDetailsVo)
                // The same USER_DETAILS bundle goes to either certification screen, and isLeaseCn
                // picks which one.
                navigationFragment(if (RawData.get.isLeaseCn) AccreditationFragment::class.java else ForeignAccreditationFragment::class.java, bundle)
            }
            R.id.electronic_signature -> {
                val bundle = Bundle()
                bundle.putString("URL", ServiceApi.getVerified(1, ""))
                navigationFragment(AccreditationWebFragment::class.java, bundle)
            }
            R.id.tv_mobile -> {
                // three taps within 5 seconds turn logging on
                mHandler.removeCallbacks(mRunnable)
                // For example, taps at 0 s, 2 s and 4 s take count from 3 to 2, 1 and 0 and enable
                // logging. Further taps push it below zero, so the toast is not repeated until a
                // 5-second pause resets it.
                count -= 1
                mHandler.postDelayed(mRunnable, 5000)
                if (count == 0) {
                    GeneralAppApplication.get().preferences.isLog = true
                    showShortToast(R.string.log_toast)
                }
            }
        }
    }

    override fun onInput(value: String) {
        // An unchanged nickname sends no request.
        if (!TextUtils.equals(value, userVo?.nickname)) {
            this.value = value
            UserNicknameReq(this, this, this, value)
        }
    }

    override fun parseSuccess(i: Int, o: Any?, next: Boolean, callBackData: Any?) {
        // i identifies the finished request
        when (i) {
            -1957801883 -> {
                // On true, the stored value is applied to the local user and persisted; on false,
                // the nickname stays as it was.
                if (o as Boolean) {
                    if (userVo != null) userVo!!.nickname = value
                    RawData.get.saveUser(userVo)
                } else {
                    CommonsUtils.showTips(requireContext(), R.string.failed)
                }
            }

            1575318629 -> {
                // The payload is the new avatar address. An empty string counts as failure and
                // leaves the current image in place.
                val avatar = o as String
                if (!TextUtils.isEmpty(avatar)) {
                    if (userVo != null) userVo!!.avatar = avatar
                    Utils.loadRounded(mBind.ivAvatar, userVo?.avatar, 5)
                    RawData.get.saveUser(userVo)
                } else {
                    CommonsUtils.showTips(requireContext(), R.string.failed)
                }
            }
        }
    }


    override fun onPhoto(file: File?) {
        // A null file sends no upload.
        if (file != null) {
            AvatarReq(this, this, this, file)
        }
    }

    override fun onDestroyView() {
        RawData.get.removeCallback(callback)
        super.onDestroyView()
    }


    private val callback = object : RawData.RawCallback {
        override fun onUserDetails(userDetails: UserDetailsVo?) {
            super.onUserDetails(userDetails)
            // Rebinds the details view each time RawData delivers user details.
            mBind.details = userDetails
        }
    }


}
