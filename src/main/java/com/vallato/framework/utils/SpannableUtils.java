/*
 * Finds every non-overlapping occurrence of a substring with getLocations and covers each one with
 * spans for size, colour, clicks or bold. Every method builds a new SpannableStringBuilder from
 * plain text, so spans already on the input are not kept. Colours are passed as resource ids and
 * resolved through AppUtils.getColor on each match. setPrivacySpannable applies the result to a
 * TextView itself and enables link clicks; the other methods return the builder to the caller.
 */
package com.vallato.framework.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper class; all methods are static.
 */
@SuppressWarnings("unused")
public class SpannableUtils {

    /**
     * 获取index在一段字符串中的起止下标列表
     *
     * @param text  一段文本
     * @param index index目标
     * @return 起止下标列表
     */
    private static List<int[]> getLocations(String text, String index) {
        // Search start; moves past each match so that matches never overlap.
        int location = 0;
        List<int[]> locationList = new ArrayList<>();
        // Example: text "a-b-a" with "a" gives [0,1] and [4,5]; text "aaaa" with "aa" gives [0,2]
        // and [2,4], not three pairs. No match gives an empty list.
        while (text.indexOf(index, location) != -1) {
            int start = text.indexOf(index, location);
            int stop = start + index.length();
            // Pair of start inclusive and end exclusive, in the form setSpan expects.
            int[] locations = new int[]{start, stop};
            locationList.add(locations);
            location = start + index.length();
        }
        return locationList;
    }

    /**
     * 设置文本中一致内容的文本大小
     *
     * @param text      需要改变的文本
     * @param index     设置大小的内容
     * @param textSize  新大小
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableSize(String text, String index, int textSize) {
        List<int[]> locationList = getLocations(text, index);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int[] list : locationList) {
            // The single-argument AbsoluteSizeSpan takes the size in pixels. A new span is created
            // for each match because one span object can cover only one range in a builder.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a match out of the span.
            builder.setSpan(absoluteSizeSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 设置文本中一致内容的文本颜色
     *
     * @param text  需要改变的文本
     * @param index 设置颜色的内容
     * @param color 新颜色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableColor(String text, String index, int color) {
        List<int[]> locationList = getLocations(text, index);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int[] list : locationList) {
            // color is a resource id, not an ARGB value; it is resolved once per match.
            ForegroundColorSpan frontSpan = new ForegroundColorSpan(AppUtils.getColor(color));
            builder.setSpan(frontSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 设置文本中一致内容的文本颜色
     *
     * @param text  需要改变的文本
     * @param index 设置颜色的内容
     * @param color 新颜色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableColor(String text, String index, int color, OnSpanClickListener spanClickListener) {
        List<int[]> locationList = getLocations(text, index);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int[] list : locationList) {
            // Clicks reach the span only after the caller sets LinkMovementMethod on the TextView
            // showing this builder.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (spanClickListener != null) {
                        // Every occurrence calls the same listener, which gets no hint of which
                        // match was tapped.
                        spanClickListener.onSpanClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding without calling super drops the underline and skips the default
                    // link colour, so the ForegroundColorSpan below decides the colour.
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(span, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan frontSpan = new ForegroundColorSpan(AppUtils.getColor(color));
            builder.setSpan(frontSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 设置文本中一致内容的文本颜色
     *
     * @param text  需要改变的文本
     * @param index 设置颜色的内容
     * @param color 新颜色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableColor(String text, String index, int color, boolean bold, OnSpanClickListener spanClickListener) {
        List<int[]> locationList = getLocations(text, index);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int[] list : locationList) {
            // Same as the four-argument overload, plus an optional bold StyleSpan on each match.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (spanClickListener != null) {
                        spanClickListener.onSpanClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(span, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan frontSpan = new ForegroundColorSpan(AppUtils.getColor(color));
            builder.setSpan(frontSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                StyleSpan span1 = new StyleSpan(android.graphics.Typeface.BOLD);
                builder.setSpan(span1, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 设置文本中一致内容的文本颜色和大小
     *
     * @param text      需要改变的文本
     * @param index     设置颜色的内容
     * @param color     新颜色
     * @param textSize  新大小
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannable(String text, String index, int color, int textSize) {
        // Colour and pixel size are set on the same range, so each match gets both.
        List<int[]> locationList = getLocations(text, index);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int[] list : locationList) {
            ForegroundColorSpan frontSpan = new ForegroundColorSpan(AppUtils.getColor(color));
            builder.setSpan(frontSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
            builder.setSpan(absoluteSizeSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 设置文本中一致内容的文本颜色和大小
     *
     * @param text      需要改变的文本
     * @param index     设置颜色的内容
     * @param color     新颜色
     * @param textSize  新大小
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannable(String text, String index, int color, int textSize, boolean bold) {
        // Same as the four-argument getSpannable, with an optional bold StyleSpan.
        List<int[]> locationList = getLocations(text, index);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int[] list : locationList) {
            ForegroundColorSpan frontSpan = new ForegroundColorSpan(AppUtils.getColor(color));
            builder.setSpan(frontSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
            builder.setSpan(absoluteSizeSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                StyleSpan span1 = new StyleSpan(android.graphics.Typeface.BOLD);
                builder.setSpan(span1, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 设置隐私协议连接，通过setMovementMethod(LinkMovementMethod.getInstance())
     *
     * @param textView     textView
     * @param str          需要点击的文本
     * @param color        文本颜色
     * @param spanListener OnSpanListener
     */
    public static void setPrivacySpannable(TextView textView, String str, int color, OnSpanClickListener spanListener) {
        // Reading the text through toString drops any spans the TextView already holds; matches
        // are found in the plain text.
        List<int[]> locationList = getLocations(textView.getText().toString(), str);
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        for (int[] list : locationList) {
            // This span keeps the default ClickableSpan drawing, so matches are underlined.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (spanListener != null) {
                        spanListener.onSpanClick();
                    }
                }
            };
            builder.setSpan(span, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan frontSpan = new ForegroundColorSpan(AppUtils.getColor(color));
            builder.setSpan(frontSpan, list[0], list[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight hides the background LinkMovementMethod shows while a link is
        // pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        // Needed for ClickableSpan clicks to reach onClick; it is set before the text is assigned.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    /**
     * Click callback shared by all clickable matches.
     */
    public interface OnSpanClickListener {
        void onSpanClick();
    }
}
