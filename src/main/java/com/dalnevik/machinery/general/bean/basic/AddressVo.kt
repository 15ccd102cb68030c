package com.dalnevik.machinery.general.bean.basic

/**
 * 逆地址解析封装对象
 */
data class AddressVo(
    var msg: String,
    var result: Result,
    var status: String
)
