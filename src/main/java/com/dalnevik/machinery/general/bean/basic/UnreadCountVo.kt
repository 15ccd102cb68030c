package com.dalnevik.machinery.general.bean.basic

data class UnreadCountVo(
    var `1001`: Int,
    var `1002`: Int,
    var `1003`: Int,
    var `1004`: Int
) {
    /**
     * The sum of the four counts: 2, 0, 5 and 1 give 8.
     */
    val count:Int get() = `1001`+`1002`+`1003`+`1004`
}
