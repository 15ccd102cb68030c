/*
 * Tags a request parameter as plain text, a file, or a JSON body.
 */
package com.vallato.framework.network.bean;

public enum HttpParamType {
    /**
     * 文本类型
     */
    Text_,

    /**
     * 文件类型
     */
    File_,

    /**
     * json数据
     */
    JSON_
}
