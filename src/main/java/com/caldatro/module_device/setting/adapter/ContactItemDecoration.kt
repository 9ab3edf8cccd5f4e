package com.caldatro.module_device.setting.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.ContactMultiEntity

/**
 * A thin line under each contact row that another contact row follows, starting leftInset pixels
 * from the left (past the initial). The list is read at each draw, so it follows reloads.
 */
class ContactItemDecoration(
    private val list: List<ContactMultiEntity>,
    private val leftInset: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.parseColor("#E6E6E6") }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position + 1 >= list.size) continue
            if (list[position].type != ContactMultiEntity.CONTACT || list[position + 1].type != ContactMultiEntity.CONTACT) continue
            val bottom = child.bottom.toFloat()
            c.drawRect(leftInset.toFloat(), bottom - 1, parent.width.toFloat(), bottom, paint)
        }
    }
}
