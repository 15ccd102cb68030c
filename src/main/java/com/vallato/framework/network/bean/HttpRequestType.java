/*
 * Selects how a request is sent: as GET, as POST, or with a JSON body.
 */
package com.vallato.framework.network.bean;

public enum HttpRequestType {

    /**
     * get请求
     */
    GET_,

    /**
     * post请求
     */
    POST_,

    /**
     * json请求
     */
    JSON_
}
