/*
 * An immutable record of one request's outcome: the result code, the URL that was requested, an
 * error text and the typed body. The constructor sets all four once, and they are only read
 * through getters afterwards.
 */
package com.vallato.framework.network.bean;

/**
 * A parsed response: code 200 for success, otherwise 400 with errorInfo.
 */
public class ResultBean<T> {
    private final int code;
    private final String requestUrl;
    private final String errorInfo;
    private final T body;

    public ResultBean(int code, String requestUrl, String errorInfo, T body) {
        this.code = code;
        this.requestUrl = requestUrl;
        this.errorInfo = errorInfo;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public T getBody() {
        return body;
    }
}
