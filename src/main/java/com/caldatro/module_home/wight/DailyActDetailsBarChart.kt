/*
 * Draws a compact bar chart: a fixed grid of five horizontal and five vertical lines, one bar per
 * data value scaled against a rounded-up maximum, and five time labels along the bottom. setData
 * stores the values and computes maxValue. It then either redraws at once or runs an animator
 * whose fraction grows each bar's height from zero. onSizeChanged fills the size fields that the
 * drawing math reads. onDraw paints the grid first, then the bars over it, then the labels on top.
 * Touches ask the parent not to intercept.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.sp
import com.brarivia.lib_base.utils.getResString
import evaluator.FractionEvaluator
import me.jessyan.autosize.internal.CancelAdapt
import app.resources.ColorRes2
import app.resources.StringResources

class DailyActDetailsBarChart(context: Context, attrs: AttributeSet?) : View(context, attrs), CancelAdapt {

    /** 控件可用绘制宽度  */
    private var viewWidth = 0f
    /** 控件高度  */
    private var viewHeight = 0f
    /** 控件宽度  */
    private var sizeWidth = 0f
    /** 控件的高度  */
    private var sizeHeight = 0f
    /** 每个 y轴的单位高度  */
    private var unitHeight = 0f
    /** 第一个柱形图起始位置 X 坐标  */
    private var barStartX = 0f
    /** 坐标系的宽度  */
    private var contentWidth = 0f
    /** 动画控制  */
    private var animEnabled = false
    /** 动画  */
    private var animator: ValueAnimator? = null
    val TAG = "DailyActDetailsBarChart"

    /** 时间点  */
    var timeLabels: Array<String> = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /** 数据点  */
    private var dataValues = mutableListOf<Int>()

    /** 网格线笔  */
    private var gridPaint: Paint = Paint()
    /**
     * These initial instances are replaced in initPaints during init, so their real settings live
     * there.
     */
    private var strokePaint: Paint = Paint()
    private var labelPaint: Paint = Paint()
    private var yValuePaint: Paint = Paint()
    private var emptyPaint: Paint = Paint()
    private var barPaint: Paint = Paint()
    private var fillPaint: Paint = Paint()

    /** 动画时长  */
    private var animDuration = 500L
    /** 动画Fraction  */
    private var animFraction = 1f
    /** 数值区间大小 最大值  */
    private var maxValue = 1
    /** 柱形图间距 也就是点与点之间的距离  */
    private var barSpacing = 0f
    private val minWidth = dp(144)
    /** 基础的Y轴显示的位置偏移  */
    private val gridOffset = dp(1)
    /** 坐标系右侧留白  */
    private val paddingRight = dp(32)
    /**
     * Left margin added to every bar's x position and subtracted when centring the empty-data
     * text.
     */
    private val paddingLeft = dp(4)
    /** 底部留白  */
    private val paddingBottom = dp(20)
    /** 柱子宽度  */
    private var barWidth = dp(2)
    /** 设置圆角  */
    private var barRadius = dp(4)
    /** 柱形图颜色  */
    private var barColor = ColorUtils.getColor(ColorRes2.text_5ABF5F)
    /** 显示左侧数值  */
    private var showYAxis: Boolean = true
    /** path路径  */
    private var barPath = Path()

    init {
        // Draws this view on a software layer; initPaints must run here because the field
        // initialisers create unconfigured paints.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // 初始化笔
        initPaints()
    }

    /**
     * 初始化笔
     */
    private fun initPaints() {
        gridPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = ColorUtils.getColor(ColorRes2.color_F1F1F1)
        }

        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        labelPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = sp(10f)
            textAlign = Paint.Align.CENTER
            color = ColorUtils.getColor(ColorRes2.text_C0C0C0)
        }

        yValuePaint = Paint().apply {
            isAntiAlias = true
            textSize = sp(12f)
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = ColorUtils.getColor(ColorRes2.text_C0C0C0)
        }

        emptyPaint = Paint().apply {
            isAntiAlias = true
            textSize = sp(12f)
            strokeWidth = 1f
            textAlign = Paint.Align.CENTER
            color = ColorUtils.getColor(ColorRes2.text_C0C0C0)
        }

        barPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = barColor
        }
        fillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ColorUtils.getColor(ColorRes2.black)
        }
    }

    /**
     * True only when the list is non-empty and at least one value is positive, so an all-zero list
     * shows the empty-data text.
     */
    private fun hasData(): Boolean {
        return dataValues.isNotEmpty() && dataValues.maxOrNull() ?: 0 > 0
    }

    fun setData(value: List<Int>, goal: Int, showYNum: Boolean = true): DailyActDetailsBarChart {
        dataValues.clear()
        dataValues.addAll(value)
        showYAxis = showYNum
        // The maximum is split into four grid bands: max/4 is rounded up to one more than its
        // leading digit at the same magnitude, then multiplied by 4. For example, max 37 gives 9,
        // then 10, so maxValue is 40; max 1234 gives 308, then 400, so maxValue is 1600; an empty
        // list gives 4/4 = 1, then 2, so maxValue is 8.
        var max = (value.maxOrNull() ?: 4) / 4
        //取出最大值
        val s = max.toString().substring(0, 1).toInt() + 1
        when (max.toString().length) {
            1 -> max = s * 1
            2 -> max = s * 10
            3 -> max = s * 100
            4 -> max = s * 1000
            5 -> max = s * 10000
            6 -> max = s * 100000
        }
        maxValue = max * 4
        if (maxValue < (value.maxOrNull() ?: 0) && maxValue < 10) {
            maxValue = 10
        }
        // With animation on, the bars grow from zero; otherwise animFraction keeps its last value
        // and the view just redraws.
        if (animEnabled) {
            startAnimation()
        } else {
            invalidate()
        }
        return this
    }

    /**
     * 设置颜色
     */
    fun setBarColor(color: Int) {
        // The argument goes through ColorUtils.getColor, so callers pass a colour resource id. The
        // new colour is applied to barPaint only at the next drawBars, and this method does not
        // invalidate the view.
        barColor = ColorUtils.getColor(color)
    }

    /**
     * 设置动画
     */
    fun setAnim(animFlag: Boolean) {
        // Checked only inside setData, so it affects the next data set, not the current drawing.
        animEnabled = animFlag
    }

    /**
     * 开始动画
     */
    private fun startAnimation() {
        // Animates a fraction from 0 to 1 over animDuration. Each frame stores it in animFraction,
        // which multiplies every bar height, and the value stays at 1 after the animation ends.
        animator = ValueAnimator.ofObject(FractionEvaluator(), 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                updateAnimation(this@DailyActDetailsBarChart,this)
            }
            duration = animDuration
            start()
        }
    }

    /**
     * 更新动画
     */
    private fun updateAnimation(chart: DailyActDetailsBarChart, animation: ValueAnimator) {
        // postInvalidate schedules the redraw that picks up the new fraction.
        chart.animFraction = animation.animatedValue as Float
        chart.postInvalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Order matters: bars cover the grid lines, and labels are drawn last so nothing covers
        // them.
        drawGrid(canvas)
        drawBars(canvas)
        drawLabels(canvas)
    }


    /**
     * 绘制网格
     */
    private fun drawGrid(canvas: Canvas) {
        // unitHeight is a hundredth of the plot height, so 25 units is a quarter. With a 200px
        // plot, the horizontal lines sit at y = 0, 50, 100, 150 and 200 (plus gridOffset), and the
        // vertical lines split the width left of paddingRight into quarters.
        for (i in 0 until 5) {
            var x = gridOffset
            var y = unitHeight * 25 * i + gridOffset
            canvas.drawLine(x, y, viewWidth - paddingRight, y, gridPaint)
            x = (viewWidth - paddingRight) / (5 - 1) * i + gridOffset
            y = gridOffset
            canvas.drawLine(x, y, x, viewHeight - paddingBottom, gridPaint)
        }
        if (hasData()) {
            if (showYAxis) {
                // Only the top value is printed, at the top-right, because the top grid line
                // stands for maxValue.
                canvas.drawText(maxValue.toString(), viewWidth - dp(30), dp(14), yValuePaint)
            }
        } else {
            // The text is centred in the area between the margins and sits about halfway down.
            canvas.drawText(
                getResString(StringResources.goal_empty_data),
                (viewWidth - paddingRight - paddingLeft) / 2,
                (viewHeight - dp(10)) / 2, emptyPaint
            )
        }
    }

    /**
     * 绘制柱状图
     */
    private fun drawBars(canvas: Canvas) {
        // 每一个的间距
        if (dataValues.size == 48) {
            // A 48-value list keeps 2dp bars spread over 47 gaps, a 24-value list uses 4dp bars
            // over 23 gaps, and any other size falls back to the 48-value spacing. With 400px of
            // width, 64px of right padding and 4px bars, the spacing is (400 - 64 - 8) / 47, about
            // 6.98px. This overwrites the spacing set in onSizeChanged on every draw.
            barWidth = dp(2)
            barSpacing = (viewWidth - paddingRight - barWidth * 2) / 47
        } else if (dataValues.size == 24) {
            barWidth = dp(4)
            barSpacing = (viewWidth - paddingRight - barWidth * 2) / 23
        } else {
            barWidth = dp(2)
            barSpacing = (viewWidth - paddingRight - barWidth * 2) / 47
        }
        barPaint.color = barColor
        for ((i, value) in dataValues.withIndex()) {
            if (value > 0) {
                // Height is value / maxValue times animFraction. With maxValue 40, value 20,
                // fraction 1 and a plot bottom at 200px, the top lands at 100px.
                val barTop = (viewHeight - paddingBottom) * (1 - value.toFloat() / maxValue * animFraction)
                // Each bar is centred on paddingLeft + i × barSpacing, so its width straddles that
                // point evenly.
                val barLeft = paddingLeft + barStartX + barSpacing * i - barWidth / 2f
                val barRight = barLeft + barWidth
                canvas.drawRoundRect(RectF(barLeft, barTop, barRight, viewHeight - paddingBottom), barRadius, barRadius, barPaint)
            }
        }
    }

    /**
     * 绘制X轴的时间label
     */
    private fun drawLabels(canvas: Canvas) {
        for ((i, label) in timeLabels.withIndex()) {
            // 起始x坐标
            val x = (barStartX + dp(15) + (viewWidth / 5) * i)
            val y = viewHeight - dp(8)
            labelPaint.typeface = Typeface.DEFAULT
            canvas.drawText(label, x, y, labelPaint)
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Stops scrolling parents from taking over gestures that start on the chart.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs before the first draw with a real size; until then every size field is 0 and nothing
     * visible is drawn.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //控件可用宽度
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        val height = viewHeight
        sizeWidth = w.toFloat()
        sizeHeight = h.toFloat()

        // 每一个单位的高度
        unitHeight = (height - paddingBottom) / (5 * 20)

        // 第一个柱子的起始X坐标
        barStartX = 0f
        contentWidth = viewWidth - paddingRight
        // 获取每一个柱子直接的间距
        barSpacing = (viewWidth - paddingRight) / 23
    }

}
