/*
 * Tests the framework's BaseRequest against a local JDK HttpServer. Its canned answers cover
 * success, refused and silent statuses, a body that is not JSON, an HTTP error, a stopped server
 * and no network. TestApp gives the framework an Application with an English locale and no-op
 * hooks. EchoReq sends whatever params a test puts in `sent` to any path. run() starts one request
 * and waits on a latch while idling the main looper, recording which observer answered and on
 * which thread.
 */
package com.vallato.framework

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import com.elvishew.xlog.XLog
import com.sun.net.httpserver.HttpServer
import com.vallato.framework.app.FrameworkApplication
import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.network.request.BaseRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class TestApp : FrameworkApplication() {
    override fun onCreate() {
        super.onCreate()
        // runCatching keeps app start going if XLog.init throws.
        runCatching { XLog.init() }
    }
    override fun createFragment(fragment: Fragment) {}
    override fun getLocale(): Locale = Locale.ENGLISH
    override fun loginOut(message: Int) {}
    override fun appBackstage() {}
    override fun appForeground() {}
}

class EchoReq(private val domain: String, private val api: String, private val type: HttpRequestType) :
    BaseRequest<BaseVo<String>>() {
    /**
     * Filled by run() before the request starts; addParams copies it into the outgoing params.
     */
    var sent = mutableListOf<NameValueParams>()
    override fun getDomain() = domain
    override fun getApi() = api
    override fun isDismissDialog() = true
    override fun getRequestType() = type
    override fun addParams(params: MutableList<NameValueParams>) { params.addAll(sent) }
    override fun addHeaders(headers: HashMap<String, String>) { headers["lang"] = "en" }
    override fun loadPage() = startRequest()
    override fun loadNextPage() = startRequest()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RequestLayerTest {
    private lateinit var server: HttpServer
    private var lastQuery: String? = null
    private lateinit var base: String

    @Before
    fun setUp() {
        // A validated network capability makes the connection count as online;
        // offlineSendsNothing… removes it.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Port 0 lets the system pick a free port, which is read back into base.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        fun answer(path: String, code: Int, body: String) = server.createContext(path) { ex ->
            lastQuery = ex.requestURI.rawQuery
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        // The answer's status field decides success, not the HTTP code: only "200" goes to the
        // parse observer.
        answer("/ok.do", 200, """{"status":"200","message":"","data":"hello"}""")
        answer("/refused.do", 200, """{"status":"501","message":"no such user","data":null}""")
        answer("/silent.do", 200, """{"status":"502","message":"","data":null}""")
        answer("/garbled.do", 200, "<html>")
        answer("/broken.do", 500, "oops")
        server.start()
        base = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() = server.stop(0)

    private class Outcome { var body: Any? = null; var code = 0; var message: String? = null; var onMain = false }

    private fun run(api: String, type: HttpRequestType = HttpRequestType.POST_, vararg params: NameValueParams = arrayOf(NameValueParams("appid", 1))): Outcome {
        val out = Outcome()
        val done = CountDownLatch(1)
        val req = EchoReq(base, api, type).apply { sent.addAll(params) }
        // Either observer counts the latch down and notes whether it ran on the main looper.
        req.parseObserver(ParseObserver<Any?> { _, body, _, _ -> out.body = body; out.onMain = Looper.myLooper() == Looper.getMainLooper(); done.countDown() })
        req.failSessionObserver(FailSessionObserver { _, code, message, _ -> out.code = code; out.message = message; out.onMain = Looper.myLooper() == Looper.getMainLooper(); done.countDown() })
        req.startRequest()
        val deadline = System.currentTimeMillis() + 10_000
        // Callbacks are delivered on the main looper, which Robolectric runs only when idled, so
        // the wait idles it every 20 ms for up to 10 s.
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(20, TimeUnit.MILLISECONDS)
        }
        assertEquals("no answer from $api", 0, done.count)
        return out
    }

    @Test
    fun successReachesParseObserverOnMainThreadWithData() {
        val out = run("ok.do")
        assertEquals("hello", out.body)
        assertTrue(out.onMain)
    }

    @Test
    fun otherStatusReachesFailObserverWithMessageOrStatusAndTime() {
        val refused = run("refused.do")
        // Any status other than 200 is reported as code 400 with the server's message.
        assertEquals(400, refused.code)
        assertEquals("no such user", refused.message)
        val silent = run("silent.do")
        assertEquals(400, silent.code)
        // With an empty message, the text becomes the status, a dash and a yyyy-MM-dd HH:mm:ss
        // time.
        assertTrue(silent.message, silent.message!!.matches(Regex("502-\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")))
    }

    @Test
    fun unparsableBodyHttpErrorAndRefusedConnectionReachFailObserverWithTheirCodes() {
        // A body that is not JSON, an HTTP 500 and a stopped server each give their own fixed
        // code.
        assertEquals(16389, run("garbled.do").code)
        assertEquals(16388, run("broken.do").code)
        // Stopping the server closes its port, so the next request's connection is refused.
        server.stop(0)
        assertEquals(16385, run("ok.do").code)
    }

    @Test
    fun getCarriesItsParamsInTheUrl() {
        run("ok.do", HttpRequestType.GET_, NameValueParams("page", 2), NameValueParams("name", "a b&c"))
        // Spaces may arrive as %20 or +, so %20 is normalised first; an & inside a value must
        // arrive as %26.
        assertEquals("page=2&name=a+b%26c", lastQuery?.replace("%20", "+"))
    }

    @Test
    fun postWithoutParamsIsSent() {
        // An empty params array still sends the POST and gets the normal reply.
        assertEquals("hello", run("ok.do", HttpRequestType.POST_, *arrayOf<NameValueParams>()).body)
    }

    @Test
    fun offlineSendsNothingAndFailsWith16391() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities without VALIDATED mark the network as unusable for requests.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertEquals(16391, run("ok.do", HttpRequestType.GET_, NameValueParams("page", 1)).code)
        // null shows that the request never reached the server.
        assertEquals(null, lastQuery)
    }
}
