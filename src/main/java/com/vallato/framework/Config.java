/*
 * Shared constants: numeric result codes for requests and network failures, folder names and
 * file-name prefixes and suffixes for log and image files, and time spans in milliseconds.
 */
package com.vallato.framework;

public interface Config {

    /**
     * 成功状态码
     */
    int CODE_SUCCESS = 200;

    /**
     * 请求失败
     */
    int CODE_FAIL_REQUEST = 0x4002;

    /**
     * 网络连接失败错误码
     */
    int NETWORK_FAILED = 0x4001;

    /**
     * 网络访问超时错误码
     */
    int NETWORK_TIME_OUT = 0x4003;

    /**
     * 无网络错误码
     */
    int NETWORK_EMPTY = 0x4004;

    /**
     * json解析错误
     */
    int JSON_DATA_ERROR = 0x4005;

    /**
     * 网络连接未知错误
     */
    int NETWORK_UNKNOWN = 0x4006;

    /**
     * 没有网络连接错误码
     */
    int NETWORK_NOT_CONNECTED = 0x4007;


    /**
     * 路径
     */
    String LOG_PATH = "log";
    String IMAGE_PATH = "image";


    /**
     * 后缀
     */
    String LOG_SUFFIX = ".log";
    String IMAGE_SUFFIX = ".png";
    String IMAGE_PREFIX = "IMG_";
    String TEX_SUFFIX = ".txt";

    /**
     * 一天时间毫秒值
     */
    long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * 60 × 60 × 1000 = 3,600,000 ms, and the L suffix makes the product a long.
     */
    long HOUR_MILLIS = 60 * 60 * 1000L;

}
