package com.vallato.framework.network.observer;

/**
 * 请求错误码回调
 */
public interface FailSessionObserver {
    /**
     * 请求错误
     * @param requestId 请求类的hash
     * @param code 解析的错误码，服务端返回的错误码都需要自行判断和转换
     * @param message 失败信息
     * @param data 服务器返回信息
     */
    void onFailSession(int requestId, int code, String message, Object data);
}
