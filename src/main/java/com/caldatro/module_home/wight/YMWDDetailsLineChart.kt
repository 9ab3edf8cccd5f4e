/*
 * Draws a 0–100 line chart as a custom View for a day, week, month or year period. It has a
 * five-line grid with a right-hand scale, gradient-filled areas under the data, a movable
 * selection marker and a gray bottom band with a bump under the selection. onSizeChanged sets
 * chartLeft/chartRight, and setData and every drawing pass position points from them, so data set
 * before layout is placed against zero bounds until the next size pass. onDraw paints grid,
 * selection line, data, x labels and bump in that order. Touch input drags or taps the marker,
 * snaps it to the nearest point and reports the point through onPointSelectedListener.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.annotation.IntDef

import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.floatDpToPx
import com.caldatro.lib_common.utils.floatSpToPx
import com.caldatro.lib_common.utils.spToPx

import evaluator.FractionEvaluator

import java.time.DayOfWeek

import kotlin.math.abs

import resources.R

/**
 * Needs an AttributeSet constructor so it can be inflated from XML; the init block builds labels
 * and paints before any layout or data exists.
 */
class YMWDDetailsLineChart constructor(

    context: Context, attrs: AttributeSet?

) : View(context, attrs) {

    companion object {

        /**
         * Period codes; each one picks the divisor for xStep and the x-axis label set.
         */
        const val TODAY = 0

        const val WEEK = 1

        const val MONTH = 2

        const val YEAR = 3

    }

    /**
     * Source-retained, so the four-value restriction is checked only by lint on callers, not at
     * runtime.
     */
    @IntDef(TODAY, WEEK, MONTH, YEAR) // 添加 @IntDef 注解

    @Retention(AnnotationRetention.SOURCE) // 设置注解保留级别

    annotation class CalendarType

    private var animatedValue = 0.0f

    private var animator: ValueAnimator? = null

    /**
     * Canvas x of the selection marker; setData and the snap branches of onTouchEvent set it to
     * exactly chartLeft + index * xStep, which lets drawDataLine match a point with ==.
     */
    private var selectedX = 0f

    private var viewWidth = 0f

    private var viewHeight = 0f

    private var chartLeft = 0f

    private var chartRight = 0f

    /**
     * Set to viewHeight / 8 in onSizeChanged and used only as a greater-than-zero gate, so the
     * selection line is not drawn before the view has a size.
     */
    private var gridStep = 0f

    /**
     * Horizontal distance between neighbouring data points; recomputed on every draw from
     * mCalendarType.
     */
    private var xStep = 0f

    /**
     * Horizontal distance between x labels; it can differ from xStep, e.g. TODAY has 5 labels over
     * 24 hourly points.
     */
    private var labelStep = 0f

    private var touchDownX = 0f

    private var touchDownY = 0f

    /**
     * True only when ACTION_DOWN landed within 60 px of the marker; it decides whether MOVE drags
     * the marker and whether UP snaps or swipes.
     */
    private var dragging = false

    private var labels = listOf<String>()

    private var defaultLabels = listOf("00:00", "06:00", "12:00", "18:00", "23:59")

    private var sundayWeekLabels: MutableList<String> // 用于存储周日为开始的唯一数据

    private var mondayWeekLabels: MutableList<String> // 用于存储周一为开始的唯一数据

    private var monthLabels: MutableList<String> // 用于存储月份标签

    private var spacing = 40f

    private var angle = 180

    /**
     * Divisor for MONTH spacing; setMonth replaces it with the month length.
     */
    private var dayCount = 30

    /**
     * Receives (index, 0, 0, value); the middle two arguments are always 0 in this class.
     */
    private var onPointSelectedListener: ((Int, Int, Int, Int) -> Unit)? = null

    private var onSwipeListener: ((Boolean) -> Unit)? = null

    @CalendarType
    var mCalendarType = WEEK

    private val rightPadding = dpToPx(24).toFloat()

    private val labelGap = dpToPx(10).toFloat()

    private val edgePadding = dpToPx(8).toFloat()

    private val topPadding = dpToPx(10).toFloat()

    private val plotHeight = dpToPx(150).toFloat()

    /**
     * Y of the gray band's top edge, below the plot bottom (topPadding + plotHeight = 160dp) so
     * the x labels fit between them.
     */
    private val baselineY = dpToPx(195).toFloat()

    private var curvePath = Path()

    private var values = mutableListOf<Int>()

    private var gridPaint = Paint() // 网格

    private var highlightPaint = Paint() // 高光渐变

    private var linePaint = Paint() // 线

    private var labelPaint = Paint() // 标签

    private var valuePaint = Paint() // 文字

    private var dotPaint = Paint()

    private var circlePaint = Paint() // 圆点

    private var areaPaint = Paint() // 底部填充

    private var gradientPaint = Paint() // 渐变填充 中间

    private var animDuration: Long = 500

    private val pointRadius = floatDpToPx(10f)

    // 存储当前段的关键点

    private val startPoint = Point()

    private val peakPoint = Point()

    private val control1 = Point()

    private val control2 = Point()

    /**
     * After the first drawCurve this refers to the same object as peakPoint, so control3 is always
     * computed from the current peak.
     */
    private var peakRef = Point() // 用于下一段的第一个控制点

    // 存储当前段的关键点

    private val endPoint = Point()

    private val control3 = Point()

    private val control4 = Point()

    var mEmptyPaint = Paint()

    private lateinit var emptyDrawable: Drawable

    private var fillPath = Path()

    private val leftPadding = floatDpToPx(24f)

    /**
     * Read top to bottom by drawYAxis; index 0 is the top grid line.
     */
    private var yAxisLabels = arrayOf(100, 75, 50, 25, 0)

    /**
     * Example: setMonth(3, 31) gives labels 03/01, 03/10, 03/20, 03/31 and dayCount 31. The four
     * labels are spread evenly over the chart width, not placed at their day positions.
     */
    fun setMonth(month: Int, monthLength: Int) {
        val monthStr = if (month < 10) "0$month" else "$month"
        val newLabels = mutableListOf(
            monthStr + "/01",
            monthStr + "/10",
            monthStr + "/20",
            monthStr + "/" + monthLength
        )
        dayCount = monthLength
        this.labels = newLabels // 更新标签为新的月份数据
    }

    /**
     * Outlines the gray band: flat at baselineY from x = 0, a bump centred on selectedX, flat to
     * the right edge, then down to the bottom corners. With r = pointRadius, the bump starts at
     * selectedX - 3r and rises to baselineY - 1.25r at selectedX. It ends at selectedX + 3r. Inner
     * controls sit r either side of the peak at peak height and outer ones 1.25r in from the ends
     * at base height, so both halves meet the peak flat. The white circle drawn last sits inside
     * the bump.
     */
    private fun drawCurve(canvas: Canvas) {

        // 当前段的关键点计算

        startPoint.set((selectedX - pointRadius * 3).toInt(), baselineY.toInt()) // 起始点

        peakPoint.set(selectedX.toInt(), (baselineY - pointRadius - pointRadius / 4).toInt()) // 峰顶

        peakRef = peakPoint  // 下一段的第一个控制点

        // 下一段的终点

        endPoint.set((selectedX + pointRadius * 3).toInt(), baselineY.toInt()) // 结束点

        // 当前段的控制点

        control1.set((startPoint.x + pointRadius + pointRadius / 4).toInt(), startPoint.y)

        control2.set((peakPoint.x - pointRadius * 2 + pointRadius).toInt(), peakPoint.y)

        control3.set((peakRef.x + pointRadius * 2 - pointRadius).toInt(), peakRef.y)

        control4.set((endPoint.x - pointRadius - pointRadius / 4).toInt(), endPoint.y)

        // 开始绘制路径

        fillPath.reset()

        // 绘制底线

        fillPath.moveTo(0f, baselineY) // 起始点

        fillPath.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat()) // 连接底线和曲线

        // 绘制当前段的曲线

        fillPath.cubicTo(
            control1.x.toFloat(), control1.y.toFloat(),
            control2.x.toFloat(), control2.y.toFloat(),
            peakPoint.x.toFloat(), peakPoint.y.toFloat()
        )

        // 绘制下一段曲线（不与当前段折叠）

        fillPath.cubicTo(
            control3.x.toFloat(), control3.y.toFloat(),
            control4.x.toFloat(), control4.y.toFloat(),
            endPoint.x.toFloat(), endPoint.y.toFloat()
        )

        // 添加底线并闭合路径

        fillPath.lineTo(viewWidth, baselineY) // 向右绘制到终点

        fillPath.lineTo(viewWidth, viewHeight) // 右下角

        fillPath.lineTo(0f, viewHeight) // 左下角

        fillPath.close() // 闭合路径

        // 绘制最终的路径

        canvas.drawPath(fillPath, areaPaint)

        canvas.drawCircle(selectedX, baselineY + 5, pointRadius, circlePaint)

    }

    /**
     * The cast throws ClassCastException unless the placeholder resource decodes to a
     * BitmapDrawable; the bitmap is centred horizontally and placed 16dp from the top.
     */
    private fun drawEmptyState(canvas: Canvas) {

        val bitmapDrawable = emptyDrawable as BitmapDrawable

        canvas.drawBitmap(
            bitmapDrawable.bitmap, width / 2f - bitmapDrawable.bitmap.width / 2, dpToPx(16), // 水平居中
            mEmptyPaint
        )

    }

    /**
     * A new gradient is built each draw. All three stops use the same color, so the vertical line
     * from the plot top to the plot bottom renders in one color.
     */
    private fun drawSelectionLine(canvas: Canvas) {

        val highlightGradient = LinearGradient(
            selectedX, topPadding, // 起点
            selectedX, topPadding + plotHeight, // 终点
            intArrayOf(
                ColorUtils.getColor(R.color.color_FFE0B2),
                ColorUtils.getColor(R.color.color_FFE0B2),
                ColorUtils.getColor(R.color.color_FFE0B2)

            ), null, Shader.TileMode.MIRROR
        )

        highlightPaint.shader = highlightGradient

        if (gridStep > 0) {

            canvas.drawLine(
                selectedX, topPadding, selectedX, topPadding + plotHeight, highlightPaint
            )

        }

    }

    /**
     * Asks the parent on every event not to intercept, so scrolling containers do not take
     * horizontal drags from the marker.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        parent.requestDisallowInterceptTouchEvent(true)

        return super.dispatchTouchEvent(ev)

    }

    /**
     * Makes three passes over values so lines lie under the area fills and the selected marker
     * lies on top of both. y maps value v to topPadding + plotHeight * (1 - v/100); for example 75
     * gives topPadding + 0.25 * plotHeight, 0 gives the plot bottom and 100 gives topPadding.
     */
    private fun drawDataLine(canvas: Canvas) {

        // chartLeft equals leftPadding + edgePadding, so each divisor splits the full chart span:
        // 11 gives 12 month points, 6 gives 7 weekdays, 23 gives 24 hours. MONTH divides by
        // dayCount, so day 30 of 30 lands one step before chartRight.
        xStep = when (mCalendarType) { // 设置x轴

            YEAR -> (chartRight - leftPadding - edgePadding) / 11

            MONTH -> (chartRight - leftPadding - edgePadding) / dayCount

            WEEK -> (chartRight - leftPadding - edgePadding) / 6

            TODAY -> (chartRight - leftPadding - edgePadding) / 23

            else -> xStep

        }

        // 绘制曲线

        values.forEachIndexed { index, value ->

            if (index < values.size) { // 确保索引在范围内

                val startX = chartLeft + index * xStep

                val startY = topPadding + (plotHeight - (value / 100f * plotHeight))

                // 绘制曲线

                if (value > 0) {

                    // Values of 0 or less are gaps: a segment is drawn only when both ends are
                    // positive.
                    if (index < values.size - 1 && values[index + 1] > 0) {

                        canvas.drawLine(

                            startX, startY, chartLeft + (index + 1) * xStep, // 使用相邻点的 x 坐标

                            topPadding + (plotHeight - (values[index + 1] / 100f * plotHeight)),

                            linePaint

                        )

                    } else {

                        // 绘制单独的点

                        if (index == 0 || values[index - 1] <= 0) {

                            canvas.drawCircle(startX, startY, 4f, linePaint)

                        }

                    }

                }

                // Exact float comparison; it matches only when selectedX was snapped by setData or
                // a touch release. It fires the listener on each redraw, including every animation
                // frame.
                if (selectedX == startX) {

                    onPointSelectedListener?.invoke(index, 0, 0, value) // 第一个参数是当前点的索引

                }

            }

        }

        // 绘制渐变

        values.forEachIndexed { index, value ->

            if (index < values.size) { // 确保索引在范围内

                val startX = chartLeft + index * xStep

                val startY = topPadding + (plotHeight - (value / 100f * plotHeight))

                // 绘制渐变区域

                if (value > 0) {

                    if (index < values.size - 1 && values[index + 1] > 0) {

                        drawArea(
                            startX,
                            startY,
                            chartLeft + (index + 1) * xStep, // 使用相邻点的 x 坐标

                            topPadding + (plotHeight - (values[index + 1] / 100f * plotHeight)),

                            canvas
                        )

                    } else { // 绘制渐变宽的点

                        // An isolated point gets a flat 8px-wide sliver of gradient so it matches
                        // the dot above.
                        if (index == 0 || values[index - 1] <= 0) {

                            drawArea(
                                startX - 4,
                                startY,
                                startX + 4,
                                startY,

                                canvas
                            )

                        }

                    }

                }

            }

        }

        // 绘制选中点

        values.forEachIndexed { index, value ->

            if (index < values.size) { // 确保索引在范围内

                val startX = chartLeft + index * xStep

                // Same y formula as the first two passes, written in a different order.
                val startY = plotHeight - (value / 100f * plotHeight) + topPadding

                // Only positive values get the marker, so selecting a gap shows no dot.
                if (value > 0) {

                    if (selectedX == startX) {

                        // 绘制选中点外圈

                        linePaint.color = ColorUtils.getColor(R.color.color_FFA826)

                        canvas.drawCircle(

                            startX, startY, dpToPx(5), linePaint

                        )

                        linePaint.color = ColorUtils.getColor(R.color.white)

                        canvas.drawCircle(
                            startX,
                            startY,
                            dpToPx(3),
                            linePaint

                        )

                        linePaint.color = ColorUtils.getColor(R.color.color_FFA826) // 恢复线条颜色

                    }

                }

            }

        }

    }

    /**
     * Fills a trapezoid from one segment down to the plot bottom. The gradient runs from the
     * height of the largest value to the bottom, so every segment shares one fade. Example: max 80
     * gives a gradient start at topPadding + 0.2 * plotHeight.
     */
    private fun drawArea(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        canvas: Canvas
    ) {

        // 创建渐变路径，以渐变线为上边，绘制到底部形成一个闭合区域

        curvePath.reset()

        curvePath.moveTo(startX, topPadding + plotHeight) // 起始点，位于区域底部

        curvePath.lineTo(startX, startY) // 左上角

        curvePath.lineTo(endX, endY) // 右上角

        curvePath.lineTo(endX, topPadding + plotHeight) // 右下角

        curvePath.lineTo(startX, topPadding + plotHeight) // 左下角

        curvePath.close() // 关闭路径

        // 修改渐变的起始位置

        val gradientHeight = plotHeight - (values.maxOrNull()?.minus(0)?.div(100f) ?: 0f) * plotHeight

        val adjustedMaxY = topPadding + gradientHeight // 调整渐变的起始点

        // 生成新的渐变对象

        val selectedAreaGradient = LinearGradient(
            0f, adjustedMaxY, // 使用调整后的起始点和实际数据的最大值计算渐变高度
            0f, topPadding + plotHeight, // 渐变的结束点

            intArrayOf(
                ColorUtils.getColor(R.color.color_FFA826_70), ColorUtils.getColor(R.color.transparent)

            ), null, Shader.TileMode.MIRROR
        )

        gradientPaint.shader = selectedAreaGradient

        // 绘制选中数据段下方的渐变填充区域

        canvas.drawPath(curvePath, gradientPaint)

    }

    /**
     * Label x uses labelStep, so labels are spaced evenly across the span no matter how many data
     * points there are.
     */
    private fun drawXLabels(canvas: Canvas) {

        labels.forEachIndexed { index, label ->

            val labelX = chartLeft + index * labelStep

            // 计算与选中线的距离

            val distance = abs(labelX - selectedX) // 计算x轴坐标与选中点的距离

            val step = labelStep / 2

            val labelTextColor: Int

            var yOffset = baselineY - dpToPx(10) // 默认 y 坐标偏移

            // 设置字体颜色

            if (distance < step) {

                labelTextColor = ColorUtils.getColor(R.color.color_000000)

                yOffset -= 30f * (1 - distance / labelStep) // 更新 yOffset 以影响绘制位置

            } else {

                labelTextColor = ColorUtils.getColor(R.color.color_C0C0C0)

            }

            labelPaint.color = labelTextColor

            // 绘制X轴标签

            canvas.drawText(label, labelX, yOffset, labelPaint)

        }

    }

    /**
     * Draws 5 lines plotHeight/4 apart from topPadding down to the plot bottom. Each line ends at
     * chartRight, and its yAxisLabels entry starts edgePadding further right. Adding labelGap/2
     * moves the text baseline down about half a label height so it sits level with its line.
     */
    private fun drawYAxis(canvas: Canvas) {

        val lineNum = 5

        val segmentHeight = plotHeight / (lineNum - 1) // 网格线间距

        // 绘制网格线和标签

        for (i in 0..<lineNum) {

            // 计算网格线的 Y 坐标

            val y = topPadding + i * (segmentHeight)

            // 绘制网格线

            canvas.drawLine(
                leftPadding + edgePadding, y, viewWidth - leftPadding - rightPadding - edgePadding, y /* y 坐标 */, gridPaint
            )

            // 绘制标签

            canvas.drawText(
                yAxisLabels[i].toString(),
                viewWidth - leftPadding - rightPadding,
                y + labelGap / 2,
                valuePaint
            )

        }

    }

    /**
     * Called once from init; drawing code later changes linePaint color, labelPaint color and the
     * shaders of highlightPaint and gradientPaint.
     */
    private fun initPaints() {

        mEmptyPaint.apply {

            isAntiAlias = true

            strokeWidth = 1f

            textSize = floatSpToPx(12f)

            textAlign = Paint.Align.CENTER

            color = context.getColor(R.color.color_c0c0c0)

        }

        gradientPaint.apply {

            style = Paint.Style.FILL // 设置为填充样式

        }

        gridPaint.apply {

            style = Paint.Style.STROKE

            strokeWidth = 1f

            color = ColorUtils.getColor(R.color.color_F1F1F1)

        }

        highlightPaint.apply {

            style = Paint.Style.STROKE

            strokeWidth = 2f

        }

        dotPaint.apply {

            style = Paint.Style.FILL

            isAntiAlias = true

            color = context.getColor(R.color.gray)

        }

        labelPaint.apply {

            isAntiAlias = true

            strokeWidth = 1f

            textSize = floatSpToPx(12f)

            textAlign = Paint.Align.CENTER

            color = context.getColor(R.color.color_c0c0c0)

        }

        valuePaint.apply {

            isAntiAlias = true

            textSize = spToPx(12)

            strokeWidth = 1f

            textAlign = Paint.Align.LEFT

            color = context.getColor(R.color.color_c0c0c0)

        }

        // FILL style is used for the dots; strokeWidth still sets the width of the drawLine
        // segments.
        linePaint.apply {

            style = Paint.Style.FILL

            strokeWidth = dpToPx(2)

            isAntiAlias = true

            color = ColorUtils.getColor(R.color.color_FFA826)

        }

        circlePaint.apply {

            style = Paint.Style.FILL

            isAntiAlias = true

            color = context.getColor(R.color.white)

        }

        areaPaint.apply {

            style = Paint.Style.FILL

            isAntiAlias = true

            color = context.getColor(R.color.color_F2F3F5)

        }

    }

    // 检查数据列表是否非空

    fun hasData(): Boolean {

        return values.isNotEmpty()

    }

    /**
     * Changes only the period and labels, not values or xStep; the next draw recomputes xStep.
     * MONTH gets placeholder labels that setMonth can replace. For WEEK, any start day other than
     * MONDAY selects the Sunday-first list.
     */
    fun updateLabels(@CalendarType currentDay: Int, mondayWeek: DayOfWeek = DayOfWeek.MONDAY) {

        this.mCalendarType = currentDay

        when (currentDay) {

            YEAR -> labels = monthLabels

            MONTH -> {

                labels = mutableListOf("01" + "/01", "01" + "/10", "01" + "/20", "01" + "/31")

            }

            WEEK -> {

                // 根据开始日选择使用哪个唯一数据

                labels = if (mondayWeek == DayOfWeek.MONDAY) {

                    mondayWeekLabels // 使用周一开始的唯一数据

                } else {

                    sundayWeekLabels // 使用周日开始的唯一数据

                }

            }

            TODAY -> labels = defaultLabels

        }

    }

    fun setOnPointSelectedListener(listener: (Int, Int, Int, Int) -> Unit): YMWDDetailsLineChart {

        onPointSelectedListener = listener

        return this

    }

    /**
     * Replaces values, sets xStep for the period and places the marker. If selectIndex is out of
     * range the marker goes to the last positive value. If there is none, indexOfLast returns -1
     * and the marker sits one xStep left of chartLeft, where no point or label matches. Call after
     * layout, because xStep depends on chartRight.
     */
    fun setData(
        rest: List<Int>,
        selectIndex: Int
    ): YMWDDetailsLineChart {

        values.clear()

        values.addAll(rest)

        xStep = when (mCalendarType) { // 设置x轴

            YEAR -> (chartRight - leftPadding - edgePadding) / 11

            MONTH -> (chartRight - leftPadding - edgePadding) / dayCount

            WEEK -> (chartRight - leftPadding - edgePadding) / 6

            TODAY -> (chartRight - leftPadding - edgePadding) / 23

            else -> xStep

        }

        // 计算 selectedX

        selectedX = if (selectIndex in rest.indices) {

            chartLeft + (selectIndex * xStep)

        } else {

            // 找到最后一个大于 0 的数据，没有时为 -1

            val lastNonZeroIndex = rest.indexOfLast { it > 0 }

            chartLeft + (lastNonZeroIndex * xStep)

        }

        // 启动动画

        startAnimation()

        return this

    }

    /**
     * hasData decides the layout: with data labelStep spans the chart width, and without data it
     * spans the view width minus 34dp on each side. The empty branch parks the marker at -100 so
     * no label is highlighted while there is no data.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        if (hasData()) {

            labelStep = (chartRight - chartLeft) / (labels.size - 1)

            drawYAxis(canvas)

            drawSelectionLine(canvas)

            drawDataLine(canvas)

            drawXLabels(canvas)

            drawCurve(canvas)

        } else {

            labelStep = (viewWidth - dpToPx(34) * 2) / (labels.size - 1)

            drawEmptyState(canvas)

            drawXLabels(canvas)

            selectedX = -100f

        }

    }

    /**
     * Sets the chart bounds that the rest of the class reads. The xStep here divides by
     * values.size - 1, and onDraw replaces it with the period divisor. With no positive value the
     * marker again lands one step left of the chart.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = width.toFloat()

        viewHeight = height.toFloat()

        gridStep = viewHeight / 8

        chartLeft = leftPadding + edgePadding

        chartRight = viewWidth - leftPadding - rightPadding - edgePadding

        xStep = (chartRight - chartLeft) / (values.size - 1)

        labelStep = (chartRight - chartLeft) / (labels.size - 1)

        selectedX = chartLeft + (values.indexOfLast { it > 0 } * xStep)

    }

    /**
     * The software layer applies to every drawing pass of this view, not only to the gradients.
     */
    init {

        emptyDrawable = resources.getDrawable(R.mipmap.ic_nodata) // 空数据占位图

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mondayWeekLabels = mutableListOf(

            context.getString(R.string.common_calendar_monday),

            context.getString(R.string.common_calendar_tuesday),

            context.getString(R.string.common_calendar_wednesday),

            context.getString(R.string.common_calendar_thursday),

            context.getString(R.string.common_calendar_friday),

            context.getString(R.string.common_calendar_saturday),

            context.getString(R.string.common_calendar_sunday)

        )

        sundayWeekLabels = mutableListOf(

            context.getString(R.string.common_calendar_sunday),

            context.getString(R.string.common_calendar_monday),

            context.getString(R.string.common_calendar_tuesday),

            context.getString(R.string.common_calendar_wednesday),

            context.getString(R.string.common_calendar_thursday),

            context.getString(R.string.common_calendar_friday),

            context.getString(R.string.common_calendar_saturday)

        )

        monthLabels = mutableListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")

        initPaints()

    }

    /**
     * Always returns true so it keeps receiving the whole gesture; without data every event is
     * consumed and ignored.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!hasData()) return true

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {

                touchDownX = event.x

                touchDownY = event.y

                // Starts a drag only near the current marker; a press anywhere else is handled on
                // release as a tap or swipe.
                dragging = abs(event.x - selectedX) < 60 && abs(event.y) < viewHeight

            }

            MotionEvent.ACTION_MOVE -> {

                // Moves the marker only while horizontal travel exceeds vertical travel. It clamps
                // the marker to the chart and reports each point within half an xStep, so the
                // listener follows the finger.
                if (abs(event.y - touchDownY) < abs(event.x - touchDownX) && dragging) {

                    selectedX = event.x

                    if (selectedX < chartLeft) selectedX = chartLeft

                    if (selectedX > chartRight) selectedX = chartRight

                    invalidate()

                    values.forEachIndexed { index, value ->

                        val xPosition = chartLeft + index * xStep

                        if (abs(xPosition - selectedX) < xStep / 2) {

                            onPointSelectedListener?.invoke(index, 0, 0, value)

                        }

                    }

                }

            }

            // A drag release snaps the marker to the point within half an xStep; if no point is
            // that close, the marker stays where it was released.
            MotionEvent.ACTION_UP -> {

                if (dragging) {

                    if (selectedX < chartLeft) {

                        selectedX = chartLeft

                        invalidate()

                    }

                    if (selectedX > chartRight) {

                        selectedX = chartRight

                        invalidate()

                    }

                    values.forEachIndexed { index, _ ->

                        val xPosition = chartLeft + index * xStep

                        if (abs(xPosition - selectedX) < xStep / 2) {

                            selectedX = xPosition

                            invalidate()

                        }

                    }

                } else {

                    // Without a drag, horizontal travel larger than one xStep counts as a swipe:
                    // the callback gets true for a rightward swipe, and the selection is
                    // unchanged.
                    if (abs(event.x - touchDownX) > xStep) { // x轴滑动距离超过一个间距

                        onSwipeListener?.invoke(event.x > touchDownX)

                        return true

                    }

                    // A tap moves the marker to the point under the finger; a tap between points
                    // farther than half an xStep from every point does nothing.
                    values.forEachIndexed { index, _ ->

                        val xPosition = chartLeft + index * xStep

                        if (abs(xPosition - event.x) < xStep / 2) {

                            selectedX = xPosition

                            invalidate()

                        }

                    }

                }

            }

        }

        return true

    }

    /**
     * Builds a new animator on each setData that runs from 0f to 1f over animDuration with
     * FractionEvaluator and accelerate–decelerate timing. Each frame stores the value in
     * animatedValue and posts an invalidate.
     */
    private fun startAnimation() {

        animator = ValueAnimator.ofObject(FractionEvaluator(), 0.0f, 1.0f)?.apply {

            interpolator = AccelerateDecelerateInterpolator()

        }

        animator?.addUpdateListener { animation ->

            // 更新动画值，用于控制动画进度

            animatedValue = animation.animatedValue as Float

            postInvalidate()

        }

        animator?.duration = animDuration

        animator?.start()

    }

}
