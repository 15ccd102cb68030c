package com.vallato.framework.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 是否是正整数
     *
     * @param text text
     * @return Boolean
     */
    public static boolean isNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // matches() with "[0-9]*" accepts only ASCII digits. Empty input is rejected above, while
        // "0" and leading zeros pass.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }

    /**
     * 是否是有效手机号
     *
     * @param countryCode   countryCode
     * @param nationalNumber nationalNumber
     * @return Boolean
     */
    public static boolean isMobile(String countryCode, String nationalNumber) {
        try {
            if (isNumber(nationalNumber)) {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                final Phonenumber.PhoneNumber phone = new Phonenumber.PhoneNumber();
                // A non-numeric country code or a number beyond long range throws, and that is
                // caught as false. Leading zeros are lost, e.g. "0123" becomes 123.
                phone.setCountryCode(Integer.parseInt(countryCode));
                phone.setNationalNumber(Long.parseLong(nationalNumber));
                return phoneUtil.isValidNumber(phone);
            } else {
                return false;
            }
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * 是否是邮箱。网络上普遍的做法是使用正则，但是常常过于复杂。这里仅提供一种简单判断
     *
     * @param email email
     * @return Boolean
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        int atLocation = email.indexOf("@");
        int dotLocation = email.indexOf(".", atLocation);
        return atLocation >= 0 && dotLocation >= 0 && atLocation <= dotLocation &&
                dotLocation - atLocation >= 2 && email.length() - dotLocation >= 3;
    }

    /**
     * 是否为中文
     *
     * @param text text
     * @return Boolean
     */
    public static boolean isChinese(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // true when at least one character lies in U+4E00 to U+9FA5, so mixed text counts.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    /**
     * 是否为英文
     *
     * @param text text
     * @return Boolean
     */
    public static boolean isEnglish(String text) {
        Pattern pattern = Pattern.compile("[a-zA-Z]+");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * 判断是否为URL
     *
     * @param url url
     * @return Boolean
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static boolean isHttp(String url) {
        return url.startsWith("http")
                || url.startsWith("https")
                || url.startsWith("Https")
                || url.startsWith("Http");
    }

    /**
     * 是否是账号（手机或邮箱）
     *
     * @param countryCode   countryCode
     * @param nationalNumber nationalNumber
     * @return Boolean
     */
    public static boolean isAccount(String countryCode, String nationalNumber) {
        // Email is tried first; only all-digit input goes on to the phone check.
        if (isEmail(nationalNumber)) {
            return true;
        }
        if (isNumber(nationalNumber)) {
            return isMobile(countryCode, nationalNumber);
        }
        return false;
    }

    /**
     * 是否是账号（手机或邮箱）
     *
     * @param isEmail        isEmail
     * @param countryCode   countryCode
     * @param nationalNumber nationalNumber
     * @return Boolean
     */
    public static boolean isAccount(boolean isEmail, String countryCode, String nationalNumber) {
        if (isEmail) {
            return isEmail(nationalNumber);
        }
        if (isNumber(nationalNumber)) {
            return isMobile(countryCode, nationalNumber);
        }
        return false;
    }

    /**
     * 复制text
     *
     * @param context 上下文
     * @param text    text
     */
    public static void copyText(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("simple text copy", text));
    }

    /**
     * 获取文件名字
     *
     * @param filePath 文件路径
     * @return String
     */
    public static String getFileName(String filePath) {
        // split drops trailing empty strings, so "a/b/" gives "b". A path without '/' returns as
        // is.
        String[] file = filePath.split("/");
        return file[file.length - 1];
    }

    /**
     * 获取无引号wifi
     *
     * @param ssid ssid
     * @return String
     */
    public static String getSsid(String ssid) {
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            // Strips one pair of surrounding quotes, e.g. "\"Home\"" becomes "Home".
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * 检测最小长度
     *
     * @param text   文本
     * @param length 最小长度
     * @return Boolean
     */
    public static boolean isMinLength(String text, int length) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Length counts UTF-16 chars, not code points.
        return text.length() >= length;
    }

    /**
     * 检测长度
     *
     * @param text   文本
     * @param length 长度
     * @return Boolean
     */
    public static boolean isLength(String text, int length) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.length() == length;
    }
}
