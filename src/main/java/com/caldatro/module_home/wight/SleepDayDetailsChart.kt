/*
 * Draws one sleep record as a row of coloured bars between two side margins. Below the bars sits a
 * filled curve whose bump holds a draggable round cursor, and date and time labels sit at both
 * ends. onSizeChanged sets the geometry that setData and every draw pass read: startX, endX,
 * baseY, the bar heights and unitHeight. setData stores the SleepDay, fixes the minute total and
 * pixels per minute, and starts a one-second grow animation. Each draw pass finds the item under
 * cursorX while painting the bars, then calls the item listener or the empty listener; touch input
 * only moves cursorX and invalidates, so the selection changes on the next draw.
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
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.dpF
import com.caldatro.lib_common.utils.sp
import com.caldatro.lib_common.utils.spF
import com.caldatro.module_home.bean.SleepDay
import com.brarivia.lib_base.utils.DateFormatter
import app.resources.ColorRes2
import app.resources.DrawableRes3
import app.resources.StringResources
import kotlin.math.abs

class SleepDayDetailsChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val TAG = "SleepDayDetailsChart"
    /**
     * Touch-down position: ACTION_MOVE compares it with the current point to tell a horizontal
     * drag from a vertical one, and ACTION_UP uses it to detect a tap.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    /** 数据是否选择,trackBar滑动的时候是否选择数据 */
    private var selecting: Boolean = false
    /**
     * Left and right ends of the bar area, leftMargin in from each edge; both stay 0 until
     * onSizeChanged runs.
     */
    private var startX: Float = 0f
    private var endX: Float = 0f
    /**
     * Millisecond timestamps that only feed the end labels; setData converts its seconds arguments
     * into them.
     */
    private var startTimeMillis: Long = 0L
    private var endTimeMillis: Long = 0L
    private var onItemSelectListener: ((Int, SleepDay.SleepDayItem, SleepDay) -> Unit)? = null
    private var onEmptySelectListener: ((SleepDay?) -> Unit)? = null
    private var viewWidth = 0F

    private var viewHeight = 0F

    /**
     * Y of the bar bottoms; each status height below is how far a bar rises above this line.
     */
    private var baseY = 0f
    private var remSleepHeight = 0f
    private var lightSleepHeight = 0f
    private var deepSleepHeight = 0f
    private var awakeHeight = 0f
    /**
     * One eighth of the view height; the curve baseline sits at 7 units, so the curve fills the
     * bottom eighth.
     */
    private var unitHeight = 0f

    private var data:SleepDay? = null
    /**
     * Cursor position in view pixels; touch moves it, and the background line, bar selection,
     * curve and label highlighting all read it.
     */
    private var cursorX = 0f
    /**
     * Scales bar heights from 0 to 1 during the grow animation; it starts at 1 so bars drawn
     * before any animation appear at full height.
     */
    private var animationProgress = 1f
    // 每分钟的像素宽度
    private var pixelsPerMinute = 1f
    //游标半径
    private val cursorRadius = 12f.dpF

    // 画笔
    private val linePaint = Paint()
    private val gradientPaint = Paint()
    private val textPaint = Paint()
    private val barPaint = Paint()
    private val cursorPaint = Paint()
    private val curveFillPaint = Paint()

    /**
     * Anchor and control points of the two cubic segments that make up the cursor bump;
     * drawCurveAndCursor rewrites them on every draw.
     */
    private val leftAnchor = Point()
    private val centerPoint = Point()
    private val leftControl = Point()
    private val centerControl = Point()
    private var selectedPoint = Point()
    private val rightAnchor = Point()
    private val rightControl = Point()
    private val rightControlInner = Point()
    /**
     * drawEmptyIcon casts this to BitmapDrawable, so the resource must be a bitmap.
     */
    private val noDataIcon: Drawable = resources.getDrawable(DrawableRes3.ic_nodata)

    private val iconPaint = Paint()

    // 曲线路径
    private val curvePath = Path()
    // 左边距
    private val leftMargin = 36.dp

    init {
        // 初始化画笔
        initPaints()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * 初始化画笔
     */
    private fun initPaints() {

        iconPaint.isAntiAlias = true
        iconPaint.strokeWidth = 1f
        iconPaint.textSize = 12f.spF
        iconPaint.textAlign = Paint.Align.CENTER
        iconPaint.color = context.getColor(ColorRes2.color_c0c0c0)
        //数据起始结束画笔
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 1f
        linePaint.color = context.getColor(ColorRes2.blue)
        // Stroke paint for the vertical cursor line; drawBackground gives it a new shader on every
        // draw.
        gradientPaint.style = Paint.Style.STROKE
        gradientPaint.strokeWidth = 1f
        //数据起始结束文字画笔
        textPaint.isAntiAlias = true
        textPaint.strokeWidth = 1f
        textPaint.textSize = 10.sp
        textPaint.textAlign = Paint.Align.CENTER
        // #C0C0C0
        textPaint.color = context.getColor(ColorRes2.color_C0C0C0)
        barPaint.style = Paint.Style.FILL
        barPaint.isAntiAlias = true
        // Only a starting colour: drawSleepItems sets the colour for every item before drawing it.
        barPaint.color = context.getColor(ColorRes2.gray)
        //游标画笔
        cursorPaint.style = Paint.Style.FILL
        cursorPaint.isAntiAlias = true
        cursorPaint.color = context.getColor(ColorRes2.white)
        curveFillPaint.style = Paint.Style.FILL
        curveFillPaint.isAntiAlias = true
        curveFillPaint.color = context.getColor(ColorRes2.color_F2F3F5)
    }

    /**
     * 选中项回调
     * @param listener (1.选中项索引，2.选中项，3.SleepData)->Unit
     */
    fun setOnItemSelectListener(listener: (Int, SleepDay.SleepDayItem, SleepDay) -> Unit): SleepDayDetailsChart {
        // Returns the chart so the listener and setData can be chained.
        onItemSelectListener = listener
        return this
    }

    /**
     * 配置睡眠数据
     * @param value SleepData
     * @param startTime 数据起始 秒级时间戳
     * @param endTime 数据结束 秒级时间戳
     */
    fun setData(value: SleepDay,startTime:Long,endTime:Long): SleepDayDetailsChart {
        // The callers pass seconds, so 3600 becomes 3,600,000 ms for DateFormatter.
        startTimeMillis = startTime * 1000
        endTimeMillis = endTime * 1000
        // 一天的分钟数
        if (value.total != 1440) {
            var total = 0
            value.items.forEach {
                total += it.duration
            }
            value.chartTotal = total
        }else{
            value.chartTotal = 1440
        }
        // 设置数据并更新视图
        data = value
        // Example: a 300 px span over 480 minutes gives 0.625 px per minute. Before layout, startX
        // and endX are both 0, so this is 0; onSizeChanged recomputes it once data is set.
        pixelsPerMinute = (endX - startX) / (value.chartTotal).toFloat()
        // Puts the cursor at the same right-hand limit that ACTION_MOVE clamps it to.
        cursorX = viewWidth - 29.dp
        startAnimation()
        return this
    }

    /**
     * 开始动画
     */
    private fun startAnimation() {
        // Every frame stores the animated fraction and posts a redraw, so bars grow from baseY to
        // full height over one second.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener { animation ->
                animationProgress = animation.animatedValue as Float
                postInvalidate()
            }
        }
        animator.start()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until setData has been called.
        val sleepData = data ?: return
        // 绘制睡眠柱状图
        if (!sleepData.items.isNullOrEmpty()){
            drawBackground(canvas)
            drawSleepItems(canvas)
            drawCurveAndCursor(canvas)
            drawTimeLabels(canvas)
        }else{
            drawTimeLabels(canvas)
            drawEmptyIcon(canvas)
            // Moving the cursor far to the left keeps both end labels in their grey, unraised
            // state.
            cursorX = -100f
        }
    }
    private fun drawEmptyIcon(canvas: Canvas) {
        val nodataBitmap = (noDataIcon as BitmapDrawable).bitmap
        // Centres the icon horizontally and pins it to the top of the view.
        val left = width / 2.0f - nodataBitmap.width / 2
        val top = 0.dp.toFloat()
        canvas.drawBitmap(nodataBitmap, left, top, iconPaint)
    }

    private fun drawBackground(canvas: Canvas) {
        if (data == null) {
            // 绘制无数据提示
            val paint = Paint()
            val nodataIcon = ResourcesCompat.getDrawable(resources, DrawableRes3.ic_nodata, null)
            val nodataBitmap = (nodataIcon as BitmapDrawable).bitmap
            val left = width / 2.0f - nodataBitmap.width / 2
            val top = 16.dp.toFloat()
            canvas.drawBitmap(nodataBitmap, left, top, paint)
        } else {
            // 绘制渐变游标
            var gTop = cursorX
            var gBottom = unitHeight
            val linearGradient = LinearGradient(
                gTop, gBottom,
                gTop, unitHeight * 6,
                intArrayOf(ColorUtils.getColor(ColorRes2.color_CCB5FF), ColorUtils.getColor(ColorRes2.color_CCB5FF), ColorUtils.getColor(
                    ColorRes2.color_CCB5FF
                )
                ), null, Shader.TileMode.MIRROR
            )
            gradientPaint.shader = linearGradient

            // unitHeight stays 0 until onSizeChanged, so no line is drawn before layout.
            if (unitHeight > 0) {
                // The line runs from the top of the view to 110dp, the same value onSizeChanged
                // gives baseY, so it ends at the bar bottoms.
                canvas.drawLine(cursorX, 0f, cursorX, 110.dp.toFloat(), gradientPaint)
            }
        }
    }

    /**
     * 处理拖动事件 不要父布局拦截
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs for every event, so scrolling parents never take the cursor drag away from this
        // view.
        this.parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 绘制睡眠柱状图
     */
    private fun drawSleepItems(canvas: Canvas) {
        val sleepData = data
        // Start minute of the current item, counted from startX; each iteration ends by adding the
        // item's duration to it.
        var currentStart = 0
        var cursorInRect = false
        if (sleepData != null) {
            // 未知状态沿用上一项的高度
            var finalHeight = 0f
            sleepData.items.forEachIndexed { index, item ->
                if (item.status == 999) {
                    currentStart = item.start
                    // The cursor only snaps when it sits exactly at half the view width; it then
                    // moves to the item's middle. Example: start 100, duration 40, startX 108, 0.5
                    // px per minute gives 108 + 120 × 0.5 = 168.
                    if (cursorX == viewWidth / 2) {
                        cursorX = startX + (currentStart + (item.duration / 2)) * pixelsPerMinute
                    }
                }

                // 判断章节是否在游标内
                if (cursorX < startX + (item.duration.plus(currentStart) * pixelsPerMinute)
                    &&
                    cursorX > startX + (currentStart * pixelsPerMinute)
                ) {
                    cursorInRect = true
                    // selecting becomes true on the first touch and nothing here clears it. From
                    // then on, every draw, animation frames included, reports the item under the
                    // cursor.
                    if (selecting) {
                        onItemSelectListener?.invoke(index, item, sleepData)
                    }
                    // Strong colours mark the item under the cursor. Status 0 is transparent at
                    // the full baseY height, and an unknown status keeps the previous item's
                    // height and paint colour.
                    finalHeight = when (item.status) {
                        0 -> { barPaint.color = ColorUtils.getColor(ColorRes2.transparent); baseY }
                        1 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_8E5EF2); lightSleepHeight }
                        2 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_B693FF); deepSleepHeight }
                        3 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_FFCA4D); remSleepHeight }
                        4 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_FA797C); awakeHeight }
                        999 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_56ABFF); awakeHeight }
                        else -> finalHeight
                    }
                    // 绘制柱状图
                    canvas.apply {
                        // The clip ends gap above baseY, which cuts off the rounded bottom
                        // corners. Each bar therefore shows rounded top corners and leaves a 2dp
                        // strip empty above baseY.
                        save()
                        val gap = 2.dp
                        val left = startX + (currentStart * pixelsPerMinute )
                        // The bar grows upward with the animation; a 30dp bar at progress 0.5 is
                        // 15dp tall.
                        val top = baseY - (finalHeight * animationProgress )
                        val right = startX + ((currentStart + item.duration) * pixelsPerMinute )
                        val bottom: Float = baseY
                        clipRect(left, top, right, bottom - gap)
                        drawRoundRect(RectF(left, top, right, bottom), gap, gap, barPaint)
                        restore()
                    }
                } else {
                    // Items away from the cursor use paler colours but the same heights.
                    finalHeight = when (item.status) {
                        0 -> { barPaint.color = ColorUtils.getColor(ColorRes2.transparent); baseY }
                        1 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_D4C2FB); lightSleepHeight }
                        2 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_E9DFFF); deepSleepHeight }
                        3 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_FFEFCA); remSleepHeight }
                        4 -> { barPaint.color = ColorUtils.getColor(ColorRes2.color_FFBFC1); awakeHeight }
                        // currentStart was already set to item.start at the top of the loop, so
                        // this repeats that value.
                        999 -> {currentStart = item.start;barPaint.color = ColorUtils.getColor(ColorRes2.color_56ABFF); awakeHeight }
                        else -> finalHeight
                    }
                    // 绘制柱状图
                    canvas.apply {
                        save()
                        val gap = 2.dp
                        //道理同上
                        val left = startX + (currentStart * pixelsPerMinute )
                        val top = baseY - (finalHeight * animationProgress )
                        val right = startX + ((currentStart + item.duration) * pixelsPerMinute )
                        val bottom: Float = baseY
                        clipRect(left, top, right, bottom - gap)
                        drawRoundRect(RectF(left, top, right, bottom), gap, gap, barPaint)
                        restore()
                    }
                }
                // The next item starts where this one ends, unless it resets currentStart itself.
                currentStart += item.duration

            }
        }
        // 当游标数据为空时，回调
        if(!cursorInRect){
            onEmptySelectListener?.invoke(data)
        }

    }


    /**
     * 绘制文本信息
     * @param canvas Canvas
     */
    private fun drawTimeLabels(canvas: Canvas) {
        val sleepData = data ?: return
        // Serves as both the gap between the date line and the time line and the distance within
        // which the start label reacts to the cursor.
        val textSize = 13.dp
        val base = 20.dp
        //进行偏移处理，保证游标在标尺上可以正常显示
        val x = 30.dp
        // The start label reacts around startX + 15dp.
        val startTextAnchor = (x/2)

        val startTextDelta = abs((startX + startTextAnchor) - cursorX )
        var startY = baseY+base
        // When the cursor is near, the label turns dark and rises. Example: a delta of 5 px with
        // cursorX − base = 50 px gives delta1 = 0.9, so the label rises 27 px.
        if (startTextDelta < textSize) {
            val delta = (1 - startTextDelta/(30.dp))
            if (delta < 0 || delta > 1) {
                // 超出范围时不做额外处理
            }
            val delta1 = (1 - startTextDelta/(cursorX-base))
            startY -= delta1 * 30
            textPaint.color = ColorUtils.getColor(ColorRes2.text_000000)
        }else{
            textPaint.color = ColorUtils.getColor(ColorRes2.text_C0C0C0)
        }
        var startStr = ""
        var starTreMarkStr = ""
        // An empty item list draws empty strings, so no labels appear.
        if (sleepData.items.isNullOrEmpty().not()){
            // The date uses a pattern taken from a string resource, and the time uses the 24-hour
            // "HH:mm" pattern.
            startStr = DateFormatter.millis2String(startTimeMillis, Utils.getApp().getString(StringResources.home_DDMM))
            starTreMarkStr = DateFormatter.millis2String(startTimeMillis, "HH:mm")
        }else{
            startStr = ""
            starTreMarkStr = ""
        }
        // textAlign is CENTER, so both lines centre on startX + 20dp, with the time one textSize
        // below the date.
        canvas.drawText(startStr, startX+20.dp, startY, textPaint)
        canvas.drawText(starTreMarkStr, startX+20.dp, startY + textSize, textPaint)

        // The end label reacts around endX − 15dp and uses a wider 20dp threshold than the start
        // label.
        val endTextDelta = abs((endX - (x/2)) - cursorX )
        var endY = baseY+base
        if (endTextDelta < 20.dp) {
            // The bold typeface applies to the end labels only; it is reset after they are drawn.
            textPaint.typeface = Typeface.DEFAULT_BOLD
            val delta2 = (1 - endTextDelta/(cursorX-base))
            endY -= delta2*30
            textPaint.color = ColorUtils.getColor(ColorRes2.text_000000)
        }else{
            textPaint.color = ColorUtils.getColor(ColorRes2.text_C0C0C0)
        }
        var endStr = ""
        var endTreMarkStr = ""
        if (sleepData.items.isNullOrEmpty().not()){
            endStr = DateFormatter.millis2String(endTimeMillis, Utils.getApp().getString(StringResources.home_DDMM))
            endTreMarkStr = DateFormatter.millis2String(endTimeMillis, "HH:mm")
        }else{
            endStr = ""
            endTreMarkStr = ""
        }
        canvas.drawText(endStr, endX-20.dp, endY, textPaint)
        canvas.drawText(endTreMarkStr, endX-20.dp, endY + textSize, textPaint)
        // The next draw's start labels would otherwise inherit the bold face.
        textPaint.typeface = Typeface.DEFAULT
    }

    /**
     * 绘制曲线和游标
     * @param canvas Canvas
     */
    private fun drawCurveAndCursor(canvas: Canvas) {
        // align cursor
        leftAnchor[(cursorX - cursorRadius * 3).toInt()] = (7 * unitHeight).toInt()
        //贝塞尔曲线的顶点，用于控制曲线的顶部弧度
        centerPoint[cursorX.toInt()] = (7 * unitHeight - cursorRadius - cursorRadius/4).toInt()
        // selectedPoint now refers to the same Point object as centerPoint, so the right control
        // below is measured from the bump's peak.
        selectedPoint = centerPoint
        // The bump spans three radii on each side of the cursor, and its peak sits 1.25 radii
        // above the curve baseline at 7 × unitHeight.
        rightAnchor[(cursorX + cursorRadius * 3).toInt()] = (7 * unitHeight).toInt()
        // left control
        leftControl[(leftAnchor.x + cursorRadius + cursorRadius/4).toInt()] = leftAnchor.y
        // center control_p0
        centerControl[(centerPoint.x - cursorRadius*2 + cursorRadius).toInt()] = centerPoint.y
        //right control
        rightControl[(selectedPoint.x + cursorRadius*2 - cursorRadius).toInt()] = selectedPoint.y
        //right control
        rightControlInner[(rightAnchor.x - cursorRadius - cursorRadius/4).toInt()] = rightAnchor.y
        //游标曲线
        curvePath.reset()
        // The outline runs along the baseline from the left edge, over the bump, back to the right
        // edge and down. closing along the bottom fills everything below the baseline.
        curvePath.moveTo(0f, 7 * unitHeight)
        curvePath.lineTo(leftAnchor.x.toFloat(), leftAnchor.y.toFloat())
        // The second control sits at peak height, so the curve arrives at the peak with a flat
        // tangent; the first control, 1.25 radii inside the anchor, makes it leave the baseline
        // flat.
        curvePath.cubicTo(
            leftControl.x.toFloat(), leftControl.y.toFloat(),
            centerControl.x.toFloat(), centerControl.y.toFloat(),
            centerPoint.x.toFloat(), centerPoint.y.toFloat()
        )
        // This segment mirrors the left one, using the control points taken from the peak and the
        // right anchor.
        curvePath.cubicTo(
            rightControl.x.toFloat(), rightControl.y.toFloat(),
            rightControlInner.x.toFloat(), rightControlInner.y.toFloat(),
            rightAnchor.x.toFloat(), rightAnchor.y.toFloat()
        )
        curvePath.lineTo(viewWidth, 7 * unitHeight)
        curvePath.lineTo(viewWidth, viewHeight)
        curvePath.lineTo(0f, viewHeight)
        curvePath.close()
        // The fill covers the bottom of the view.
        canvas.drawPath(curvePath, curveFillPaint)
        //游标
        canvas.drawCircle(cursorX, 7 * unitHeight + (5f), cursorRadius, cursorPaint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // All geometry is set here; the bar heights are fixed dp values and do not scale with the
        // view.
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        baseY = 110.dp.toFloat()
        remSleepHeight = 90.dp.toFloat()
        lightSleepHeight = 30.dp.toFloat()
        deepSleepHeight = 60.dp.toFloat()
        awakeHeight = 75.dp.toFloat()
        // Example: a 160dp view gives unitHeight 20dp and a curve baseline at 140dp, below the
        // 110dp bar bottoms.
        unitHeight = viewHeight / 8
        startX = leftMargin.toFloat()
        endX = viewWidth - leftMargin.toFloat()
        // Places the cursor one minute's width to the right of endX, using the pixels-per-minute
        // value from before the resize.
        cursorX = pixelsPerMinute + endX
        // Recalculated only when data exists; a 360dp-wide view with 36dp margins spreads
        // chartTotal over a 288dp span.
        data?.let {
            pixelsPerMinute = (endX - startX) / (it.chartTotal).toFloat()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch turns on item callbacks, including a touch that does not move the cursor.
        selecting = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // The cursor is grabbed only when the press lands within 60 px of it horizontally
                // and less than 176dp from the top.
                cursorGrabbed =
                    abs(event.x - cursorX) < 60f && abs(event.y) < 176.dp
            }

            MotionEvent.ACTION_MOVE -> {
                // The cursor moves only while the drag is more horizontal than vertical relative
                // to the press point.
                if (abs(event.y - downY) < abs(event.x - downX)) {
                    // 拦截水平滑动
                    if (cursorGrabbed) {
                        cursorX = event.x
                        // Keeps the cursor between the bar area's start and 29dp from the right
                        // edge, the same position setData uses.
                        if (cursorX < startX) cursorX = startX
                        if (cursorX > viewWidth - 29.dp) cursorX = viewWidth - 29.dp
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // 判定是否为点击事件
                if (!cursorGrabbed && abs(event.x - downX) < cursorRadius) {
                    cursorX = event.x
                    invalidate()
                }
            }
        }
        // Consumes every event so the rest of the gesture keeps coming to this view.
        return true
    }

    /**
     * 游标未落在任何数据项上时的回调
     * @param listener (1.当前睡眠数据)->Unit
     */
    fun setOnEmptySelectListener(listener: (SleepDay?) -> Unit) {
        onEmptySelectListener = listener
    }

    /**
     * Set on each ACTION_DOWN; it lets ACTION_MOVE drag the cursor and stops ACTION_UP from
     * treating the release as a tap.
     */
    private var cursorGrabbed: Boolean = false

}
