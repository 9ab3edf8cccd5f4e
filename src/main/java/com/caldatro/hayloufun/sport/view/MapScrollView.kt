/*
 * Handles touches only for gestures that begin in the lower part of its content. The area is
 * measured as raw screen Y plus the current scroll offset, compared with half the screen height.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import com.blankj.utilcode.util.ScreenUtils

class MapScrollView constructor(context: Context, attrs: AttributeSet?) :
    ScrollView(context, attrs) {

    var scrollYOffset = 0
    var offsetHeight: Int = ScreenUtils.getScreenHeight() / 2
    var isIntercept: Boolean = false

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollYOffset = t
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // The decision is made once, on ACTION_DOWN, and holds for the rest of the gesture.
            // For example, with offsetHeight 1000, rawY 600 and scroll 500, the sum is 1100, so
            // the gesture is handled.
            isIntercept = (ev.rawY + scrollYOffset) >= offsetHeight
        }

        // Returning false means this view does not consume the event.
        if (!isIntercept) {
            return false
        }
        return super.onTouchEvent(ev)
    }
}
