/*
 * Shows to-do groups, and each row holds a nested list of child items in its own
 * DeviceToDoChildAdapter. Every bind builds a new child adapter with the current viewOnly and
 * editMode values and gives it the group's list. It then wires the child's clicks back to the
 * three callbacks declared here. The childAdapter field keeps only the most recently bound child
 * adapter.
 */
package com.caldatro.module_device.setting.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds

class DeviceToDoAdapter(layoutResId: Int = LayoutIds.device_item_todo) :
    BaseQuickAdapter<ToDoBean, BaseViewHolder>(layoutResId) {

    var itemClickListener: ((ToDoBean, Int) -> Unit)? = null

    var childItemClickListener: ((ToDoChildBean, Int) -> Unit)? = null

    var childClickInterceptor: ((ToDoChildBean, Int) -> Boolean)? = null

    var childAdapter: DeviceToDoChildAdapter? = null

    var viewOnly = false  // 查看模式
    /**
     * The click handlers read this value live at click time. Child adapters receive it only when a
     * row is bound, so a change reaches existing rows' child adapters only after those rows are
     * rebound.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
        }

    override fun convert(holder: BaseViewHolder, item: ToDoBean) {
        // Shows the first component of typeName as the group label.
        holder.setText(IdRes2.tvTodoState, item.typeName.first)

        childAdapter = DeviceToDoChildAdapter().apply {
            setViewOnly(this@DeviceToDoAdapter.viewOnly)
            setEditMode(this@DeviceToDoAdapter.editMode)
        }
        // After attaching, the child adapter's data is set to the group's own list object, so
        // changes made through either one are seen by the other.
        holder.getView<RecyclerView>(IdRes2.rvTodoChild).adapter = childAdapter
        //给子条目设置数据
        @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER")
        childAdapter?.data = item.list as MutableList<ToDoChildBean>

        // Outside edit mode every child click is let through by returning false. In edit mode the
        // decision goes to childClickInterceptor.
        childAdapter?.setChildClickInterceptor { todo, position ->
            if (editMode) {
                return@setChildClickInterceptor childClickInterceptor!!(todo, position)
            } else {
                return@setChildClickInterceptor false
            }
        }

        /**
         * 子条目item 被点击的监听
         */
        childAdapter?.setOnItemClickListener { adapter, view, position ->
            if (editMode && !viewOnly) {   //编辑模式 和可以编辑模式才许点击
                // Runs only in edit mode with viewOnly off, and hands over the parent group with
                // the child's position, not the child item itself.
                itemClickListener?.invoke(item, position)
            }
        }


        // Returning false leaves the long click unconsumed. Under the same edit and viewOnly
        // conditions as a plain click, the child item at that position is passed to
        // childItemClickListener.
        childAdapter?.setOnItemLongClickListener { adapter, _, position ->
            //子条目longClick
            if (editMode && !viewOnly) {
                val todoChildBean = item.list[position]
                childItemClickListener?.invoke(todoChildBean, position)
            }
            false
        }
    }
}
