/*
 * Bottom dialog showing a measured area and a rounded thumbnail of the given image file; tapping
 * the image opens a full preview, and any other clicked view closes the dialog.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.DialogMeasureAreaBinding
import com.dalnevik.machinery.general.utils.Utils
import java.io.File

class MeasureAreaDialog(val mContext: Context, val mu: Float, val file: File) :
    BaseDialog<DialogMeasureAreaBinding>(mContext, com.vallato.framework.R.style.dialog_frame),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_measure_area
    }

    override fun init() {
        mBind.setClick(this)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let { window ->
            window.setGravity(Gravity.BOTTOM) //底部
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 添加动画
            window.setWindowAnimations(com.dalnevik.commons.R.style.anim_bottom)
        }
        mBind.apply {
            // The label joins the area string, a separator and mu formatted by Utils.format with
            // 2.
            tvMu.text = AppUtils.getString(mContext, R.string.area) + "\uff1a" + Utils.format(mu, 2)
            Utils.loadRounded(ivImage, file, 10)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The preview opens on top while this dialog stays shown.
            R.id.iv_image -> Utils.imagePreview(mContext, file.absolutePath)
            else -> dismiss()
        }
    }

}
