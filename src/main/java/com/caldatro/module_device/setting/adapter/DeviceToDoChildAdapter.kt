package com.caldatro.module_device.setting.adapter

import android.view.View
import android.widget.CheckBox
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.ToDoChildBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The to-dos of one group: title and due time; in view-only mode (picking to-dos to delete) each
 * row shows its check box. A tap goes to the click interceptor first (in edit mode), and reaches
 * the item click listener only when the interceptor does not take it.
 */
class DeviceToDoChildAdapter : BaseQuickAdapter<ToDoChildBean, BaseViewHolder>(R.layout.device_item_todo_state) {

    private var viewOnly = false
    private var editMode = false
    private var childClickInterceptor: ((ToDoChildBean, Int) -> Boolean)? = null

    fun setViewOnly(viewOnly: Boolean) {
        this.viewOnly = viewOnly
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setChildClickInterceptor(interceptor: (ToDoChildBean, Int) -> Boolean) {
        childClickInterceptor = interceptor
    }

    override fun convert(holder: BaseViewHolder, item: ToDoChildBean) {
        holder.setText(R.id.tv_todo_title, item.title)
        holder.setText(R.id.tv_todo_time, String.format("%04d-%02d-%02d %02d:%02d", item.year, item.month, item.day, item.hour, item.minute))
        val check = holder.getView<CheckBox>(R.id.cb_todo)
        check.visibility = if (viewOnly) View.VISIBLE else View.GONE
        check.isChecked = item.isChecked
    }

    override fun setOnItemClick(v: View, position: Int) {
        if (editMode && childClickInterceptor?.invoke(getItem(position), position) == true) {
            notifyItemChanged(position)
            return
        }
        super.setOnItemClick(v, position)
    }
}
