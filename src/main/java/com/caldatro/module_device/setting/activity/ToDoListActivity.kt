package com.caldatro.module_device.setting.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceAddTodoBinding
import com.caldatro.module_device.databinding.DeviceToDoActivityBinding
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.caldatro.module_device.setting.adapter.DeviceToDoAdapter
import com.caldatro.module_device.util.getToDoRepeatTimeOptions
import com.caldatro.module_device.util.getToDoWeekItems
import com.caldatro.module_device.util.todoGetRepeatTimeName
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Calendar

/**
 * 待办事项: the watch's to-dos, read from the watch and grouped by when they are due (today, later,
 * past). Add and edit open the to-do form; a long press starts picking to-dos to delete. Every
 * change writes the whole list back to the watch.
 */
class ToDoListActivity : BaseActivity(R.layout.device_to_do_activity) {
    private val mBinder by viewBinding(DeviceToDoActivityBinding::bind)
    private val todos = mutableListOf<ToDoChildBean>()
    private val adapter = DeviceToDoAdapter()
    /**
     * True while picking to-dos to delete. The click interceptor reads it to decide whether a tap
     * ticks or opens.
     */
    private var selecting = false
    /**
     * Set when the watch's list arrives. Until then writeToWatch does nothing, so the empty local
     * list is never sent over the watch's list.
     */
    private var loaded = false

    override fun init() {
        mBinder.titleBar.setTitle(getString(R.string.device_todo), ITitleBarLayout.POSITION.LEFT)
        mBinder.titleBar.setOnLeftClickListener { finish() }
        mBinder.titleBar.setRightIcon(R.drawable.common_ic_add)
        mBinder.titleBar.setOnRightClickListener { openEditor(null) }
        mBinder.includeEmpty.btnAdd.setOnClickListener { openEditor(null) }

        adapter.editMode = true
        // A row click opens the form on the child at that position within its group.
        adapter.itemClickListener = { group, position -> openEditor(group.list[position]) }
        // This listener ticks the tapped to-do and enters selection mode, so the to-do it was
        // called on starts out selected.
        adapter.childItemClickListener = { todo, _ ->
            todo.isChecked = true
            setSelecting(true)
        }
        // While picking, a tap ticks or unticks the to-do instead of opening it.
        adapter.childClickInterceptor = { todo, _ ->
            if (selecting) {
                todo.isChecked = !todo.isChecked
                showSelectedCount()
            }
            selecting
        }
        mBinder.rvTodo.layoutManager = LinearLayoutManager(this)
        mBinder.rvTodo.adapter = adapter

        mBinder.editTitle.tvCancel.setOnClickListener { setSelecting(false) }
        mBinder.editTitle.tvSelectAll.setOnClickListener {
            // Ticks every to-do, then updates the count and rebuilds the list so the check boxes
            // show the change.
            todos.forEach { it.isChecked = true }
            showSelectedCount()
            show()
        }
        mBinder.tvDelete.setOnClickListener {
            // With nothing ticked the button does nothing.
            if (todos.none { it.isChecked }) return@setOnClickListener
            todos.removeAll { it.isChecked }
            // setSelecting runs after the removal, so it clears ticks only on the remaining to-dos
            // and refreshes the view before the write.
            setSelecting(false)
            writeToWatch()
        }

        show()
        lifecycleScope.launch {
            bleRequest { currentWatchControlHelper()?.syncWatchToDoList() }
                .catch {
                    Logger.error("ToDoListActivity", "read to-dos failed: ${it.message}")
                    // After a failed read loaded stays false, so later changes are kept only on
                    // the phone.
                    it.message?.showToast()
                }
                .collect { list ->
                    loaded = true
                    todos.clear()
                    list?.forEach { todos.add(ToDoChildBean.from(it)) }
                    show()
                }
        }
    }

    private fun setSelecting(on: Boolean) {
        selecting = on
        // Leaving selection clears every tick so nothing stays selected for the next time.
        if (!on) todos.forEach { it.isChecked = false }
        // In view-only mode the rows show their check boxes and taps no longer open the form.
        adapter.viewOnly = on
        mBinder.editTitle.root.visibility = if (on) View.VISIBLE else View.GONE
        mBinder.tvDelete.visibility = if (on) View.VISIBLE else View.GONE
        showSelectedCount()
        show()
    }

    private fun showSelectedCount() {
        mBinder.editTitle.tvTitle.text = todos.count { it.isChecked }.toString()
    }

