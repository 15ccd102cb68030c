/*
 * Draws a vertical column of index labels and maps touches on it to one label. Drawing and touch
 * split the padded height into the same equal rows. selectIndex, shared by both, highlights the
 * row under the finger until the gesture ends, with -1 meaning no row.
 */
package com.dalnevik.commons.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条: 按下或滑动时回调手指下的字母, 抬起时回调 onTouchAssortUP。
 */
public class AssortView extends View {

    /**
     * setAssort stores the caller's list itself rather than a copy.
     */
    private List<String> assort = new ArrayList<>();
    private OnTouchAssortListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectIndex = -1;

    public AssortView(Context context) {
        this(context, null);
    }

    public AssortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAssort(List<String> assort) {
        this.assort = assort;
        invalidate();
    }

    public void setOnTouchAssortListener(OnTouchAssortListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (assort.isEmpty()) return;
        // Equal rows fill the padded height, so 260 px with 26 labels gives 10 px rows.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / assort.size();
        // The text fills 70% of a row but never exceeds 12 sp.
        paint.setTextSize(Math.min(itemHeight * 0.7f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < assort.size(); i++) {
            paint.setColor(i == selectIndex ? 0xFF0096FF : 0xFF6D707A);
            paint.setFakeBoldText(i == selectIndex);
            // The baseline sits half a text size below the row's middle. Row 0 with 10 px rows and
            // 7 px text gives 8.5.
            float y = getPaddingTop() + itemHeight * i + (itemHeight + paint.getTextSize()) / 2;
            canvas.drawText(assort.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (assort.isEmpty()) return false;
        // Uses the same split as onDraw: y 125 in a 260 px column of 26 labels gives 12.5,
        // truncated to 12.
        int index = (int) ((event.getY() - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) * assort.size());
        // Touches on the padding or beyond either end select the first or last label.
        index = Math.max(0, Math.min(index, assort.size() - 1));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the row changes, so holding on one label calls it
                // once.
                if (index != selectIndex) {
                    selectIndex = index;
                    invalidate();
                    if (listener != null) listener.onTouchAssortListener(assort.get(index));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectIndex = -1;
                invalidate();
                if (listener != null) listener.onTouchAssortUP();
                break;
        }
        // Consuming every event, including DOWN, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    public interface OnTouchAssortListener {
        void onTouchAssortListener(String str);

        void onTouchAssortUP();
    }
}
