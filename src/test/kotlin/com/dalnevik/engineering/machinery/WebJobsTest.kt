/*
 * Runs the in-app web page's jobs end to end under Robolectric. Most tests sign in, open the page
 * from the Me tab with web(), play the page's side by calling its JavaScript object, then check
 * what the app evaluates back into the page, starts or shows. The helpers share `main`, which
 * web() or signIn() sets, so one of them must run before page(), camera() or the tests read it.
 * Each bridge call runs on its own looper thread, and the main looper is idled afterwards so that
 * work posted back from the call has run before the next assertion.
 */
package com.dalnevik.engineering.machinery

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapView
import com.dalnevik.engineering.machinery.AppStart.Companion.fragments
import com.dalnevik.engineering.machinery.AppStart.Companion.idle
import com.dalnevik.engineering.machinery.AppStart.Companion.server
import com.dalnevik.engineering.machinery.AppStart.Companion.shows
import com.dalnevik.engineering.machinery.AppStart.Companion.signIn
import com.dalnevik.engineering.machinery.AppStart.Companion.started
import com.dalnevik.engineering.machinery.AppStart.Companion.texts
import com.dalnevik.engineering.machinery.AppStart.Companion.top
import com.dalnevik.engineering.machinery.activity.MainActivity
import com.dalnevik.engineering.machinery.wxapi.WXPayEntryActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.PdfAdapter
import com.dalnevik.machinery.general.ui.fragment.basic.PdfFragment
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.basic.SelectLocationFragment
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.ui.fragment.main.MeFragment
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubs.pdf.ShadowPdfProcessor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.Locale
import java.util.concurrent.FutureTask

