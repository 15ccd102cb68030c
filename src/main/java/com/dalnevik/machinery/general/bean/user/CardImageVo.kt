/*
 * Wraps an image URL and turns a null argument into an empty string.
 */
package com.dalnevik.machinery.general.bean.user

/**
 * 证件图片
 */
class CardImageVo(url: String?) {
    var url: String = url ?: ""
}
