/*
 * Adds bottom space only under the last adapter item. For example, with 5 items the view at
 * position 4 gets space pixels and every other view gets 0.
 */
package com.caldatro.hayloufun.sport.adapter.itemdivider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表最后一项下方留出 space 像素
 */
class BottomLastDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        outRect.bottom = if (parent.getChildAdapterPosition(view) == count - 1) space else 0
    }
}
