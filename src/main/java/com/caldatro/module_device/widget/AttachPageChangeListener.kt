/*
 * Keeps an IndicatorView in step with a ViewPager2, marking dot position minus one (pages 0 and 1
 * both give dot 0) when an adapter is set, then redrawing; indicatorView must be assigned before
 * the first page callback.
 */
package com.caldatro.module_device.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class AttachPageChangeListener : ViewPager2.OnPageChangeCallback() {
    lateinit var indicatorView: IndicatorView
      var adapter: RecyclerView.Adapter<*>? = null
    override fun onPageSelected(position: Int) {
        if (adapter != null) IndicatorView.setCurrentPosition(indicatorView, if (position > 0) position - 1 else 0)
        indicatorView.postInvalidate()
    }
}
