/*
 * Shows a modal contact dialog and logs a statistics event when it is set up. Clicks are routed
 * through one handler: copy puts a fixed chat ID on the clipboard and shows a toast, call opens
 * the dialer, and cancel closes the dialog.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.vallato.framework.R
import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.databinding.DialogContactUsBinding
import com.dalnevik.machinery.general.statistic.StatisticUtils
import com.dalnevik.machinery.general.utils.Utils

class ContactUsDialog(context: Context) : BaseDialog<DialogContactUsBinding>(context, R.style.dialog_frame), View.OnClickListener {

    override fun getLayoutId(): Int {
        return com.dalnevik.machinery.general.R.layout.dialog_contact_us
    }

    override fun init() {
        mBind.setClick(this)
        initDialogSize(1.2f)
        // Neither an outside touch nor the back key closes it, so only the call and cancel buttons
        // dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        StatisticUtils.burialPoint("1004")
    }

    override fun onClick(v: View?) {
        // A null view would throw here.
        val id = v!!.id
        if (id == com.dalnevik.machinery.general.R.id.copy_wechat) {
            StringUtils.copyText(context, "examplewechat")
            Utils.showToast(context, com.dalnevik.machinery.general.R.string.success)
        } else if (id == com.dalnevik.machinery.general.R.id.btn_call) {
            dismiss()
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in; it does not
            // place the call.
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("tel:5550100")))
        } else if (id == com.dalnevik.machinery.general.R.id.btn_cancel) {
            dismiss()
        }
    }
}
