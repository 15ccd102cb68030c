/*
 * Turns Chinese text into pinyin initials through pinyin4j, for example to sort or index names by
 * first letter. A shared lowercase, toneless format is set once in a static block, and each helper
 * reduces a character's first reading to its first letter.
 */
package com.dalnevik.commons.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * @Describe 汉字转拼音工具类
 */
public class PinyinUtils {
    private static final HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();

    static {
        // Set at class initialization, before any helper can use the format.
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * An empty name throws StringIndexOutOfBoundsException. ASCII letters are only upper-cased, so
     * "bob" gives 'B', while a character with no reading, such as '3', gives '#'.
     */
    public static Character getFirstLetter(String name) {
        char c = name.charAt(0);
        if (isLetter(c)) return Character.toUpperCase(c);
        String pinyin = getPinyin(c);
        if (pinyin == null) return '#';
        return Character.toUpperCase(pinyin.charAt(0));
    }

    public static String getPinyin(Character character) {
        String[] pinyinArray;
        try {
            // For a character with several readings, only the first entry of the returned array is
            // used.
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(character, defaultFormat);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Rethrown unchecked so that callers need no try block.
            throw new RuntimeException(e.getMessage());
        }
        if (pinyinArray == null || pinyinArray.length == 0) {
            return null;
        }
        // Keeps only the first letter of the reading, so '中' (reading "zhong") gives "z".
        return String.valueOf(pinyinArray[0].charAt(0));
    }

    public static String getPinyin(String pinyinStr, String pinyinSeparator) {
        StringBuilder pinyinBuilder = new StringBuilder();
        for (char ch : pinyinStr.toCharArray()) {
            String pinyin = getPinyin(ch);
            if (pinyinBuilder.length() > 0) pinyinBuilder.append(pinyinSeparator);
            // Characters with no reading are kept as they are, so "中a" with "-" as the separator
            // gives "z-a".
            pinyinBuilder.append(pinyin != null ? pinyin : String.valueOf(ch));
        }
        return pinyinBuilder.toString();
    }

    /**
     * ASCII only: accented Latin letters fail this test and go through the pinyin lookup instead.
     */
    public static boolean isLetter(char c) {
        if (c >= 'a' && c <= 'z') return true;
        return c >= 'A' && c <= 'Z';
    }
}
