/*
 * Base screen for the sport start layout that runs the countdown overlay. It gives subclasses the
 * view binding and runs the countdown on tvNumberAnim through CountTimerUtil. When that countdown
 * ends, it hides the countdown container. Each time the window gains focus, it rebuilds two 500 ms
 * slide animators for the same number view. One slides it in from two view-heights below, and the
 * other slides it back out.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.hayloufun.sport.util.CountTimerUtil
import com.caldatro.lib_common.ktx.setGone
import com.brarivia.hayloufun.databinding.SportActivitySportStartBinding
import com.brarivia.lib_base.ui.BaseActivity
import res.LayoutIds

@Suppress("UNCHECKED_CAST")
abstract class AbsSportAnimateActivity : BaseActivity(LayoutIds.sport_activity_sport_start) {

    /**
     * Slides tvNumberAnim from translationY 0 to twice its height. It is rebuilt on every focus
     * gain, so the earlier instance is replaced, not reused.
     */
    private var hiddenAnim1: ValueAnimator? = null
    private var apperaAnim1: ValueAnimator? = null

    val mBinding: SportActivitySportStartBinding by viewBinding(SportActivitySportStartBinding::bind)

    /**
     * The distance comes from the view's measured height, so it is only real after layout. For an
     * 80 px view the value runs from 160 to 0 over 500 ms. The view stays disabled until the
     * animation ends or is cancelled.
     */
    private fun setApperaAnimationView() {
        apperaAnim1 = ValueAnimator.ofFloat((2 * mBinding.countdownTime.tvNumberAnim.height).toFloat(), 0f)
        apperaAnim1?.apply {
            duration = 500
            setTarget(mBinding.countdownTime.tvNumberAnim)
            addUpdateListener { animation ->
                mBinding.countdownTime.tvNumberAnim.translationY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.countdownTime.tvNumberAnim.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.countdownTime.tvNumberAnim.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    mBinding.countdownTime.tvNumberAnim.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }

    /**
     * Mirror of the appear animator, running from 0 to twice the height (0 to 160 px for an 80 px
     * view). It disables the view while moving and re-enables it on end or cancel.
     */
    private fun setHiddenAnimationView() {
        hiddenAnim1 = ValueAnimator.ofFloat(0f, (2 * mBinding.countdownTime.tvNumberAnim.height).toFloat())
        hiddenAnim1?.apply {
            duration = 500
            setTarget(mBinding.countdownTime.tvNumberAnim)
            addUpdateListener { animation ->
                mBinding.countdownTime.tvNumberAnim.translationY = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.countdownTime.tvNumberAnim.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.countdownTime.tvNumberAnim.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    mBinding.countdownTime.tvNumberAnim.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * CountTimerUtil animates the number view itself. This callback only acts on end, when the
     * whole countdown container is hidden so the screen beneath shows.
     */
    fun initCountDownAnimation() {
        CountTimerUtil.startCountdown(mBinding.countdownTime.tvNumberAnim, object : CountTimerUtil.AnimationState {
            override fun start() {
            }

            override fun repeat() {
            }

            override fun end() {
                mBinding.rlCountdownTime.setGone()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Focus gain is the first point where the view has a laid-out height. Built before layout,
     * both animators would span 0 px.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            setApperaAnimationView()
            setHiddenAnimationView()
        }
        super.onWindowFocusChanged(hasFocus)
    }

}
