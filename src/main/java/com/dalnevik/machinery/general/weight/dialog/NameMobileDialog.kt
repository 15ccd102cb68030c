/*
 * Bottom dialog for editing a name and mobile number, prefilled from the constructor, with its
 * title taken from the string resource id t. Confirm validates both fields and hands them, with
 * the caller's type value unchanged, to OnNameMobileListener, so one listener can tell which entry
 * was edited.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.DialogNameMobileBinding
import com.dalnevik.machinery.general.utils.Utils

class NameMobileDialog(
    context: Context, var t: Int,
    var name: String, var mobile: String,
    var type: Int, var listener: OnNameMobileListener
) : BaseDialog<DialogNameMobileBinding>(context, com.vallato.framework.R.style.dialog_frame),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_name_mobile
    }

    override fun init() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM) //底部
        window.attributes = params
        mBind.setClick(this)
        // t is a string resource id, not text.
        mBind.tvTitle.setText(t)
        mBind.etName.setText(name)
        mBind.etMobile.setText(mobile)

        mBind.etName.isFocusable = true
        mBind.etName.isFocusableInTouchMode = true
        // Focuses the name field and forces the keyboard visible, so typing can start at once.
        mBind.etName.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> dismiss()
            R.id.btn_confirm -> {
                val name = mBind.etName.text.toString()
                // An empty name shows a toast and keeps the dialog open; the mobile is checked
                // only after the name passes.
                if (TextUtils.isEmpty(name)) {
                    Utils.showToast(context, R.string.name_hint)
                    return
                }
                val mobile = mBind.etMobile.text.toString()
                // A mobile failing StringUtils.isNumber shows a toast and the dialog stays open.
                if (!StringUtils.isNumber(mobile)) {
                    Utils.showToast(context, R.string.invoice_mobile_tips)
                    return
                }
                // Closes first, so the listener runs after dismissal.
                dismiss()
                listener?.onNameMobile(type, name, mobile)
            }
        }
    }

    /**
     * Receives the constructor's type with the entered name and mobile.
     */
    interface OnNameMobileListener {
        fun onNameMobile(type: Int, name: String, mobile: String)
    }

}
