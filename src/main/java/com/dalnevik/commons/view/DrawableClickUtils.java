/*
 * Splits a TextView's touches into those on its end icon, which it consumes and reports on
 * release, and all others, which it leaves to the TextView. ImageRightEditText shares the
 * isOnRight hit test.
 */
package com.dalnevik.commons.view;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 点击 TextView 右侧(结尾)图标时回调 onDrawableClick, 其余位置的触摸照常处理。
 */
public class DrawableClickUtils implements View.OnTouchListener {

    private final OnDrawableClickListener listener;

    public DrawableClickUtils(TextView textView, OnDrawableClickListener listener) {
        this.listener = listener;
        // Replaces any touch listener the view already had.
        textView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView textView = (TextView) v;
        // Index 2 is the end drawable. When there is none, the absolute right drawable is checked.
        Drawable drawable = textView.getCompoundDrawablesRelative()[2];
        if (drawable == null) drawable = textView.getCompoundDrawables()[2];
        if (drawable == null || !isOnRight(textView, drawable, event.getX())) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            listener.onDrawableClick(v);
        }
        return true;
    }

    static boolean isOnRight(TextView view, Drawable drawable, float x) {
        // For width 300, right padding 20, an icon 40 wide and icon padding 10, touches at x 230
        // or more count.
        return x >= view.getWidth() - view.getPaddingRight() - drawable.getBounds().width() - view.getCompoundDrawablePadding();
    }

    public interface OnDrawableClickListener {
        void onDrawableClick(View v);
    }
}
