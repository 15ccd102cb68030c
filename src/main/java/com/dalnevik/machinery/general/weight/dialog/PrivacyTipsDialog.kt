/*
 * Shows a privacy-policy prompt that neither back nor an outside touch can close, so the user has
 * to press one of its two buttons. Declining closes the dialog and ends the process. Agreeing
 * stores the consent flag in the application's preferences and then calls the application's
 * privacy() step.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.vallato.framework.dialog.BaseDialog
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.databinding.DialogPrivacyTipsBinding
import com.dalnevik.machinery.general.utils.Utils
import kotlin.system.exitProcess

class PrivacyTipsDialog(
    context: Context
) : BaseDialog<DialogPrivacyTipsBinding>(context, com.vallato.framework.R.style.dialog_frame),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_tips
    }

    override fun init() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initDialogSize(1.4f)
        // Gives this dialog to the layout binding as its click handler. onClick reacts only to the
        // cancel and agree ids and ignores any other view.
        mBind!!.setClick(this)
        Utils.setPrivacySpannable(mBind!!.tvText, R.string.privacy_policy_tips)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
                exitProcess(0)
            }

            R.id.tv_tips_agree -> {
                dismiss()
                GeneralAppApplication.get().preferences.isPrivacy = true
                GeneralAppApplication.get().privacy()
            }
        }
    }
}
