/*
 * Turns a raw response body into a typed result and routes it to the registered success or failure
 * observer on the main thread. Request hands the body to processResponse, which parses it with
 * Gson into the type argument found on the subclass's superclass chain. A status of "200" is
 * treated as success, and anything else becomes code 400 with a message. Parameters and headers
 * are rebuilt on every call from the subclass's addParams and addHeaders, with one optional extra
 * parameter appended.
 */
package com.vallato.framework.network.request;

import android.text.TextUtils;

import com.vallato.framework.Config;
import com.vallato.framework.network.bean.BaseVo;
import com.vallato.framework.network.bean.NameValueParams;
import com.vallato.framework.network.bean.ResultBean;
import com.vallato.framework.network.observer.FailSessionObserver;
import com.vallato.framework.network.observer.ParseObserver;
import com.vallato.framework.utils.TimeUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRequest<T> extends Request<T> {

    /**
     * Only one extra parameter is kept; each addParam call replaces the previous one.
     */
    private NameValueParams nameValueParams;

    /**
     * 解析成功回调
     */
    private ParseObserver<? super T> parseObserver;

    /**
     * 失败回调
     */
    protected FailSessionObserver failSessionObserver;

    /**
     * 每页数量
     */
    public int size = 10;

    /**
     * 页码
     */
    public int mPageId = 1;

    /**
     * 失败回调方法
     * @param code 失败代码
     * @param message 失败信息
     * @param data 服务器返回信息
     */
    protected void failSession(int code, String message, Object data) {
        XLog.e(getApi() + "\n" + message);
        if (failSessionObserver != null) {
            // Posted through mHandler so the observer runs on the main looper whatever thread
            // delivered the failure.
            mHandler.post(() -> failSessionObserver.onFailSession(requestId, code, message, data));
        }
    }

    @Override
    protected void processFailure(int code, String message) {
        failSession(code, message, null);
    }

    @Override
    protected void processResponse(String response) {
        ResultBean<T> resultBean = getResultBean(response);
        try {
            // A null resultBean (any parse error) falls to the else branch, where reading its code
            // throws; the catch then reports Config.JSON_DATA_ERROR with the raw response as data.
            if (resultBean != null && resultBean.getCode() == Config.CODE_SUCCESS) {
                if (parseObserver != null) {
                    // This path always passes false for isCache, and the request URL is domain
                    // plus API as built in getResultBean.
                    mHandler.post(() -> parseObserver.onParseSuccess(requestId,
                            resultBean.getBody(), false, resultBean.getRequestUrl()));
                }
            }
            else {
                failSession(resultBean.getCode(),
                        resultBean.getErrorInfo(), resultBean.getBody());
            }
        } catch (Exception e) {
            XLog.e(e.getMessage());
            failSession(Config.JSON_DATA_ERROR, e.getMessage(), response);
        }
    }

    /**
     * 解析服务器返回的数据，虽然有时候会根据data进行扩展，但大多只需要解析到data就够了
     */
    private ResultBean<T> getResultBean(String response) {
        try {
            // Parses into the first type argument of the nearest parameterized superclass; if that
            // type is not a BaseVo the cast throws and the catch returns null.
            BaseVo baseVo = new Gson().fromJson(response, getType(getClass()));
            boolean isTrue = TextUtils.equals(baseVo.getStatus(), "200");
            String errorInfo = baseVo.getStatus();
            int code = 200;
            // Example: status "500" with an empty message gives code 400 and errorInfo "500-"
            // followed by the current time from TimeUtils; a non-empty message is used as is.
            if (!isTrue) {
                errorInfo = TextUtils.isEmpty(baseVo.getMessage()) ?
                        baseVo.getStatus() + "-" + TimeUtils.getTime(System.currentTimeMillis()) :
                        baseVo.getMessage();
                code = 400;
            }
            return new ResultBean<>(code, getDomain() + getApi(), errorInfo, (T) baseVo.getData());
        } catch (Exception e) {
            XLog.e(e.getMessage());
            return null;
        }
    }

    /**
     * 提取Type
     * @param cls 请求类
     * @return 泛型返回值的Type
     */
    private Class<T> getGeneric(Class<?> cls) {
        if (cls.getGenericSuperclass() instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        }

        // Walks up one class at a time until a parameterized superclass is found.
        return getGeneric(cls.getSuperclass());
    }

    /**
     * 提取Type
     * @param cls 请求类
     * @return 泛型返回值的Type
     */
    private Type getType(Class<?> cls) {
        if (cls.getGenericSuperclass() instanceof ParameterizedType) {
            return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        }

        return getGeneric(cls.getSuperclass());
    }

    @Override
    protected List<NameValueParams> getParams() {
        List<NameValueParams> params = new ArrayList<>();
        // Subclass parameters come first and the addParam value last; a new list is built per
        // call, so repeated requests do not accumulate entries.
        addParams(params);
        //通过addParam设置的额外参数，在这里进行添加
        if (nameValueParams != null) {
            params.add(nameValueParams);
        }

        return params;
    }

    /**
     * @param params 需要请求的额外参数
     */
    protected abstract void addParams(List<NameValueParams> params);

    @Override
    protected Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        //需要增加的头部信息
        addHeaders(headers);
        return headers;
    }

    /**
     * @param headers 需要添加的头部信息
     */
    protected abstract void addHeaders(HashMap<String, String> headers);

    @Override
    public void parseObserver(ParseObserver<? super T> parseObserver) {
        this.parseObserver = parseObserver;
    }

    @Override
    public void failSessionObserver(FailSessionObserver failSessionObserver) {
        this.failSessionObserver = failSessionObserver;
    }

    public void addParam(NameValueParams param) {
        this.nameValueParams = param;
    }
}
