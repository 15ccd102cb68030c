/*
 * Draws adapter items as a vertical wheel whose centre row is the selection, and turns drags and
 * flings into a scroll that snaps to a row. scrollY is the one position shared by drawing, touch
 * and animation. selectedItem changes only in setCurrentItem or when a settle animation ends, and
 * only that end calls the listener. In cyclic mode scrollY is unbounded and toItem wraps positions
 * onto items.
 */
package com.dalnevik.commons.view.wheelview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.dalnevik.commons.R;
import com.dalnevik.commons.view.wheelview.adapter.WheelAdapter;
import com.dalnevik.commons.view.wheelview.listener.OnItemSelectedListener;

/**
 * 滚轮选择器: 中间一项为选中项, 拖动或甩动后停在最近的一项并回调 onItemSelected。
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int itemsVisible;
    private int gravity;
    private String label;
    private float itemHeight;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    /**
     * Distance scrolled from item 0 to the centre line, in pixels.
     */
    private float scrollY;
    private int selectedItem;
    private float lastY;
    private VelocityTracker velocityTracker;
    /**
     * Non-null only while a settle animation runs. stopScroll cancels and clears it.
     */
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheel_picker);
        cyclic = a.getBoolean(R.styleable.wheel_picker_wheel_cyclic, false);
        // OR-ing in 1 forces an odd count so one row sits on the centre line: 4 becomes 5 and 6
        // becomes 7.
        itemsVisible = a.getInt(R.styleable.wheel_picker_wheel_itemsVisible, 5) | 1;
        gravity = a.getInt(R.styleable.wheel_picker_wheel_gravity, Gravity.CENTER);
        label = a.getString(R.styleable.wheel_picker_wheel_label);
        float textSize = a.getDimension(R.styleable.wheel_picker_wheel_textSize, 16 * scaled);
        // Row height is the text size times the line spacing, so 48 px text with the default 2.4
        // gives 115.2 px rows.
        itemHeight = textSize * a.getFloat(R.styleable.wheel_picker_wheel_lineSpacingMultiplier, 2.4f);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(a.getColor(R.styleable.wheel_picker_wheel_textColorCenter, 0xFF1D2129));
        paintOut.setTextSize(textSize);
        paintOut.setColor(a.getColor(R.styleable.wheel_picker_wheel_textColorOut, 0xFFA3A3A3));
        paintLabel.setTextSize(a.getDimension(R.styleable.wheel_picker_wheel_labelTextSize, textSize));
        paintLabel.setColor(a.getColor(R.styleable.wheel_picker_wheel_labelTextColor, paintCenter.getColor()));
        paintDivider.setColor(a.getColor(R.styleable.wheel_picker_wheel_dividerColor, 0xFFE5E5E5));
        paintDivider.setStrokeWidth(density);
        a.recycle();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Stopping the animation and reapplying the old index clamps the selection to the new item
        // count before layout is requested.
        stopScroll();
        setCurrentItem(selectedItem);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Out-of-range indexes are clamped to the first or last item.
     */
    public void setCurrentItem(int index) {
        stopScroll();
        int count = getCount();
        // With 10 items, 15 becomes 9 and -2 becomes 0. An empty adapter selects 0.
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        // Puts the chosen row exactly on the centre line.
        scrollY = selectedItem * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    /**
     * 当前选中项的值
     */
    public Object getData() {
        return adapter == null ? null : adapter.getItem(selectedItem);
    }

    /**
     * 选中与 data 相等的项
     */
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        // A negative index from indexOf is clamped to the first item.
        if (adapter != null) setCurrentItem(adapter.indexOf(data));
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int toItem(int position) {
        int count = getCount();
        // floorMod wraps both ways: with 10 items, -1 gives 9 and 12 gives 2. Non-cyclic positions
        // pass through unchanged, and onDraw skips those out of range.
        return cyclic ? Math.floorMod(position, count) : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for itemsVisible rows plus padding, so 5 rows of 115.2 px need 576 px before
        // padding.
        int height = (int) (itemHeight * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float centerY = getHeight() / 2f;
        // The two dividers frame the centre row and are drawn even when the adapter is empty.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        if (count == 0) return;
        // Starts one row above the top visible row so partly shown rows are drawn. scrollY 230.4
        // with 115.2 px rows and 5 visible gives 2 - 2 - 1 = -1, and the loop covers positions -1
        // to 6.
        int first = (int) Math.floor(scrollY / itemHeight) - itemsVisible / 2 - 1;
        for (int position = first; position <= first + itemsVisible + 2; position++) {
            int item = toItem(position);
            if (item < 0 || item >= count) continue;
            // Position 2 at scrollY 230.4 lands exactly on centerY, so it draws as the centre row.
            float y = centerY + position * itemHeight - scrollY;
            // Rows within half a row of the centre use the centre paint and get the label.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            String text = String.valueOf(adapter.getItem(item));
            drawText(canvas, text, center ? paintCenter : paintOut, y);
            if (center && label != null) {
                float x = getTextX(text, paintCenter) + paintCenter.measureText(text);
                canvas.drawText(label, x, baseline(paintLabel, y), paintLabel);
            }
        }
    }

    private void drawText(Canvas canvas, String text, Paint paint, float y) {
        canvas.drawText(text, getTextX(text, paint), baseline(paint, y), paint);
    }

    private float getTextX(String text, Paint paint) {
        float width = paint.measureText(text);
        switch (gravity) {
            // Only LEFT and RIGHT are special; any other gravity value centres the text.
            case Gravity.LEFT:
                return getPaddingLeft();
            case Gravity.RIGHT:
                return getWidth() - getPaddingRight() - width;
            default:
                return (getWidth() - width) / 2;
        }
    }

    private float baseline(Paint paint, float y) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this centres the glyphs on y: an ascent of -40 and a descent of
        // 10 put the baseline 15 px below y.
        return y - (metrics.ascent + metrics.descent) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel ignores touches, leaving them to the parent.
        if (getCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A finger on a settling wheel stops it where it is, and the cancelled animation
                // does not change the selection.
                stopScroll();
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up increases scrollY, bringing later items to the centre. clamp
                // bounds non-cyclic wheels to the first and last rows.
                scrollY = clamp(scrollY + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Velocity is in px/s with the sign flipped to match scrollY, and 0.2 s of travel
                // is added, so -1000 px/s adds 200 px.
                float fling = -velocityTracker.getYVelocity() * 0.2f;
                velocityTracker.recycle();
                velocityTracker = null;
                // Snaps to the nearest row: 230.4 + 200 = 430.4 px over 115.2 px rows is 3.74,
                // which rounds to 4.
                settle(Math.round(clamp(scrollY + fling) / itemHeight));
                break;
        }
        return true;
    }

    private float clamp(float y) {
        return cyclic ? y : Math.max(0, Math.min(y, (getCount() - 1) * itemHeight));
    }

    private void settle(final int position) {
        float target = position * itemHeight;
        animator = ValueAnimator.ofFloat(scrollY, target);
        // Takes 100 ms plus 40 ms per row travelled, capped at 600 ms. 1.5 rows take 160 ms, and
        // 13 rows hit the cap.
        animator.setDuration((long) Math.min(600, 100 + Math.abs(target - scrollY) / itemHeight * 40));
        animator.addUpdateListener(animation -> {
            scrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel also triggers onAnimationEnd, so this flag keeps a cancelled
            // settle from selecting an item or clearing a newer animator.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) return;
                animator = null;
                // Wrapping the position and resetting scrollY keeps a cyclic scroll from drifting
                // past the item range. The listener fires only after the state is final.
                selectedItem = toItem(position);
                scrollY = selectedItem * itemHeight;
                invalidate();
                if (listener != null) listener.onItemSelected(selectedItem);
            }
        });
        animator.start();
    }

    private void stopScroll() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any running animation so it doesn't keep invalidating a detached view.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
