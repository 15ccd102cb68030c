package com.dalnevik.machinery.general.bean.lease

/**
 * 个人证件类型
 */
data class PersonalTypeVo(
    var id: Int,
    var name: String
)
