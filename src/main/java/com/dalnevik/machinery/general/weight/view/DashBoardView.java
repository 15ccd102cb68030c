/*
 * Draws a half-circle gauge: a background arc, a progress arc swept from the left end in
 * proportion to the current value, tick lines, numeric labels, an optional title and a kite-shaped
 * pointer. Attributes read in init set the scale and the colours, and initPaint turns them into
 * paints and a per-unit angle. onMeasure fixes the radius and the arc rectangle, and onDraw then
 * calls the drawing steps in a fixed order that share one accumulating canvas transform.
 * setCompleteDegree and setScheduleTitle change state and request a redraw.
 */
package com.dalnevik.machinery.general.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.vallato.framework.utils.AppUtils;
import com.vallato.framework.utils.DensityUtils;
import com.dalnevik.machinery.general.R;

/**
 * 仪表盘
 */
public class DashBoardView extends View {
    //大圆半径
    private int radiusDial = 170;
    //仪表盘宽度
    private float strokeWidthDial = 5;
    //实际的大圆半径
    private float mRealRadius;
    //整个控件的宽高
    private int mWidth, mHeight;
    //弧形的范围
    private RectF mRectF;
    //弧形画笔,刻度画笔,指针画笔
    private Paint arcPaint, pointerPaint, schedulePaint;
    private Paint titlePaint;
    //每个刻度对应的角度
    private float scaleAngle;
    /**
     * Progress in scale units, not degrees. setCompleteDegree caps it at scaleValue, and it is
     * multiplied by scaleAngle for both the arc sweep and the pointer angle.
     */
    private float currentValue = 0;
    private Path pointerPath;
    private int scheduleColor = 0, bgColor = 0;
    private CharSequence title;
    private Paint.FontMetrics fontMetrics;
    /**
     * Number of scale units spanning the half circle. It divides 180 in initPaint, and the tick
     * loop runs for each whole i up to it.
     */
    private float scaleValue = 6;
    private float scaleInterval = 1;
    /**
     * Label multiplier: tick i is labelled i * spansValue.
     */
    private float spansValue = 1;
    private float scaleValueSize = 10;
    /**
     * Short and long tick periods; 0 turns that kind of tick off, and the guards also avoid a
     * modulo by zero.
     */
    private int shortLineValue = 0;
    private int longLineValue = 0;
    private boolean isScaleRound = false;

    public DashBoardView(Context context) {
        super(context);
        init(null);
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DashBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Fallback radius used only when the width is not EXACTLY; onMeasure overwrites it
        // afterwards.
        radiusDial = (DensityUtils.getWidth() - DensityUtils.dip2px("60dp")) / 4;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DashBoard);
            strokeWidthDial = a.getDimension(R.styleable.DashBoard_schedule_width, DensityUtils.dip2px("15dp"));
            bgColor = a.getColor(R.styleable.DashBoard_schedule_bg_color, AppUtils.getColor(R.color.c_d9dadb));
            scheduleColor = a.getColor(R.styleable.DashBoard_schedule_color, AppUtils.getColor(R.color.c_d9dadb));
            title = a.getText(R.styleable.DashBoard_schedule_title);
            scaleValue = a.getFloat(R.styleable.DashBoard_scale_value, 6);
            spansValue = a.getFloat(R.styleable.DashBoard_scale_spans_value, 1);
            scaleValueSize = a.getDimension(R.styleable.DashBoard_scale_value_size, DensityUtils.sp2px("14sp"));
            shortLineValue = a.getInt(R.styleable.DashBoard_short_line_value, 0);
            longLineValue = a.getInt(R.styleable.DashBoard_long_line_value, 0);
            scaleInterval = a.getInt(R.styleable.DashBoard_scale_interval, 1);
            isScaleRound = a.getBoolean(R.styleable.DashBoard_scale_round, false);

