/*
 * Runs a countdown on a TextView by playing a fade-out and a centre-pivoted scale-up together for
 * one second per number. A CountdownAnimationListener on the scale animation changes the text on
 * each repeat and resizes and moves the view at the end, reporting each stage through
 * AnimationState. startCountdown passes 4, so the view shows 3, 2, 1 and then "Go".
 */
package com.caldatro.hayloufun.sport.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.TextView

object CountTimerUtil {
    fun <T: TextView> startCountdown(animationViewTv: T?, animationState: AnimationState) {
        animateCount(animationViewTv, 4, animationState)
    }

    /**
     * Shows repeatCount - 1 at once, and the child animations repeat repeatCount - 1 more times.
     * With 4, the text starts at "3" and each animation is set to run four times. The view must be
     * non-null, because the !! throws otherwise.
     */
    fun <T: TextView> animateCount(animationViewTv: T?, repeatCount: Int, animationState: AnimationState) {
        val aniCount = repeatCount - 1

        animationViewTv!!.text = aniCount.toString()

        animationViewTv.visibility = View.VISIBLE
        // Size and position are read before the animation starts. If the view has not been laid
        // out yet, these are 0.
        val defW = animationViewTv.width
        val defH = animationViewTv.height
        val defX = animationViewTv.x
        val defY = animationViewTv.y
        //动画结束后宽度
        val afterW = defW * 1.2f
        //动画结束后高度
        val afterH = defH * 1.2f

        val StartAlpha = 1.0f
        val EndAlpha = 0f
        //透明度动画
        val alphaAnimation = AlphaAnimation(StartAlpha, EndAlpha)
        //循环次数
        alphaAnimation.repeatCount = repeatCount - 1
        //动画时长
        alphaAnimation.setDuration(1000)

        // This is the visual scale of each pulse. The size applied at the end is the separate 1.2
        // factor above.
        val goScale = 1.35f
        //有中心点的缩放动画
        val scaleAnimation = ScaleAnimation(
            1f,
            goScale,
            1f,
            goScale,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        // The listener passes the unchanged repeatCount. Its own counter starts at repeatCount -
        // 1, matching the first text set above.
        scaleAnimation.repeatCount = repeatCount - 1
        scaleAnimation.setDuration(1000)

        //动画监听器
        scaleAnimation.setAnimationListener(
            CountdownAnimationListener(
                repeatCount,
                animationState,
                animationViewTv,
                afterW,
                afterH,
                defX - (afterW - defW) / 2,
                defY - (afterH - defH) / 2
            )

        )

        //动画集合
        val animationSet = AnimationSet(true)
        // Both animations are added to a set built with true, so they share the set's interpolator
        // and run together.
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)

        //执行动画
        animationViewTv.startAnimation(animationSet)
    }


    /**
     * Receives the start, each repeat and the end, which CountdownAnimationListener forwards from
     * the scale animation.
     */
    interface AnimationState {
        fun start()

        fun repeat()

        fun end()
    }
}
