/*
 * Pairs a city name with a nullable list of area strings.
 */
package com.dalnevik.machinery.general.bean.basic

class CityVo {
    var name = ""
    var area: List<String>? = null
}
