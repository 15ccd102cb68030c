/*
 * Runs a code-scanning screen on the HMS Scan Kit RemoteView, with a gallery option and a torch
 * toggle. init calls addRemoteView, which builds the view on a worker thread, attaches it on the
 * main thread and only then asks for camera permission. onPermission then starts the view or,
 * after the album button, opens the image picker. Live results and images decoded in
 * onActivityResult both go through invite, which routes to a join or login screen or posts a
 * ScanEvent tagged with type. The lifecycle callbacks forward to remoteView, which may still be
 * null early on.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.FragmentScanItBinding
import com.dalnevik.machinery.general.event.ScanEvent
import com.dalnevik.machinery.general.ui.fragment.main.ConfirmJoinFragment
import com.dalnevik.machinery.general.ui.fragment.main.ScanLoginFragment
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * 扫码界面，用于实现扫一扫功能
 */
class ScanItFragment : FrameworkFragment<FragmentScanItBinding>(), View.OnClickListener,
        ApplyPermission.OnPermissionListener {

    /**
     * Set by the album button so that onPermission opens the gallery instead of starting the
     * camera view.
     */
    private var isStorage = false
    private val elements = arrayListOf(R.string.carme_stored_permission_tips)
    /**
     * Request code matched in onActivityResult to recognise the gallery pick.
     */
    private val REQUEST_CODE_PHOTO = 0x1113
    /**
     * Read from the TYPE argument. Empty means invite routes the result itself; non-empty means
     * the result is posted as a ScanEvent.
     */
    private var type: String? = ""
    /**
     * Main-thread handler for attaching the view and for the delayed scan resume; cleared in
     * onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var remoteView: RemoteView? = null
    private var width = 0
    private var height = 0
    private var vibrator: Vibrator? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_it
    }

    override fun init() {
        AppUtils.setDarkStatusBar(requireActivity(), false)
        type = if (arguments != null && requireArguments().containsKey("TYPE")) {
            requireArguments().getString("TYPE")
        } else {
            ""
        }
        mBind.topView.setPadding(0, DensityUtils.getStatusBarHeight(), 0, 0)
        mBind.setClick(this)
        addRemoteView()
    }

    /**
     * 生命周期 onStart()
     */
    override fun onStart() {
        // remoteView is built on a worker thread, so it can still be null here, and then the call
        // is skipped.
        remoteView?.onStart()
        super.onStart()
    }

    /**
     * 生命周期 onResume()
     */
    override fun onResume() {
        remoteView?.onResume()
        super.onResume()
    }

    /**
     * 扫码框中的回调
     */
    private val onResultCallback = OnResultCallback { obj ->
        if (vibrator == null) {
            vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // Vibrates for 500 ms on every callback, before the result is checked, so an empty result
        // still vibrates.
        vibrator!!.vibrate(500)
        if (obj != null && obj.isNotEmpty() && obj[0] != null && !TextUtils.isEmpty(
                        obj[0].originalValue
                )
        ) {
            // Pauses continuous scanning while invite runs, then resumes it after 3000 ms unless
            // onDestroyView has removed the pending post.
            remoteView!!.pauseContinuouslyScan()
            invite(obj[0].showResult)
            mHandler.postDelayed({
                remoteView!!.resumeContinuouslyScan()
            }, 3000)
        }
    }

    /**
     * 生成扫码框
     */
    private fun addRemoteView() {
        Thread {
            width = DensityUtils.getWidth()
            height = DensityUtils.getHeight()
            val rect = Rect()
            // Centred square scan box whose side is half the screen width, since both axes use
            // width / 4. Example: 1080x2340 gives left 270, right 810, top 900, bottom 1440.
            rect.left = width / 2 - width / 4
            rect.right = width / 2 + width / 4
            rect.top = height / 2 - width / 4
            rect.bottom = height / 2 + width / 4
            remoteView = RemoteView.Builder().setContext(requireActivity()).setBoundingBox(rect)
                    .setFormat(8191).build()

            remoteView?.setOnResultCallback(onResultCallback)
            val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            )
            // The view is added on the main thread. Camera permission is requested only after
            // remoteView has been assigned and attached, so onPermission finds it non-null.
            mHandler.post {
                mBind.remoteFrame.addView(
                        remoteView,
                        params
                )
                ApplyPermission.get().cancel().listener(this).elements(elements).camera()
                        .permission()
            }
        }.start()
    }

    /**
     * 扫码识别成功后的跳转
     */
    private fun invite(result: String) {
        // With no type, the text decides the target. "join/" is checked first, so text containing
        // both goes to ConfirmJoinFragment; anything else shows an error tip and stays on the
        // scanner.
        if (TextUtils.isEmpty(type)) {
            if (result.contains("join/")
                    || result.contains("qrlogin/")
            ) {
                popBackStack()
                val bundle = Bundle()
                // The decoded text is handed to the next fragment under the SERIALIZABLE key.
                bundle.putSerializable("SERIALIZABLE", result)
                navigationFragment(
                        if (result.contains("join/")) ConfirmJoinFragment::class.java
                        else ScanLoginFragment::class.java, bundle
                )
            } else {
                CommonsUtils.showTips(requireContext(), R.string.scan_it_error_tips)
            }
        }else{
            EventBus.getDefault().post(ScanEvent(type!!,result))
            popBackStack()
        }
    }

    /**
     * 权限回调
     */
    override fun onPermission() {
        // This one callback serves both the storage request from the album button and the camera
        // request from addRemoteView.
        if (isStorage) {
            val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_CODE_PHOTO)
            return
        }else{
            // On a camera grant, starts the view with the fragment's saved state and resumes it.
            remoteView?.onCreate(savedInstanceState)
            remoteView?.onResume()
        }

    }

    override fun getPaddingTap(): Int {
        return 0
    }

    /**
     * 布局控件点击
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> popBackStack()
            R.id.image_album -> {
                isStorage = true
                ApplyPermission.get().cancel().listener(this).elements(elements).storage()
                        .permission()
            }
            R.id.image_light -> remoteView!!.switchLight()
        }
    }

    /**
     * 从图库识别
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Decodes the picked image in photo mode and uses only the first result. An empty decode
        // does nothing, and an IOException while loading is only printed.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                val bitmap = MediaStore.Images.Media
                        .getBitmap(requireActivity().contentResolver, data?.data)
                val hmsScans = ScanUtil
                        .decodeWithBitmap(
                                requireActivity(),
                                bitmap,
                                HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                        )
                if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null
                        && !TextUtils.isEmpty(hmsScans[0].originalValue)
                ) {
                    invite(hmsScans[0].showResult)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 生命周期 pause()
     */
    override fun onPause() {
        super.onPause()
        // Any exception from pausing the view is swallowed.
        try {
            remoteView?.onPause()
        } catch (e: Exception) {

        }

    }

    /**
     * 生命周期 stop()
     */
    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    /**
     * 生命周期 onDestroyView()
     */
    override fun onDestroyView() {
        // Switches back the status bar style that init changed. It also drops pending posts,
        // including a delayed scan resume, before the view is destroyed.
        AppUtils.setDarkStatusBar(requireActivity(), true)
        mHandler.removeCallbacksAndMessages(null)
        remoteView?.onDestroy()
        super.onDestroyView()
    }
}
