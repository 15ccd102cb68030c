/*
 * Holds two nullable string lists, items and rates, both starting null.
 */
package com.dalnevik.machinery.general.bean.enterprise

/**
 * @Description 税务基础数据：项目类型与税率
 */
class TaxBasicVo {
    var items: List<String>? = null
    var rates: List<String>? = null
}
