/*
 * Contract for a request object: start it, page through results, register load, failure and
 * success observers, and expose the tag that identifies it.
 */
package com.vallato.framework.network.request;

import com.vallato.framework.network.observer.FailSessionObserver;
import com.vallato.framework.network.observer.LoadObserver;
import com.vallato.framework.network.observer.ParseObserver;

public interface IRequestImpl<T> {

    /**
     * 请求服务器的数据
     */
    void startRequest();

    /**
     * 加载第一页
     */
    void loadPage();

    /**
     * 加载其它页
     */
    void loadNextPage();

    /**
     * 加载回调监听
     * @param loadObserver 加载回调
     */
    void loadObserver(LoadObserver loadObserver);

    /**
     * 请求失败的监听
     * @param failSessionObserver 请求失败
     */
    void failSessionObserver(FailSessionObserver failSessionObserver);

    /**
     * 设置加载返回的数据观察者
     * @param parseObserver 成功观察者
     */
    void parseObserver(ParseObserver<? super T> parseObserver);

    /**
     * Request returns the requestId as text, the same value passed to the load observer callbacks.
     */
    String getTag();
}
