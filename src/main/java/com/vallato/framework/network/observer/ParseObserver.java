package com.vallato.framework.network.observer;

/**
 * 成功回调
 */
public interface ParseObserver<T> {
    /**
     * 数据解析成功
     * @param requestId 请求类的hash
     * @param body 解析的数据，泛型的实体
     * @param isCache 是否为缓存数据
     * @param requestUrl 解析内容的数据URL
     */
    void onParseSuccess(int requestId, T body, boolean isCache, Object requestUrl);
}
