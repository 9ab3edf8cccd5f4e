package com.caldatro.haylou.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of the given dp between the items of a horizontal list (none before the first).
 */
class HorizontalItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = (spaceDp * view.resources.displayMetrics.density).toInt()
        }
    }
}
