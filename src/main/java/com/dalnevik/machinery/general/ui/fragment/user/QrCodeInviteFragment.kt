/*
 * Shows the current user's avatar and name with the company's name, logo and a QR code for a join
 * link, and lets the user save or share an image of that card. The link is the service domain,
 * "join/", the company appSecret and, after "?", the hex of the company name's bytes, drawn as a
 * 300 by 300 bitmap. Saving and sharing both go through dealWithPhoto, which renders qrCodeView to
 * a bitmap, writes it to a file, and posts the result to the main-thread handler. When no company
 * is stored, the company name, logo and QR code are left unset.
 */
package com.dalnevik.machinery.general.ui.fragment.user

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View

import com.vallato.framework.ui.FrameworkFragment
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.dalnevik.ble.BleUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.databinding.FragmentQrCodeInviteBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.utils.Utils

/**
 * 分享界面
 */
class QrCodeInviteFragment : FrameworkFragment<FragmentQrCodeInviteBinding>(),
    View.OnClickListener {

    /**
     * Bound to the main looper so the save or share result is handled on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    override fun getLayoutId() = R.layout.fragment_qr_code_invite

    override fun init() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        mBind.setClick(this)
        val userVo = RawData.get.userVo
        val companyVo = RawData.get.companyVo
        Utils.loadRounded(mBind.ivAvatar, userVo?.avatar, 9)
        // Safe calls leave the fields with null values when no user is stored.
        mBind.tvName.text = userVo?.nickname
        companyVo?.let {
            mBind.tvCompany.text = it.company
            Utils.loadImage(mBind.ivLogo, it.logo, R.mipmap.ic_login_logo)
            try {
                // The company name is UTF-8 encoded before hex conversion, e.g. "AB" becomes the
                // bytes 0x41 0x42 and contributes "4142".
                val url =
                    ServiceApi.domain + "join/" + it.appSecret + "?" + BleUtils.bytesToHex(
                        it.company.toByteArray()
                    )
                val bitmap =
                    ScanUtil.buildBitmap(
                        url,
                        HmsScan.QRCODE_SCAN_TYPE,
                        300,
                        300,
                        HmsBuildBitmapOption.Creator().create()
                    )
                mBind.ivQrCode.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sweep -> {
                navigationFragment(ScanItFragment::class.java)
            }
            R.id.save_phone -> {
                dealWithPhoto(false)
            }
            R.id.share_friends -> {
                dealWithPhoto(true)
            }
        }
    }

    private fun dealWithPhoto(isShare: Boolean) {
        try {
            showLoading()
            mBind.qrCodeView.let {
                it.isDrawingCacheEnabled = true
                // Sized to the view's current width and height; a view that has not been laid out
                // yet gives zero, createBitmap throws, and the catch below shows the failure
                // toast.
                val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                it.isDrawingCacheEnabled = false
                val appid = RawData.get.companyVo?.appid
                // A null appid produces the name "image_null.png".
                val file = Utils.saveBitmap(requireContext(), bitmap, "image_$appid.png", true)
                mHandler.post {
                    // A null file means saving failed, so neither the share nor the success path
                    // runs.
                    if (file == null) {
                        Utils.showFailed(requireContext(), R.string.save_image_fail)
                    } else {
                        if (isShare) {
                            val mIntent = Intent()
                            mIntent.action = Intent.ACTION_SEND
                            mIntent.type = "image/*"
                            mIntent.putExtra(
                                Intent.EXTRA_STREAM,
                                Utils.getImageUri(requireContext(), file)
                            )
                            // These grants let the app chosen in the share sheet open the image
                            // URI.
                            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            startActivityLeft(Intent.createChooser(mIntent, getString(R.string.share)))
                        } else {
                            Utils.showSuccess(requireContext(), R.string.save_image_success)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while drawing or saving ends in the generic failure toast.
            Utils.showFailed(requireContext(), R.string.failed)
        }
        // Runs whether or not an exception was caught, and before the posted block executes.
        dismissLoading()
    }
}
