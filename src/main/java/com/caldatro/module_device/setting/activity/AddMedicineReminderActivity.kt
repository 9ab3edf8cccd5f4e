/*
 * Drives a screen that creates or edits a medicine reminder from a name field, two cyclic wheels
 * for hour and minute, and a repeat-time picker. init runs initView, then initData, then
 * initListener. The current picks live in selectHour, selectMin and selectRepeatTime. The repeat
 * listener writes recycle and timestamp into mReminder as soon as a repeat is picked, but the name
 * and time are written only in saveReminder, which hands the updated Reminder back as the result
 * and closes the screen. updateBtnStatus swaps the confirm icon to grey while the name or repeat
 * label is empty.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.KeyEvent
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.padZeros
import com.caldatro.lib_common.utils.ByteLimitTextWatcher
import com.caldatro.module_device.databinding.DeviceAddMedicineReminderBinding
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.ArrayRes
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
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
 * 添加吃药提醒
 */
class AddMedicineReminderActivity : BaseActivity(LayoutIds.device_add_medicine_reminder) {

    private val mBinder: DeviceAddMedicineReminderBinding by viewBinding()

    /**
     * saveReminder only sets a result when this is non-null; with no Reminder extra, confirming
     * checks the fields and then does nothing.
     */
    private var mReminder: Reminder? = null                            //提醒
    private var selectRepeatTime: RepeatTime? = null                   //选择的重复时间
    /**
     * This is an index into hourList, and it equals the hour because the list starts at 0. For
     * example, index 7 is "07h" and is saved as "07".
     */
    private var selectHour = 0                   //选择中的小时
    private var selectMin = 0
    private lateinit var weekNameList: List<WeekItem>

