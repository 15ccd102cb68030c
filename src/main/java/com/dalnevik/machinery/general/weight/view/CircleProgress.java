/*
 * Draws a ring-shaped progress indicator: a full background circle with an arc over it whose sweep
 * follows an integer percentage. The constructor reads colors, stroke width, an optional sweep
 * gradient and the cap style from XML attributes into paints. onSizeChanged fits the ring's bounds
 * into the padded area and builds the gradient there, because the gradient needs the final center.
 * onDraw only paints from that precomputed state, and setPercentage stores the new value and asks
 * for a redraw.
 */
package com.dalnevik.machinery.general.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dalnevik.machinery.general.R;

/**
 * 圆形进度
 */
public class CircleProgress extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int bgColor;
    private int progressColor;
    private int startColor;
    private int endColor;
    private boolean isGradient;
    private float strokeWidth;
    /**
     * Stays within 0 to 100 because its only setter limits it. The default of 0 gives a zero
     * sweep.
     */
    private int percentage = 0;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        bgColor = a.getColor(R.styleable.CircleProgress_circleBgColor, context.getColor(R.color.c_e5e5e5));
        progressColor = a.getColor(R.styleable.CircleProgress_circleProgressColor, context.getColor(R.color.c_3bc23e));
        // The start and end colors default to the solid progress color, so turning on the gradient
        // without setting them gives a uniform ring.
        startColor = a.getColor(R.styleable.CircleProgress_circleStartColor, progressColor);
        endColor = a.getColor(R.styleable.CircleProgress_circleEndColor, progressColor);
        isGradient = a.getBoolean(R.styleable.CircleProgress_circleIsGradient, false);
        // The stroke width is read from the attribute named circleProgressRadius. Its default is
        // 6dp, converted to pixels for this display.
        strokeWidth = a.getDimension(R.styleable.CircleProgress_circleProgressRadius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        boolean round = a.getBoolean(R.styleable.CircleProgress_circleRound, true);
        a.recycle();

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setColor(bgColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        // Round caps are set only on the progress arc, because the background is a closed circle.
        if (round) {
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /**
     * 设置百分比，超出0到100时取边界值
     */
    public void setPercentage(int percentage) {
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public int getPercentage() {
        return percentage;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = strokeWidth / 2;
        // The ring uses the smaller of the content width and height so that it stays circular. For
        // example, a 200 by 120 view with no padding gives size 120, left (200 - 120) / 2 = 40 and
        // top 0.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Insetting by half the stroke keeps the whole stroke inside the square. With a stroke of
        // 12 in the example above, the bounds run from 46,6 to 154,114.
        rectF.set(left + half, top + half, left + size - half, top + size - half);
        if (isGradient) {
            // A SweepGradient begins at 3 o'clock. Rotating it by -90 degrees about the center
            // moves its start to 12 o'clock, where the arc starts. A shader overrides the paint's
            // solid color.
            SweepGradient gradient = new SweepGradient(rectF.centerX(), rectF.centerY(), startColor, endColor);
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, rectF.centerX(), rectF.centerY());
            gradient.setLocalMatrix(matrix);
            progressPaint.setShader(gradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is a full 360 degree ring, drawn first so that the progress arc paints
        // over it.
        canvas.drawArc(rectF, 0, 360, false, bgPaint);
        // The arc starts at 12 o'clock and runs clockwise, 3.6 degrees per percent.
        canvas.drawArc(rectF, -90, percentage * 3.6f, false, progressPaint);
    }
}
