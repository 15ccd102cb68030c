package com.vallato.framework.network.observer;

/**
 * The tag passed in is the request id as text, the same value as getTag().
 */
public interface LoadObserver {
    /**
     * 加载前/显示dialog
     * @param tag 请求的TAG
     */
    void onPreLoadObserver(String tag);

    /**
     * 加载结束通知
     * @param tag 请求的TAG
     * @param dismissDialog 是否关闭dialog
     */
    void onLoadFinishObserver(String tag, boolean dismissDialog);
}
