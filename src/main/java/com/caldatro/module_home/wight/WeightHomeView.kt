/*
 * Draws a weight trend chart: setWeights copies the values and asks for a redraw, onSizeChanged
 * splits the height into eight equal bands, and onDraw paints three passes in order: gradient
 * fills under the curve, then line segments, then ring dots, so each layer sits on top of the one
 * before. Values are spaced evenly across the width, and each weight w is placed at y = 5 bands
 * minus (w − 40)/45 bands. Values of zero or below count as gaps that break the line. Dots are
 * drawn only when there are one, two or three values.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import resources.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.sp
import com.brarivia.lib_base.utils.logTag

/**
 * The chart depends on onSizeChanged having run first, because every y position is a multiple of
 * unitHeight.
 */
class WeightHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    var viewWidth = 0f
    var viewHeight = 0f
    /**
     * One eighth of the view height. The fill baseline sits at 7 bands, and a weight of 40 sits at
     * 5 bands.
     */
    var unitHeight = 0f
    /**
     * Horizontal distance between neighbouring values. onDraw recomputes it on every draw.
     */
    var stepWidth = 0f

    var linePaint: Paint = Paint()
    var fillPaint: Paint = Paint()
    /**
     * One Path reused for every fill. drawGradientArea resets it before it builds each shape.
     */
    var fillPath: Path = Path()

    var dotPaint: Paint = Paint()
    var dotCenterPaint: Paint = Paint()

    /**
     * A private copy of the values. setWeights replaces its contents, so later changes to the
     * caller's list do not reach the chart.
     */
    private var weights = mutableListOf<Float>()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
    }

    /**
     * Fills the four-sided shape between the points (px, py) and (cx, cy) and the baseline at 7
     * bands. The fill fades from the weight colour to transparent.
     */
    fun drawGradientArea(px: Float, py: Float, cx: Float, cy: Float, canvas: Canvas, tile: Shader.TileMode = Shader.TileMode.MIRROR) {
        //渐变填充
        fillPath.reset()
        fillPath.moveTo(px, 7 * unitHeight)
        fillPath.lineTo(px, py)
        fillPath.lineTo(cx, cy)
        fillPath.lineTo(cx, 7 * unitHeight)
        fillPath.lineTo(px, 7 * unitHeight)
        fillPath.close()



        // The gradient starts at the y of the highest weight. For example, with unitHeight 100 and
        // a maximum of 85, offsetT = 500 − 45/45·100 = 400, and the fade ends at the baseline 700.
        // An empty list falls back to 500.
        val offsetT = 5 * unitHeight - (weights.maxOrNull()?.let { w -> w - 40 }?.div(45f) ?: 0.0f) * unitHeight
        // A new shader is built on each call because offsetT follows the current maximum weight.
        fillPaint.shader = LinearGradient(
            0f,
            offsetT,
            0f,
            7 * unitHeight,
            intArrayOf(
                ColorUtils.getColor(ColorRes.color_weight_20),
                ColorUtils.getColor(ColorRes.transparent)
            ),
            null,
            tile
        )
        canvas.drawPath(fillPath, fillPaint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With a view width of 600 and 4 values, stepWidth is 200, so the x positions are 0, 200,
        // 400 and 600.
        stepWidth = viewWidth / (weights.size - 1)

        weights.forEachIndexed { index, float ->
            if (index < weights.size - 1) {
                // With unitHeight 100, a weight of 40 maps to y 500, a weight of 85 maps to 400,
                // and a weight of 0 maps to about 589.
                val p1 = stepWidth * index to 5 * unitHeight - (float - 40) / 45f * unitHeight
                val p2 = stepWidth * (index + 1) to 5 * unitHeight - (weights[index + 1] - 40) / 45f * unitHeight
                //渐变背景
                if (float > 0) {
                    // Two positive neighbours get a fill under the segment that joins them.
                    if (weights[index + 1] > 0) {
                        canvas?.let { drawGradientArea(p1.first, p1.second, p2.first, p2.second, it) }
                    } else if (index == 0 || weights[index - 1] <= 0) {
                        // A positive value followed by a gap gets an 8 px wide column. This
                        // happens only when it is the first value or the one before is a gap.
                        canvas?.let { drawGradientArea(p1.first - 4f, p1.second, p1.first + 4f, p1.second, it) }
                    }
                }
            } else {
                // A single value has no neighbour, so its column is centred at a quarter of the
                // height. CLAMP holds the end colours past the gradient range.
                if (weights.size == 1) {
                    //渐变
                    canvas?.let {
                        drawGradientArea(
                            width / 2.0f - 4.dp,
                            height / 4.0f,
                            width.toFloat() / 2f + 4.dp,
                            height.toFloat() / 4f,
                            it,
                            Shader.TileMode.CLAMP
                        )
                    }
                }
            }
        }

        // The second pass draws lines over the fills, and it skips gaps by the same rules as the
        // fill pass.
        weights.forEachIndexed { index, float ->
            if (index < weights.size - 1) {
                val p1 = stepWidth * index to 5 * unitHeight - (float - 40) / 45f * unitHeight
                val p2 = stepWidth * (index + 1) to 5 * unitHeight - (weights[index + 1] - 40) / 45f * unitHeight
                LogUtils.d(logTag(this), "划线 $index,$float  ${p1.first} , ${p1.second}, ${p2.first}, ${p2.second}")
                if (float > 0) {
                    if (weights[index + 1] > 0) {
                        canvas?.drawLine(p1.first, p1.second, p2.first, p2.second, linePaint)
                    } else if (index == 0 || weights[index - 1] <= 0) {
                        // A positive value with gaps on both sides, or at the start before a gap,
                        // is drawn as a small circle because it has no segment.
                        canvas?.drawCircle(p1.first, p1.second, 2f, linePaint)
                    }
                }
            }
        }
        // The third pass draws the ring dots last so they sit on top. For four or more values no
        // branch matches, so no dots are drawn.
        weights.forEachIndexed { index, float ->
            if (weights.size == 1) {
                canvas?.drawCircle(width / 2.0f, height / 4.0f, 4.dp, dotPaint)
                canvas?.drawCircle(width / 2.0f, height / 4.0f, 2.dp, dotCenterPaint)
            } else if (weights.size == 2) {
                if (index < weights.size - 1) {
                    val p1 = stepWidth * index to 5 * unitHeight - (float - 40) / 45f * unitHeight
                    val p2 = stepWidth * (index + 1) to 5 * unitHeight - (weights[index + 1] - 40) / 45f * unitHeight
                    LogUtils.d(logTag(this), "画圆点 $index,$float  ${p1.first} , ${p1.second}, ${p2.first}, ${p2.second}")
                    if (float > 0) {
                        // With two values, the dots are moved 4 dp inward from each edge so that
                        // the 4 dp radius stays inside the view.
                        canvas?.drawCircle(p1.first + 4.dp, p1.second, 4.dp, dotPaint)
                        canvas?.drawCircle(p1.first + 4.dp, p1.second, 2.dp, dotCenterPaint)
                    }
                    if (weights[index + 1] > 0) {
                        canvas?.drawCircle(p2.first - 4.dp, p2.second, 4.dp, dotPaint)
                        canvas?.drawCircle(p2.first - 4.dp, p2.second, 2.dp, dotCenterPaint)
                    }
                }
            } else if (weights.size == 3) {
                if (index < weights.size - 1) {
                    val p1 = stepWidth * index to 5 * unitHeight - (float - 40) / 45f * unitHeight
                    val p2 = stepWidth * (index + 1) to 5 * unitHeight - (weights[index + 1] - 40) / 45f * unitHeight
                    LogUtils.d(logTag(this), "画圆点 $index,$float  ${p1.first} , ${p1.second}, ${p2.first}, ${p2.second}")
                    // With three values, index 0 draws the first and middle dots, and index 1
                    // draws only the last. Together they cover each positive value once.
                    if (float > 0 || weights[index + 1] > 0) {
                        when (index) {
                            0 -> {
                                if (float > 0) {
                                    canvas?.drawCircle(p1.first + 4.dp, p1.second, 4.dp, dotPaint)
                                    canvas?.drawCircle(p1.first + 4.dp, p1.second, 2.dp, dotCenterPaint)
                                }
                                if (weights[index + 1] > 0) {
                                    // The middle dot needs no shift because it lies away from both
                                    // edges.
                                    canvas?.drawCircle(p2.first, p2.second, 4.dp, dotPaint)
                                    canvas?.drawCircle(p2.first, p2.second, 2.dp, dotCenterPaint)
                                }
                            }

                            1 -> {
                                if (weights[index + 1] > 0) {
                                    canvas?.drawCircle(p2.first - 4.dp, p2.second, 4.dp, dotPaint)
                                    canvas?.drawCircle(p2.first - 4.dp, p2.second, 2.dp, dotCenterPaint)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // All vertical positions in onDraw scale with this value, so the chart stretches with the
        // height of the view.
        unitHeight = viewHeight / 8f
    }

    /**
     * Replaces all the values and schedules a redraw. An empty list makes onDraw draw nothing.
     */
    fun setWeights(value: List<Float>) {
        weights.clear()
        weights.addAll(value)
        invalidate()
    }

    //初始化画笔
    fun initPaints() {

        fillPaint.style = Paint.Style.FILL

        //线画笔
        linePaint.style = Paint.Style.FILL
        // drawLine uses this width for the segments. The 2 px isolated circles are filled with the
        // same paint.
        linePaint.strokeWidth = 2.dp
        linePaint.textSize = 12f.sp
        linePaint.isAntiAlias = true
        linePaint.color = ColorUtils.getColor(ColorRes.color_weight)

        //圆点
        dotPaint.style = Paint.Style.FILL
        dotPaint.strokeWidth = 2.dp
        dotPaint.isAntiAlias = true
        dotPaint.color = ColorUtils.getColor(ColorRes.color_weight)
        dotCenterPaint.style = Paint.Style.FILL
        dotCenterPaint.isAntiAlias = true
        dotCenterPaint.color = ColorUtils.getColor(ColorRes.white)
    }

}
