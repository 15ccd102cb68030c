/*
 * Shows a web page in a WebView obtained from WebViewManager and links the page to native screens,
 * sharing, file picking and WeChat payment. init wires the chrome and view clients, exposes a
 * JavaScript interface named "highMachine", loads the "URL" argument and makes Back step through
 * page history first. Page calls such as selectAddress or scanQRCode store a JavaScript function
 * name in name; the result later arrives as an EventBus event and is passed back by calling that
 * function through evaluateJavascript. A payment ends either with a WeChatEvent or with a timeout
 * armed when the app returns to the foreground. onDestroyView cancels pending handler work, hands
 * the WebView back to WebViewManager and unregisters from EventBus.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.IntentUtils
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.wallet.WechatPayVo
import com.dalnevik.machinery.general.databinding.FragmentWebBinding
import com.dalnevik.machinery.general.event.AppForegroundEvent
import com.dalnevik.machinery.general.event.ScanEvent
import com.dalnevik.machinery.general.event.SelectLocationEvent
import com.dalnevik.machinery.general.event.wallet.WeChatEvent
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.utils.FileChooseUtil
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.WeChatUtils
import com.dalnevik.machinery.general.utils.WebViewManager

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class WebFragment : FrameworkFragment<FragmentWebBinding>() {

    /**
     * Request code for the generic file chooser started in onShowFileChooser.
     */
    private val FILE_CODE = 9001
    private var url: String = ""
    private var isFinish = true
    /**
     * Name of the page's JavaScript function that evaluateJavascript calls with a result: set by
     * selectAddress and scanQRCode, and set to wxPayResult for payment results.
     */
    private var name: String = ""
    private lateinit var webView: WebView
    /**
     * File chooser callback waiting for an answer; onActivityResult answers it with a file or null
     * and then clears it.
     */
    private var mValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set when the page asks for a WeChat payment; cleared by WeChatEvent, or by
     * onAppForegroundEvent once it arms the timeout.
     */
    private var isPay: Boolean = false

    private val webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Confirms at once, so no dialog is shown and the page's script goes on; returning
            // true tells the WebView the alert was handled.
            result.confirm()
            return true
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            mValueCallback = filePathCallback
            // With no accept types the page is answered with null at once and no picker opens.
            if (fileChooserParams.acceptTypes == null || fileChooserParams.acceptTypes.isEmpty()) {
                filePathCallback.onReceiveValue(null)
                mValueCallback = null
            } else if (TextUtils.equals(fileChooserParams.acceptTypes[0], "image/*")) {
                PhotoSelectUtils.get().create(filePathCallback).show()
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                fileChooserParams.acceptTypes?.let { acceptTypes ->
                    if (acceptTypes.isNotEmpty()) {
                        val mimeTypes = acceptTypes.mapNotNull { extension ->
                            val extensionName = extension.removePrefix(".")
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName)
                        }.toTypedArray()
                        if (mimeTypes.isNotEmpty()) {
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        }
                    }
                }
                startActivityForResult(
                    Intent.createChooser(intent, "Select PDF"), FILE_CODE
                )
            }
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Uses the fragment's url, the page first loaded: a request from any other host is
            // denied, even after the page navigates there.
            if (TextUtils.equals(request.origin.host, Uri.parse(url).host)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Hides the loading indicator shown in init once a page reports full progress.
            if (100 == newProgress) dismissLoading()
        }

    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // tel: links go to an app that can view them, and returning true keeps the WebView
            // from trying to load them.
            if (url.startsWith("tel:")) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // When the entry before the current one holds an inline text/html page, the whole
            // history is cleared so Back cannot return to it.
            if (isHistory()) view.clearHistory()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun init() {
        showLoading()
        EventBus.getDefault().register(this)
        url = requireArguments().getString("URL").toString()
        XLog.d(url)
        webView = WebViewManager.get().obtain(requireContext())
        mBind.linearView.addView(webView, LinearLayout.LayoutParams(-1, -1))
        webView.addJavascriptInterface(HighMachineJavaScriptInterface(), "highMachine")
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        isFinish = true
        webView.loadUrl(url)
        // Bound to the view lifecycle, so it stops with the view; Back first walks the page
        // history and only leaves the fragment when there is none.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        popBackStack()
                    }
                }
            })
    }

    // True when the previous history entry is an inline text/html page
    private fun isHistory(): Boolean {
        val webHistoryList = webView.copyBackForwardList()
        if (webHistoryList.size != 0) {
            // Checks the entry just before the current one; its URL contains "text/html" when, for
            // example, it is a data:text/html URL.
            val historyItem = webHistoryList.getItemAtIndex(webHistoryList.currentIndex - 1)
            if (null != historyItem) {
                if (historyItem.url.contains("text/html")) {
                    return true
                }
            }
        }
        return false
    }

    private fun evaluateJavascript(data: Any?) {
        // data is pasted into the script as raw text, so callers pass JavaScript literals: scan
        // data abc gives name("abc"), and a location gives name(lat,lng,"address").
        webView.evaluateJavascript("javascript:$name($data)") {}
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The chosen content URI is resolved to a file path; an empty path is answered with
            // null.
            val path = FileChooseUtil.getFileAbsolutePath(requireContext(), data!!.data)
            if (!TextUtils.isEmpty(path)) {
                val file = File(path)
                // For example 15,728,640 bytes / 1,048,576 = 15 MB, which is over 10, so a tip is
                // shown and the page gets null.
                val sizeInMB = file.length() / (1024f * 1024f)
                if (sizeInMB > 10) {
                    CommonsUtils.showTips(requireContext(), R.string.file_size_tips)
                    mValueCallback?.onReceiveValue(null)
                    mValueCallback = null
                    return
                }
                mValueCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
            } else {
                if (mValueCallback != null) mValueCallback!!.onReceiveValue(null)
            }
        } else {
            if (mValueCallback != null) {
                mValueCallback!!.onReceiveValue(null)
            }
        }
        // Cleared on every path that reaches here, so the next chooser request starts with no
        // pending callback.
        mValueCallback = null
    }

    override fun onDestroyView() {
        // Drops a pending payment timeout and queued wxPayResult calls before the WebView is
        // recycled.
        mHandler.removeCallbacksAndMessages(null)
        // The WebView is detached from this layout before WebViewManager gets it back.
        mBind.linearView.removeAllViews()
        WebViewManager.get().recycle(webView)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // The page calls these on the WebView's JavaBridge thread: screens are opened on the main thread.
    inner class HighMachineJavaScriptInterface {

        @JavascriptInterface
        fun quit() {
            popBackStack()
        }

        @JavascriptInterface
        fun selectAddress(name: String) {
            this@WebFragment.name = name
            // Posting to the root view runs the navigation on the main thread; the chosen place
            // comes back as SelectLocationEvent.
            mBind.root.post { navigationFragment(SelectLocationFragment::class.java) }
        }

        @JavascriptInterface
        fun shareContent(title: String, url: String) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$title\n$url".trimIndent())
            shareIntent.type = "text/plain"
            val intent = Intent.createChooser(shareIntent, getString(R.string.please_select))
            startActivityLeft(intent)
        }

        @JavascriptInterface
        fun previewUrl(url: String?) {
            IntentUtils.startBrowser(requireContext(), url)
        }

        @JavascriptInterface
        fun previewPdf(name: String, url: String?) {
            XLog.e("$name-$url")
            val bundle = Bundle()
            bundle.putString("TITLE", name)
            bundle.putString("URL", url)
            mBind.root.post { navigationFragment(PdfFragment::class.java, bundle) }
        }

        @JavascriptInterface
        fun navigateTo(url: String?) {
            if (!TextUtils.isEmpty(url)) {
                mBind.root.post {
                    // The path is joined by ServiceApi.getHighJoin; loadUrl runs in the posted
                    // block on the main thread.
                    webView.loadUrl(ServiceApi.getHighJoin(url!!))
                }
            }
        }

        @JavascriptInterface
        fun scanQRCode(name: String) {
            // Stores the callback name that onScanEvent calls with the scanned text.
            this@WebFragment.name = name
            val bundle = Bundle()
            bundle.putString("TYPE", "WEB")
            mBind.root.post { navigationFragment(ScanItFragment::class.java, bundle) }
        }

        @JavascriptInterface
        fun wxPayRequest(json: String) {
            // Set before WeChat is launched, so that coming back to the app can arm the payment
            // timeout.
            isPay = true
            val wechatPayVo: WechatPayVo = Gson().fromJson(json, WechatPayVo::class.java)
            WeChatUtils.weChatPay(context, wechatPayVo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanEvent(event: ScanEvent) {
        // JSONObject.quote turns the data into a JavaScript string literal; null data becomes the
        // string "null".
        evaluateJavascript(JSONObject.quote("${event.data}"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectLocationEvent(event: SelectLocationEvent) {
        evaluateJavascript("${event.lat},${event.lng},${JSONObject.quote("${event.address}")}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatEvent(event: WeChatEvent) {
        // Clearing isPay and removing the timeout means the page gets this status rather than the
        // timeout's 0.
        isPay = false
        mHandler.removeCallbacks(mPayTimeOutRunnable)
        mHandler.post {
            name = "wxPayResult"
            evaluateJavascript(event.status)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppForegroundEvent(event: AppForegroundEvent) {
        // Only while the fragment is shown: if a payment is pending, the page gets 0 after 1000 ms
        // unless a WeChatEvent removes the timeout first, and isPay is cleared so a later return
        // to the foreground does not arm it again.
        if (!isHidden) {
            mHandler.removeCallbacks(mPayTimeOutRunnable)
            if (isPay) {
                mHandler.postDelayed(mPayTimeOutRunnable, 1000)
                isPay = false
            }
        }
    }

    /**
     * Main-thread handler shared by the payment timeout and the posted result calls, so those
     * script calls run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // Reports a result of 0 to the page when no WeChat pay callback arrived in time
    private val mPayTimeOutRunnable = Runnable {
        name = "wxPayResult"
        evaluateJavascript(0)
    }
}
