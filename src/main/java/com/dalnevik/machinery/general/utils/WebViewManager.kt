/*
 * Keeps a small pool of pre-configured WebViews so a screen can take one without paying the
 * creation cost at that moment. prepare schedules one creation for when the current thread's
 * message queue goes idle. obtain takes the head of the deque, or builds one on the spot when it
 * is empty, then points the view's MutableContextWrapper at the caller's context and clears old
 * state. recycle detaches and blanks the view, moves its wrapper back to the application context
 * and queues it again, and destroy tears down everything still queued. The deque is the only
 * shared state, and prepare needs a thread with a Looper.
 */
package com.dalnevik.machinery.general.utils

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.ArrayDeque

/**
 * One manager per process, reached through get().
 */
class WebViewManager {
    companion object {
        private var instance: WebViewManager? = null

        /**
         * Builds the manager on the first call; every later call returns that same instance.
         */
        fun get(): WebViewManager {
            if (instance == null) {
                instance = WebViewManager()
            }
            return instance!!
        }
    }

    // 使用 ArrayDeque 实现高效的 LRU 缓存
    private val webViewCache = ArrayDeque<WebView>(1)

    // 创建 WebView 工厂方法
    private fun create(context: Context): WebView {
        // obtain and recycle read view.context back as a MutableContextWrapper, so every caller of
        // create passes one in.
        return WebView(context).apply {
            val settings = settings
            // 页面适配手机屏幕
            settings.useWideViewPort = true
            // 启用Javascript
            settings.javaScriptEnabled = true

            // 启用 DOM 存储
            settings.domStorageEnabled = true

            //允许在WebView中访问文件
            settings.allowFileAccess = true

            //不使用缓存,只从网络获取数据
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowContentAccess = true

            // 支持通过JS打开新的窗口
            settings.javaScriptCanOpenWindowsAutomatically = true

            // 媒体播放无需用户手势
            settings.mediaPlaybackRequiresUserGesture = false
            //设置自适应屏幕
            settings.loadWithOverviewMode = true //自适应屏幕

            //设置缩放支持
            settings.builtInZoomControls = true

            //不允许 file URL 中的 JavaScript 访问任意来源的内容
            settings.allowUniversalAccessFromFileURLs = false
            //不显示缩放按钮
            settings.displayZoomControls = false

            //设置是否阻止网络图像
            settings.blockNetworkImage = false

            //设置WebView加载页面图像
            settings.loadsImagesAutomatically = true

            //设置是否支持缩放
            settings.setSupportZoom(true)

            //启用或禁用WebView是否支持多个窗口。
            settings.setSupportMultipleWindows(true)


            //启用数据库存储API
            settings.databaseEnabled = true

            //Https页面不加载http脚本等主动混合内容
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            isLongClickable = true

            isScrollbarFadingEnabled = true
            // Renders the view into an offscreen GPU layer, which costs memory for as long as the
            // view lives in the pool.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            //设置启用绘图缓存
            this.isDrawingCacheEnabled = true
        }
    }

    // 预创建 WebView
    fun prepare(context: Context) {
        // The emptiness check runs when prepare is called, not when the handler fires, so two
        // calls before the queue goes idle schedule two creations.
        if (webViewCache.isEmpty()) {
            Looper.myQueue().addIdleHandler {
                // 创建基础环境 Context（不包含业务逻辑）
                val baseContext = MutableContextWrapper(context)
                webViewCache.add(create(baseContext))
                // Returning false removes the idle handler after one run, so each scheduled
                // handler adds exactly one WebView.
                false
            }
        }
    }

    // 获取 WebView（核心方法）
    fun obtain(context: Context): WebView {
        // 如果没有预热好的 WebView，立即创建一个
        if (webViewCache.isEmpty()) {
            // Cold path: when nothing was prepared, the view is built synchronously on the
            // caller's thread.
            val baseContext = MutableContextWrapper(context)
            webViewCache.add(create(baseContext))
        }

        // 取出最久未使用的实例
        val webView = webViewCache.removeFirst()
        // Swapping the base context makes the pooled view resolve resources and start activities
        // against the screen that now owns it.
        val wrapper = webView.context as MutableContextWrapper
        // 替换 Context 为新的当前环境
        wrapper.baseContext = context

        // 清理残留状态
        webView.apply {
            clearHistory()
            clearCache(true)
            clearFormData()
            // Undoes the pauseTimers from recycle; WebView timers are shared by all WebViews in
            // the process.
            resumeTimers()
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // 重置客户端回调
            webViewClient = object : WebViewClient() {}
            // The empty client keeps link navigation inside the view, and dropping the chrome
            // client removes callbacks left by the previous owner.
            webChromeClient = null
        }

        return webView
    }

    // 回收 WebView
    fun recycle(webView: WebView) {
        try {
            // 立即释放页面资源
            webView.apply {
                (parent as? ViewGroup)?.removeView(this)
                stopLoading()
                // Loading an empty document replaces the old page so its scripts and media stop
                // running while the view sits in the pool.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                clearCache(true)
                pauseTimers()

                // 重置回调
                webChromeClient = null
                webViewClient = object : WebViewClient() {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            (webView.context as? MutableContextWrapper)?.let {
                // Runs in finally so that even a failed cleanup releases the activity; the cached
                // view then holds only the application context.
                it.baseContext = it.applicationContext
            }
            // 放回缓存队列
            if (!webViewCache.contains(webView)) {
                // The contains check keeps a view that is recycled twice from being queued twice.
                webViewCache.add(webView)
            }
        }
    }

    // 完全销毁（慎用）
    fun destroy() {
        try {
            // Only queued views are destroyed; a view handed out by obtain and never recycled is
            // untouched.
            webViewCache.forEach {
                it.removeAllViews()
                it.destroy()
            }
            webViewCache.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
