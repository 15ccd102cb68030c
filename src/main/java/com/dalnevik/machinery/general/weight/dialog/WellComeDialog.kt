/*
 * Shows a welcome card, opened from the main fragment, with four actions. The user can copy a
 * contact account to the clipboard, dial a phone number, open an introduction page in a web
 * fragment, or close the card. During setup, init calls setWellCome on the application's
 * preferences, before any button is pressed.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.StringUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.databinding.DialogWellcomeBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.ui.fragment.main.MainFragment
import com.dalnevik.machinery.general.utils.Utils

class WellComeDialog(
    context: Context,
    var fragment: MainFragment
) : BaseDialog<DialogWellcomeBinding>(context, com.vallato.framework.R.style.dialog_frame),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_wellcome
    }

    override fun init() {
        mBind!!.setClick(this)
        initDialogSize(1.2f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        GeneralAppApplication.get().preferences.setWellCome()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.copy_wechat -> {
                // Copying leaves the dialog open, so the user can still pick another action after
                // the toast.
                StringUtils.copyText(context, "demo_account")
                Utils.showToast(context, R.string.success)
            }

            R.id.contact_now -> {
                dismiss()
                // ACTION_VIEW with a tel: URI opens the dialer with the number filled in instead
                // of placing the call, so no call permission is needed.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:00000000000")))
            }

            R.id.view_introduce -> {
                dismiss()
                val params = Bundle()
                // The page address is passed under the URL key. It comes from
                // ServiceApi.getHighJoin applied to the introduction path.
                params.putString("URL", ServiceApi.getHighJoin("/advertisement/iot"))
                fragment.navigationFragment(WebFragment::class.java, params)
            }

            R.id.iv_close -> {
                dismiss()
            }
        }
    }


}
