package com.vallato.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * @return the time as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTime(long time) {
        return formatDate(YMD_HMS, time);
    }

    public static String formatDate(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * @return milliseconds, or 0 when the text does not match the pattern
     */
    public static long parseDate(String pattern, String date) {
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * @param time text as "yyyy-MM-dd HH:mm:ss"
     */
    public static long getMillis(String time) {
        return parseDate(YMD_HMS, time);
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * @return the device's time-zone id, e.g. "Asia/Shanghai"
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
