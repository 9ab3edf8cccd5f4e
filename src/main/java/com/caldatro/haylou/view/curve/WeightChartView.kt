/*
 * Draws a line chart of ChartDataEntity values: a dashed baseline, three y-axis labels, a date
 * under each point, ring-shaped points joined by straight segments with their values above, and a
 * gradient fill under the line. When no list is set, it shows an inflated placeholder image
 * instead. Styling comes from XML attributes, which are read once during construction and copied
 * into Paint objects. setDataList stores the list, rebuilds the y range and labels through
 * computeYRange, and requests a redraw. Each onDraw clears pathPoints; drawXAxis then fills
 * pathPoints and the shadow corner points, which drawPoints and drawShadow read, so the three must
 * run in that order.
 */
package com.caldatro.haylou.view.curve

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat

import com.caldatro.haylou.R
import com.caldatro.haylou.ui.fatweight.data.ChartDataEntity
import com.caldatro.haylou.ui.fatweight.data.getUnitWeightValue
import com.caldatro.haylou.ui.fatweight.utils.WlWeightParseUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.NumberUtils

class WeightChartView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var dataList: List<ChartDataEntity>? = null  // 数据
    private var viewWidth = 0
    private var viewHeight = 0
    private var lineColor = 0 // 线色
    private var lineWidth = 0f // 线宽
    private var pointRadius = 0f // 点的半径,空心圆环
    private var pointColor = 0 // 点的颜色

    private var yAxisCount = 0 // y轴上裁剪点个数

    private var xAxisTextSize = 0f // X轴字体大小

    private var yAxisTextSize = 0f // Y轴字体大小

    private var xAxisTextColor = 0 // X轴字体颜色

    private var yAxisTextColor = 0 // Y轴字体颜色

    private var pointTextSize = 0f // 点上文字大小

    private var pointTextColor = 0 // 点上字体颜色

    private var pointMargin = 0f // 点与文字的间距

    private var chartBgColor = 0 // 图表背景色,空白页时背景色使用
    private var margin = 0f // 左边Y轴文字距离左边距离

    private var xAxisLineColor = 0 // x轴线色
    private var xAxisLineStroke = 0f // x轴线粗
    private var yMinValue = 0f // y轴初始值
    private var yMaxValue = 0f // y轴最大值
    /**
     * A preset maximum of 0 means computeYRange takes the range from the data; any nonzero maximum
     * preset skips the data scan entirely.
     */
    private var yMinPreset = 0f // 设定的y轴初始值
    private var yMaxPreset = 0f // 设定的y轴最大值

    private lateinit var emptyPaint: Paint     // 展示空白页背景图使用
    private lateinit var xAxisTextPaint: Paint // x轴字体
    private lateinit var yAxisTextPaint: Paint // y轴字体

    /**
     * Inflated and rendered on the first empty-state draw, then reused. Its size comes from the
     * layout, not from this view.
     */
    private val mEmptyBitmap by lazy {
        val itemView = LayoutInflater.from(this.context).inflate(R.layout.empty_chart_layout, null)
        val ivEmptyIcon = itemView.findViewById<ImageView>(R.id.iv_empty_icon)
        val ivEmptyContent = itemView.findViewById<TextView>(R.id.iv_empty_content)
        ivEmptyIcon.setImageResource(R.drawable.icon_nodata_gray)
        ivEmptyContent.setTextColor(ContextCompat.getColor(this.context, R.color.color_878787))
        CommonUtil.getViewBitmap(itemView)
    }

    // 初始化属性值
    init {
        // Kotlin runs initializers in text order, so this runs before the pathPoints and yValues
        // initializers below and must not touch them. readAttributes comes first because
        // initPaints copies the attribute fields into the paints.
        readAttributes(attributeSet)
        initPaints()
    }

    private lateinit var pointPaint: Paint
    private lateinit var pointTextPaint: Paint
    private lateinit var xAxisLinePaint: Paint
    private lateinit var shadowPaint: Paint

    lateinit var chartLinePaint: Paint                     // 画路径用
    /**
     * Screen coordinates of each entry, in dataList order, rebuilt on every onDraw. drawPoints
     * looks up dataList by the same index to label each point.
     */
    val pathPoints = mutableListOf<FloatArray>()            // 记录一些特殊的位置

    /**
     * The three axis labels, lowest first. drawXAxis places index 0 at the bottom and uses it as
     * the baseline for point heights.
     */
    val yValues = mutableListOf<Float>()              // y轴数值
    lateinit var shadowPath: Path                 // 渐变色
    /**
     * Set only in the multi-point branch of drawXAxis. drawShadow returns early for fewer than two
     * points, so it never reads these before they are set.
     */
    lateinit var shadowStartPoint: FloatArray                  // 第一个点
    lateinit var shadowEndPoint: FloatArray

    // 计算y轴刻度值和最大最小值
    fun computeYRange() {
        // Each call restores the preset range before scanning and widening.
        yMinValue = yMinPreset
        yMaxValue = yMaxPreset
        if (yMaxValue == 0f) {
            // 循环找出最大最小值
            dataList?.forEach {
                yMaxValue = yMaxValue.coerceAtLeast(it.data)
                if (yMinValue > it.data) yMinValue = it.data
                // With a minimum preset of 0, the minimum would never rise above 0, so it is
                // reseeded from the first nonzero maximum. For data 60, 55, 70: after 60 both
                // bounds are 60, after 55 the minimum is 55, and after 70 the maximum is 70.
                if (yMaxValue != 0f && yMinValue == 0f) {
                    yMinValue = yMaxValue
                }
            }
        }
        // The stored fields themselves are widened; each call first restores the given range.
        // With min 55 and max 70, the labels become 44, 62, 84.
        if (yMaxValue != 0f) {
            yMinValue *= 0.8f
            yMaxValue *= 1.2f
            // Appended, not replaced, so callers clear yValues first, as setDataList does. If the
            // range is still 0, no labels are added.
            yValues.add(yMinValue)
            yValues.add((yMinValue + yMaxValue) / 2)
            yValues.add(yMaxValue)
        }
    }

    /**
     * 画X轴,先计算宽高 x轴-x轴之间间隔1/4 y轴-平均4分
     */
    fun drawXAxis(canvas: Canvas?) {
        dataList ?: return
        // 计算y轴文字最大宽度
        val rectY = Rect()
        val rectYMin = Rect()
        // Fixed sample strings are measured instead of the real labels, so the layout does not
        // shift with the data.
        xAxisTextPaint.getTextBounds("12/29", 0, 5, rectY)
        yAxisTextPaint.getTextBounds("12:12.9", 0, 7, rectYMin)
        // 计算Y轴文字所占的宽高
        val yAxisTextWidth = yAxisTextPaint.measureText("12:12.9")
        val yAxisTextHeight = rectYMin.bottom - rectYMin.top
        // 计算当前日期X轴最大宽高
        val axisTextHeight = rectY.bottom - rectY.top
        val axisTextWidth = xAxisTextPaint.measureText("12/29")
        val startX = margin + yAxisTextWidth    // x轴起始点X坐标
        // The baseline sits above a date row of one text height plus two margins.
        val startY: Float = (viewHeight - axisTextHeight).toFloat() - margin * 2 // X轴Y坐标,
        // Ends half a date width from the right edge, so a centered date at the last point stays
        // inside the view.
        val stopX: Float = viewWidth - axisTextWidth / 2 // 终点X坐标

        // 画线
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(stopX, startY)
        // Dashes of 10 px drawn, 10 px skipped.
        val pathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f)
        xAxisLinePaint.pathEffect = pathEffect
        canvas?.drawPath(path, xAxisLinePaint)

        if (dataList?.size == 1) { // 只有一个点的时候处理
            // 画点线(单点时,点显示在画布中央)
            val dataEntity = dataList!![0]
            // A single point is centered horizontally between the axis start and stopX.
            val mStartX = (stopX - startX) / 2 + startX       // 第一个点的X坐标
            val mStartY = startY + axisTextHeight + margin    // 第一个点的Y坐标
            canvas?.drawText(dataEntity.date, mStartX, mStartY, xAxisTextPaint)
            // 画Y轴数据
            val yAxis = (startY - margin) / 2 + margin
            if (dataEntity.dataType == ChartData.WEIGHT) {
                val peso =
                    getUnitWeightValue(dataEntity.data.toInt(), dataEntity.scales)
                canvas?.drawText(peso, margin, yAxis, yAxisTextPaint)
            } else {
                val bmi: String = NumberUtils.round(dataEntity.data, 1).toString()
                canvas?.drawText(bmi, margin, yAxis, yAxisTextPaint)
            }
            val coordinate = floatArrayOf(mStartX, yAxis)       // 当前坐标
            // drawShadow skips a single point, so the shadow corners are not needed here.
            pathPoints.add(coordinate)

        } else {    // 有两个及以上点的时候处理(Y坐标依据最大最小坐标点为参考,X相等间距,Y实际间距)
            // The usable width after the label column is split into four gaps, so exactly five
            // points span it.
            val xAxisIntervalX = (stopX - startX - yAxisTextWidth) / 4    // X轴线间距(点X轴间)
            // Centers the group. With startX 100, label width 80 and stopX 1000, the gap is 205;
            // three points start at 140 + (820 − 410) / 2 = 345 and fall at 345, 550 and 755.
            val firstX = startX + yAxisTextWidth / 2 + (stopX - startX - yAxisTextWidth - xAxisIntervalX * (dataList!!.size - 1)) / 2
            val firstY = startY + axisTextHeight + margin                // 日期

            shadowStartPoint = floatArrayOf(firstX, startY)
            // Plot height between the baseline and the top label; the labels use its middle 80%.
            val lineA = startY - margin - yAxisTextHeight    // Y轴线间实际高度

            var yStopY = 0f
            // 绘制Y轴
            yValues.forEachIndexed { indexY, yValue ->
                val dataEntity = dataList!!.firstOrNull() ?: return@forEachIndexed
                // Index 0 sits 10% of lineA above the baseline, index 1 at 50% and index 2 at 90%.
                // With startY 600 and lineA 500, the labels sit at 550, 350 and 150.
                val textY = startY - lineA * 0.2f / 2 - indexY / 2f * lineA * 0.8f
                // 最下方刻度的位置作为点的基准
                if (indexY == 0) yStopY = textY
                if (dataEntity.dataType == ChartData.WEIGHT) {
                    // Weight values are truncated to Int before conversion, so the fraction is
                    // dropped.
                    val peso = getUnitWeightValue(yValue.toInt(), dataEntity.scales)
                    canvas?.drawText(peso, margin, textY, yAxisTextPaint)
                } else {
                    // Other types show the label rounded to one decimal.
                    val bmi: String = NumberUtils.round(yValue, 1).toString()
                    canvas?.drawText(bmi, margin, textY, yAxisTextPaint)
                }
            }

            // 画点
            var pointX = firstX
            val pointY = firstY
            dataList?.forEach { dataEntity ->
                // 画日期
                val xAxisX: Float
                xAxisX = pointX
                canvas?.drawText(dataEntity.date, xAxisX, pointY, xAxisTextPaint)

                // 画点,由下而上
                val pointXAxis = pointX
                // Maps yMinValue to the bottom label and yMaxValue to the top one. With a range of
                // 40 to 120, a value of 80 gives 550 − 0.5 × 400 = 350, the middle label.
                val pointYAxis = yStopY - (dataEntity.data - yMinValue) / (yMaxValue - yMinValue) * lineA * 0.8f
                val coordinate = floatArrayOf(pointXAxis, pointYAxis) // 点坐标
                pathPoints.add(coordinate)
                pointX += xAxisIntervalX
            }
            // pointX has already advanced one step past the last point, so it is stepped back to
            // the last point's x on the baseline.
            shadowEndPoint = floatArrayOf(pointX - xAxisIntervalX, startY)
        }
    }

    /**
     * 无数据时画空白页
     */
    fun drawEmptyState(canvas: Canvas?) {
        // Drawn at its natural size, centered, so it is never scaled to the view.
        val w = mEmptyBitmap.width
        val h = mEmptyBitmap.height
        val rect = RectF(
            viewWidth / 2f - w / 2f, viewHeight / 2f - h / 2f,
            viewWidth / 2f + w / 2f, viewHeight / 2f + h / 2f
        )
        // Turns on anti-aliasing and bitmap filtering for draws on this canvas.
        canvas?.drawFilter = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
        canvas?.drawBitmap(mEmptyBitmap, null, rect, emptyPaint)
    }

    fun drawPoints(canvas: Canvas?){
        // 画点
        if (pathPoints.isEmpty()) return
        for (i in 0 until pathPoints.size) {
            val point = pathPoints[i]
            // Each segment is drawn before its start circle, and the next circle is drawn in the
            // following iteration, so the circles cover the line ends.
            if (i < pathPoints.size - 1) {
                val nextPoint = pathPoints[i + 1]
                // 画线
                canvas?.drawLine(point[0], point[1], nextPoint[0], nextPoint[1], chartLinePaint)
            }
            // 画空心圆
            pointPaint.color = pointColor
            canvas?.drawCircle(point[0], point[1], pointRadius, pointPaint)
            pointPaint.color = ContextCompat.getColor(context, R.color.white)
            // A white disc at half the radius over the colored one makes the point a ring.
            canvas?.drawCircle(point[0], point[1], pointRadius * 0.5f, pointPaint)

            // Safe to index because pathPoints was built from dataList in the same order during
            // this draw.
            val data = dataList!![i]
            // 画圆上的文字
            if (data.dataType == ChartData.WEIGHT) {
                val mData =
                    getUnitWeightValue(data.data.toInt(), data.scales)
                // The value is centered by the paint's alignment and raised pointMargin above the
                // point.
                canvas?.drawText(mData, point[0], point[1] - pointMargin, pointTextPaint)
            } else {
                val mData = WlWeightParseUtils.formatBmiToString(data.data).toString()
                canvas?.drawText(mData, point[0], point[1] - pointMargin, pointTextPaint)
            }
        }
    }

    /**
     * 画渐变阴影
     */
    fun drawShadow(canvas: Canvas?) {
        // 渐变阴影
        if (pathPoints.size <= 1) return
        // Tracks the largest y, which is the lowest point on screen.
        var maxLY = 0f  // 记录shadowPath 路径中最低的y坐标
        for (i in 0 until pathPoints.size) {
            val point = pathPoints[i]
            if (i == 0) {
                shadowPath = Path()
                shadowPath.moveTo(point[0], point[1])
            } else {
                shadowPath.lineTo(point[0], point[1])
            }
            val y = point[1]
            if (maxLY < y) maxLY = y
        }
        // 后续阴影部分与线段闭环
        shadowPath.lineTo(shadowEndPoint[0], shadowEndPoint[1])
        // Drops to the baseline under the last point, runs back under the first, and closes the
        // polygon.
        shadowPath.lineTo(shadowStartPoint[0], shadowStartPoint[1])
        shadowPath.close()

        // 用 LinearGradient 设置渐变
        val startColor = Color.parseColor("#30F46629")
        val endColor = Color.parseColor("#00F46629")
        // The gradient runs vertically from the lowest point down to the baseline. CLAMP keeps the
        // start color everywhere above maxLY, so only the band below the lowest point fades.
        val shader = LinearGradient(
            0f, maxLY, 0f, shadowEndPoint[1],
            startColor, endColor, Shader.TileMode.CLAMP
        )
        shadowPaint.shader = shader
        canvas?.drawPath(shadowPath, shadowPaint)
    }

    fun readAttributes(attr: AttributeSet?) {
        // Missing attributes fall back to the resource defaults given in each call.
        val param: TypedArray = context.obtainStyledAttributes(attr, R.styleable.HChartView)
        lineColor =
            param.getColor(R.styleable.HChartView_line_color, ContextCompat.getColor(context, R.color.color_558BFF));
        lineWidth = param.getDimension(
            R.styleable.HChartView_line_width,
            context.resources.getDimension(R.dimen.dp_2)
        );
        pointRadius = param.getDimension(
            R.styleable.HChartView_pointRadius,
            context.resources.getDimension(R.dimen.dp_4)
        )
        pointColor =
            param.getColor(R.styleable.HChartView_pointColor, ContextCompat.getColor(context, R.color.color_558BFF))
        yAxisCount = param.getInteger(R.styleable.HChartView_yAxisCount, 3)
        xAxisTextSize = param.getDimension(
            R.styleable.HChartView_xAxisTextSize,
            context.resources.getDimension(R.dimen.sp_12)
        )
        yAxisTextSize = param.getDimension(
            R.styleable.HChartView_yAxisTextSize,
            context.resources.getDimension(R.dimen.sp_12)
        )
        xAxisTextColor = param.getColor(
            R.styleable.HChartView_xAxisTextColor,
            ContextCompat.getColor(context, R.color.color_B1B1B1)
        )
        yAxisTextColor = param.getColor(
            R.styleable.HChartView_yAxisTextColor,
            ContextCompat.getColor(context, R.color.color_878787)
        )
        pointTextSize = param.getDimension(
            R.styleable.HChartView_pointTextSize,
            context.resources.getDimension(R.dimen.sp_16)
        )
        pointTextColor =
            param.getColor(R.styleable.HChartView_pointTextColor, ContextCompat.getColor(context, R.color.color_558BFF))
        pointMargin = param.getDimension(
            R.styleable.HChartView_pointMargin,
            context.resources.getDimension(R.dimen.dp_10)
        )
        chartBgColor =
            param.getColor(R.styleable.HChartView_chartBgColor, ContextCompat.getColor(context, R.color.white));
        margin = param.getDimension(
            R.styleable.HChartView_margin,
            context.resources.getDimension(R.dimen.dp_5)
        )
        xAxisLineColor = param.getColor(
            R.styleable.HChartView_xAxisLineColor,
            ContextCompat.getColor(context, R.color.color_cbcbcb)
        )
        xAxisLineStroke = param.getDimension(
            R.styleable.HChartView_xAxisLineStoke,
            context.resources.getDimension(R.dimen.dp_1)
        )
        // 0 means no preset. For the maximum, this triggers the data scan in computeYRange.
        yMinPreset = param.getFloat(R.styleable.HChartView_yMinValue, 0f)
        yMaxPreset = param.getFloat(R.styleable.HChartView_yMaxValue, 0f)
        yMinValue = yMinPreset
        yMaxValue = yMaxPreset
        // Must run after all reads, since the TypedArray is released for reuse.
        param.recycle()
    }

    fun initPaints() {
        // Each paint copies field values at creation, so later field changes do not restyle it;
        // call after readAttributes.
        emptyPaint = Paint().apply {
            isAntiAlias = true
            color = chartBgColor
        }

        xAxisLinePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = xAxisLineColor
            strokeWidth = xAxisLineStroke
        }

        chartLinePaint = Paint().apply {
            isAntiAlias = true
            color = lineColor
            strokeWidth = lineWidth
        }

        // x轴
        xAxisTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = xAxisTextSize
            color = xAxisTextColor
            // Centered so each date sits directly under its point's x.
            textAlign = Paint.Align.CENTER
        }

        // y轴
        yAxisTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = yAxisTextSize
            color = yAxisTextColor
            // Left-aligned so the y labels start exactly at margin.
            textAlign = Paint.Align.LEFT
        }

        pointPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        pointTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = pointTextSize
            color = pointTextColor
            textAlign = Paint.Align.CENTER
            // Loads the bold font resource for the value labels above the points.
            typeface = TypefaceCompat.createFromResourcesFontFile(
                context,
                context.resources,
                R.font.akrobat_bold,
                "",
                Typeface.NORMAL
            )
        }

        shadowPaint = Paint().apply {
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only null shows the placeholder. An empty list takes the chart path and draws just the
        // dashed baseline.
        if (dataList == null) drawEmptyState(canvas) else {
            // drawXAxis appends to pathPoints, so without this, points from earlier draws would
            // pile up.
            pathPoints.clear()  //重置坐标数组
            drawXAxis(canvas)
            drawPoints(canvas)
            drawShadow(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the spec sizes regardless of mode, so with wrap_content the view takes all the
        // space it is offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

     override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
    }

    fun setDataList(chartDataList: MutableList<ChartDataEntity>?) {
        this.dataList = chartDataList
        // computeYRange appends to yValues, so old labels must be removed first.
        yValues.clear()
        computeYRange()
        invalidate()
    }

    fun setMaxData(maxValue: Float) {
        // Neither setter recomputes or redraws; the new bound takes effect on the next
        // setDataList, so call them before it.
        yMaxPreset = maxValue
        yMaxValue = maxValue
    }

    fun setMinValue(minValue: Float) {
        yMinPreset = minValue
        yMinValue = minValue

    }
}
