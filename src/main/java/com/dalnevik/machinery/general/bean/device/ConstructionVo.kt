package com.dalnevik.machinery.general.bean.device

/**
 * count is a Float. Both lists start empty and can be appended to.
 */
class ConstructionVo {
    var count = 0f
    var time: Long = 0
    var commonly: MutableList<Int> = ArrayList()
    var busy: MutableList<Int> = ArrayList()
}
