/*
 * Lets the user pick a time of day on two cyclic wheels and a repeat rule through one or two
 * dialogs, then writes both into the Reminder it was started with and returns that Reminder as the
 * activity result. The Reminder arrives as an intent extra, and initData seeds the wheels and the
 * repeat label from it. A stored callback rewrites the Reminder's recycle and timestamp whenever a
 * repeat rule is chosen. Wheel listeners keep selectHour and selectMin current, and saveReminder
 * reads them only when the confirm icon is tapped.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.padZeros
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityAddReminderBinding
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.WeekItem
import com.caldatro.module_device.util.getRepeatTimeName
import com.caldatro.module_device.util.getRepeatTimeOptions
import com.caldatro.module_device.util.getRepeatWeekItems
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.Reminder
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * 饮水提醒添加界面
 */
class AddDrinkReminderActivity : BaseActivity(R.layout.device_activity_add_reminder) {
    private val mBinder by viewBinding(DeviceActivityAddReminderBinding::bind)
    /**
     * Labels run "00h" to "23h" in order, so a wheel index equals the hour it shows; the same
     * holds for minutes below, which lets the selected index be written straight into the time
     * string.
     */
    private val hourList = (0 until 24).map { "${it.padZeros(2)}h" }
    private val minList = (0 until 60).map { "${it.padZeros(2)}min" }

    private var mReminder: Reminder? = null

    // 当前选中的小时
    private var selectHour = 0

    // 当前选中的分钟
    private var selectMin = 0

    // 当前选中的重复时间
    private var selectRepeatTime: RepeatTime? = null

    // 重复时间选择后的回调
    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null
    private lateinit var weekNameList: List<WeekItem>

    override fun init() {
        // initView must run first so the wheels already have adapters when initData moves their
        // currentItem.
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        weekNameList = getRepeatWeekItems(this)
        mReminder = intent.getParcelableExtra(EXTRA_REMINDER)
        mReminder?.let {
            // The stored time is expected as "HH:mm": "08:30" gives hour 8 and minute 30. A value
            // without a colon or with non-numeric parts throws here.
            val hour = it.time.split(":")[0].toInt()
            val min = it.time.split(":")[1].toInt()
            // Strips the "h" suffix and compares numerically, so hour 8 maps to index 8; an hour
            // outside 0–23 yields -1.
            selectHour = hourList.indexOfFirst { selectHour ->
                hour == selectHour.replace("h", "", true).toInt()
            }
            selectMin = minList.indexOfFirst { selectMin ->
                min == selectMin.replace("min", "", true).toInt()
            }
            val repeatTime = RepeatTime.getRepeatTime(it.recycle)
            selectRepeatTime = repeatTime
            mBinder.h.currentItem = selectHour
            mBinder.i.currentItem = selectMin
            mBinder.k.text = getRepeatTimeName(this, repeatTime, weekNameList)
        }
        // A one-off choice clears recycle and stamps the current time, while any other rule copies
        // its value into recycle and zeroes timestamp. saveReminder relies on this split to tell
        // the two cases apart.
        selectRepeatTimeListener = { time ->
            selectRepeatTime = time
            mReminder?.let { reminder ->
                if (selectRepeatTime == RepeatTime.OnlyOne()) {
                    reminder.recycle = 0
                    reminder.timestamp = System.currentTimeMillis()
                } else {
                    reminder.recycle = time.time
                    reminder.timestamp = 0
                }

            }
        }
    }

    private fun initListener() {
        mBinder.f.setOnClickListener {
            showSelectRepeatTimeDialog()
        }
        mBinder.j.setOnRightClickListener {
            saveReminder()
        }
    }

