/*
 * Adds right-hand space after every item except the last. For example, with 3 items positions 0
 * and 1 get space pixels and position 2 gets 0.
 */
package com.caldatro.hayloufun.sport.adapter.itemdivider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表：每项右侧留出 space 像素，最后一项除外
 */
class RightItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.right = if (position < count - 1) space else 0
    }
}
