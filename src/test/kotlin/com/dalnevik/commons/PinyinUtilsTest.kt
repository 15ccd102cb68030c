/*
 * Checks PinyinUtils: Chinese and Latin text give an upper-case first letter, digit-led text gives
 * '#', and getPinyin gives lowercase.
 */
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
}
