/*
 * Keeps the countdown text in step with the repeating animation. It speaks the first number
 * through TTSControl when the animation starts and steps the displayed number down on each repeat.
 * At the end it hides the view, sets its final size and position, and only then calls the matching
 * AnimationState method.
 */
package com.caldatro.hayloufun.sport.util

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.caldatro.hayloufun.sport.tts.TTSControl

class CountdownAnimationListener(
    repeatCount: Int,
    private val state: CountTimerUtil.AnimationState,
    private val view: TextView,
    private val targetWidth: Float,
    private val targetHeight: Float,
    private val targetX: Float,
    private val targetY: Float
) : Animation.AnimationListener {

    // 当前显示的倒计时数字
    private var currentCount: Int = repeatCount - 1

    /**
     * Only the starting number is spoken. Later numbers and "Go" are shown but not spoken here.
     */
    override fun onAnimationStart(animation: Animation) {
        // 动画开始播放时调用
        TTSControl.getInstanceLazy().startSpeak(currentCount.toString(), 1)
        state.start()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // 动画重复播放时调用
        currentCount -= 1
        // With a starting count of 3, the repeats show 2, then 1, then "Go" when the counter
        // reaches 0.
        if (currentCount == 0) {
            view.text = "Go"
        } else {
            view.text = currentCount.toString()
        }
        state.repeat()
    }

    override fun onAnimationEnd(animation: Animation) {
        // 动画播放结束时调用
        view.visibility = View.GONE
        // The layout params are changed in place, so requestLayout is needed for the new width and
        // height to take effect.
        view.layoutParams.width = targetWidth.toInt()
        view.layoutParams.height = targetHeight.toInt()
        view.requestLayout()
        // The target x and y already shift the view left and up by half its growth, so its centre
        // stays in place.
        view.x = targetX
        view.y = targetY

        state.end()
    }
}