    companion object {
        private const val EXTRA_REMINDER = "reminder"
        private const val EXTRA_IS_EDIT = "isEdit"
        private const val SELECT_VISIBLE_COUNT = 3          //滚轮可见数量
        @JvmStatic
        fun startForResult(context: Context, reminder: Reminder?, requestCode: Int, isEdit: Boolean) {
            val intent = Intent(context, AddMedicineReminderActivity::class.java).apply {
                putExtra(EXTRA_REMINDER, reminder)
                putExtra(EXTRA_IS_EDIT, isEdit)
            }
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    /**
     * These labels are the wheels' data. Since each index equals its value, initData can map a
     * stored time to a wheel position and saveReminder can format a position straight back.
     */
    private val hourList = (0 until 24).map { index -> "${index.padZeros(2)}h" }
    private val minList = (0 until 60).map { index -> "${index.padZeros(2)}min" }

    /**
     * Both repeat dialogs invoke this right after updating tvSelectTime, so the label and
     * mReminder stay in step.
     */
    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null

    /**
     * initView must run first, because initData sets currentItem on the wheels and that needs
     * their adapters already attached.
     */
    override fun init() {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        weekNameList = getRepeatWeekItems(this)
        mReminder = intent.getParcelableExtra(EXTRA_REMINDER)
        mReminder?.let { reminder ->
            val remark = reminder.remark ?: ""
            mBinder.addMedicineEtName.setText(remark)
            // The stored time must be "HH:mm", so "08:30" gives hour 8 and min 30. A time without
            // a colon or with non-digits throws here.
            val hour = reminder.time.split(":")[0].toInt()
            val min = reminder.time.split(":")[1].toInt()
            // This strips the suffix and compares numbers, so hour 8 matches "08h" at index 8. A
            // value outside 0..23 matches nothing and yields -1.
            selectHour = hourList.find { it.replace("h", "", true).toInt() == hour }?.let { hourList.indexOf(it) } ?: -1
            selectMin = minList.find { it.replace("min", "", true).toInt() == min }?.let { minList.indexOf(it) } ?: -1

            val repeat = RepeatTime.getRepeatTime(reminder.recycle)
            selectRepeatTime = repeat

            mBinder.addMedicineSelectStart.currentItem = selectHour
            mBinder.addMedicineSelectEnd.currentItem = selectMin

            mBinder.tvSelectTime.text = getRepeatTimeName(this, repeat, weekNameList)
        }

        // A one-shot pick clears recycle and stamps the current time. Any other pick stores its
        // time value and zeroes timestamp. saveReminder later reads this pair.
        selectRepeatTimeListener = {
            selectRepeatTime = it
            mReminder?.let { reminder ->
                if (selectRepeatTime == RepeatTime.OnlyOne()) {
                    reminder.recycle = 0
                    reminder.timestamp = System.currentTimeMillis()
                } else {
                    reminder.recycle = it.time
                    reminder.timestamp = 0L
                }
            }
            updateBtnStatus()
        }

        // 设置按钮初始状态
        updateBtnStatus()
    }

    private fun initListener() {
        mBinder.layoutSelectTime.setOnClickListener {
            showSelectRepeatTimeDialog()
        }

        mBinder.titleLayout.setOnRightClickListener {
            saveReminder()
        }

        // The watcher gets 60. When it calls replaceText, the given text and cursor position are
        // put back into the field and the icon state is refreshed.
        mBinder.addMedicineEtName.addTextChangedListener(object : ByteLimitTextWatcher(60) {
            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }

            override fun replaceText(text: String, selection: Int) {
                mBinder.addMedicineEtName.setText(text)
                mBinder.addMedicineEtName.setSelection(selection)
                updateBtnStatus()
            }
        })
    }

    private fun initView() {
        val title = if (intent?.getBooleanExtra(EXTRA_IS_EDIT, false) == true) {
            getString(DeviceStringIds.device_edit)
        } else {
            getString(DeviceStringIds.device_reminder_add)
        }
        mBinder.titleLayout.setTitle(title, ITitleBarLayout.POSITION.LEFT)
        mBinder.titleLayout.setRightIcon(DrawableIds.device_svg_confirm)
        mBinder.titleLayout.setOnLeftClickListener {
            finish()
        }

        // This consumes only real Enter key events. Soft-keyboard actions arrive with a null event
        // and fall through to the default handling.
        mBinder.addMedicineEtName.setOnEditorActionListener { textView, actionId, keyEvent ->
            keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER
        }

        mBinder.addMedicineSelectStart.apply {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            // Cyclic wheels wrap, so scrolling past 23 lands on 00.
            setCyclic(true)
            adapter = ArrayWheelAdapter<String>(hourList)
            setOnItemSelectedListener {
                selectHour = it
            }
        }

        mBinder.addMedicineSelectEnd.apply {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            setCyclic(true)
            adapter = ArrayWheelAdapter<String>(minList)
            setOnItemSelectedListener {
                selectMin = it
            }
        }
    }

    private fun saveReminder() {
        val remark = mBinder.addMedicineEtName.text.toString().trim()
        // The name is trimmed first, so a name of spaces only counts as empty and shows the tip.
        if (remark == "") {
            showToast(getString(DeviceStringIds.device_add_medicine_tip))
            return
        }
        val time = mBinder.tvSelectTime.text
        if (time == "") {
            showToast(getString(DeviceStringIds.device_add_clock_tip))
            return
        }
        mReminder?.apply {
            // This returns without a result when there is neither a repeat pattern nor a one-shot
            // timestamp, for example a loaded reminder with recycle 0 and timestamp 0 that the
            // user never changed.
            if (recycle == 0 && timestamp <= 0) return
            enable = 1  //自动开启
            this.remark = remark
            this.time = "${selectHour.padZeros(2)}:${selectMin.padZeros(2)}"
            // One-shot reminders get their timestamp refreshed at save time, while repeating ones
            // keep 0.
            if (timestamp > 0) {
                timestamp = System.currentTimeMillis()
            }
            val intent = Intent().apply {
                putExtra(EXTRA_REMINDER, mReminder)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun showContinueSelectRepeatTimeDialog() {
        // The integer array resource sets the order of the options in the second dialog.
        val idSequence = resources.getIntArray(ArrayRes.device_repeat_id_sort)
        val dialog = RepeatTimeContinueDialog(
            this@AddMedicineReminderActivity,
            DeviceStringIds.device_alarm_recycle_time,
            idSequence,
            selectRepeatTime ?: RepeatTime.Other()
        ) { item, _ ->
            mBinder.tvSelectTime.text =
                getRepeatTimeName(this@AddMedicineReminderActivity, item, weekNameList)
            selectRepeatTimeListener?.invoke(item)
        }
        dialog.show()
    }

    private fun showSelectRepeatTimeDialog() {
        val repeatTimeOption = getRepeatTimeOptions(this, true)
        val selectDialog = RepeatTimeDialog(
            this,
            DeviceStringIds.device_alarm_recycle_time,
            repeatTimeOption,
            selectRepeatTime
        ) { item, _, dialog ->
            if (item == RepeatTime.Other()) {
                showContinueSelectRepeatTimeDialog()
            } else {
                mBinder.tvSelectTime.text = getRepeatTimeName(this, item, weekNameList)
                selectRepeatTimeListener?.invoke(item)
                dialog.dismiss()
            }
        }
        selectDialog.show()
    }

    private fun updateBtnStatus() {
        val remark = mBinder.addMedicineEtName.text.toString().trim()
        val time = mBinder.tvSelectTime.text
        // Only the icon changes here and the click stays active, which is why saveReminder repeats
        // the same empty checks.
        val isEnable = remark.isNotEmpty() && time.isNotEmpty()
        mBinder.titleLayout.setRightIcon(if (isEnable) DrawableIds.device_svg_confirm else DrawableIds.device_svg_confirm_gray)
    }
}
