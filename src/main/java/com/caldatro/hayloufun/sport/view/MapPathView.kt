/*
 * Draws a route on a gray background: a marker at the first point, a green polyline through all
 * points, and the same marker at the last point. setData replaces the list and triggers
 * invalidate, so onDraw rebuilds the shared linePath from scratch on every draw.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import me.jessyan.autosize.utils.AutoSizeUtils
import res.ColorRes
import res.DrawableRes

class MapPathView constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    var mLinePaint: Paint = Paint()
    var circlePaint: Paint = Paint()
    val linePath = Path()

    init {

        mLinePaint.color = context.getColor(ColorRes.color_66E97E)
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.isAntiAlias = true
        // The line is 5dp wide, converted to pixels for this device.
        mLinePaint.strokeWidth = AutoSizeUtils.dp2px(context, 5f).toFloat()
    }


    override fun onDraw(canvas: Canvas) {

        // With null points nothing is drawn, not even the background. An empty list draws only the
        // background.
        if (points == null) {
            return
        }

        drawBackground(canvas)

        if (points!!.isEmpty()) {
            return
        }

        // The bitmap is decoded from resources on every onDraw call. It is drawn 16dp left of and
        // above the first point.
        val bit =
            BitmapFactory.decodeResource(
                this.resources,
                DrawableRes.sport_ic_sport_path_start
            )
        canvas.drawBitmap(
            bit,
            points!![0].x.toFloat() - AutoSizeUtils.dp2px(context, 16f),
            points!![0].y.toFloat() - AutoSizeUtils.dp2px(context, 16f),
            circlePaint
        )

        // Index 0 starts the path with moveTo, and each later point adds a straight segment. A
        // single point adds no segment, so only the markers appear.
        for (i in points!!.indices) {
            if (i == 0) {
                linePath.moveTo(points!![i].x.toFloat(), points!![i].y.toFloat())
            } else {
                linePath.lineTo(points!![i].x.toFloat(), points!![i].y.toFloat())
            }
        }

        canvas.drawPath(linePath, mLinePaint)

        // The end marker uses the same drawable as the start marker, placed the same way on the
        // last point.
        val end =
            BitmapFactory.decodeResource(
                this.resources,
                DrawableRes.sport_ic_sport_path_start
            )
        canvas.drawBitmap(
            end,
            points!![points!!.size - 1].x.toFloat() - AutoSizeUtils.dp2px(context, 16f),
            points!![points!!.size - 1].y.toFloat() - AutoSizeUtils.dp2px(context, 16f),
            circlePaint
        )

    }

    fun drawBackground(canvas: Canvas) {
        canvas.drawColor(context.getColor(ColorRes.common_gray_bg))
        // Clearing linePath here is required because the path is a field. Without it, each redraw
        // would add the same segments again.
        linePath.reset()
    }

    /**
     * The points are drawn as given, in this view's pixel coordinates.
     */
    var points: List<Point>? = null
    fun setData(paths: List<Point>?) {
        points = paths
        invalidate()
    }


}
