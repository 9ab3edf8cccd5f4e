/*
 * Drink reminder kind of ReminderListActivity. It supplies the layout, the title, the watch calls
 * that sync and set drink reminders, and AddDrinkReminderActivity as the add and edit screen.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.Reminder
import com.caldatro.module_device.R

/**
 * 饮水提醒列表
 */
class DrinkReminderListActivity : ReminderListActivity(R.layout.device_drink_reminder_list) {
    override val titleId = R.string.device_drink_water_reminder

    override fun WatchControlHelper.readReminders() = syncDrinkReminder()

    override fun WatchControlHelper.writeReminders(list: List<Reminder>) = setDrinkReminder(list)

    /**
     * Must be started with REQUEST_REMINDER, because the base class ignores results with any other
     * request code.
     */
    override fun openReminder(reminder: Reminder, isEdit: Boolean) =
        AddDrinkReminderActivity.startForResult(this, reminder, REQUEST_REMINDER, isEdit)

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, DrinkReminderListActivity::class.java))
    }
}
