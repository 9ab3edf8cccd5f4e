/*
 * Spaces a grid's cells evenly. Across a row, each column's left and right insets add up to
 * horizontalSpace between neighbours and leave nothing at the outer edges, and every row after the
 * first gets verticalSpace on top.
 */
package com.caldatro.hayloufun.sport.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表：列间留 horizontalSpace 像素，行间留 verticalSpace 像素
 */
class GirdSpacesItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A layout manager other than GridLayoutManager counts as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With 3 columns and 30 px, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each gap between neighbours therefore totals 30 px, and
        // every cell loses the same 20 px.
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        // Only the first spanCount positions count as the first row, so this assumes each item
        // takes one span.
        if (position >= spanCount) outRect.top = verticalSpace
    }
}
