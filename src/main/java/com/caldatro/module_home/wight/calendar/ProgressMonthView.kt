package com.caldatro.module_home.wight.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View

import app.resources.Id
import app.resources.LayoutIds
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.caldatro.module_home.wight.TetracyclicView
import com.brarivia.lib_base.utils.log
import kotlin.math.min

/**
 * Draws each month cell from a snapshot of the daily item layout, overlaid with a progress arc.
 */
class ProgressMonthView(context: Context) : MonthView(context) {
    private lateinit var dayBitmap: Bitmap
    // 用于绘制进度分段的画笔
    private val progressPaint = Paint().apply { style = Paint.Style.STROKE; isAntiAlias = true }
    private val bitmapPaint = Paint()
    private var arcRadius = 0 // 圆弧半径
    private var dayView:View? = ViewUtils.layoutId2View(LayoutIds.view_calendar_day_daily_item)
    /**
     * The integer division runs before the multiply: a shorter side of 110 gives 10 * 4 = 40, and
     * 32 gives 2 * 4 = 8, not 11.
     */
    override fun onPreviewHook() {
        // 半径取格子较短边的 4/11
        arcRadius = (min( mItemWidth ,  mItemHeight ) / 11 * 4)

    }
    /**
     * 按标记中的进度值绘制圆弧
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar date
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val point = calendar.scheme
        val cx: Int = x +  mItemWidth / 2
        val cy: Int = y +  mItemHeight / 2
        // A value of 50 becomes 180 degrees. Fractions are truncated, so 33 gives 118.
        val progressAngle = ProgressMonthView.toAngle(point.toInt())

        // 绘制进度分段
        canvas.drawArc(RectF(
            cx.toFloat() - arcRadius,
            cy.toFloat() - arcRadius,
            cx.toFloat() + arcRadius,
            cy.toFloat() + arcRadius
        ),
            -90f,
            progressAngle.toFloat(),
            false,
            progressPaint)
        // This arc starts where the progress arc ends and sweeps the rest, so the two always close
        // a full circle. bitmapPaint holds the shader from the latest onDrawText() call.
        canvas.drawArc(
            RectF(
                cx.toFloat() - arcRadius,
                cy.toFloat() - arcRadius,
                cx.toFloat() + arcRadius,
                cy.toFloat() + arcRadius
            ),
            (progressAngle - 90).toFloat(),
            (360 - progressAngle).toFloat(),
            false,
            bitmapPaint
        )
    }

    /**
     * 在格子中心绘制圆形
     *
     * @param canvas        canvas
     * @param calendar      日历日历calendar date
     * @param x             日历Card x起点坐标
     * @param y             日历Card y起点坐标
     * @param hasScheme     true 日历拥有日历标记, false 日历未标记事件
     * @return 始终返回 false
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx: Int = x +  mItemWidth / 2
        val cy: Int = y +  mItemHeight / 2
        canvas.drawCircle(cx.toFloat(),
            cy.toFloat(), arcRadius.toFloat(), mSelectedPaint)

        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baseLine = mTextBaseLine + y
        // setProgress must run before view2Bitmap, or the snapshot misses this day's value. If
        // dayView is null, this call is skipped.
        dayView?.findViewById<TetracyclicView>(Id.tetracyclicView)
            ?.setAllProgress(80,calendar.day,60,50,false)
        // 绘制日期文本
        canvas.drawText(calendar.day.toString(), x.toFloat(), baseLine.toFloat(), mCurMonthTextPaint)
        // A new bitmap is rendered for every cell on every draw.
        dayBitmap = ConvertUtils.view2Bitmap(dayView)
        log{"创建bitmap：：："+calendar.day}
        // 设置 BitmapShader 给 bitmapPaint
        bitmapPaint.setShader(BitmapShader(dayBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
        // Bitmap 要适配的矩形区域
        val destRect = RectF(
            x.toFloat(),
        y.toFloat(),
            (x+ mItemWidth).toFloat(),
        (y+ mItemHeight).toFloat()
        )
        canvas.drawBitmap(dayBitmap, null, destRect, bitmapPaint)

    }

    companion object {
        /**
         * Maps 0–100 to degrees at 3.6 per unit, so 100 gives 360.
         */
        private fun toAngle(progress: Int): Int { return (progress * 3.6).toInt() }
    }
}