    private fun initView() {
        val headerTitle = if (intent?.getBooleanExtra(EXTRA_IS_EDIT, false) == true) {
            getString(R.string.device_edit)
        } else {
            getString(R.string.device_reminder_add)
        }
        mBinder.j.setTitle(
            headerTitle,
            ITitleBarLayout.POSITION.LEFT
        )
        mBinder.j.setRightIcon(R.drawable.device_svg_confirm)
        mBinder.j.setOnLeftClickListener {
            this.finish()
        }

        mBinder.h.also { wv ->
            wv.setDividerType(WheelView.DividerType.FILL)
            wv.setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            wv.setCyclic(true)
            wv.adapter = ArrayWheelAdapter(hourList)
            // Each scroll stores the new index, which equals the hour because of how hourList is
            // built.
            wv.setOnItemSelectedListener { selectHour = it }
        }

        mBinder.i.also { wv ->
            wv.setDividerType(WheelView.DividerType.FILL)
            wv.setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            wv.setCyclic(true)
            wv.adapter = ArrayWheelAdapter(minList)
            wv.setOnItemSelectedListener { selectMin = it }
        }

    }

    /**
     * 保存饮水提醒
     */
    private fun saveReminder() {
        // The label is filled only from a passed reminder or from a dialog choice, so an empty
        // label means neither has happened.
        if (mBinder.k.text == "") {
            showToast(getString(R.string.device_add_clock_tip))
            return
        }

        // Without a passed reminder, the confirm tap does nothing past this point and the screen
        // stays open.
        mReminder?.let {
            // A reminder with neither a recycle value nor a timestamp is not saved, and no message
            // is shown.
            if (it.recycle == 0 && it.timestamp <= 0) {
                return
            }
            it.time = "${selectHour.padZeros(2)}:${selectMin.padZeros(2)}"
            // One-off reminders get their timestamp refreshed to the moment of saving; repeating
            // ones keep 0.
            if (it.timestamp > 0) {
                it.timestamp = System.currentTimeMillis()
            }
            val intent = Intent().apply {
                putExtra(EXTRA_REMINDER, mReminder)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 显示自定义重复时间选择对话框
     */
    private fun showContinueSelectRepeatTimeDialog() {
        // The ids come from a resource array and are handed to the dialog as its options.
        val optionIds = resources.getIntArray(R.array.device_repeat_id_sort)
        val dialog = RepeatTimeContinueDialog(
            this,
            R.string.device_alarm_recycle_time,
            optionIds,
            selectRepeatTime ?: RepeatTime.Other()
        ) { repeatTime, _ ->
            mBinder.k.text = getRepeatTimeName(this, repeatTime, weekNameList)
            // Applies the custom rule to the label and the reminder in the same way as the simple
            // dialog does.
            selectRepeatTimeListener?.invoke(repeatTime)
        }
        dialog.show()
    }

    /**
     * 显示重复时间选择对话框
     */
    private fun showSelectRepeatTimeDialog() {
        val optionArray = getRepeatTimeOptions(this, true)
        // Passes the current choice through unchanged; null leaves no option preselected.
        val currentRepeatTime = if (selectRepeatTime == null) {
            null
        } else {
            selectRepeatTime
        }
        val dialog = RepeatTimeDialog(
            this,
            R.string.device_alarm_recycle_time,
            optionArray,
            currentRepeatTime
        ) { repeatTime, _, dialog ->
            if (repeatTime == RepeatTime.Other()) {
                // Choosing Other keeps this dialog open and opens the custom picker on top of it.
                // Any other choice is applied at once and then closes this dialog.
                showContinueSelectRepeatTimeDialog()
            } else {
                mBinder.k.text = getRepeatTimeName(this, repeatTime, weekNameList)
                selectRepeatTimeListener?.invoke(repeatTime)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object {
        private const val EXTRA_IS_EDIT = "isEdit"
        private const val EXTRA_REMINDER = "reminder"

        // 滚轮可见条目数
        private const val SELECT_VISIBLE_COUNT = 3

        /**
         * The context is cast to Activity, so any other Context throws. The result comes back to
         * that activity with requestCode. The isEdit flag only changes the title, and a null
         * reminder makes saving do nothing.
         */
        @JvmStatic
        fun startForResult(
            context: Context, reminder: Reminder?, requestCode: Int, isEdit: Boolean
        ) {
            val intent = Intent(context, AddDrinkReminderActivity::class.java).apply {
                putExtra(EXTRA_REMINDER, reminder)
                putExtra(EXTRA_IS_EDIT, isEdit)
            }
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }
}
