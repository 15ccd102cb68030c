/*
 * Shows a URL in a full-screen WebView taken from WebViewManager, added to the layout below top
 * padding the height of the status bar. Callers start it through the companion's startActivity,
 * which passes the URL as the URL extra.
 */
package com.dalnevik.machinery.general.ui.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import com.vallato.framework.utils.DensityUtils
import com.elvishew.xlog.XLog
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.FragmentWebBinding
import com.dalnevik.machinery.general.utils.WebViewManager

class WebActivity : BaseActivity<FragmentWebBinding>() {
    private lateinit var webView: WebView
    private var url = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun init() {
        // A missing extra becomes the text "null" through toString, and that text is then loaded.
        url = intent.getStringExtra("URL").toString()
        XLog.d(url)
        webView = WebViewManager.get().obtain(this)
        val webParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The top padding keeps the page below the status bar.
        mBind.linearView.setPadding(0, DensityUtils.getStatusBarHeight(), 0, 0)
        mBind.linearView.addView(webView, webParams)
        webView.loadUrl(url)
    }

    companion object {
        fun startActivity(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                // NEW_TASK lets a context that is not an activity, such as the application, start
                // this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("URL", url)
            })
        }
    }
}
