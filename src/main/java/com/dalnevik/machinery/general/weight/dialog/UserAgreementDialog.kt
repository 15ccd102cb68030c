/*
 * Shows the user agreement as a full-width sheet pinned to the bottom of the screen. The agree
 * button's label depends on whether the user is signing up. Back may close the sheet, but an
 * outside touch may not. Either button dismisses the dialog first and then reports the choice to
 * the listener, so the caller decides what follows.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.SpannableUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.DialogUserAgreementBinding
import com.dalnevik.machinery.general.utils.Utils

class UserAgreementDialog(
    context: Context,
    var isSign: Boolean,
    var listener: OnUserAgreementListener
) : BaseDialog<DialogUserAgreementBinding>(context, com.vallato.framework.R.style.dialog_frame),
    SpannableUtils.OnSpanClickListener, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_agreement
    }

    override fun init() {
        mBind!!.setClick(this)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // The window attributes are copied out, changed and assigned back, because they only take
        // effect when written to window.attributes.
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        Utils.setPrivacySpannable(mBind!!.tvRead, R.string.read_and_agree_format)
        mBind!!.btnAgree.setText(if (isSign) R.string.agree_sign_up else R.string.agree_login)
    }

    override fun onSpanClick() {}

    override fun onClick(v: View?) {
        dismiss()
        // v is asserted non-null. Any id other than the two buttons still dismisses the dialog but
        // calls neither listener method.
        val viewId = v!!.id
        if (viewId == R.id.btn_disagree) { //不同意协议
            listener.onDisagree()
        } else if (viewId == R.id.btn_agree) { //同意协议
            listener.onAgree()
        }
    }

    interface OnUserAgreementListener {
        fun onAgree()
        fun onDisagree()
    }
}
