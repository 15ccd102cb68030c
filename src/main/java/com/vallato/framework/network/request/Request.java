/*
 * Runs one HTTP call through HttpTool and turns its outcome into load-finished notices and calls
 * to the abstract processResponse or processFailure. startRequest gathers domain plus API, request
 * type, headers, params and tag from the subclass and passes itself as the OkHttp Callback, so
 * onFailure or onResponse runs when the call ends. In those callbacks the load-finished notice is
 * posted to the main looper through mHandler. Processing itself runs on whatever thread delivers
 * the callback.
 */
package com.vallato.framework.network.request;

import android.os.Handler;
import android.os.Looper;

import com.vallato.framework.Config;
import com.vallato.framework.network.HttpTool;
import com.vallato.framework.network.bean.HttpRequestType;
import com.vallato.framework.network.bean.NameValueParams;
import com.vallato.framework.network.observer.LoadObserver;
import com.vallato.framework.utils.AppUtils;
import com.elvishew.xlog.XLog;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class Request<T> implements IRequestImpl<T>, Callback {
    /**
     * 获取host
     *
     * @return host
     */
    protected abstract String getDomain();

    /**
     * 获取请求网址
     *
     * @return url
     */
    protected abstract String getApi();

    /**
     * 获取静态配置的参数信息
     * @return 返回参数名和参数值
     */
    protected abstract List<NameValueParams> getParams();

    /**
     * 获取静态头部信息
     * @return 返回参数名和参数值
     */
    protected abstract Map<String, String> getHeaders();

    /**
     * 是否隐藏Dialog
     * @return 是否隐藏dialog
     */
    protected abstract Boolean isDismissDialog();

    /**
     * 处理请求失败
     * {@link #onFailure(Call, IOException)}
     * {@link #getFailureResolve(Exception)}
     * @param failureResolve 针对解析
     * @param message 错误异常
     */
    protected abstract void processFailure(int failureResolve, String message);

    /**
     * 解析服务器返回的数据
     * @param response 解析的数据
     */
    protected abstract void processResponse(String response);

    /**
     * Http请求类型
     * {@link HttpRequestType}
     * @return 实现类返回相应的请求
     */
    protected abstract HttpRequestType getRequestType();

    protected final String TAG = "Request";

    /**
     * 加载回调观察者
     */
    protected LoadObserver loadObserver = null;
    protected Handler mHandler;
    /**
     * Derived from the simple class name, so every instance of the same request class shares this
     * id and tag.
     */
    int requestId = Request.this.getClass().getSimpleName().hashCode();

    public Request() {
        // Bound to the main looper, so posts land on the UI thread regardless of which thread
        // builds the request.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (loadObserver != null) {
            // Posted before the cancel check, so the load observer hears of the finish even for
            // cancelled calls.
            mHandler.post(() -> loadObserver.onLoadFinishObserver(String.valueOf(requestId), isDismissDialog()));
        }

        // A cancelled call, or a message containing "closed" or "Canceled", gets no failure
        // callback. A refused or reset connection is reported.
        if (!call.isCanceled()) {
            if (!e.toString().contains("closed") && !e.toString().contains("Canceled")) {
                XLog.e(e.toString());
                processFailure(getFailureResolve(e), e.getMessage());
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (loadObserver != null) {
            mHandler.post(() -> loadObserver.onLoadFinishObserver(String.valueOf(requestId), isDismissDialog()));
        }

        if (!call.isCanceled()) {
            try {
                // Only a 200 with a body is processed; any other status closes the body and
                // reports Config.NETWORK_EMPTY with the HTTP reason phrase.
                if (response != null && response.code() == 200 && response.body() != null) {
                    // string() reads the whole body into memory and consumes it, so it can be read
                    // only once.
                    String result = response.body().string();
                    //记录日志
                    XLog.d( getApi() + "\n" + result);
                    processResponse(result);
                }
                else {
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                    processFailure(Config.NETWORK_EMPTY, response.message());
                }
            } catch (IOException e) {
                XLog.e(e.toString());
                // A read error gets the same cancel and message filter as onFailure.
                if (!call.isCanceled()) {
                    if (!e.toString().contains("closed") && !e.toString().contains("Canceled")) {
                        processFailure(getFailureResolve(e), e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * 开始请求服务器数据的方法
     *
     */
    @Override
    public void startRequest() {
        if (loadObserver != null) {
            // Called directly on the caller's thread, not posted, so it runs before HttpTool is
            // called.
            loadObserver.onPreLoadObserver(String.valueOf(requestId));
        }
        if (AppUtils.isNetwork()) {
            HttpTool.get().request(getDomain() + getApi(), getRequestType(),
                    getHeaders(), getParams(), getTag(), this);
        }
        else {
            // With no network nothing is sent; the finish notice asks to dismiss the dialog, and
            // the failure goes through processFailure with an empty message.
            if (loadObserver != null) {
                loadObserver.onLoadFinishObserver(String.valueOf(requestId), true);
            }
            processFailure(Config.NETWORK_NOT_CONNECTED, "");
        }
    }

    /**
     * 获取错误类型
     *
     * @param e 异常
     */
    protected int getFailureResolve(Exception e) {
        // Timeouts are checked first because both timeout types are IOException subclasses and
        // would otherwise map to NETWORK_FAILED.
        if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {// 网络超时
            return Config.NETWORK_TIME_OUT;
        }
        else if (e instanceof ConnectException || e instanceof IOException) {
            // Any other IOException, UnknownHostException included, maps to NETWORK_FAILED; only
            // non-IO exceptions reach NETWORK_UNKNOWN.
            return Config.NETWORK_FAILED;
        }
        else if (e instanceof UnknownHostException) {
            return Config.NETWORK_FAILED;
        }
        else {
            return Config.NETWORK_UNKNOWN;
        }
    }

    @Override
    public String getTag() {
        return String.valueOf(requestId);
    }

    @Override
    public void loadObserver(LoadObserver loadObserver) {
        this.loadObserver = loadObserver;
    }
}
