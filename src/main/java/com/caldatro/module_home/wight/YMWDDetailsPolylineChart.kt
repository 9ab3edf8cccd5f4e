/*
 * Draws a draggable heart-rate line chart as a custom View. setData copies a SparseIntArray into a
 * value list and a key map, then puts the cursor on the last positive value and reports it to the
 * listener. onSizeChanged works out the plot bounds. onDraw then paints, in order, the cursor
 * line, grid and Y labels, gradient fills and line segments, X labels, and a shaded band with a
 * bump under the cursor. Dragging moves currentX, turns it into a data index and reports that
 * point. currentX, stepWidth, chartLeft and chartRight are shared by drawing, touch handling and
 * the setters.
 */
package com.caldatro.module_home.wight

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
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IntDef
import androidx.core.util.putAll
import androidx.core.util.size
import app.resources.ColorRes2
import app.resources.DrawableRes3
import app.resources.StringResources
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.intDpToPx
import com.caldatro.lib_common.utils.intSpToPx
import com.caldatro.lib_common.utils.spToPx
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Only the context-plus-attributes constructor exists, so the view can be inflated from layout
 * XML; it reads no custom attributes from attrs.
 */
class YMWDDetailsPolylineChart constructor(
    context: Context, attrs: AttributeSet?,
) :
    View(context, attrs) {

    /*** 图表尺寸相关参数 ***/
    private var chartWidth = 0f
    /**
     * Full view size in pixels, copied from width and height in onSizeChanged; chartHeight is the
     * bottom edge of the shaded band drawn by drawCurveArea.
     */
    private var chartHeight = 0f
    /**
     * Horizontal pixels between neighbouring data indices; data index i is drawn at chartLeft +
     * stepWidth * i, and touch handling divides by it to turn an x back into an index.
     */
    private var stepWidth = 0f
    /**
     * chartLeft and chartRight bound the plotted x range; both stay 0 until the first
     * onSizeChanged.
     */
    private var chartLeft = 0f
    private var chartRight = 0f
    /**
     * Pixel gap between X labels, recomputed every frame from the current label count, so a label
     * set with n entries spans chartLeft to chartRight in n - 1 gaps.
     */
    private var labelStep = 0f
    /**
     * Set to plotHeight / 8 in onSizeChanged and only read as a greater-than-zero gate for drawing
     * the cursor line.
     */
    private var restSpacing = 0f

    /**
     * Rest mode changes the line colour, draws a horizontal resting line and its label, hides the
     * highlight dot and stops drawValues from calling the listener.
     */
    private var isRest: Boolean = false

    /**
     * Resting value on the same 0..220 scale as the data; the rest line and label are drawn only
     * when it is above 0.
     */
    private var restHeart: Int = 0

    /** 当前X坐标 */
    private var currentX = 0f

    /** 最大值 */
    private var maxValue = 0

    /** 最小值 */
    private var minValue = 0

    /** 底部标签文本 */
    private var defaultLabels = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Labels drawn along the X axis; setCurrentType swaps in defaultLabels, weekLabels,
     * monthLabels or a fixed four-entry 90-day set, and the array must hold at least two entries
     * because labelStep divides by size - 1.
     */
    private var currentLabels = arrayOf(
        context.getString(StringResources.common_calendar_monday),
        context.getString(StringResources.common_calendar_tuesday),
        context.getString(StringResources.common_calendar_wednesday),
        context.getString(StringResources.common_calendar_thursday),
        context.getString(StringResources.common_calendar_friday),
        context.getString(StringResources.common_calendar_saturday),
        context.getString(StringResources.common_calendar_sunday)
    ) // 当前标签文本
    private var weekLabels = arrayOf(
        context.getString(StringResources.common_calendar_monday),
        context.getString(StringResources.common_calendar_tuesday),
        context.getString(StringResources.common_calendar_wednesday),
        context.getString(StringResources.common_calendar_thursday),
        context.getString(StringResources.common_calendar_friday),
        context.getString(StringResources.common_calendar_saturday),
        context.getString(StringResources.common_calendar_sunday)
    ) // 周标签文本
    private var monthLabels = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12") // 月标签文本

    /** Y轴数值 */
    private var yAxisValues = arrayOf(220, 165, 110, 55, 0) // Y轴显示值

    /** 触摸事件相关变量 */
    private var touchDownX = 0f  // 触摸开始X坐标
    private var touchDownY = 0f  // 触摸开始Y坐标
    private var isTouchOnCursor = false  // 是否触摸在光标线上

    /** 数据存储 */
    private var values: MutableList<Int> = mutableListOf() // 存储心率值
    /**
     * Keeps the keys of the last setData input in ascending order, so position i here lines up
     * with values[i]; keyAt(i) is what the listener receives as the timestamp.
     */
    private var dataMap = SparseIntArray() // 存储时间戳和心率值

    /** 画笔对象 */
    private val bitmapPaint = Paint() // 无数据图片画笔
    private val gridPaint = Paint() // 网格线画笔
    private val axisPaint = Paint() // 游标竖线画笔
    private val labelPaint = Paint() // 标签文本画笔
    private val yLabelPaint = Paint() // Y轴标签画笔
    private val linePaint = Paint() // 折线画笔
    private val guidePaint = Paint() // 辅助线画笔
    private val areaPaint = Paint() // 区域填充画笔
    private val cursorPaint = Paint() // 游标画笔
    private val shadePaint = Paint() // 阴影画笔

    /** 尺寸常量 */
    private val rightPadding = intDpToPx(24) // 右侧内边距
    private val yTextOffset = intDpToPx(10) // 纵轴文字偏移量
    private val leftPadding = dpToPx(24f) // 左侧内边距
    private val smallPadding = intDpToPx(8) // 小间距

    private val topPadding = intDpToPx(10) // 顶部边距
    private val plotHeight = intDpToPx(150) // 绘图区域高度
    /**
     * Baseline of the bottom band, 35dp below the plot's bottom edge (topPadding + plotHeight =
     * 160dp); X labels sit 10dp above it and the cursor knob sits on it.
     */
    private val baselineY = intDpToPx(195) // 基线Y坐标
    /**
     * Radius of the cursor knob; it also scales the bump in drawCurveArea, which spans 3 *
     * pointSize on each side of the cursor.
     */
    private val pointSize = dpToPx(10f) // 点的大小

    /*** 贝塞尔曲线控制点 ***/
    private val startPoint = Point()
    private val peakPoint = Point()
    private val controlPoint1 = Point()
    private val controlPoint2 = Point()
    /**
     * drawCurveArea makes this refer to the same Point object as peakPoint, so both names always
     * hold the same coordinates after the first frame.
     */
    private var highlightPoint = Point()
    private val endPoint = Point()
    private val controlPoint3 = Point()
    private val controlPoint4 = Point()

    /** 无数据显示的Drawable */
    private var noDataDrawable: Drawable = resources.getDrawable(DrawableRes3.ic_nodata)

    /** 图表类型常量 */
    @IntDef(CALENDAR_DAY, CALENDAR_WEEK, CALENDAR_90_DAY, CALENDAR_MONTH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CalendarType

    /** 当前选中回调 */
    private var onSelectedListener: ((timestamp: Int, heartRateValue: Int, isRest: Boolean, restHeart: Int) -> Unit)? =
        null

    /** 当前图表类型 */
    @CalendarType
    var mCalendarType = CALENDAR_DAY

    /** 柱状图路径 */
    private val barPath = Path()

    /** 区域路径 */
    private val areaPath = Path()

    /**
     * Paints are configured once here and only their colour and shader change while drawing; the
     * software layer makes every frame render on the CPU.
     */
    init {
        initPaints()
        //区分硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * 按下时记录位置，拖动时移动游标并回调对应数据
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 如果没有数据,直接返回
        if (values.isEmpty()) return true

        // ACTION_DOWN only records the press, and the cursor first moves on ACTION_MOVE; UP and
        // other actions fall through and are still consumed.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {  // 手指按下
                // 记录触摸位置
                touchDownX = event.x
                touchDownY = event.y
                // 检查是否按在光标线上
                isTouchOnCursor = abs(event.x - currentX) < 60 && abs(event.y) < chartHeight
            }

            // Each move puts the cursor exactly under the finger, clamped to [chartLeft,
            // chartRight], and the nearest data index is reported even when its value is 0.
            MotionEvent.ACTION_MOVE -> {  // 手指移动
                // 更新当前X坐标
                currentX = event.x
                // 限制X坐标在图表范围内
                if (currentX < chartLeft) {
                    currentX = chartLeft
                }
                if (currentX > chartRight) {
                    currentX = chartRight
                }

                // 计算当前点击的数据点ID
                var index = ((currentX - chartLeft) / stepWidth).roundToInt()
                // The rounded index can reach the chart's full interval count while fewer points
                // exist, for example in week mode with 5 values a drag to chartRight gives index
                // 6; this size check stops keyAt from running past the data.
                if (dataMap.size > index) {
                    onSelectedListener?.invoke(
                        dataMap.keyAt(index),
                        dataMap.valueAt(index),
                        isRest,
                        restHeart
                    )
                }

                invalidate()
            }
        }
        // Returning true even with no data or unhandled actions keeps this view as the gesture's
        // target, so later MOVE events keep arriving.
        return true
    }

    /**
     * 计算x轴
     */
    private fun calculateXAxis() {
        // Divides the plot width (chartRight - chartLeft, because chartLeft equals leftPadding +
        // smallPadding) into a fixed count of intervals per mode: 6 for week, 11 for month, 30 for
        // 90-day.
        stepWidth = when (mCalendarType) {
            CALENDAR_WEEK -> {
                (chartRight - leftPadding - smallPadding) / 6.0f // 周模式6个间隔
            }

            CALENDAR_MONTH -> {
                (chartRight - leftPadding - smallPadding) / 11.0f // 年月模式11个间隔
            }

            CALENDAR_90_DAY -> {
                (chartRight - leftPadding - smallPadding) / 30.0f // 90天模式30个间隔
            }

            // Day mode divides by the point count rather than count - 1, so with 24 values the
            // last one lands at 23/24 of the width and not on chartRight; with no values the step
            // becomes infinite, but onDraw then skips drawValues.
            CALENDAR_DAY -> {
                (chartRight - leftPadding - smallPadding) / values.size // 日模式按数据个数
            }

            else -> stepWidth
        }
    }


    /**
     * 当数据为空时，绘制无数据图片
     */
    private fun drawNoData(canvas: Canvas) {
        // The cast needs ic_nodata to resolve to a bitmap drawable; the image is centred
        // horizontally and drawn 16dp from the top.
        val bitmapDrawable = noDataDrawable as BitmapDrawable
        canvas.drawBitmap(
            bitmapDrawable.bitmap,
            ((width / 2f) - (bitmapDrawable.bitmap.width / 2)),
            intDpToPx(16),
            bitmapPaint
        )
    }

    /**
     * 绘制光标
     */
    private fun drawCursorLine(canvas: Canvas) {
        // A new gradient is built every frame at the current cursor x and spans the plot from
        // topPadding to topPadding + plotHeight; all three stops use the same colour.
        val shader = LinearGradient(
            currentX,
            topPadding,
            currentX,
            topPadding + plotHeight,
            intArrayOf(
                ColorUtils.getColor(ColorRes2.color_FDB7C0),
                ColorUtils.getColor(ColorRes2.color_FDB7C0),
                ColorUtils.getColor(ColorRes2.color_FDB7C0),
            ),
            null,
            Shader.TileMode.MIRROR
        )
        axisPaint.setShader(shader)

        // restSpacing is 0 until onSizeChanged has run, so no cursor line is drawn before the
        // first layout.
        if (restSpacing > 0) {
            canvas.drawLine(
                currentX,
                topPadding,
                currentX,
                topPadding + plotHeight,
                axisPaint
            )
        }
    }

    //绘制两点之间的渐变填充区域
    private fun drawBar(x1: Float, y1: Float, x3: Float, y3: Float, canvas: Canvas) {
        // The closed shape runs from the plot's bottom edge up to the two points and back down,
        // filling the area under one segment; when y1 equals y3 and the x values differ by 8px it
        // becomes a thin flat-topped sliver for a lone point.
        barPath.reset()
        barPath.moveTo(x1, topPadding + plotHeight)
        barPath.lineTo(x1, y1)
        barPath.lineTo(x3, y3)
        barPath.lineTo(x3, topPadding + plotHeight)
        barPath.lineTo(x1, topPadding + plotHeight)
        barPath.close()
        // The gradient starts at the height of the largest value, so it fades from full colour at
        // the highest peak to transparent at the bottom; with a max of 110 the ratio is 0.5 and
        // the fade begins 75dp below topPadding for every segment alike.
        val maxRate = values.maxOrNull()?.div(220.0f) ?: 0.0f
        val maxHeight = plotHeight - maxRate * plotHeight
        // 从最大值高度到底部的渐变
        val shader = LinearGradient(
            0f,
            topPadding + maxHeight,  // 调整渐变起点
            0f,
            topPadding + plotHeight,
            intArrayOf(
                if (isRest) ColorUtils.getColor(ColorRes2.color_F94A61_70) else ColorUtils.getColor(ColorRes2.color_F94A61_70),
                ColorUtils.getColor(ColorRes2.transparent)
            ),
            null,
            Shader.TileMode.MIRROR
        )
        areaPaint.setShader(shader)
        canvas.drawPath(barPath, areaPaint)
    }


    /**
     * Asking the parent not to intercept on every event keeps an enclosing scrolling container
     * from taking over a horizontal drag across the chart.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)//阻止父控件拦截
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 绘制心率连续变化和数据点圆点
     */
    private fun drawValues(canvas: Canvas) {
        // 重新计算数据项之间的水平间距，用于分散数据点
        when (mCalendarType) {
            CALENDAR_DAY -> {
                stepWidth = (chartRight - leftPadding - smallPadding) / values.size
            }

            CALENDAR_WEEK -> {
                stepWidth = (chartRight - leftPadding - smallPadding) / 6.0f
            }

            CALENDAR_90_DAY -> {
                stepWidth = (chartRight - leftPadding - smallPadding) / 30.0f
            }

            CALENDAR_MONTH -> {
                stepWidth = (chartRight - leftPadding - smallPadding) / 11.0f
            }
        }
        // Fill pass: a value maps to y = topPadding + plotHeight * (1 - value / 220), so 220
        // touches the top, 110 sits mid-plot and 0 sits on the bottom edge; values of 0 or below
        // count as gaps.
        values.forEachIndexed { index, value ->
            if (index < values.size - 1) {
                // 计算当前点的坐标
                val x1 = chartLeft + stepWidth * index
                val y1 = plotHeight - (value / 220.0f * plotHeight) + topPadding

                // 计算下一个点的坐标
                val x2 = chartLeft + stepWidth * (index + 1)
                val y2 = plotHeight - (values[index + 1] / 220.0f * plotHeight) + topPadding
                // A segment is filled only between two positive neighbours; a positive value
                // between gaps (or first, followed by a gap) gets an 8px sliver instead, and a
                // lone last value gets none because the loop stops before the last index.
                if (value > 0) {
                    if (values[index + 1] > 0) {
                        drawBar(x1, y1, x2, y2, canvas)
                    } else {
                        if (index != 0) {
                            if (values[index - 1] <= 0) {
                                drawBar(x1 - 4.0f, y1, x1 + 4.0f, y1, canvas)
                            }
                        } else {
                            drawBar(x1 - 4.0f, y1, x1 + 4.0f, y1, canvas)
                        }
                    }
                }
            }
        }

        val color = if (isRest)
            ColorUtils.getColor(ColorRes2.color_FFBDC6)
        else
            ColorUtils.getColor(ColorRes2.color_FF5A70)
        // 设置心率曲线颜色
        linePaint.setColor(color)
        // Line pass, drawn after every fill so lines sit on top: positive neighbours are joined
        // and a lone positive value becomes a 2dp dot.
        values.forEachIndexed { index, value ->
            if (index < values.size - 1) {
                // 计算当前点的坐标
                val x1 = chartLeft + stepWidth * index
                val y1 = plotHeight - (value / 220.0f * plotHeight) + topPadding

                // 计算下一个点的坐标
                val x2 = chartLeft + stepWidth * (index + 1)
                val y2 = plotHeight - (values[index + 1] / 220.0f * plotHeight) + topPadding

                if (value > 0) {
                    if (values[index + 1] > 0) {
                        canvas.drawLine(x1, y1, x2, y2, linePaint)
                    } else {
                        if (index == 0 || values[index - 1] <= 0) {
                            canvas.drawCircle(x1, y1, dpToPx(2f), linePaint)
                        }
                    }
                }

                // The listener fires while drawing only when currentX exactly equals a point's x,
                // as setData and onSizeChanged leave it; a dragged x matches only when the float
                // happens to be identical, and the last index is never reached by this loop.
                if (currentX == x1 && !isRest) {
                    onSelectedListener?.invoke(dataMap.keyAt(index), value, isRest, restHeart)
                }
            }
        }

        // The loop above never draws a dot for the final value, so a lone last value is handled
        // here; values is non-empty because onDraw only calls this when data exists.
        val lastIndex = values.size - 1
        if (values[lastIndex] > 0 && (lastIndex == 0 || values[lastIndex - 1] <= 0)) {
            val lastX = chartLeft + stepWidth * lastIndex
            val lastY = plotHeight - (values[lastIndex] / 220.0f * plotHeight) + topPadding
            canvas.drawCircle(lastX, lastY, dpToPx(2f), linePaint)
        }

        // Highlight pass over every index: a 5dp red circle with a 3dp white centre marks the
        // point under the cursor, leaving linePaint red afterwards.
        values.forEachIndexed { index, value ->
            if (index < values.size) {
                // 计算当前点的坐标
                val x1 = chartLeft + stepWidth * index
                val y1 = plotHeight - (value / 220.0f * plotHeight) + topPadding

                val y2 = plotHeight - (values.getOrElse(index + 1) { value } / 220.0f * plotHeight) + topPadding

                if (value > 0) {
                    if (currentX == x1 && !isRest) {
                        linePaint.setColor(ColorUtils.getColor(ColorRes2.color_FF5A70))
                        canvas.drawCircle(x1, y1, intDpToPx(5), linePaint)
                        linePaint.setColor(ColorUtils.getColor(ColorRes2.white))
                        canvas.drawCircle(x1, y1, intDpToPx(3), linePaint)
                        linePaint.setColor(ColorUtils.getColor(ColorRes2.color_FF5A70))
                    }
                }

            }
        }


        // The resting line spans the full plot width at the same height the Y mapping gives
        // restHeart, for example 55 lands three quarters of the way down the plot.
        if (isRest && restHeart > 0) {
            // 绘制静息心率线
            linePaint.setColor(ColorUtils.getColor(ColorRes2.color_FF5A70))
            val x1 = chartLeft
            val y1 = plotHeight - (restHeart / 220.0f * plotHeight) + topPadding
            val x2 = chartRight
            val y2 = plotHeight - (restHeart / 220.0f * plotHeight) + topPadding
            canvas.drawLine(x1, y1, x2, y2, linePaint)
        }
    }

    private fun drawXLabels(canvas: Canvas) {
        // Labels near the cursor rise and turn black: offset is (1 - distance / labelStep) * 30px
        // within half a step, so with labelStep 100 and distance 20 the label lifts 24px, and at
        // exactly half a step it drops from 15px to 0.
        currentLabels.forEachIndexed { index, label ->
            val x = chartLeft + labelStep * index
            // 计算目标点与当前X的距离
            val distance = abs(x - currentX)
            // 根据距离计算偏移量，距离越近偏移越大
            val offset = if (distance < labelStep / 2) {
                (1 - distance / labelStep) * 30f // 偏移量系数
            } else {
                0f
            }
            // 在目标点上加入偏移
            val yOffset = baselineY - intDpToPx(10) - offset
            if (distance < labelStep / 2) {
                labelPaint.setColor(ColorUtils.getColor(ColorRes2.color_000000))
            } else {
                labelPaint.setColor(ColorUtils.getColor(ColorRes2.color_C0C0C0))
            }
            // 绘制标签
            canvas.drawText(label, x, yOffset, labelPaint)
        }
    }

    /**
     * Grid lines run from chartLeft to chartRight and the labels are drawn just to the right of
     * them at chartRight + smallPadding.
     */
    private fun drawYLabels(canvas: Canvas) {
        // 预先计算 restHeart 对应的 Y 轴位置
        val restHeartY = plotHeight - (restHeart / 220.0f * plotHeight) + topPadding
        // Five lines split the plot into quarters; line i gets yAxisValues[i], so the top reads
        // 220 and each line below drops by 55, matching the 220 scale used for the data.
        for (i in 0..4) {
            val y = topPadding + (plotHeight / 4f * i)
            // 绘制网格线
            canvas.drawLine(
                leftPadding + smallPadding,
                y,
                chartWidth - leftPadding - rightPadding - smallPadding,
                y,
                gridPaint,
            )
            // In rest mode a regular label is skipped when restHeartY is within 25px of y +
            // yTextOffset, while the label itself is drawn at y + yTextOffset / 2.
            yLabelPaint.setColor(ColorUtils.getColor(ColorRes2.color_c0c0c0))
            // 绘制Y轴标签
            //跟心跳和静息心率文字重叠，不显示
            if (!isRest || abs(restHeartY - (y + yTextOffset)) > 25) {
                val yText = yAxisValues[i].toString()
                canvas.drawText(
                    yText,
                    chartWidth - leftPadding - rightPadding,
                    y + yTextOffset / 2,
                    yLabelPaint
                )
            }
        }

        // The resting value is written in red at the rest line's height, in the same column as the
        // grid labels.
        if (isRest && restHeart > 0) {
            yLabelPaint.setColor(ColorUtils.getColor(ColorRes2.color_FF5A70))
            val yText = restHeart.toString()
            canvas.drawText(yText, chartWidth - leftPadding - rightPadding, restHeartY, yLabelPaint)
        }
    }

    /**
     * Fills from baselineY to the view bottom with one smooth bump centred on the cursor; with
     * pointSize 10dp the bump spans currentX ± 30dp and peaks 12.5dp above the baseline, and all
     * points are truncated to whole pixels.
     */
    private fun drawCurveArea(canvas: Canvas) {
        // 计算各关键点
        startPoint.set((currentX - 3 * pointSize).toInt(), baselineY.toInt())
        peakPoint.set(
            currentX.toInt(),
            (baselineY - pointSize - pointSize / 4).toInt()
        )
        highlightPoint = peakPoint
        endPoint.set((currentX + 3 * pointSize).toInt(), baselineY.toInt())

        // 第一段控制点
        controlPoint1.set(
            (startPoint.x + pointSize + pointSize / 4).toInt(),
            startPoint.y // 第一控制点保持基线高度
        )
        // The inner control points sit level with the peak one pointSize to either side, giving a
        // flat top; the outer ones stay on the baseline 1.25 * pointSize in from the ends, so the
        // curve leaves the baseline smoothly.
        controlPoint2.set(
            (peakPoint.x - 2 * pointSize + pointSize).toInt(),
            peakPoint.y  // 第二控制点高度与顶点相同
        )

        // 第二段控制点
        controlPoint3.set(
            (highlightPoint.x + 2 * pointSize - pointSize).toInt(),
            highlightPoint.y
        )
        controlPoint4.set(
            (endPoint.x - pointSize - pointSize / 4).toInt(),
            endPoint.y  // 第四控制点保持基线高度
        )

        // 绘制贝塞尔曲线区域
        areaPath.reset()
        // 添加闭合的区域路径
        areaPath.moveTo(0f, baselineY)
        // The path runs from the left edge along the baseline, over the bump, on to the right
        // edge, then down to chartHeight and back, so the band covers the whole bottom strip.
        areaPath.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        areaPath.cubicTo(
            controlPoint1.x.toFloat(), controlPoint1.y.toFloat(),
            controlPoint2.x.toFloat(), controlPoint2.y.toFloat(),
            peakPoint.x.toFloat(),
            peakPoint.y.toFloat()
        )
        areaPath.cubicTo(
            controlPoint3.x.toFloat(), controlPoint3.y.toFloat(),
            controlPoint4.x.toFloat(), controlPoint4.y.toFloat(),
            endPoint.x.toFloat(),
            endPoint.y.toFloat()
        )
        areaPath.lineTo(
            chartWidth,
            baselineY
        )
        areaPath.lineTo(
            chartWidth,
            chartHeight
        )
        areaPath.lineTo(0f, chartHeight)
        areaPath.close()
        // The band is drawn last in onDraw, so it covers whatever earlier steps drew below the
        // baseline, and the white knob is then drawn 5px below the baseline on top of it.
        canvas.drawPath(areaPath, shadePaint)

        //绘制动态选择，触摸的地方
        canvas.drawCircle(currentX, baselineY + 5f, pointSize, cursorPaint)
    }

    /**
     * Only colours and shaders are changed later, by the drawing methods.
     */
    private fun initPaints() {
        /**无数据提示 */
        bitmapPaint.apply {
            isAntiAlias = true  // 设置抗锯齿
            strokeWidth = 1f    // 设置线宽
            textSize = spToPx(12f)   // 设置文字大小(12sp)
            textAlign = Paint.Align.CENTER // 文字居中对齐
            color = context.getColor(ColorRes2.color_c0c0c0) // 文字灰色
        }

        /** gridPaint - 网格线画笔 */
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = ColorUtils.getColor(ColorRes2.color_F1F1F1) // 浅灰色网格线
        }

        /** axisPaint - 游标竖线画笔 */
        axisPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        /** 区域填充 */
        areaPaint.apply {
            style = Paint.Style.FILL
        }
        /** labelPaint - 标签文本画笔 */
        labelPaint.apply {
            isAntiAlias = true  // 抗锯齿
            strokeWidth = 1f
            textSize = spToPx(12f)   // 文字大小
            textAlign = Paint.Align.CENTER // 居中对齐
            color = context.getColor(ColorRes2.color_c0c0c0) // 灰色文字
        }

        /** yLabelPaint - Y轴标签画笔 */
        yLabelPaint.apply {
            isAntiAlias = true  // 抗锯齿
            textSize = intSpToPx(12)  // 文字大小
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT // 左对齐
            color = context.getColor(ColorRes2.color_c0c0c0) // 灰色文字
        }

        /** linePaint - 折线画笔 */
        linePaint.apply {
            // FILL style lets the same paint draw solid dots with drawCircle, while drawLine still
            // uses its 1.5dp stroke width.
            style = Paint.Style.FILL
            strokeWidth = dpToPx(1.5f)  // 线宽1.5dp
            isAntiAlias = true  // 抗锯齿
            color = ColorUtils.getColor(ColorRes2.black) // 黑色折线
        }

        /** guidePaint - 辅助线画笔 */
        guidePaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dpToPx(1.5f)  // 线宽1.5dp
            isAntiAlias = true  // 抗锯齿
            color = ColorUtils.getColor(ColorRes2.color_878787) // 深灰色辅助线
        }

        /** cursorPaint - 游标画笔 */
        cursorPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true  // 抗锯齿
            color = context.getColor(ColorRes2.white) // 白色游标
        }

        /** shadePaint - 底部阴影画笔 */
        shadePaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true  // 抗锯齿
            color = context.getColor(ColorRes2.color_F2F3F5) // 浅灰色底部区域
        }

    }

    /**
     * Returns the chart for chaining; set it before setData, because setData reports the initial
     * point only if a listener is already present.
     */
    fun setOnSelectedListener(l: (timestamp: Int, heartRateValue: Int, isRest: Boolean, restHeart: Int) -> Unit): YMWDDetailsPolylineChart {
        this.onSelectedListener = l
        return this
    }

    /**更新静息状态**/
    fun setRestState(isRest: Boolean, restHeart: Int) {
        // Only stores the state and requests a redraw; it does not call the listener, so listeners
        // see the new isRest and restHeart on the next report.
        this.isRest = isRest
        this.restHeart = restHeart
        postInvalidate()
    }

    /**
     * labelStep is recomputed every frame because setCurrentType can change the label count
     * without a size change.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //是否有数据
        if (values.isEmpty()) {
            // With no data only the image and X labels are drawn; no grid, cursor or band appears.
            labelStep = (chartRight - chartLeft) / (currentLabels.size - 1)
            drawNoData(canvas)
            drawXLabels(canvas)
            // The cursor is moved left of the view only after this frame's labels are drawn, so
            // the change shows in the next frame.
            currentX = -100f
        } else {
            // Cursor line first so the grid, values and band are drawn over it; drawCurveArea last
            // so the bottom band sits on top.
            labelStep = (chartRight - chartLeft) / (currentLabels.size - 1)
            drawCursorLine(canvas)
            drawYLabels(canvas)
            drawValues(canvas)
            drawXLabels(canvas)
            drawCurveArea(canvas)
        }
    }

    /**
     * Geometry derives from the view size and fixed dp values: the plot spans chartLeft = 32dp to
     * chartWidth - 56dp.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        chartWidth = width.toFloat()
        chartHeight = height.toFloat()
        // Any non-zero height yields a positive value here, which enables the cursor line.
        restSpacing = plotHeight / 8
        chartLeft = leftPadding + smallPadding
        chartRight = chartWidth - leftPadding - rightPadding - smallPadding
        labelStep = (chartRight - chartLeft) / (currentLabels.size - 1)
        // This uses the formula for the current type. drawValues recomputes stepWidth for the
        // current type on every frame.
        calculateXAxis()

        // Re-homes the cursor on the last positive value after layout, since a setData call before
        // layout had zero bounds; with no positive value the index is -1 and the cursor lands one
        // step left of chartLeft.
        val index = values.indexOfLast { it > 0 }
        currentX = chartLeft + stepWidth * index
    }

    /**
     * Replaces all data. max and min are only stored, and the Y scale stays fixed at 0..220.
     */
    fun setData(
        value: SparseIntArray,
        restHeart: Int,
        max: Int,
        min: Int,
    ): YMWDDetailsPolylineChart {
        // 重置数据
        this.restHeart = restHeart
        minValue = min
        maxValue = max
        values.clear()
        dataMap.clear()
        // Values are copied in the SparseIntArray's ascending key order, so values[i] and
        // dataMap.keyAt(i) refer to the same sample.
        repeat(value.size()) { index ->
            val heartRate = value.valueAt(index)
            values.add(heartRate)
        }
        dataMap.putAll(value)
        calculateXAxis()

        val index = values.indexOfLast { it > 0 }
        // Only a positive sample can become the starting point; with every value 0 or below the
        // cursor keeps its old x and nothing is reported.
        if (index >= 0) {
            currentX = chartLeft + stepWidth * index
            onSelectedListener?.invoke(
                dataMap.keyAt(index),
                dataMap.valueAt(index),
                isRest,
                restHeart
            )
        }
        postInvalidate()
        return this
    }

    /**
     * Changes the labels and mode but neither redraws nor moves the cursor; stepWidth and
     * labelStep follow on the next draw, so call this before setData to place the cursor with the
     * new step.
     */
    fun setCurrentType(@CalendarType currentDay: Int) {
        this.mCalendarType = currentDay
        currentLabels = when (currentDay) {
            CALENDAR_DAY -> defaultLabels
            CALENDAR_WEEK -> weekLabels
            CALENDAR_MONTH -> monthLabels
            // The 90-day label set has four entries, so its labels are spaced in three gaps, while
            // the data uses 30 intervals.
            CALENDAR_90_DAY -> arrayOf("01/01", "01/10", "01/20", "01/31")
            else -> currentLabels
        }
    }

    /**
     * Values for the CalendarType annotation; the four constants differ from each other, and any
     * other value leaves stepWidth and currentLabels unchanged.
     */
    companion object {
        /** 图表类型：日、周、90天、年月 */
        const val CALENDAR_DAY = 0
        const val CALENDAR_WEEK = 148
        const val CALENDAR_90_DAY = 2
        const val CALENDAR_MONTH = 3
    }
}
