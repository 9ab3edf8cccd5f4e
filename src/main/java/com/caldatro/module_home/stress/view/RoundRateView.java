/*
 * Draws a ring chart: setList turns up to four numbers into proportional arcs separated by small
 * gaps, storing sweep angles and colours in two parallel lists, then invalidates so onDraw and
 * drawRing paint them clockwise from the top. When the values are null, more than four, or sum to
 * zero, only a plain ring in secondColor is drawn. The view measures itself as a square and caches
 * the arc bounds on first draw.
 */
package com.caldatro.module_home.stress.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import resources.ColorRes;

public class RoundRateView extends View {
    /**
     * 圆环宽度
     */
    public int keyAngle;

    /**
     * 间隔的角度
     */
    public float stepAngle = 2f;

    /**
     * Painted as the full base ring under the arcs and used for every gap entry, so the gaps show
     * this colour.
     */
    public int mainColor = -1;

    public int secondColor = Color.parseColor("#F2F3F5");

    public Paint paint;
    public RectF rectF;
    public double total;
    /**
     * One colour per input slot, filled in init; its length of four caps how many values setList
     * accepts.
     */
    public int[] percentColors = null;
    /**
     * Kept parallel to colorList, index for index; after a non-zero setList each slice is followed
     * by a gap entry of stepAngle, except when only one value is non-zero.
     */
    public List<Float> angleList = new ArrayList<>();
    public List<Integer> colorList = new ArrayList<>();


    public RoundRateView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 常用的DP<-->PX的转换
     *
     * @param dpValue dp值
     * @return px值
     */
    public static float dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // The added 0.5 rounds to the nearest pixel when the caller truncates with an int cast,
        // e.g. density 3 turns 15 dp into 45.5, cast to 45.
        return (dpValue * scale + 0.5f);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        percentColors = new int[]{ContextCompat.getColor(context, ColorRes.color_stress_type1),ContextCompat.getColor(context, ColorRes.color_stress_type2),ContextCompat.getColor(context, ColorRes.color_stress_type3),ContextCompat.getColor(context, ColorRes.color_stress_type4)};

        keyAngle = (int) dpToPx(15);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(keyAngle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画圆环
        drawRing(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int width = Math.min(screenWidth, measureWidth);
        int height = Math.min(screenHeight, measureHeight);

        // The side is the smaller of the offered width and height, each also clamped to the screen
        // size, so the ring stays circular.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    /**
     * 绘制Progress
     *
     * @param canvas
     */
    public final void drawRing(Canvas canvas) {
        // Bounds are set once from the size at first draw and inset by half the stroke so it is
        // not clipped; later size changes do not update them.
        if (rectF == null) {
            float v = Math.min(getWidth() - keyAngle / 2, getHeight() - keyAngle / 2);
            rectF = new RectF(keyAngle / 2, keyAngle / 2, v, v);
        }
        if (total == 0) {
            paint.setColor(secondColor);
        } else {
            paint.setColor(mainColor);
        }
        paint.setStrokeWidth(keyAngle - 1);
        //画整圆
        canvas.drawArc(rectF, -90, 360, false, paint);
        if (total == 0) {
            return;
        }
        paint.setStrokeWidth(keyAngle);
        float startAngle = -90;
        //逐个画圆弧
        for (int i = 0; i < angleList.size(); i++) {
            paint.setColor(colorList.get(i));
            if (i > 0) {
                startAngle = startAngle + angleList.get(i - 1);
            }
            canvas.drawArc(rectF, startAngle, angleList.get(i), false, paint);
        }
    }


    public void setList(List<Double> nums) {

        // Null or more values than colours resets both lists and total, so only the plain
        // secondColor ring is drawn.
        if (nums == null || nums.size() > percentColors.length) {
            angleList.clear();
            colorList.clear();
            total = 0;
            invalidate();
            return;
        }

        angleList.clear();
        colorList.clear();
        total = 0;
        for (int j = 0; j < nums.size(); j++) {
            total += nums.get(j);
        }
        if (total == 0) {
            invalidate();
            return;
        }

        float rest = 0;

        float residueAngle = 0;

        int index = 0;

        // rest gains one stepAngle per non-zero value, reserving one gap per slice; index ends at
        // the last non-zero slot.
        for (int i = 0; i < nums.size(); i++) {
            if (nums.get(i) != 0) {
                index = i;
                rest += stepAngle;
            }
        }

        // Equal to one step only when exactly one value is non-zero, e.g. [0, 5, 0] gives a single
        // 360-degree arc in percentColors[1] with no gap.
        if (rest == stepAngle) {
            // 如果非零部分只有一个
            angleList.add(360f);
            colorList.add(percentColors[index]);

        } else {
            float realAngle = 360 - rest;
            for (int i = 0; i < nums.size(); i++) {
                if (nums.get(i) == 0) {
                    continue;
                }

                // Example with stepAngle 2 and [1, 1, 2]: rest 6, realAngle 354, total 4; slices
                // of 88.5 and 88.5, then the last takes 354 - 177 = 177, and with three 2-degree
                // gaps the sum is exactly 360. Zero values add neither slice nor gap.
                float v = (float) (nums.get(i) / total * realAngle);

                if (i == nums.size() - 1) {
                    //如果是最后一个，用减法计算，减去之前计算好的其他角把整个凑成360度，凑够了一圈
                    angleList.add(realAngle - residueAngle);
                } else {
                    residueAngle += v;
                    angleList.add(v);

                }
                angleList.add(stepAngle);
                colorList.add(percentColors[i]);
                colorList.add(mainColor);

            }
        }

        invalidate();
    }
}
