/*
 * Shows a verification web page in a pooled WebView and connects it to native screens. init loads
 * the URL from the arguments. The page calls the "highMachine" JavaScript interface to pick a
 * location, scan a QR code, preview a PDF, share text or open a browser. Location and scan results
 * come back as EventBus events and are passed into the page by calling the JS function the page
 * named most recently. File-chooser requests go either to a photo picker or to a system picker;
 * the system picker's result reaches the stored ValueCallback in onActivityResult. onDestroyView
 * returns the WebView to WebViewManager and refreshes user or enterprise data in RawData.
 */
package com.dalnevik.machinery.general.ui.fragment.enterprise

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebHistoryItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.IntentUtils
import com.elvishew.xlog.XLog
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.databinding.FragmentWebBinding
import com.dalnevik.machinery.general.event.ScanEvent
import com.dalnevik.machinery.general.event.SelectLocationEvent
import com.dalnevik.machinery.general.ui.fragment.basic.PdfFragment
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.basic.SelectLocationFragment
import com.dalnevik.machinery.general.utils.FileChooseUtil
import com.dalnevik.machinery.general.utils.PhotoSelectUtils
import com.dalnevik.machinery.general.utils.WebViewManager

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccreditationWebFragment : FrameworkFragment<FragmentWebBinding>() {

    private var mValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code for the system file picker started from onShowFileChooser.
     */
    private val FILE_CODE = 9001
    private lateinit var webView: WebView
    private var url = ""
    private var isFinish = true
    /**
     * Set by previewUrl so the next onResume reloads url.
     */
    private var isRefresh = false
    private var isUser = false
    /**
     * Name of the page's JS callback, set by selectAddress or scanQRCode; evaluateJavascript calls
     * it with the result.
     */
    private var name = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun init() {
        showLoading()
        EventBus.getDefault().register(this)
        url = requireArguments().getString("URL").toString()
        XLog.d(url)
        // A URL containing verified?type=0 or verified?type=1 counts as personal verification, and
        // any other URL as enterprise. This choice decides which RawData flag is set and which
        // refresh runs.
        isUser = url.contains("verified?type=0") || url.contains("verified?type=1")
        // The WebView is borrowed from a pool and handed back in onDestroyView.
        webView = WebViewManager.get().obtain(requireContext())
        mBind.linearView.addView(
            webView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Appears to page scripts as window.highMachine.
        webView.addJavascriptInterface(HighMachineJavaScriptInterface(), "highMachine")
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        isFinish = true
        webView.loadUrl(url)
        //返回监听
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back first walks the web history and leaves the fragment only when there is
                    // none; onPageFinished may clear that history.
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return
                    }
                    popBackStack()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads the original url on returning after previewUrl opened the browser.
        if (isRefresh) {
            showLoading()
            webView.loadUrl(url)
            isRefresh = false
        }
    }

    // The page calls these on the WebView's JavaBridge thread: screens are opened on the main one.
    inner class HighMachineJavaScriptInterface {

        //移动端返回按钮关闭WebView
        @JavascriptInterface
        fun quit() {
            popBackStack()
        }

        //选择地址
        @JavascriptInterface
        fun selectAddress(name: String) {
            this@AccreditationWebFragment.name = name
            // Posted to the root view so navigation runs on the main thread; the choice returns as
            // a SelectLocationEvent.
            mBind.root.post { navigationFragment(SelectLocationFragment::class.java) }
        }

        @JavascriptInterface
        fun shareContent(title: String, url: String) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // trimIndent removes blank first and last lines and any indentation shared by all
                // lines of the combined text.
                putExtra(Intent.EXTRA_TEXT, (title + "\n" + url).trimIndent())
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.please_select))
            startActivityLeft(shareIntent)
        }

        @JavascriptInterface
        fun navigateTo(url: String?) {

        }

        @JavascriptInterface
        fun previewUrl(url: String?) {
            // Marks RawData for a refresh of user or enterprise data, chosen by isUser, then
            // closes this screen.
            isRefresh = true
            IntentUtils.startBrowser(requireContext(), url)
            if (isUser) {
                RawData.get.isRefreshDetail = true
            } else {
                RawData.get.isRefreshEnterprise = true
            }
            popBackStack()
        }

        //查看PDF预览
        @JavascriptInterface
        fun previewPdf(name: String, url: String?) {
            XLog.e("$name-$url")
            val bundle = Bundle()
            bundle.putString("TITLE", name)
            bundle.putString("URL", url)
            mBind.root.post { navigationFragment(PdfFragment::class.java, bundle) }
        }

        @JavascriptInterface
        fun scanQRCode(name: String) {
            this@AccreditationWebFragment.name = name
            val bundle = Bundle()
            // The scan result returns as a ScanEvent and is sent to the function named just above.
            bundle.putString("TYPE", "WEB")
            mBind.root.post { navigationFragment(ScanItFragment::class.java, bundle) }
        }

    }

    private fun evaluateJavascript(data: String) {
        // For example, name "onScan" with data "'abc'" runs javascript:onScan('abc'); the returned
        // value is ignored.
        webView.evaluateJavascript("javascript:$name($data)") {
        }
    }

    // Wraps a value as a single-quoted JS string literal with special characters escaped
    private fun quoteJs(value: Any?): String {
        // For example, it's becomes 'it\'s', and a null value becomes 'null', because toString on
        // null gives "null".
        return "'" + value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r") + "'"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanEvent(event: ScanEvent) {
        // The scan data is always sent as one quoted string argument.
        evaluateJavascript(quoteJs(event.data))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectLocationEvent(event: SelectLocationEvent) {
        // Latitude and longitude go in unquoted as numbers and the address is quoted, for example
        // 30.5,120.1,'Main St'.
        evaluateJavascript("${event.lat},${event.lng},${quoteJs(event.address)}")
    }

    /**
     * Url重定向监听，
     *
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //解决js中处理打电话链接（a标签）WebView不处理的问题
            if (url.startsWith("tel:")) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // After each load, if the entry before the current one has "text/html" in its URL, all
            // history is wiped, so back leaves the fragment sooner.
            if (isHistory()) {
                view.clearHistory()
            }
        }
    }

    /**
     * Looks only at the entry just before the current one; an empty list or a null item gives
     * false.
     */
    private fun isHistory(): Boolean {
        val webBackForwardList: WebBackForwardList = webView.copyBackForwardList()
        val size = webBackForwardList.size
        if (size == 0) {
            return false
        }
        val history: WebHistoryItem =
            webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1) ?: return false
        return history.url.contains("text/html")
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Alerts are confirmed at once with no dialog, so page scripts continue without
            // waiting.
            result.confirm()
            return true
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Stored before branching so onActivityResult can answer it later; every branch below
            // answers it or hands it on.
            mValueCallback = filePathCallback
            if (fileChooserParams.acceptTypes == null || fileChooserParams.acceptTypes.isEmpty()) {
                // With no accept types the request is answered with null, which the page receives
                // as a cancelled choice.
                filePathCallback.onReceiveValue(null)
                mValueCallback = null
                return true
            }
            if (TextUtils.equals(fileChooserParams.acceptTypes[0], "image/*")) {
                PhotoSelectUtils.get().create(filePathCallback).show()
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = if (TextUtils.equals(
                        fileChooserParams.acceptTypes[0],
                        ".pdf"
                    )
                ) "application/pdf" else "*/*"
                startActivityForResult(Intent.createChooser(intent, "Select PDF"), FILE_CODE)
            }
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Requested resources are granted only when the requesting origin's host equals the
            // host of the loaded url; every other host is denied.
            if (TextUtils.equals(request.origin.host, Uri.parse(url).host)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The loading indicator from init or onResume is hidden when progress reaches 100.
            if (newProgress == 100) {
                dismissLoading()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick answers null, so the page's pending file request still
        // completes.
        if (resultCode != Activity.RESULT_OK) {
            if (mValueCallback != null) {
                mValueCallback?.onReceiveValue(null)
                mValueCallback = null
            }
            return
        }
        // An empty path resolved from the chosen URI answers null.
        val filePath = FileChooseUtil.getFileAbsolutePath(requireContext(), data!!.data)
        if (!TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            // Bytes are converted to MiB: 12,582,912 bytes is 12 > 10 and is rejected with a tip,
            // while exactly 10 MiB passes.
            if (file.length() / (1024f * 1024f) > 10) {
                CommonsUtils.showTips(requireContext(), R.string.file_size_tips)
                mValueCallback?.onReceiveValue(null)
                mValueCallback = null
                return
            }
            mValueCallback?.onReceiveValue(arrayOf<Uri>(Uri.fromFile(file)))
        } else {
            mValueCallback?.onReceiveValue(null)
        }
        mValueCallback = null
    }

    override fun onDestroyView() {
        // The WebView is detached from this layout before it goes back to the pool.
        mBind.linearView.removeAllViews()
        WebViewManager.get().recycle(webView)
        // Reloads whichever data set the page could have changed, chosen by the same isUser flag.
        if (isUser) {
            RawData.get.refreshUserDetails()
        } else {
            RawData.get.refreshEnterprise()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
