/*
 * Drives the settings screen: init fetches the application object, sets this fragment as the
 * binding's click handler, shows the version name and reveals the test-environment and log-export
 * rows when the matching preference flags are set. onClick then dispatches on the clicked view's
 * id to log out, open system language settings, clear caches, open a browser, share the log file,
 * open web pages or show the account dialog. Tapping the version row goes to onVersionClick, which
 * counts rapid taps before offering debug mode. parseSuccess handles a request result as a
 * Boolean, and every path uses app, which is only assigned in init.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.FileUtils
import com.vallato.framework.utils.IntentUtils
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.databinding.FragmentSettingBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.SignOutDialog
import com.dalnevik.machinery.general.weight.popup.InputPopup

/**
 * 功能描述: 设置
 */

class SettingFragment : BaseRequestFragment<FragmentSettingBinding>(), View.OnClickListener {
    private lateinit var app: GeneralAppApplication
    /**
     * Tap counter and the time of the last version-row tap, used together by onVersionClick to
     * detect a quick series of taps.
     */
    var clickCount = 0
    var lastClickTime: Long = 0

    private val mHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun init() {

        app = GeneralAppApplication.get()
        mBind.setClick(this)
        mBind.tvVersion.text = "V${AppUtils.getVersionName(requireContext())}"

        if (app.preferences.isDebug) {
            mBind.testEnvironmentally.visibility = View.VISIBLE
        }
        if (app.preferences.isLog) {
            mBind.exportLogs.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.log_out -> {
                // Each logout path here, and the debug toggles below, call loginOut with the same
                // argument 0.
                app.loginOut(0)
            }

            R.id.language -> {
                startActivityLeft(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }

            R.id.clear_cache -> {
                showLoading()
                // Deletes only the contents of the internal and external cache directories,
                // leaving the directories in place; externalCacheDir can be null, so the safe
                // calls skip it.
                listOf(requireContext().cacheDir, requireContext().externalCacheDir).forEach { dir ->
                    dir?.listFiles()?.forEach { it.deleteRecursively() }
                }
                // Deletion runs synchronously above, so the loading indicator simply stays up for
                // a fixed 2000 ms; context?.let skips the message if the fragment has detached by
                // then.
                mBind.clearCache.postDelayed({
                    dismissLoading()
                    context?.let { Utils.showSuccess(it, R.string.success) }
                }, 2000)
            }

            R.id.icp_record_no -> {
                IntentUtils.startBrowser(requireContext(), "https://beian.miit.gov.cn/#/Integrated/index")
            }

            R.id.tv_version -> {
                onVersionClick()
            }

            R.id.export_logs -> {
                val logFile = FileUtils.getLogFile(requireContext())
                // A missing log file means nothing is shared and no message is shown.
                if (logFile.exists()) {
                    IntentUtils.shareFile(requireContext(), logFile)
                }
            }

            R.id.test_environmentally -> {
                showShortToast("退出测试环境")
                // Debug mode is cleared before logging out so that the next session starts without
                // it.
                app.preferences.isDebug = false
                app.loginOut(0)
            }

            R.id.user_agreement -> {
                val bundle = Bundle()
                bundle.putString("URL", ServiceApi.userAgreement)
                navigationFragment(WebFragment::class.java, bundle)
            }

            R.id.privacy_policy -> {
                val bundle = Bundle()
                bundle.putString("URL", ServiceApi.privacyPolicy)
                navigationFragment(WebFragment::class.java, bundle)
            }

            R.id.cancel_account -> {
                SignOutDialog(this).show()
            }
        }
    }


    /**
     * Taps count toward seven only if each arrives within 2000 ms of the previous one; for
     * example, a gap of 2500 ms resets the count to 0, and the increment makes that tap number 1.
     */
    fun onVersionClick() {
        val currentTime = System.currentTimeMillis()
        // 判断点击间隔
        if (currentTime - lastClickTime > 2000) {
            clickCount = 0 // 重置计数器
        }

        clickCount++
        lastClickTime = currentTime

        showShortToast("点击${clickCount}次进入测试环境")
        // 检查是否达到七次点击
        if (clickCount >= 7) {
            // 达到七次点击，执行相应操作
            clickCount = 0

            val showText: InputPopup.OnInputListener = object :
                InputPopup.OnInputListener {
                // The entered value is not checked, so any input confirmed in the popup enables
                // debug mode and logs out.
                override fun onInput(value: String) {
                    app.preferences.isDebug = true
                    app.loginOut(0)
                }
            }
            InputPopup(requireContext(), InputPopup.INPUT.DEBUG_MODE, "", showText).show()
        }
    }


    override fun parseSuccess(flag: Int, result: Any?, isCache: Boolean, callBackData: Any?) {
        // A true result shows success and logs out; false shows a failure message.
        if (result as Boolean) {
            Utils.showSuccess(requireContext(), R.string.success)
            GeneralAppApplication.get().loginOut(0)
        } else {
            Utils.showFailed(requireContext(), R.string.failed)
        }
    }
}
