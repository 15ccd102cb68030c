/*
 * Privacy-policy dialog that cannot be cancelled, so the user must agree or disagree. Agreeing
 * records consent and calls the application's privacy(); disagreeing shows PrivacyTipsDialog
 * instead.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.view.View
import com.vallato.framework.dialog.BaseDialog
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.databinding.DialogPrivacyBinding
import com.dalnevik.machinery.general.utils.Utils

class PrivacyDialog(context: Context) :
    BaseDialog<DialogPrivacyBinding>(context, com.vallato.framework.R.style.dialog_frame),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun init() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initDialogSize(1.4f)
        mBind.run {
            Utils.setPrivacySpannable(tvText, R.string.privacy_policy_summary_text)
            setClick(this@PrivacyDialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_agree -> {
                dismiss()
                // The flag is saved before privacy() runs, so anything reading isPrivacy during
                // that call sees true.
                GeneralAppApplication.get().preferences.isPrivacy = true
                GeneralAppApplication.get().privacy()
            }
            R.id.tv_disagree -> {
                dismiss()
                // Nothing is saved on disagree; the choice passes to PrivacyTipsDialog.
                PrivacyTipsDialog(context).show()
            }
        }
    }

}
