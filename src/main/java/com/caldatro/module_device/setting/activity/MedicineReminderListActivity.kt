/*
 * Medicine reminder kind of ReminderListActivity. It supplies the layout, the title, the watch
 * calls that sync and set medicine reminders, and AddMedicineReminderActivity as the add and edit
 * screen.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.Reminder
import com.caldatro.module_device.R

/**
 * 吃药提醒列表
 */
class MedicineReminderListActivity : ReminderListActivity(R.layout.device_medicine_reminder_list) {
    override val titleId = R.string.device_medication_reminder

    override fun WatchControlHelper.readReminders() = syncMedicineReminder()

    override fun WatchControlHelper.writeReminders(list: List<Reminder>) = setMedicineReminder(list)

    /**
     * Started with REQUEST_REMINDER, because the base class's onActivityResult drops any other
     * request code.
     */
    override fun openReminder(reminder: Reminder, isEdit: Boolean) =
        AddMedicineReminderActivity.startForResult(this, reminder, REQUEST_REMINDER, isEdit)

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, MedicineReminderListActivity::class.java))
    }
}
