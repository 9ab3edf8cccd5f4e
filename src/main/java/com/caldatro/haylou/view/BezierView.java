/*
 * Draws a horizontal line at half height and a smooth curve through a list of points. Only the
 * fraction of the curve's length given by drawScale is shown, so stepping drawScale from 0 to 1
 * draws the curve progressively. Setting the points or the smoothness rebuilds the cubic path and
 * its PathMeasure, while setDrawScale only redraws. Paints and size are set in onSizeChanged.
 * buildCurve reads the point list's size, so setPointList must receive a non-null list before
 * setLineSmoothness changes the value.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import res.RegionUtils;

public class BezierView extends View {
    public float strokeOffset;
    //画曲线的画笔
    public Paint curvePaint;
    //画线的画笔
    public Paint linePaint;
    public List<PointF> pointList;
    public Path path;
    public Path smoothPath;
    //贝塞尔曲线默认的平滑值
    public float lineSmoothness = 0.2f;
    public int height;
    public int width;
    /**
     * Fraction of the curve's length to draw; 1 draws the whole curve.
     */
    public float drawScale = 1.0f;
    public final float baseLength = 700f;
    public final float minStep = 10f;

    public PathMeasure pathMeasure;
    public final float[] pointBuffer = new float[2];// 存储点坐标
    /**
     * Reused on each frame to hold the visible segment, so no new Path is allocated per draw.
     */
    public final Path measuredPath = new Path();


    public BezierView(Context context) {
        super(context);
    }

    public BezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list is kept by reference, but the curve is built only here. Later edits to the list do
     * not show until a list is set again.
     */
    public void setPointList(List<PointF> pointList) {
        this.pointList = pointList;
        buildCurve();
        postInvalidate();
    }

    public void setLineSmoothness(float lineSmoothness) {
        // Only a changed value rebuilds the curve.
        if (lineSmoothness != this.lineSmoothness) {
            this.lineSmoothness = lineSmoothness;
            buildCurve();
            postInvalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int length = height;

        // 绘制中间的横线
        canvas.drawLine(0, length / 2f,width, length / 2f, linePaint);

        // With no points, only the midline is drawn.
        if (pointList == null) {
            return;
        }


        measuredPath.rewind();
        // The zero-length line gives the empty destination a starting point, so the appended
        // segment is drawn on older platform versions.
        measuredPath.rLineTo(0,0);

        // For example, a curve 800 pixels long with drawScale 0.5 shows its first 400 pixels.
        // Passing true starts the segment with its own moveTo.
        float length2 = pathMeasure.getLength() * drawScale;
        if (pathMeasure.getSegment(0, length2, measuredPath, true)) {
            canvas.drawPath(measuredPath, curvePaint);
            // The end point of the visible part is stored in pointBuffer; the tangent is not
            // requested.
            pathMeasure.getPosTan(length2, pointBuffer, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        //获得控件的高度和宽度
         height = h;
         width = w;
        // Set to 13 percent of the view height.
        strokeOffset = (float) (height * 0.13);
        curvePaint = new Paint();
        curvePaint.setDither(true);
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(5f);
        curvePaint.setColor(getResources().getColor(RegionUtils.color_FE622D));

        linePaint = new Paint();
        linePaint.setDither(true);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(4f);
        linePaint.setColor(getResources().getColor(RegionUtils.line));
    }

    public void setDrawScale(float drawScale) {
        this.drawScale = drawScale;
        postInvalidate();
    }

    public final void buildCurve() {
        path = new Path();
        smoothPath = new Path();
        int size = pointList.size();

        // NaN marks an empty slot. Only the first pass reads current, previous and second-previous
        // points from the list; after that, values shift forward.
        float prevX = Float.NaN;
        float prevY = Float.NaN;
        float prevIX = Float.NaN;
        float prevIY = Float.NaN;
        float currX = Float.NaN;
        float currY = Float.NaN;
        float nextX ;
        float nextY ;

        for (int i = 0; i < size; i++) {
            if (Float.isNaN(currX)) {
                PointF point = pointList.get(i);
                currX = point.x;
                currY = point.y;
            }

            if (Float.isNaN(prevX)) {
                if (i > 0) {
                    PointF point = pointList.get(i - 1);
                    prevX = point.x;
                    prevY = point.y;
                } else {
                    //上一个点，没有则为当前点
                    prevX = currX;
                    prevY = currY;
                }
            }
            if (Float.isNaN(prevIX)) {
                if (i > 1) {
                    PointF point = pointList.get(i - 2);
                    prevIX = point.x;
                    prevIY = point.y;
                } else {
                    //上上个点，没有则为上一个点
                    prevIX = prevX;
                    prevIY = prevY;
                }
            }

            // The last point has no successor, so it serves as its own next point.
            if (i < size - 1) {
                PointF point = pointList.get(i + 1);
                nextX = point.x;
                nextY = point.y;
            } else {
                //下一个点的坐标，如果没有则为当前点
                nextX = currX;
                nextY = currY;
            }
            if (i == 0) {
                path.moveTo(currX, currY);
                smoothPath.moveTo(currX, currY);
            } else {
                //使用三次贝塞尔曲线将两个点连接
                float firstDiffX = currX - prevIX;
                float firstDiffY = currY - prevIY;
                float secondDiffX = nextX - prevX;
                float secondDiffY = nextY - prevY;
                float firstControlPointX = prevX + lineSmoothness * firstDiffX;
                float firstControlPointY = prevY + lineSmoothness * firstDiffY;
                float secondControlPointX = currX - (lineSmoothness * secondDiffX);
                float secondControlPointY = currY - (lineSmoothness * secondDiffY);
                path.cubicTo(firstControlPointX, firstControlPointY, secondControlPointX, secondControlPointY, currX, currY);
                smoothPath.lineTo(firstControlPointX, firstControlPointY);
                smoothPath.lineTo(secondControlPointX, secondControlPointY);
                smoothPath.lineTo(currX, currY);
            }
            // Shift the window one point forward; next becomes current, so each later point is
            // read from the list only once.
            prevIX = prevX;
            prevIY = prevY;
            prevX = currX;
            prevY = currY;
            currX = nextX;
            currY = nextY;
        }
        // The measure uses the cubic path, not smoothPath. It is left open, so its length covers
        // only the curve itself, and an empty list gives length 0.
        pathMeasure = new PathMeasure(path, false);
    }
}
