package com.dalnevik.commons

import com.dalnevik.commons.utils.PinyinUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class PinyinUtilsTest {

    @Test
    fun firstLetterOfChineseLatinAndOther() {
        assertEquals('B', PinyinUtils.getFirstLetter("北京"))
        assertEquals('A', PinyinUtils.getFirstLetter("angola"))
        assertEquals('#', PinyinUtils.getFirstLetter("1st"))
        assertEquals("z", PinyinUtils.getPinyin('中'))
    }

    @Test
    fun namesSortByPinyinInitial() {
        val names = listOf("上海", "Zambia", "北京", "安徽", "广州")
        val sorted = names.sortedBy { PinyinUtils.getFirstLetter(it) }
        assertEquals(listOf("安徽", "北京", "广州", "上海", "Zambia"), sorted)
    }
}
