/*
 * A hold-to-finish button. A press records its uptime, tells the listener it started and posts a
 * delayed finish. If the hold lasts minHoldMillis, the finish clears the press time and reports
 * the end. An earlier release or cancel removes the pending finish and reports how long the press
 * was held. downTime links the two paths: zero means no press is pending, so a release after the
 * finish reports nothing.
 */
package com.caldatro.hayloufun.sport.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * The workout's end button: it ends the workout only when held for [minHoldMillis]. A press
 * reports onLongClick; a release before the time reports onNoMinRecord with the held milliseconds.
 */
class SportEndImgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnLongClickListener {
        fun onRecordFinishedListener()
        fun onLongClick()
        fun onNoMinRecord(currentTime: Int)
    }

    var minHoldMillis = 1500L
    private var listener: OnLongClickListener? = null
    /**
     * Uptime of the current press; 0 when none is pending or the hold has already finished.
     */
    private var downTime = 0L
    private val finishRunnable = Runnable {
        downTime = 0L
        listener?.onRecordFinishedListener()
    }

    fun setOnLongClickListener(listener: OnLongClickListener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = SystemClock.uptimeMillis()
                listener?.onLongClick()
                // A change to minHoldMillis only affects presses that start after it.
                postDelayed(finishRunnable, minHoldMillis)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Drops the pending finish so a hold that is too short never ends the workout.
                removeCallbacks(finishRunnable)
                if (downTime != 0L) {
                    // For example, a release 600 ms after the press with the 1500 ms default
                    // reports onNoMinRecord(600).
                    listener?.onNoMinRecord((SystemClock.uptimeMillis() - downTime).toInt())
                    downTime = 0L
                }
            }
        }
        // Every event is consumed, ACTION_DOWN included, so the later UP or CANCEL events keep
        // coming to this view.
        return true
    }
}
