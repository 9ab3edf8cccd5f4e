/*
 * Draws a touch-driven chart in a View. By default it shows one rounded bar per slot spanning a
 * low and a high value; in rest mode it shows a line with a gradient fill over single values.
 * Around either one it draws a vertical selection line, a y scale, x labels and a white dot on a
 * raised bump under the chosen slot. setCalendarType or setMonthLabels pick the labels and slot
 * count, setData or setRest load values and start a 0-to-1 animation, and onSizeChanged fixes the
 * chart bounds that later steps read. Each draw recomputes slot spacing and reports the selected
 * slot through the select listener; touches move selectedX, snap it to a slot on release, or
 * report a horizontal swipe through the drag listener.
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
import android.graphics.RectF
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
import com.caldatro.lib_common.utils.intSpToPx
import com.caldatro.lib_common.utils.spToPx
import evaluator.FractionEvaluator
import java.time.DayOfWeek
import kotlin.annotation.AnnotationRetention
import kotlin.math.abs
import res.R

class YMWDDetailsMiddleBarChart : View {

    /**
     * Only one animator runs at a time, because startAnimation cancels the previous one before
     * replacing it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Runs from 0 to 1 during the animation and scales every bar height; the rest line and its
     * fill ignore it.
     */
    private var animProgress: Float = 0f
    /**
     * Pixel x of the selection. Slot i sits at chartLeft + pointSpacing * i, and rest mode
     * compares with exact float equality, so every snap assigns that same expression.
     */
    private var selectedX = 0f//当前选择x轴
    /**
     * Slot index passed to setData, kept so onSizeChanged can place the selection again once real
     * bounds exist; -1 means none.
     */
    private var requestedIndex = -1
    /**
     * Chooses which list is drawn and hit-tested: restList as a line in rest mode, rangeList as
     * bars otherwise.
     */
    private var isRest = false
    private var downX = 0f
    private var downY = 0f
    /**
     * Set on ACTION_DOWN when the finger lands within 60px of the selection; it decides whether
     * MOVE drags and whether UP snaps or treats the gesture as a tap or swipe.
     */
    private var dragging = false
    private var chartLeft = 0f//图表起始线（左）
    private var chartRight = 0f//图表终点线（右）
    /**
     * An eighth of the view height; it is only checked to be positive before the selection line is
     * drawn.
     */
    private var gridSpacing = 0f
    /**
     * setSlotSizes sets this from the calendar type, and half of it is the hit radius for touches
     * and for highlighting.
     */
    private var pointSpacing = 0f//数据条间隔
    /**
     * Distance between x labels, recomputed on each draw from the label count.
     */
    private var labelSpacing = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Subtracted from bar values before scaling; nothing in this class assigns it, so it stays 0.
     */
    private var minValue = 0f
    /**
     * Receives index, low value, high value, rest flag and rest value. Range mode passes the pair
     * with rest value 0; rest mode passes 0, 0 and the rest value.
     */
    private var onSelectListener: ((Int, Int, Int,Boolean,Int) -> Unit)? = null
    /**
     * Receives true for a rightward swipe and false for a leftward one, when the finger travels
     * more than one slot without dragging.
     */
    private var onDragListener: ((Boolean) -> Unit)? = null

    /**
     * Lint limits it to the four Calendar constants; setCalendarType writes it and setSlotSizes
     * reads it.
     */
    @CalendarType
    var mCalendarType = Calendar.WEEKDAY
    /**
     * In MONTH mode the chart width is cut into this many steps, so with 30 days slot 29 sits one
     * step short of chartRight.
     */
    private var daysInMonth = 30
    /**
     * Five labels for DAY mode, spread evenly across the chart while the bars use 24 slots.
     */
    private var timeLabels = mutableListOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Labels drawn under the chart; empty until setCalendarType or setMonthLabels fills it.
     */
    private var currentLabels = mutableListOf<String>()
    private lateinit var mondayWeekLabels: MutableList<String>
    private lateinit var sundayWeekLabels: MutableList<String>
    private lateinit var monthLabels: MutableList<String>
    /**
     * Bar value that fills the whole chart height; it matches the top y-axis label.
     */
    private var valueRange = 220 // 默认220

    private val rightMargin = dpToPx(24)  // 右侧数字距右边界的距离
    private val textOffset = dpToPx(10)       // 数字与图表线的间距
    private val innerPadding = dpToPx(8)
    private val topPadding = dpToPx(10)
    /**
     * The plot area runs from topPadding down to topPadding + chartHeight, which is the zero line
     * for bars, rest points and fills.
     */
    private val chartHeight = dpToPx(150)
    /**
     * Level of the bump and dot drawn by drawCurve, below the zero line; x labels sit 10dp above
     * it.
     */
    private val baselineY = dpToPx(195)
    /**
     * Half a bar's width and the radius of a flat bar's circle; setSlotSizes overwrites it for
     * each calendar type.
     */
    private var barWidth = dpToPx(8)
    private var areaPath = Path()

    /**
     * One low/high pair per slot; a pair is drawn only when its first value is above 0.
     */
    private var rangeList = mutableListOf<Pair<Int, Int>>()
    /**
     * One value per slot for rest mode; values at or below 0 are gaps in the line.
     */
    private var restList = mutableListOf<Int>()

    private var gridPaint = Paint()
    private var linePaint = Paint()
    private var pointPaint = Paint()
    private var labelPaint = Paint()
    private var yAxisPaint = Paint()
    private var barPaint = Paint()
    private var dotPaint = Paint()
    private var areaPaint = Paint()
    /**
     * Fill for the rest area; fillArea gives it a new shader for each segment.
     */
    private var gradientPaint = Paint()
    /**
     * Length in milliseconds of every startAnimation run.
     */
    private var animDuration: Long = 500

    /**
     * Radius of the white dot, and the unit that sizes the bump in drawCurve.
     */
    private val dotRadius = floatDpToPx(10f)
    /**
     * These points are reused on each draw so drawCurve allocates none; coordinates are truncated
     * to whole pixels.
     */
    private val leftPoint = Point()
    private val peakPoint = Point()
    private val ctrlPoint1 = Point()
    private val ctrlPoint2 = Point()
    private var midPoint = Point()
    private val rightPoint = Point()
    private val ctrlPoint3 = Point()
    private val ctrlPoint4 = Point()

    var mEmptyPaint = Paint()
    /**
     * drawEmpty casts this to BitmapDrawable, so the resource must load as a bitmap.
     */
    private var emptyDrawable: Drawable = resources.getDrawable(R.mipmap.ic_nodata)

    /**
     * Bump shape, rebuilt by drawCurve on every draw.
     */
    private var fillPath = Path()  // 完整路径

    /**
     * Left inset before chartLeft; it is also subtracted on the right side of the chart.
     */
    private val leftPadding = floatDpToPx(24f)

    // y轴刻度值
    private var yAxisValues = arrayOf(220, 165, 110, 55, 0)

    private var mode = 1

    /**
     * Lets lint reject any other int passed where CalendarType is annotated.
     */
    @IntDef(
        Calendar.DAY,
        Calendar.WEEKDAY,
        Calendar.MONTH,
        Calendar.YEAR
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class CalendarType

    /**
     * The companion is named Calendar so callers write Calendar.DAY and the like; the same values
     * select the branches in setSlotSizes and setCalendarType.
     */
    companion object Calendar {
        const val DAY = 0   // 日
        const val WEEKDAY = 1  // 周
        const val MONTH = 2  // 月
        const val YEAR = 3  // 年
    }

    /**
     * Loads both week orders and the month labels before initPaints. currentLabels stays empty
     * until setCalendarType runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mondayWeekLabels = mutableListOf(
            context.getString(R.string.common_calendar_monday),
            context.getString(R.string.common_calendar_tuesday),
            context.getString(R.string.common_calendar_wednesday),
            context.getString(R.string.common_calendar_thursday),
            context.getString(R.string.common_calendar_friday),
            context.getString(R.string.common_calendar_saturday),
            context.getString(R.string.common_calendar_sunday),
        )

        // Sunday-first copy, used when setCalendarType gets any first day other than Monday.
        sundayWeekLabels = mutableListOf(
            context.getString(R.string.common_calendar_sunday),
            context.getString(R.string.common_calendar_monday),
            context.getString(R.string.common_calendar_tuesday),
            context.getString(R.string.common_calendar_wednesday),
            context.getString(R.string.common_calendar_thursday),
            context.getString(R.string.common_calendar_friday),
            context.getString(R.string.common_calendar_saturday),
        )

        monthLabels = mutableListOf(
            "01",
            "02",
            "03",
            "04",
            "05",
            "06",
            "07",
            "08",
            "09",
            "10",
            "11",
            "12",
        )

        initPaints()
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Asks the parent not to intercept on every event, so this view gets the whole gesture and
        // handles horizontal swipes itself through the drag listener.
        parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        gridSpacing = viewHeight / 8
        // chartLeft and chartRight bound the slot axis; drawYAxis ends its grid lines at the same
        // x values.
        chartLeft = leftPadding + innerPadding
        chartRight = viewWidth - leftPadding - rightMargin - innerPadding
        // The spacing of the calendar type, as drawBars and setData set it, so the selection
        // lands on a slot.
        setSlotSizes()
        // Example: five DAY labels over a 300px chart give 75px between labels.
        labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)
        // Selects the slot chosen in setData, or else the last slot whose first value is non-negative.
        val index = if (requestedIndex in rangeList.indices) requestedIndex else rangeList.indexOfLast { it.first >= 0 }
        // With no slot whose first value is non-negative, the index is -1 and the selection sits
        // one slot left of chartLeft.
        selectedX = chartLeft + pointSpacing * index
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasData()) {
            // Recomputed here as well, because the label list can change without a resize.
            labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)
            drawYAxis(canvas)
            // The selection line is drawn before the bars so bars paint over it; labels and the
            // bump come last.
            drawSelectionLine(canvas)   //选中的线
            drawBars(canvas)
            drawLabels(canvas)
            drawCurve(canvas)

        } else {
            // Without data the labels span the view minus 34dp on each side instead of the chart
            // bounds.
            labelSpacing = (viewWidth - dpToPx(34) * 2) / (currentLabels.size - 1)
            drawEmpty(canvas)
            drawLabels(canvas)
            // Parks the selection left of the view so the following draws highlight no label.
            selectedX = -100f

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without data every touch is consumed and ignored.
        if (!hasData()) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { // 按下时触发
                downX = event.x
                downY = event.y
                dragging =
                    abs(event.x - selectedX) < 60f && abs(event.y) < viewHeight
            }

            MotionEvent.ACTION_MOVE -> { // 移动时触发
                // Only gestures that moved more horizontally than vertically since the down point
                // move the selection.
                if (abs(event.y - downY) < abs(event.x - downX)) { // 避免左右滑动冲突
                    if (dragging) { // 拖动选中
                        selectedX = event.x

                        if (selectedX < chartLeft) {
                            selectedX = chartLeft
                        }
                        if (selectedX > chartRight) {
                            selectedX = chartRight
                        }
                        invalidate()
                        // The listener fires for the slot within half a spacing of the finger, and
                        // it can fire again on every move event.
                        if (isRest) {
                            restList.forEachIndexed { index, i ->
                                if (abs(chartLeft + pointSpacing * index - selectedX) < pointSpacing / 2) run {
                                    onSelectListener?.invoke(index, 0, 0,isRest,i)
                                }
                            }
                        } else {
                            rangeList.forEachIndexed { index, pair ->
                                if (abs(chartLeft + pointSpacing * index - selectedX) < pointSpacing / 2) {
                                    onSelectListener?.invoke(
                                        index,
                                        pair.first,
                                        pair.second,
                                        isRest,
                                        0
                                    )
                                }
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP -> { // 抬起时触发
                if (dragging) {
                    if (selectedX < chartLeft) {
                        selectedX = chartLeft
                        invalidate()
                    }
                    if (selectedX > chartRight) {
                        selectedX = chartRight
                        invalidate()
                    }
                    // Snaps to the slot within half a spacing. Neighbours are a full spacing
                    // apart, so at most one slot matches.
                    if (isRest) {
                        restList.forEachIndexed { index, pair ->
                            if (abs(chartLeft + pointSpacing * index - selectedX) < pointSpacing / 2) run {
                                selectedX = chartLeft + pointSpacing * index
                                invalidate()
                            }
                        }
                    } else {
                        rangeList.forEachIndexed { index, pair ->
                            if (abs(chartLeft + pointSpacing * index - selectedX) < pointSpacing / 2) run {
                                selectedX = chartLeft + pointSpacing * index
                                invalidate()
                            }
                        }
                    }
                } else {
                    // 滑动距离超过一个间隔时切换页面
                    if (abs(event.x - downX) > pointSpacing) {
                        // A swipe longer than one slot goes to the drag listener and skips
                        // selection.
                        val isScrollRight = event.x > downX
                        onDragListener?.invoke(isScrollRight)
                        return true
                    }
                    // 点击选中最近的数据位置
                    if (isRest) {
                        // A tap selects the slot that lies strictly within half a spacing of the
                        // touch x.
                        restList.forEachIndexed { index, i ->
                            val x = chartLeft + pointSpacing * index
                            if (abs(x - event.x) < pointSpacing / 2) {
                                selectedX = x
                                invalidate()
                            }
                        }
                    } else {
                        rangeList.forEachIndexed { index, pair ->
                            val x = chartLeft + pointSpacing * index
                            if (abs(x - event.x) < pointSpacing / 2) {
                                selectedX = x
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
        // Returns true for every event so the view keeps receiving the gesture.
        return true
    }

    /**
     * Fills the area below baselineY with areaPaint except for a bump centred on selectedX, then
     * puts the white dot on it. The bump spans three radii on either side and peaks 1.25 radii
     * above baselineY; with dotRadius at 10dp that is 60dp wide and 12.5dp high. Each half is one
     * cubic: its first control point stays on the edge's level 1.25 radii inward, and its second
     * sits at peak height one radius from the centre. This gives flat joins at both ends and at
     * the top.
     */
    private fun drawCurve(canvas: Canvas) {
        leftPoint.set(
            (selectedX - dotRadius * 3).toInt(),
            baselineY.toInt()
        )
        peakPoint.set(
            selectedX.toInt(),
            (baselineY - dotRadius - dotRadius / 4).toInt()
        )
        // midPoint now refers to the same Point object as peakPoint, so the right half starts
        // where the left half ends.
        midPoint = peakPoint
        rightPoint.set(
            (selectedX + dotRadius * 3).toInt(),
            baselineY.toInt()
        )

        ctrlPoint1.set(
            ((leftPoint.x + dotRadius + dotRadius / 4).toInt()),
            (leftPoint.y)
        )
        ctrlPoint2.set(
            ((peakPoint.x - dotRadius * 2 + dotRadius).toInt()),
            (peakPoint.y)
        )
        ctrlPoint3.set(
            ((midPoint.x + dotRadius * 2 - dotRadius).toInt()),
            (midPoint.y)
        )
        ctrlPoint4.set(
            ((rightPoint.x - dotRadius - dotRadius / 4).toInt()),
            (rightPoint.y)
        )

        // 绘制闭合曲线路径
        fillPath.reset()
        // The path starts at the left edge on the baseline, follows the bump to the right edge,
        // then closes along the bottom of the view.
        fillPath.moveTo(0f, baselineY)  // 统一起点

        // 左侧曲线段
        fillPath.lineTo(leftPoint.x.toFloat(), leftPoint.y.toFloat())
        fillPath.cubicTo(
            ctrlPoint1.x.toFloat(), ctrlPoint1.y.toFloat(),
            ctrlPoint2.x.toFloat(), ctrlPoint2.y.toFloat(),
            peakPoint.x.toFloat(), peakPoint.y.toFloat()
        )
        fillPath.cubicTo(
            ctrlPoint3.x.toFloat(), ctrlPoint3.y.toFloat(),
            ctrlPoint4.x.toFloat(), ctrlPoint4.y.toFloat(),
            rightPoint.x.toFloat(), rightPoint.y.toFloat()
        )
        fillPath.lineTo(viewWidth, baselineY)

        // 填充下半区域
        fillPath.lineTo(viewWidth, viewHeight)
        fillPath.lineTo(0f, viewHeight)
        fillPath.close()

        // 绘制背景填充
        canvas.drawPath(fillPath, areaPaint)


        canvas.drawCircle(selectedX, baselineY + 5f, dotRadius, dotPaint)

    }

    /**
     * Draws the no-data bitmap centred horizontally, 16dp from the top.
     */
    private fun drawEmpty(canvas: Canvas) {
        val icon = emptyDrawable as BitmapDrawable
        canvas.drawBitmap(
            icon.bitmap,
            (width / 2f) - (icon.bitmap.width / 2),
            (dpToPx(16)),
            mEmptyPaint
        )
    }

    /**
     * Draws the vertical selection line through the plot area at selectedX. Its shader runs
     * vertically from topPadding to the zero line.
     */
    private fun drawSelectionLine(canvas: Canvas) { // 拖动选中
        val startY = topPadding

        val endY = topPadding + chartHeight


        // 创建从上到下的渐变
        val gradient = LinearGradient(
            selectedX, startY,
            selectedX, endY,
            intArrayOf(
                ColorUtils.getColor(R.color.color_FFBDC6),
                ColorUtils.getColor(R.color.color_FFBDC6),
                ColorUtils.getColor(R.color.color_FFBDC6)
            ),
            null,
            Shader.TileMode.MIRROR
        )

        linePaint.setShader(gradient)

        // gridSpacing is 0 until onSizeChanged runs with a non-zero height, so no line is drawn
        // before layout.
        if (gridSpacing > 0) {    // 添加拖动选中线
            canvas.drawLine(
                selectedX, topPadding,
                selectedX, topPadding + chartHeight,
                linePaint
            )

        }
    }

    /** The bar width and the spacing of the slots for the calendar type. */
    private fun setSlotSizes() {
        // Each spacing is the chart width over (slots - 1), since chartRight - leftPadding -
        // innerPadding equals chartRight - chartLeft. Example: a 300px WEEKDAY chart gives 50px,
        // so slot 6 lands on chartRight. DAY gives 24 positions, YEAR 12, and MONTH daysInMonth +
        // 1.
        when (mCalendarType) {
            Calendar.DAY -> {
                barWidth = dpToPx(2)
                pointSpacing = (chartRight - leftPadding - innerPadding) / 23f
            }

            Calendar.WEEKDAY -> {
                barWidth = dpToPx(4)
                pointSpacing = (chartRight - leftPadding - innerPadding) / 6f
            }

            Calendar.MONTH -> {
                barWidth = dpToPx(2)
                pointSpacing = (chartRight - leftPadding - innerPadding) / daysInMonth
            }

            Calendar.YEAR -> {
                barWidth = dpToPx(4)
                pointSpacing = (chartRight - leftPadding - innerPadding) / 11f
            }
        }
    }

    /**
     * Called from onDraw, it resets slot sizes first so a changed calendar type or month length
     * takes effect on the next frame. Rest mode draws line segments, then gradient fills, then the
     * highlighted point; range mode draws one bar or dot per pair. Both branches call the select
     * listener while drawing, so it fires on every frame that has a selected slot, including each
     * animation frame.
     */
    private fun drawBars(canvas: Canvas) {
        setSlotSizes()

        when (isRest) {
            true -> {
                restList.forEachIndexed { index, i ->
                    if (index < restList.size - 1) {
                        val startX = chartLeft + (pointSpacing * index)
                        // Rest values map to full height with a fixed 220 and ignore animProgress.
                        // Example: a value of 110 sits halfway up chartHeight, 75dp above the zero
                        // line.
                        val startY = topPadding + chartHeight - (chartHeight * i / 220f)

                        val nextX = startX + pointSpacing
                        val nextY = topPadding + chartHeight - (chartHeight * restList[index + 1] / 220f)

                        // A non-positive value starts nothing, and two positive neighbours get a
                        // segment. A positive value with no positive neighbour on either side gets
                        // a 4px dot; one that ends a run is already reached by the previous
                        // segment.
                        when {
                            i <= 0 -> {}
                            restList[index + 1] > 0 -> canvas.drawLine(startX, startY, nextX, nextY, pointPaint) //两点都有数据
                            index == 0 || restList[index - 1] <= 0 -> canvas.drawCircle(startX, startY, 4f, pointPaint) //单个数据点
                        }
                    } else if (i > 0 && (index == 0 || restList[index - 1] <= 0)) {
                        // A lone last value starts no segment, so it gets its dot here.
                        canvas.drawCircle(chartLeft + (pointSpacing * index), topPadding + chartHeight - (chartHeight * i / 220f), 4f, pointPaint)
                    }
                    // Exact float match against the slot position. It holds because every snap
                    // assigns selectedX the same expression.
                    if (selectedX == chartLeft + (pointSpacing * index)) {
                        onSelectListener?.invoke(index, 0, 0, isRest, i)
                    }
                }
                //绘制面积
                restList.forEachIndexed { index, i ->
                    if (index < restList.size - 1) {
                        val startX = chartLeft + (pointSpacing * index)
                        val startY = topPadding + chartHeight - (chartHeight * i / 220f)

                        val nextX = chartLeft + (pointSpacing * (index + 1))
                        val nextY = topPadding + chartHeight - (chartHeight * restList[index + 1] / 220f)

                        when {
                            i <= 0 -> {}
                            restList[index + 1] > 0 -> fillArea(startX, startY, nextX, nextY, canvas) //两点都有数据
                            index == 0 || restList[index - 1] <= 0 -> fillArea(
                                startX - 4f,
                                startY,
                                startX + 4f,
                                startY,
                                canvas
                            ) //单个数据点
                        }
                    }
                }

                //绘制选中点
                restList.forEachIndexed { index, i ->
                    run {
                        val startX = chartLeft + (pointSpacing * index)
                        val startY = topPadding + chartHeight - (chartHeight * i / 220f)
                        val nextY = topPadding + chartHeight - (chartHeight * restList.getOrElse(index + 1) { 0 } / 220f)

                        // The highlighted point is a 5dp red disc with a 3dp white centre; the
                        // paint is then set back to red for the next frame's lines.
                        if (i > 0 && selectedX == startX) {
                            pointPaint.color = ColorUtils.getColor(R.color.color_FF5A70)
                            canvas.drawCircle(startX, startY, dpToPx(5), pointPaint)
                            pointPaint.color = ColorUtils.getColor(R.color.white)
                            canvas.drawCircle(startX, startY, dpToPx(3), pointPaint)
                            pointPaint.color = ColorUtils.getColor(R.color.color_FF5A70)

                        }
                    }
                }
            }

            false -> {
                // A bar is highlighted and reported when selectedX lies strictly within half a
                // spacing of its slot.
                rangeList.forEachIndexed { index, pair -> // 计算是否选中该位置
                    if (
                        selectedX < (chartLeft + pointSpacing * index + (pointSpacing / 2))
                        &&
                        (selectedX > chartLeft + pointSpacing * index - (pointSpacing / 2))
                    ) run {
                        //高亮显示正在选中的柱子
                        barPaint.color = ColorUtils.getColor(R.color.color_FF5A70)
                        onSelectListener?.invoke(index, pair.first, pair.second, isRest, 0)

                    } else {
                        barPaint.color = ColorUtils.getColor(R.color.color_FFBDC6)
                    }

                    // A span under 5 draws a circle of radius barWidth at the midpoint: a pair of
                    // (100, 102) centres it at 101. Longer spans draw a rounded rect, with first
                    // as the bottom and second as the top.
                    if (pair.first > 0) {
                        if (pair.second - pair.first < 5f) {
                            canvas.drawCircle(
                                chartLeft + pointSpacing * index,
                                topPadding + chartHeight - (((pair.second / 2f + pair.first / 2f) - minValue) / valueRange * chartHeight * animProgress),
                                barWidth,
                                barPaint
                            )
                        } else {
                            val left = chartLeft + pointSpacing * index - barWidth
                            // Heights are (value - minValue) / valueRange * chartHeight *
                            // animProgress. With valueRange 220 and minValue 0, a value of 110 is
                            // 75dp tall at full progress, and it grows from 0 during the
                            // animation.
                            val top = topPadding + chartHeight - ((pair.second - minValue) / valueRange * chartHeight * animProgress)
                            val right = chartLeft + pointSpacing * index + barWidth
                            val bottom = topPadding + chartHeight - ((pair.first - minValue) / valueRange * chartHeight * animProgress)


                            canvas.drawRoundRect(
                                RectF(
                                    left,
                                    top,
                                    right,
                                    bottom,
                                ),

                                dpToPx(8),
                                dpToPx(8),
                                barPaint

                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the quadrilateral between a segment and the zero line. The shader runs from the height
     * of the largest rest value down to the zero line, fading to transparent, so neighbouring
     * segments share one continuous vertical gradient. A new LinearGradient is built on every
     * call.
     */
    private fun fillArea(
        startX: Float,
        startY: Float,
        nextX: Float,
        nextY: Float,
        canvas: Canvas
    ) {
        // 填充区域路径
        areaPath.reset()
        areaPath.moveTo(startX, topPadding + chartHeight)
        areaPath.lineTo(startX, startY)
        areaPath.lineTo(nextX, nextY)
        areaPath.lineTo(nextX, topPadding + chartHeight)
        areaPath.lineTo(startX, topPadding + chartHeight)
        areaPath.close()

        val startY = topPadding + chartHeight - (chartHeight * (restList.maxOrNull() ?: 0) / 220f)
        val endY = topPadding + chartHeight

        // 创建渐变着色器
        val gradient = LinearGradient(0f, startY,
            0f, endY,
            intArrayOf(
                if (isRest) ColorUtils.getColor(R.color.color_F94A61_70)else ColorUtils.getColor(R.color.color_F94A61_70),
                ColorUtils.getColor(R.color.transparent)
            ),

            null, Shader.TileMode.MIRROR)

        gradientPaint.shader = gradient

        // 绘制填充区域
        canvas.drawPath(areaPath, gradientPaint)
    }

    /**
     * Label i sits at chartLeft + labelSpacing * i. A label within half a spacing of the selection
     * turns black and rises by (1 - distance / labelSpacing) * 30px. That is 30px when aligned and
     * 15px at half a spacing; beyond that it drops back and turns grey.
     */
    private fun drawLabels(canvas: Canvas) {  // 显示x轴标签
        currentLabels.forEachIndexed { index, s ->
            val x = chartLeft + labelSpacing * (index)
            var y: Float = baselineY - dpToPx(10)       // 距基线10dp
            val distance = abs(x - selectedX)
            labelPaint.color = if (distance < (labelSpacing / 2)) {
                y -= (1 - (distance / labelSpacing)) * 30 // 向上偏移 0-30px
                ColorUtils.getColor(R.color.color_000000)
            } else {
                ColorUtils.getColor(R.color.color_C0C0C0)
            }
            canvas.drawText(
                s,
                x,
                y,
                labelPaint
            )
        }
    }

    /**
     * Draws five grid lines at quarters of chartHeight, top to bottom, each with its yAxisValues
     * entry just past the line's right end. repeat(5) assumes at least five entries. Each text
     * baseline sits half of textOffset below its line.
     */
    private fun drawYAxis(canvas: Canvas) {  // y轴 value
        val data = yAxisValues
        repeat(5) { i ->
            // 绘制水平网格线（覆盖图表区域，和左侧间距）
            canvas.drawLine(
                /* startX = */ leftPadding + innerPadding,             // 从左侧 padding 开始
                /* startY = */ topPadding + (chartHeight / 4) * i,     // Y 坐标按 4 等分
                /* stopX = */ viewWidth - leftPadding - rightMargin - innerPadding, // 到图表右侧
                /* stopY = */ topPadding + (chartHeight / 4) * i,
                /* paint= */ gridPaint)                                // 用网格线专用画笔

            // 图表右侧的数值标签
            canvas.drawText(
                /* text = */ data[i].toString(),                       // 绘制文本
                /* startX = */ viewWidth - leftPadding - rightMargin,  // 网格线右端之后
                /* startY = */ topPadding + (chartHeight / 4) * i + textOffset / 2, // 垂直居中对齐线条
                /* paint= */ yAxisPaint)                               // 用Y轴数值标签专用画笔
        }
    }

    /**
     * Sets the style, size and colour of every paint once. The bar, point, line and gradient
     * paints have their colour or shader changed later during drawing.
     */
    private fun initPaints() {
        mEmptyPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spToPx(12f)  // 文字大小
            textAlign = Paint.Align.CENTER  // 设置默认对齐方式
            color = context.getColor(R.color.color_c0c0c0)  // 文字颜色
        }

        gradientPaint.apply {
            style = Paint.Style.FILL
        }

        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = ColorUtils.getColor(R.color.color_F1F1F1)
        }

        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        barPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.gray)

        }

        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spToPx(12f)
            textAlign = Paint.Align.CENTER  // 设置默认对齐方式
            color = context.getColor(R.color.color_c0c0c0)
        }

        yAxisPaint.apply {
            isAntiAlias = true
            textSize = intSpToPx(12).toFloat()
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = context.getColor(R.color.color_c0c0c0)

        }

        // 锚点画笔
        pointPaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dpToPx(2).toFloat()
            isAntiAlias = true
            color = ColorUtils.getColor(R.color.color_FF5A70)
        }
        // 圆点画笔
        dotPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.white)
        }
        areaPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color =
                context.getColor(R.color.color_F2F3F5)
        }
    }

    // 数据检查方法
    private fun hasData() = rangeList.isNotEmpty() && rangeList.maxOf { it.first } >= 0

    /**
     * Only switches mode and labels; slot spacing follows on the next draw through setSlotSizes.
     * MONTH starts with January labels ending on 31 until setMonthLabels replaces them.
     */
    fun setCalendarType(@CalendarType currentDay: Int, mondayWeek: DayOfWeek = DayOfWeek.MONDAY) {
        mCalendarType = currentDay
        when (currentDay) {
            Calendar.DAY -> {
                currentLabels = timeLabels
            }


            Calendar.WEEKDAY -> {
                // Any first day other than Monday selects the Sunday-first labels.
                when (mondayWeek) {
                    DayOfWeek.MONDAY -> {
                        currentLabels = mondayWeekLabels
                    }

                    else -> {
                        currentLabels = sundayWeekLabels
                    }

                }

            }

            Calendar.MONTH -> {
                currentLabels = mutableListOf(
                    "01" + "/" + "01",
                    "01" + "/" + "10",
                    "01" + "/" + "20",
                    "01" + "/" + "31"
                )

            }

            Calendar.YEAR -> {
                currentLabels = monthLabels
            }
        }

    }

    // 设置月份标签及月天数
    fun setMonthLabels(month: Int, monthLength: Int) {
        // Pads single-digit months: month 2 with 29 days gives 02/01, 02/10, 02/20 and 02/29.
        val monthStr = if (month < 10) "0$month" else "$month"
        val newLabels = mutableListOf(
            "$monthStr/01",
            "$monthStr/10",
            "$monthStr/20",
            "$monthStr/$monthLength"
        )
        // Also sets the MONTH slot count that setSlotSizes reads on the next draw.
        daysInMonth = monthLength
        currentLabels = newLabels
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setOnSelectListener(l: (index: Int, top: Int, bottom: Int, isRest: Boolean, restValue: Int) -> Unit): YMWDDetailsMiddleBarChart {
        onSelectListener = l
        return this
    }

    // 数据更新方法
    fun setRest(isRest: Boolean, rest: List<Int>) {
        // The selection goes to the last positive rest value, or else to the last pair whose first
        // value is non-negative; with neither, the index is -1. It relies on chartLeft and
        // pointSpacing already being set by layout and drawing.
        this.isRest = isRest
        if (isRest) {
            selectedX = chartLeft + pointSpacing * rest.indexOfLast { it > 0 }
        } else {
            selectedX = chartLeft + pointSpacing * rangeList.indexOfLast { it.first >= 0 }
        }
        restList.clear()

        restList.addAll(rest)
        startAnimation()

    }

    // 数据更新方法
    fun setData(heart: List<Pair<Int, Int>>, rest: List<Int>, selectIndex: Int) =
        this.also {
            // Replaces both lists, then recomputes slot sizes so the selection uses this type's
            // spacing, then animates bars up from zero. Before layout chartLeft and the spacing
            // are still 0, so onSizeChanged places the selection again from requestedIndex. The
            // view is returned through also.
            rangeList.clear()
            rangeList.addAll(heart)

            restList.clear()
            restList.addAll(rest)
            setSlotSizes()

            requestedIndex = selectIndex
            // An out-of-range index falls back to the last slot whose first value is non-negative.
            if (selectIndex < 0 || selectIndex >= rangeList.size) {
                selectedX = chartLeft + pointSpacing * rangeList.indexOfLast { it.first >= 0 }
            } else {
                selectedX = chartLeft + pointSpacing * selectIndex

            }
            startAnimation()
        }

    /**
     * Cancels any running animation, then animates animProgress from 0 to 1 over animDuration with
     * ease-in-out, posting a redraw on each frame.
     */
    private fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofObject(FractionEvaluator(), 0.0f, 1.0f)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener { animation ->
            animProgress = animation.animatedValue as Float
            postInvalidate()
        }
        animator?.setDuration(animDuration)
        animator?.start()
    }

}
