package com.caldatro.module_home.view.activity

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the parents of the day strip from taking its touches, so a day tap reaches the day.
 */
class CalendarTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        rv.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
