package com.dalnevik.machinery.general.bean.basic

/**
 * 附件文件：名称与地址
 */
data class FileVo(
    var name: String,
    var url: String
)
