/*
 * Holds the back-icon drawable name that TitleBar falls back on.
 */
package com.dalnevik.commons.bean;

/**
 * 标题栏配置: 默认返回图标的资源名
 */
public class TitleVo {
    private String back;

    public String getBack() {
        return back;
    }
}