/** The in-app web page and its JS bridge, WeChat pay in a page, scan, PDF, location pick, share (jobs 111-117), each from the start. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun up() = AppStart.startServer()

        @AfterClass @JvmStatic
        fun down() = AppStart.stopServer()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Base URL with a trailing slash, so domain + "rent/list?from_app" matches the URL loaded for
     * the page path "/rent/list?from_app".
     */
    private val domain get() = "http://127.0.0.1:${server.port()}/"
    private lateinit var main: MainActivity

    /** From the start: login, the Me tab, then its mall-orders tile, a web page on the stand-in; gives its WebView. */
    private fun web(): WebView {
        main = signIn()
        main.requireViewById<View>(R.id.radio_me).performClick()
        val grid = page<MeFragment>().requireViewById<RecyclerView>(R.id.recycler_view)
        // The grid binds its rows on later layout passes, so the holder at position 8 may not
        // exist right after the tab switch, and clicking it too early would hit null.
        idle { grid.findViewHolderForAdapterPosition(8) != null }
        grid.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        idle { top(main) is WebFragment }
        return top(main).requireView().requireViewById<ViewGroup>(R.id.linear_view).children.filterIsInstance<WebView>().single()
    }

    /** Calls the page's JS object as the page does: on the WebView's JavaBridge thread, a looper thread of its own. */
    private fun WebView.calls(call: WebFragment.HighMachineJavaScriptInterface.() -> Unit) {
        // The shadow returns the object the fragment registered under "highMachine"; the cast
        // fails if something of another type was registered under that name.
        val bridge = shadowOf(this).getJavascriptInterface("highMachine") as WebFragment.HighMachineJavaScriptInterface
        val thread = HandlerThread("JavaBridge").apply { start() }
        // FutureTask.get blocks until the call ends and rethrows anything it threw, wrapped in an
        // ExecutionException, so a failing bridge method fails the test at this line.
        val done = FutureTask { bridge.call() }
        Handler(thread.looper).post(done)
        done.get()
        thread.quitSafely()
        idle()
    }

    private fun WebView.js() = shadowOf(this).lastEvaluatedJavascript

    /** The view of the last shown fragment of that class, once it has one. */
    private inline fun <reified F> page(): View {
        // lastOrNull picks the newest instance when a fragment class is stacked more than once,
        // and the view check skips one that is added but not yet created.
        val find = { fragments(main).lastOrNull { it is F && it.view != null } }
        idle { find() != null }
        return find()!!.requireView()
    }

    /** The scanner's camera view, once it runs. */
    private fun camera(): RemoteView {
        val frame = page<ScanItFragment>().requireViewById<FrameLayout>(R.id.remote_frame)
        // The fragment's view can exist while remote_frame is still empty; the cast below fails if
        // the first child is not a RemoteView.
        idle { frame.childCount > 0 }
        return frame.getChildAt(0) as RemoteView
    }

    @After
    fun end() = AppStart.end()

    @Test
    fun job111_webPageBridge() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val web = web()
        // A path relative to the server, which the page is expected to resolve against domain to
        // give the URL checked next.
        web.calls { navigateTo("/rent/list?from_app") }
        idle { shadowOf(web).lastLoadedUrl == domain + "rent/list?from_app" }
        assertEquals(domain + "rent/list?from_app", shadowOf(web).lastLoadedUrl)
        web.calls { previewUrl(domain + "terms.html") }
        // previewUrl hands the URL to another app as an ACTION_VIEW intent instead of loading it
        // in this WebView.
        assertEquals(Intent.ACTION_VIEW to Uri.parse(domain + "terms.html"), started()!!.let { it.action to it.data })
        // true means the WebView does not load the tel: link itself; the app starts an intent
        // carrying the same URI, as checked next.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:4000000000"))
        assertEquals(Uri.parse("tel:4000000000"), started()!!.data)
        // The page asks for a scan: the scanner opens for the web, and the code read goes back to the page's callback.
        web.calls { scanQRCode("onScan") }
        // The scanner is opened with TYPE "WEB", and its result then goes back to the page rather
        // than being handled in the app.
        assertEquals("WEB", (top(main) as ScanItFragment).requireArguments().getString("TYPE"))
        idle { camera().feedResult("SN-9201") }
        idle { top(main) is WebFragment }
        // The code read is passed as a quoted string to the callback name the page supplied.
        assertEquals("javascript:onScan(\"SN-9201\")", web.js())
        // Back goes through the page's history first, then leaves the page.
        shadowOf(web).setCanGoBack(true)
        main.onBackPressedDispatcher.onBackPressed()
        // With history available, back calls goBack once and the fragment stays on top; quit() is
        // the way out.
        assertEquals(1, shadowOf(web).goBackInvocations)
        web.calls { quit() }
        idle { top(main) !is WebFragment }
        assertFalse(top(main) is WebFragment)
    }

    @Test
    fun job111_fileChooserHandsPickedFileToPage() {
        val web = web()
        val picked = mutableListOf<Array<Uri>?>()
        // The page asks for one file with accept ".pdf", and the chooser is expected to turn that
        // extension into the MIME type application/pdf.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf(".pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        // The page's file input, twice: a small file goes to the page, one over 10 MB is refused and the page told so.
        val small = File(app.cacheDir, "contract.pdf").apply { writeText("%PDF-1.4") }
        // 11L shl 20 is 11 x 1,048,576 = 11,534,336 bytes, over the 10 MB limit; setLength gives
        // the file that size without writing content.
        val big = File(app.cacheDir, "scan.pdf").apply { RandomAccessFile(this, "rw").use { it.setLength(11L shl 20) } }
        for (file in listOf(small, big)) {
            shadowOf(web).webChromeClient.onShowFileChooser(web, { picked.add(it) }, params)
            // The chooser is started for a result, so the choice reaches the fragment only through
            // receiveResult.
            val chooser = shadowOf(main).nextStartedActivityForResult
            assertEquals("application/pdf", chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.single())
            shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            idle()
        }
        // The small file reaches the callback as its single URI, and the big one as null, so the
        // callback is answered in both cases.
        assertEquals(listOf(Uri.fromFile(small), null), picked.map { it?.single() })
        assertTrue(shows(main.getString(R.string.file_size_tips)))
    }

    @Test
    fun job112_weChatPayFromPage() {
        val web = web()
        web.calls { wxPayRequest("""{"appid":"wx","partnerid":"1900000109","prepayid":"wx9201","noncestr":"n1","timestamp":1700000000,"package":"Sign=WXPay","sign":"s1"}""") }
        // WeChat is not installed here: the app says it hands the order on, and nothing is paid until WeChat answers.
        assertEquals("正在调起支付", ShadowToast.getTextOfLatestToast())
        // MMessageActV2.send starts an activity by package and class name, which lets the test
        // deliver the pay answer the way WeChat would: aimed at WXPayEntryActivity, with the
        // PayResp in the bundle. errCode 0 is WeChat's success code.
        MMessageActV2.send(main, MMessageActV2.Args().apply {
            targetPkgName = main.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = Bundle().also {
                PayResp().apply { errCode = 0; prepayId = "wx9201" }.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // Reads started() until it returns null and keeps the last intent aimed at
        // WXPayEntryActivity; last() throws if there is none.
        val answer = generateSequence { started() }.last { it.component?.className == WXPayEntryActivity::class.java.name }
        // Robolectric does not launch started activities, so the entry activity is built from that
        // intent by hand, and setup() takes it through create, start and resume.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
        idle { web.js() == "javascript:wxPayResult(1)" }
        assertEquals("javascript:wxPayResult(1)", web.js())
    }

    @Test
    @Config(shadows = [GalleryPicture::class])
    fun job114_albumCodeWithNoTypeIsRoutedByContent() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        main = signIn()
        main.requireViewById<View>(R.id.radio_me).performClick()
        page<MeFragment>().requireViewById<View>(R.id.iv_qr_code).performClick()
        idle()
        top(main).requireView().requireViewById<View>(R.id.sweep).performClick()
        camera()
        page<ScanItFragment>().requireViewById<View>(R.id.image_album).performClick()
        idle()
        // The album hands back a photo of a code that is neither an invitation nor a login.
        val png = ByteArrayOutputStream().also { ScanUtil.buildBitmap("https://example.com/p/9201", HmsScan.QRCODE_SCAN_TYPE, 240, 240, null).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = Uri.parse("content://media/external/images/media/9201")
        // Registered before the result is delivered, because handling the result reads the photo
        // from this uri.
        shadowOf(main.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val tip = main.getString(R.string.scan_it_error_tips)
        idle { shows(tip) }
        assertTrue(shows(tip))
        assertTrue(top(main) is ScanItFragment)
    }

    @Test
    @Config(shadows = [ShadowPdfProcessor::class])
    fun job115_pdfFromPage() {
        web().calls { previewPdf("Manual", domain + "docs/manual.pdf") }
        val pdf = page<PdfFragment>()
        assertTrue("Manual" in texts(pdf))
        val pages = pdf.requireViewById<RecyclerView>(R.id.recycler_view)
        idle { pages.adapter!!.itemCount == 1 }
        // The one 200 x 100 page, at the screen's width.
        val width = app.resources.displayMetrics.widthPixels
        val bitmap = (pages.adapter as PdfAdapter).getItem(0)!!
        // Scaled to the screen width with the 2:1 ratio kept: on a 320-pixel-wide screen the 200 x
        // 100 page becomes 320 x 160.
        assertEquals(width to width / 2, bitmap.width to bitmap.height)
    }

    @Test
    @Config(shadows = [ShadowPdfProcessor::class])
    fun job115_missingPdfSaysFailed() {
        // Another document path, which the test expects to end in the shared failed message rather
        // than in a page list.
        web().calls { previewPdf("Manual", domain + "docs/missing.pdf") }
        val failed = main.getString(R.string.failed)
        idle { shows(failed) }
        assertTrue(shows(failed))
    }

    @Test
    fun job116_pickLocationForPage() {
        // Both location permissions and an enabled GPS provider let the picker read a location,
        // which AMapLocationClient is given as the fixed point 31.2304, 121.4737.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AMapLocationClient.setCurrentLocation(AMapLocation(31.2304, 121.4737))
        val web = web()
        web.calls { selectAddress("onAddress") }
        val select = page<SelectLocationFragment>()
        val map = select.requireViewById<MapView>(R.id.map_view)
        idle { map.map.mapScreenMarkers.isNotEmpty() }
        // A keyword search lists the tips.
        select.requireViewById<EditText>(R.id.et_search).setText("Harbour depot")
        select.requireViewById<View>(R.id.search).performClick()
        val tips = select.requireViewById<RecyclerView>(R.id.recycle_view)
        idle { "Harbour depot" in texts(tips) }
        assertTrue("Harbour depot" in texts(tips))
        // A tap on the map: the point, reverse geocoded, then "select" hands it to the page.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            map.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it, map.width / 3f, map.height / 3f, 0))
        }
        // single() shows that the tap replaces the earlier marker rather than adding a second one.
        val point = map.map.mapScreenMarkers.single().position
        // The expected address text is the point's coordinates to six decimals; Locale.US fixes
        // the decimal point, so 31.2304 becomes "31.230400".
        val address = String.format(Locale.US, "%.6f, %.6f", point.latitude, point.longitude)
        idle { map.findViewById<TextView>(R.id.tv_address)?.text == address }
        // Looked up through map because the address and select views are children of the MapView.
        map.requireViewById<View>(R.id.tv_select).performClick()
        idle { top(main) is WebFragment }
        assertEquals("javascript:onAddress(${point.latitude},${point.longitude},\"$address\")", web.js())
    }

    @Test
    fun job117_shareFromPage() {
        // The title and URL are joined with a newline into one text, and the title's trailing
        // space is kept as given.
        web().calls { shareContent("Spring offer ", domain + "news/spring-offer.html") }
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "Spring offer \n${domain}news/spring-offer.html", share.action to share.getStringExtra(Intent.EXTRA_TEXT))
    }
}

/** MediaStore's getBitmap as a phone runs it (the picture decoded from its uri): Robolectric's shadow gives a blank one. */
@Implements(MediaStore.Images.Media::class)
class GalleryPicture {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}
