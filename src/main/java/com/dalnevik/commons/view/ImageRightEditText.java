/*
 * An edit field that reports taps on its end icon with its own view id and treats all other
 * touches as normal editing. The hit test is DrawableClickUtils.isOnRight.
 */
package com.dalnevik.commons.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框, 点击右侧图标时以本控件 id 回调 onImageClick。
 */
public class ImageRightEditText extends AppCompatEditText {

    private OnRightImageClickListener listener;

    public ImageRightEditText(Context context) {
        super(context);
    }

    public ImageRightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageRightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageClickListener(OnRightImageClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Looks up the end drawable first, then the absolute right one.
        Drawable drawable = getCompoundDrawablesRelative()[2];
        if (drawable == null) drawable = getCompoundDrawables()[2];
        // Without a listener the icon area behaves like ordinary text, so its touches reach super.
        if (drawable != null && listener != null && DrawableClickUtils.isOnRight(this, drawable, event.getX())) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) listener.onImageClick(getId());
            // Every event in the icon area is consumed and super is skipped, so taps there do not
            // move the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRightImageClickListener {
        void onImageClick(int id);
    }
}
