package com.dalnevik.machinery.general.ui.fragment.main

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.FragmentLeaseBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.utils.WebViewManager

/**
 * Page 1 of MainFragment (the rent tab): the lease platform's pages, in a WebView from the shared
 * pool, as the app's other lease pages are.
 */
class LeaseFragment : FrameworkFragment<FragmentLeaseBinding>() {
    private lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.fragment_lease

    override fun init() {
        webView = WebViewManager.get().obtain(requireContext())
        (mBind.root as ViewGroup).addView(webView, LinearLayout.LayoutParams(-1, -1))
        webView.loadUrl(ServiceApi.getHighJoin("?from_app"))
    }

    // The binding outlives the view, so the WebView goes back to the pool with the fragment.
    override fun onDestroy() {
        (mBind.root as ViewGroup).removeAllViews()
        WebViewManager.get().recycle(webView)
        super.onDestroy()
    }
}
