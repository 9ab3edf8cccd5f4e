/*
 * Draws a battery indicator as a rounded outline plus either a fill bar proportional to power in a
 * configurable color or, below 20, a small red dot near the left edge. Setting power or color
 * invalidates the view, so onDraw repaints with the new value.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dp
import app.resource.ColorRes

/**
 *
 * 自定义电量消息View
 */
class BatteryView : View {
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Percentage from 0 to 100; any negative value is stored as 100, so power = -1 draws a full
     * bar.
     */
    var power: Int = 10 //电量值
        set(value) {
            field = value
            if (value < 0) {
                field = 100
            }
            this.invalidate()
        }

    var cornerRadius: Float = dp(5) //矩形圆角半径
    var sideStrokeWidth = dp(1)      //边框画笔宽度
    val strokePaint: Paint = Paint()
    val fillPaint: Paint = Paint()
    var color = ColorUtils.getColor(ColorRes.color_31E072) //进度填充颜色
        set(value) {
            field = value
            this.invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        strokePaint.color = ColorUtils.getColor(ColorRes.color_C0C0C0);
        strokePaint.isDither = true
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeCap = Paint.Cap.ROUND
        // The stroke width is copied here once, so later changes to sideStrokeWidth move the drawn
        // shapes but not the outline thickness.
        strokePaint.strokeWidth = sideStrokeWidth
        fillPaint.color = color
        fillPaint.isDither = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
    }

    private fun drawBattery(canvas: Canvas) {
        // The outline is inset by half the stroke width so the stroke, which is centered on the
        // path, stays inside the view bounds.
        canvas.drawRoundRect(sideStrokeWidth * 0.5f,
            sideStrokeWidth * 0.5f,
            width - sideStrokeWidth * 0.5f,
            height - sideStrokeWidth * 0.5f,
            cornerRadius,
            cornerRadius,
            strokePaint);

        // Example with width 40px, stroke 2px and power 50: (40 - 5) * 50 / 100 = 17.5, and the
        // bar spans x = 5 to 17.5.
        val fillWidth: Float = (width - sideStrokeWidth * 2.5f) * power / 100f
        val rectFill =
            RectF(sideStrokeWidth * 2.5f, sideStrokeWidth * 2, fillWidth, height - sideStrokeWidth * 2)
        if (power < 20) {
            fillPaint.color = ColorUtils.getColor(ColorRes.color_FF4141);
            strokePaint.color = ColorUtils.getColor(ColorRes.color_C0C0C0);
            canvas.drawCircle(sideStrokeWidth * 4,
                height / 2.0f,
                cornerRadius / 2.0f,
                fillPaint);
        } else {
            fillPaint.color = color
            strokePaint.color = ColorUtils.getColor(ColorRes.color_C0C0C0);
            canvas.drawRoundRect(rectFill, cornerRadius, cornerRadius, fillPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBattery(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }
}
