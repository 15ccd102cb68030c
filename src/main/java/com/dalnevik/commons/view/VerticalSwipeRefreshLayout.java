/*
 * A pull-to-refresh container that stops intercepting a gesture once it turns out to be
 * horizontal, and remembers that choice for the rest of the gesture.
 */
package com.dalnevik.commons.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新, 横向滑动时不拦截, 交给子控件(如横向列表、ViewPager)。
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX, startY;
    private boolean horizontal;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each new gesture starts undecided.
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is horizontal, the rest of it stays with the child.
                if (horizontal) return false;
                float dx = Math.abs(ev.getX() - startX);
                // A horizontal gesture needs x travel beyond the touch slop and beyond the y
                // travel. With slop 8, dx 20 and dy 5 qualify.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontal = true;
                    return false;
                }
                break;
        }
        // Otherwise SwipeRefreshLayout's own vertical logic decides.
        return super.onInterceptTouchEvent(ev);
    }
}
