/*
 * Base screen for one kind of watch reminder. Subclasses supply the title, the read and write
 * calls as extensions on WatchControlHelper, and the screen that adds or edits a single reminder.
 * init wires the views, shows the empty state and then reads the list from the watch. Each
 * reminder returned by the add screen is merged into the local list by id, and the full list is
 * written back to the watch.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.Reminder
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.R
import com.caldatro.module_device.util.getRepeatTimeName
import com.caldatro.module_device.util.getRepeatWeekItems
import com.caldatro.module_device.entity.RepeatTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

/**
 * A list of the watch's reminders of one kind (drinking, medicine): read from the watch, added and
 * edited on the kind's add screen, and written back to the watch as a whole list.
 */
abstract class ReminderListActivity(layoutId: Int) : BaseActivity(layoutId) {
    /**
     * Local copy that the adapter is filled from. Adapter positions match indexes here because
     * show passes the list in the same order.
     */
    private val reminders = mutableListOf<Reminder>()
    private val adapter = ReminderAdapter()

    abstract val titleId: Int

    abstract fun WatchControlHelper.readReminders(): Flow<List<Reminder>>

    abstract fun WatchControlHelper.writeReminders(list: List<Reminder>): Flow<Any?>

    /** Opens the kind's add screen on the reminder. */
    abstract fun openReminder(reminder: Reminder, isEdit: Boolean)

    override fun init() {
        findViewById<TitleBarLayout>(R.id.titleBar).apply {
            setTitle(getString(titleId), ITitleBarLayout.POSITION.LEFT)
            setOnLeftClickListener { finish() }
        }
        findViewById<RecyclerView>(R.id.rv_reminder).apply {
            layoutManager = LinearLayoutManager(this@ReminderListActivity)
            adapter = this@ReminderListActivity.adapter
        }
        // The position is used directly as an index into reminders, which holds because the
        // adapter always gets reminders in the same order.
        adapter.setOnItemClickListener { _, _, position -> openReminder(reminders[position], true) }
        findViewById<View>(R.id.btn_add).setOnClickListener {
            // The new id is one above the highest id in use. With ids 0, 1 and 4 the new one gets
            // 5, and an empty list gives 0.
            val id = (reminders.maxOfOrNull { it.id } ?: -1) + 1
            openReminder(Reminder(id, 1, "08:00", 0, null, 0), false)
        }
        // Shows the empty view at once, before the watch has answered.
        show()
        lifecycleScope.launch {
            // A read error is only logged, and the current list stays as it is.
            bleRequest { currentWatchControlHelper()?.readReminders() }
                .catch { Logger.error(TAG, "read reminders failed: ${it.message}") }
                .collect { list ->
                    reminders.clear()
                    // Each emitted list replaces the whole local list. A null list leaves it
                    // empty.
                    list?.let { reminders.addAll(it) }
                    show()
                }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val reminder = data?.getParcelableExtra<Reminder>("reminder")
        // Only OK results for REQUEST_REMINDER that carry a Reminder under the key reminder are
        // used. A cancel or a missing extra changes nothing.
        if (requestCode != REQUEST_REMINDER || resultCode != Activity.RESULT_OK || reminder == null) return
        val index = reminders.indexOfFirst { it.id == reminder.id }
        // Merged by id: a known id is replaced in place, so the row keeps its position, and an
        // unknown id is appended.
        if (index >= 0) reminders[index] = reminder else reminders.add(reminder)
        show()
        // The snapshot is taken before launching, so the write sends the list as it stands at this
        // point.
        val list = reminders.toList()
        lifecycleScope.launch {
            // The whole list is written, not only the changed reminder. A failed write is only
            // logged, and the local list keeps the change.
            bleRequest { currentWatchControlHelper()?.writeReminders(list) }
                .catch { Logger.error(TAG, "write reminders failed: ${it.message}") }
                .collect { Logger.i(TAG, "reminders written: ${list.size}") }
        }
    }

    /**
     * The adapter gets a copy rather than reminders itself.
     */
    private fun show() {
        findViewById<TextView>(R.id.tv_empty).visibility = if (reminders.isEmpty()) View.VISIBLE else View.GONE
        adapter.setList(reminders.toList())
    }

    private inner class ReminderAdapter : BaseQuickAdapter<Reminder, BaseViewHolder>(LayoutIds.device_item_reminder) {
        /**
         * The week names are built once, on the first bind.
         */
        private val weekNames by lazy { getRepeatWeekItems(this@ReminderListActivity) }

        override fun convert(holder: BaseViewHolder, item: Reminder) {
            holder.setText(R.id.tv_time, item.time)
            holder.setText(R.id.tv_name, item.remark ?: "")
            // The recycle value is turned into a RepeatTime and then named with the week names.
            holder.setText(R.id.tv_repeat, getRepeatTimeName(this@ReminderListActivity, RepeatTime.getRepeatTime(item.recycle), weekNames))
        }
    }

    companion object {
        private const val TAG = "ReminderListActivity"
        /**
         * The request code the subclasses' add screens must be opened with for their result to be
         * taken.
         */
        const val REQUEST_REMINDER = 1
    }
}