            a.recycle();
        }
        initPaint();
    }
    /**
     * 初始化画笔和刻度角度
     */
    private void initPaint() {
        // Degrees per scale unit over the 180-degree arc; for example, scaleValue 6 gives 30
        // degrees per unit.
        scaleAngle = 180 / scaleValue;
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidthDial);
        if (isScaleRound) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setTextSize(scaleValueSize);
        pointerPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(bgColor);
        fontMetrics = pointerPaint.getFontMetrics();

        schedulePaint = new Paint();
        schedulePaint.setAntiAlias(true);
        schedulePaint.setTextAlign(Paint.Align.CENTER);
        schedulePaint.setColor(scheduleColor);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(scheduleColor);
        titlePaint.setTextSize(DensityUtils.sp2px("14sp"));

        pointerPath = new Path();

    }

    /**
     * 测量控件大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //得到控件的宽高
        if (widthMode == MeasureSpec.EXACTLY) {//精确值模式,如1.5dp,match_parent
            mWidth = widthSize;
        } else {
            mWidth = getPaddingLeft() + radiusDial * 2 + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                mWidth = Math.min(mWidth, widthSize);
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {//精确值模式,如1.5dp,match_parent
            mHeight = heightSize;
        } else {
            // Without an exact height, the width stands in for the full circle's diameter, and
            // only half of it is used below.
            mHeight = mWidth;
        }
        // Only the upper half of the circle plus 40dp of room below the centre is reserved, so the
        // title drawn under the centre has space.
        setMeasuredDimension(mWidth, mHeight / 2 + DensityUtils.dip2px("40dp"));
        //获得实际大圆半径 = 测得最小宽高/2 - 画笔宽度/2
        radiusDial = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), getMeasuredWidth() - getPaddingTop() - getPaddingBottom()) / 2;
        // Pulling the radius in by half the stroke keeps the thick arc stroke inside the view
        // bounds.
        mRealRadius = radiusDial - strokeWidthDial / 2;
        // Centred on the origin because drawing happens after the canvas is translated to the
        // circle centre.
        mRectF = new RectF(-mRealRadius, -mRealRadius, mRealRadius, mRealRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawArcBg moves the origin to the centre, and drawPointerLine leaves the
        // canvas rotated. drawPointer relies on that leftover rotation, and the title is drawn
        // before it so it stays level.
        drawArcBg(canvas);
        drawArcSchedule(canvas);
        if(!TextUtils.isEmpty(title)){
            drawTitle(canvas);
        }
        drawPointerLine(canvas);
        drawPointer(canvas);
    }

    /**
     * 画柱形BG圈
     *
     * @param canvas
     */
    private void drawArcBg(Canvas canvas) {
        canvas.translate(getPaddingLeft() + radiusDial, getPaddingTop() + radiusDial);
        arcPaint.setColor(bgColor);
        // Start 180 and sweep 180 draw the upper half from the left end, clockwise over the top.
        canvas.drawArc(mRectF, 180, 180, false, arcPaint);
    }

    /**
     * 画柱形进度圈
     *
     * @param canvas
     */
    private void drawArcSchedule(Canvas canvas) {
        arcPaint.setColor(scheduleColor);
        // The sweep grows with the value; for example, value 3 with 30 degrees per unit sweeps 90
        // degrees, up to the top.
        canvas.drawArc(mRectF, 180, currentValue * scaleAngle, false, arcPaint);
    }
    /**
     * 画刻度数字
     *
     * @param canvas
     * @param i
     */
    private void drawPointerText(Canvas canvas, int i) {
        canvas.save();
        // Shifts inward from the ticks by a margin plus half the label width, so the label sits
        // just inside the tick marks.
        canvas.translate((int) (radiusDial - strokeWidthDial - DensityUtils.dip2px(longLineValue > 0 ? "15" : "10") - pointerPaint.measureText(String.valueOf(i)) / 2), 0);
        // The canvas is already at 180 + i * scaleAngle here, so this rotation brings the total to
        // 360 and keeps the text upright.
        canvas.rotate(180 - scaleAngle * i);
        // Offsets the baseline by half the font height minus the descent, so the glyphs are
        // vertically centred on the tick's radial line.
        int baseLine = (int) (0 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        float realScaleValue = i * spansValue;
        int realScaleIntValue = (int) realScaleValue;
        // Whole labels print without a decimal; for example, with spansValue 0.5, i=4 gives "2"
        // while i=3 gives "1.5".
        canvas.drawText(realScaleValue == realScaleIntValue ? String.valueOf(realScaleIntValue) : String.valueOf(realScaleValue), 0, baseLine, pointerPaint);
        canvas.restore();
    }
    /**
     * 画刻度线
     *
     * @param canvas
     */
    private void drawPointerLine(Canvas canvas) {
        // Tick 0 starts at the left end, matching the arc start; each iteration then rotates one
        // more step and never restores.
        canvas.rotate(180);
        for (int i = 0; i < scaleValue + 1; i++) {
            if (shortLineValue > 0 && i % shortLineValue == 0) {
                //画短刻度线
                pointerPaint.setColor(AppUtils.getColor(R.color.c_999999));
                pointerPaint.setStrokeWidth(DensityUtils.dip2px("1dp"));
                canvas.drawLine(radiusDial - strokeWidthDial - 10, 0, radiusDial - strokeWidthDial - DensityUtils.dip2px("8dp"), 0, pointerPaint);
            }
            if (longLineValue > 0 && i % longLineValue == 0) {
                //画长刻度线
                pointerPaint.setColor(AppUtils.getColor(R.color.c_999999));
                pointerPaint.setStrokeWidth(DensityUtils.dip2px("1dp"));
                // When both periods match a tick, the long line is drawn over the short one.
                canvas.drawLine(radiusDial - strokeWidthDial - 10, 0, radiusDial - strokeWidthDial - DensityUtils.dip2px("12dp"), 0, pointerPaint);
            }
            if (i % scaleInterval == 0) {
                //画数字
                drawPointerText(canvas, i);
            }
            canvas.rotate(scaleAngle);
        }
    }
    /**
     * 画指针
     *
     * @param canvas
     */
    private void drawPointer(Canvas canvas) {
        // The loop left (scaleValue+1) steps past 180. Adding 180 - scaleAngle yields 180 +
        // currentValue * scaleAngle modulo 360 when scaleValue is whole. For example, scale 6 and
        // value 3: 390 + 150 = 540 ≡ 180 + 90, so the pointer points straight up. The int cast
        // drops fractional degrees.
        canvas.rotate((int) (currentValue * scaleAngle + 180 - scaleAngle));
        pointerPath.reset();
        // The tip lies on the x axis just short of the ticks. The path widens to 4dp each side at
        // the centre and ends in a short tail behind it.
        pointerPath.moveTo(radiusDial - strokeWidthDial - DensityUtils.dip2px(20f), 0);
        pointerPath.lineTo(0, -DensityUtils.dip2px(4f));
        pointerPath.lineTo(-15, 0);
        pointerPath.lineTo(0, DensityUtils.dip2px(4f));
        pointerPath.close();
        canvas.drawPath(pointerPath, schedulePaint);
    }

    private void drawTitle(Canvas canvas){
        // The canvas is not rotated yet at this point, so the centred text lies level below the
        // circle centre.
        canvas.drawText(title.toString(), 0, mRealRadius / 2 - 30, titlePaint);
    }


    /**
     * 改变完成度，内部会根据进度自动重绘
     * 用户如果需要更新这个view，调用这个方法
     *
     * @param completeDegree 新的完成度
     */
    public void setCompleteDegree(float completeDegree) {
        // Only the upper bound is capped. For example, with scaleValue 6, an input of 8 becomes 6,
        // which gives a full 180-degree sweep.
        currentValue = completeDegree > scaleValue ? scaleValue : completeDegree;
        //请求重绘，子线程可以调用postInvalidate
        invalidate();
    }

    /**
     * A null or empty title makes onDraw skip drawTitle.
     */
    public void setScheduleTitle(String title) {
        // Requests a redraw so the new title is shown.
        this.title = title;
        invalidate();
    }

}
