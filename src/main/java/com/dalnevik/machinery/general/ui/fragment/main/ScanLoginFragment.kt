/*
 * Confirms a login from a scanned QR code. init takes the last "/"-separated part of the
 * "SERIALIZABLE" argument as the uuid and sends AppScanLoginQRCodeReq. Replies come back to
 * parseSuccess by request code. The login button sends AppConfirmLoginReq with the same uuid.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.text.TextUtils
import android.view.View
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.user.ScanLoginVo
import com.dalnevik.machinery.general.databinding.FragmentScanLoginBinding
import com.dalnevik.machinery.general.request.user.AppConfirmLoginReq
import com.dalnevik.machinery.general.request.user.AppScanLoginQRCodeReq
import com.dalnevik.machinery.general.utils.Utils

/**
 * Des: 扫码登录
 */
class ScanLoginFragment : BaseRequestFragment<FragmentScanLoginBinding>(), View.OnClickListener {
    /**
     * Empty until init fills it; the login button sends this value.
     */
    private var uuid = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_login
    }

    override fun init() {
        mBind.click = this

        val string = requireArguments().getString("SERIALIZABLE")
        val uuid = string!!.split("/")
        // For example, "a/b/xyz" yields "xyz", and a string without "/" is used whole.
        this.uuid = uuid[uuid.size - 1]

        AppScanLoginQRCodeReq(
            this,
            this, this, this.uuid
        )
    }

    override fun parseSuccess(requestCode: Int, o: Any?, next: Boolean, callBackData: Any?) {
        when (requestCode) {
            -346476411 -> mBind.scan = o as ScanLoginVo
            1541966612 -> {
                // A non-empty string reply counts as success and closes the screen; an empty one
                // shows a failure toast and stays.
                if (!TextUtils.isEmpty(o as String)) {
                    Utils.showSuccess(requireContext(), R.string.success)
                    popBackStack()
                } else {
                    Utils.showIconToast(requireContext(), false, R.string.failed)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back, R.id.cancel_login -> popBackStack()
            R.id.btn_login -> AppConfirmLoginReq(this, this, this, uuid)
        }
    }
}
