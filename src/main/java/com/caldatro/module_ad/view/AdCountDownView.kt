/*
 * Draws a circular countdown: a ring that shrinks counterclockwise from twelve o'clock over a
 * translucent disc labelled with a localized skip text, styled from attributes read once in init.
 * A ValueAnimator running from 0 to 100 sets sweepAngle and redraws on each update, and its end
 * runs the caller's block. onMeasure must fill ringBounds before onDraw uses it. cancelCountDown,
 * which also runs on detach, drops the animator and clears the ring.
 */
package com.caldatro.module_ad.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.caldatro.lib_common.utils.LanguageUtils
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.sp
import m3.ColorResources
import m3.StyleableResources

class AdCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    //画倒计时的圆圈
    private var measuredWidth = 0
    private var measuredHeight = 0
    private var ringColor = 0
    private var textBaseline = 0f
    /**
     * Elapsed progress in degrees, from 0 to 360; onDraw draws the remaining 360 minus this, so 0
     * shows a full ring and 360 shows none.
     */
    private var sweepAngle = 0f
    private var ringWidth = 0f
    /**
     * Countdown length in seconds; startCountDown multiplies it by 1000 to get the animator
     * duration.
     */
    private var countDownTime = 0 //默认倒计时5s

    private var animator: ValueAnimator? = null

    private var progressTextSize = 0
    private var progressTextColor = 0
    private var backgroundColor = 0
    //进度paint
    private val ringPaint: Paint
    //背景paint
    private val backgroundPaint: Paint
    //文字paint
    private val textPaint: Paint

    private var fontMetrics = Paint.FontMetrics()

    //绘制的内容范围
    private val ringBounds: RectF

    //默认的倒计时5s
    private val defaultSeconds = 5
    private var skipText = ""

    init {
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableResources.AdCountDownView
        )
        ringColor = ta.getColor(
            StyleableResources.AdCountDownView_ring_color,
            ContextCompat.getColor(context, ColorResources.text_blue)
        )
        ringWidth = ta.getDimensionPixelSize(
            StyleableResources.AdCountDownView_ring_width,
            dp(6).toInt()
        ).toFloat()

        progressTextSize = ta.getDimensionPixelSize(
            StyleableResources.AdCountDownView_progress_text_size,
            sp(10).toInt()
        )

        progressTextColor = ta.getColor(
            StyleableResources.AdCountDownView_progress_text_color,
            ContextCompat.getColor(context, ColorResources.white)
        )

        backgroundColor = ta.getColor(
            StyleableResources.AdCountDownView_background_color,
            ContextCompat.getColor(context, ColorResources.bittersweetDark)
        )

        countDownTime = ta.getInteger(
            StyleableResources.AdCountDownView_count_down_time,
            defaultSeconds
        )
        ta.recycle()

        ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        //设置抗锯齿
        ringPaint.isAntiAlias = true
        ringPaint.color = ringColor
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = ringWidth
        ringPaint.strokeCap = Paint.Cap.ROUND

        backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = backgroundColor
        // Alpha 180 out of 255 overrides the resource color's alpha, which leaves the disc partly
        // see-through.
        backgroundPaint.alpha = 180

        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = progressTextSize.toFloat()
        textPaint.color = progressTextColor

        ringBounds = RectF()

        fontMetrics = textPaint.fontMetrics
        skipText = if (LanguageUtils.getSysLanguage().equals("ZH", true)) {
            "跳过"
        } else {
            "Skip"
        }
    }

    /**
     * Cancels any previous countdown first, so only one animator updates sweepAngle, then returns
     * the new animator unstarted; the caller must call start. With countdownTime 5000, the value
     * reaches 50 at 2500 ms, which gives sweepAngle 180 and half a ring left.
     */
    fun createCountDownAnimator(countdownTime: Long, block: () -> Unit): ValueAnimator {
        cancelCountDown()
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = countdownTime
            interpolator = LinearInterpolator()
            repeatCount = 0
            addUpdateListener { animation ->
                sweepAngle = 360 * (animation.animatedValue.toString().toFloat() / 100)
                invalidate()
            }
            addListener(CountDownAnimatorListener(block, this@AdCountDownView))
        }
        return animator!!
    }

    class CountDownAnimatorListener(val block: () -> Unit, val view: AdCountDownView) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {

        }

        /**
         * Runs the caller's block, then re-enables the view. ValueAnimator.cancel() on a running
         * animation also calls onAnimationEnd, so the block also runs when cancelCountDown or
         * detaching stops a countdown midway.
         */
        override fun onAnimationEnd(animator: Animator) {
            block()
            view.isClickable = true
            view.isEnabled = true
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }

    }

    /**
     * Freezes the animation at its current value without clearing sweepAngle; does nothing when no
     * animator exists.
     */
    fun pauseCountDown() {
        animator?.pause()
    }

    fun startCountDown(block: () -> Unit) {
        isClickable = true
        isEnabled = true
        createCountDownAnimator(countDownTime * 1000L, block).start()
    }

    /**
     * Acts only when an animator exists; setting sweepAngle to 360 makes onDraw draw an empty arc,
     * so the ring disappears.
     */
    fun cancelCountDown() {
        animator?.let {
            sweepAngle = 360f
            it.cancel()
            animator = null
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDown()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //先绘制外环
        //(360 - sweepAngle) * -1 逆时针画
        canvas.drawArc(ringBounds, -90f, sweepAngle - 360, false, ringPaint)

        //再绘制背景
        canvas.drawCircle(
            ringBounds.centerX(), ringBounds.centerY(), (ringBounds.height() - ringWidth) / 2f,
            backgroundPaint
        )
        //绘制文字
        fontMetrics = textPaint.fontMetrics
        // Centers the text vertically: fontMetrics.top is negative and bottom is positive. For
        // bounds 20 to 80, top -10 and bottom 3, the baseline is (100 - 3 + 10) / 2 = 53.5.
        textBaseline = (ringBounds.bottom + ringBounds.top - fontMetrics.bottom - fontMetrics.top) / 2
        canvas.drawText(skipText, ringBounds.centerX(), textBaseline, textPaint)
    }

    /**
     * Ignores the measure modes and takes the smaller of the two given sizes, minus ringWidth, for
     * a square view. With a 100 by 120 spec and ringWidth 6, both become 94 and ringBounds spans 6
     * to 88, which leaves room outside the bounds for the half stroke and round caps.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        var desiredHeight = MeasureSpec.getSize(heightMeasureSpec)

        desiredWidth = desiredWidth.coerceAtMost(desiredHeight)
        desiredHeight = desiredHeight.coerceAtMost(desiredWidth)
        desiredWidth -= ringWidth.toInt()
        desiredHeight -= ringWidth.toInt()

        measuredWidth = desiredWidth
        measuredHeight = desiredHeight
        ringBounds.left = 0f + ringWidth
        ringBounds.top = 0f + ringWidth
        ringBounds.right = desiredWidth - ringWidth
        ringBounds.bottom = desiredHeight - ringWidth

        //保存
        setMeasuredDimension(desiredWidth, desiredHeight)
    }


}
