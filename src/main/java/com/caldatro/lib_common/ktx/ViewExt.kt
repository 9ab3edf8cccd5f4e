package com.caldatro.lib_common.ktx

import android.view.View

/**
 * 为一个View座标签，它会在点击count次数后触发点击事件
 * 如果用户在interval毫秒内不再点击，则统计数据自动清零。
 */
fun View.setDebouncedClickListener(
    count: Int = 1,
    interval: Long = 1000,
    action: () -> Unit
) {
     /**
      * These counters belong to this call and are kept by this view's listener only.
      */
     var clickCount = 0 // 记录点击次数
     var lastClickTime: Long = 0 // 记录上一次点击时间
     setOnClickListener { view ->
         val currentTime = System.currentTimeMillis()

            // 如果超过区间没有再点击，就清零点击次数
            if (lastClickTime != 0L && currentTime - lastClickTime > interval) {
                // A click after a gap longer than interval starts a new run as click one. It
                // returns before the count check.
                clickCount = 1 // 重新开始计数
                lastClickTime = currentTime
                return@setOnClickListener
            } else {
                clickCount++ // 增加点击次数
            }

            lastClickTime = currentTime // 更新上一次点击时间

            // 判断是否达到指定的点击次数
            if (clickCount == count) {
                clickCount = 0 // 达到指定次数后，清空点击次数
                // Set back to 0 so the next click is counted, not treated as a timeout.
                lastClickTime = 0 // 同时清空点击时间
                action.invoke() // 执行外部传递的动作
            }
    }
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.gone() = setGone()

fun View.visible() = setVisible()

fun View.invisible() = setInvisible()

/** VISIBLE when show, else INVISIBLE (keeps its room in the layout). */
fun View.visibleOrInvisible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}
