/*
 * Mutable holder tying image and file list strings to an hid.
 */
package com.dalnevik.machinery.general.bean.device

class AnnexVo {
    var hid: Long = 0
    var imageList: String? = null
    var fileList: String? = null
}