    private fun show() {
        mBinder.includeEmpty.layoutEmpty.visibility = if (todos.isEmpty()) View.VISIBLE else View.GONE
        // The included root follows the empty layout's visibility.
        mBinder.includeEmpty.root.visibility = mBinder.includeEmpty.layoutEmpty.visibility
        // now is in epoch seconds and is compared with timestamps() for the past group.
        val now = System.currentTimeMillis() / 1000
        val today = Calendar.getInstance()
        // Sorting first keeps each group in time order. A to-do is due today when its year, month
        // and day equal the current date. The +1 is needed because Calendar.MONTH is 0-based and
        // the to-do's month is 1-based.
        val (dueToday, rest) = todos.sortedBy { it.timestamps() }.partition {
            it.year == today.get(Calendar.YEAR) && it.month == today.get(Calendar.MONTH) + 1 && it.day == today.get(Calendar.DAY_OF_MONTH)
        }
        // Among the rest, only one-time to-dos dated before now count as past. A repeating to-do
        // from yesterday stays in the later group, while a one-time one from yesterday goes to
        // past.
        val (past, later) = rest.partition { it.timestamps() < now && it.repeatType == ToDoRepeatTimeEnum.OnlyOne().time }
        // Each group carries its title with index 0, 1 or 2. Empty groups are dropped so no header
        // shows without rows.
        val groups = listOf(
            ToDoBean(getString(R.string.device_todo_today) to 0, dueToday),
            ToDoBean(getString(R.string.device_todo_future) to 1, later),
            ToDoBean(getString(R.string.device_todo_out_of_date) to 2, past),
        ).filter { it.list.isNotEmpty() }
        adapter.setList(groups)
    }

    /** The to-do form, for a new to-do (null) or for editing one. */
    private fun openEditor(todo: ToDoChildBean?) {
        val form = DeviceAddTodoBinding.inflate(layoutInflater)
        // A new to-do defaults to the next full hour: at 14:35 the form opens at 15:00. At 23:35
        // Calendar rolls over to the next day at 00:00.
        val start = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
        // The form edits the result of copy(). The list entry is replaced only when the form is
        // saved.
        val edited = todo?.copy() ?: ToDoChildBean(
            "", "", start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
            start.get(Calendar.HOUR_OF_DAY), 0
        )
        val weekItems = getToDoWeekItems(this)
        // The Other repeat option is left out of the picker.
        val repeatOptions = getToDoRepeatTimeOptions(this).filter { it.first !is ToDoRepeatTimeEnum.Other }
        // Called after each picker change to refresh the date, time and repeat text from edited.
        fun showWhen() {
            // Zero-padded, so month 3 prints as 03 and minute 5 as 05.
            form.tvDate.text = String.format("%04d-%02d-%02d", edited.year, edited.month, edited.day)
            form.tvTime.text = String.format("%02d:%02d", edited.hour, edited.minute)
            form.tvRepeat.text = todoGetRepeatTimeName(this, edited.repeatType, edited.repeatData, weekItems)
        }
        form.titleBar.visibility = View.GONE
        form.etTitle.setText(edited.title)
        form.content.etRemark.setText(edited.content)
        showWhen()
        form.layoutDate.setOnClickListener {
            // DatePickerDialog uses 0-based months, hence the -1 going in and the +1 coming out.
            DatePickerDialog(this, { _, y, m, d ->
                edited.year = y; edited.month = m + 1; edited.day = d; showWhen()
            }, edited.year, edited.month - 1, edited.day).show()
        }
        form.layoutTime.setOnClickListener {
            // The true argument makes this a 24-hour picker.
            TimePickerDialog(this, { _, h, min ->
                edited.hour = h; edited.minute = min; showWhen()
            }, edited.hour, edited.minute, true).show()
        }
        form.layoutRepeat.setOnClickListener {
            AlertDialog.Builder(this).setItems(repeatOptions.map { it.second }.toTypedArray()) { _, which ->
                edited.repeatType = repeatOptions[which].first.time
                showWhen()
            }.show()
        }
        AlertDialog.Builder(this)
            .setTitle(if (todo == null) R.string.device_add_todo_tip else R.string.device_edit_todo_tip)
            .setView(form.root)
            .setNegativeButton(R.string.device_cancel, null)
            .setPositiveButton(R.string.device_save) { _, _ ->
                edited.title = form.etTitle.text.toString().trim()
                edited.content = form.content.etRemark.text.toString().trim()
                // A title that is empty after trimming saves nothing and shows a toast. The dialog
                // still closes, as AlertDialog buttons dismiss it, so the entered text is lost.
                if (edited.title.isEmpty()) {
                    getString(R.string.device_todo_notitle).showToast()
                    return@setPositiveButton
                }
                val index = todos.indexOfFirst { it.createTimestamps == todo?.createTimestamps }
                if (todo != null && index >= 0) todos[index] = edited else todos.add(edited)
                show()
                writeToWatch()
            }
            .show()
    }

    private fun writeToWatch() {
        // Changes made before the first read has arrived stay only on the phone.
        if (!loaded) return
        // The list is converted before launching, so the write sends this snapshot.
        val list = todos.map { it.toBleToDoBean() }
        lifecycleScope.launch {
            // A failed write only shows a toast. The local list keeps the change.
            bleRequest(true) { currentWatchControlHelper()?.setToDoList(false, list) }
                .catch { it.message?.showToast() }
                .collect { }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, ToDoListActivity::class.java))
    }
}
