package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateFormat
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.ArrayRes
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.ViewIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.databinding.DeviceAddAlarmBinding
import com.caldatro.module_device.dialog.DeviceInputDialog
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.fragment.AlarmSelect12HFragment
import com.caldatro.module_device.setting.fragment.AlarmSelect24HFragment
import com.caldatro.module_device.util.WeekItem
import com.caldatro.module_device.util.getRepeatTimeName
import com.caldatro.module_device.util.getRepeatTimeOptions
import com.caldatro.module_device.util.getRepeatWeekItems
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding

class AddAlarmActivity : BaseActivity(LayoutIds.device_add_alarm){

    /**
     * The binding delegate binds the views of the layout given to the BaseActivity constructor, so
     * mBinder is only usable once that layout is set.
     */
    private val mBinder:DeviceAddAlarmBinding by viewBinding()
    /**
     * Read from the "alarm" extra and edited in place: the repeat listener, saveAlarmData and the
     * time fragment all work on this one object, which is then sent back as the result.
     */
    private var mEditAlarm : Alarm? = null
    /**
     * Assigned in init and called by both repeat dialogs, so every repeat choice goes through the
     * same update of recycle and timestamp.
     */
    private var selectRepeatTimeListener : ((RepeatTime)->Unit)? = null
    /**
     * Seeded from the alarm's recycle value and passed to the dialogs as their preselected entry.
     */
    private var selectRepeatTime : RepeatTime? = null
    /**
     * Assigned in init before initAlarmData runs, because getRepeatTimeName needs it to build the
     * label; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var weekNameList : List<WeekItem>


    companion object {

        private val FRAGMENT_TAG = "alarm.add.tag"

        // Maximum number of characters the tag input dialog accepts.
        private const val MAX_INPUT_LENGTH = 21

        /**
         * 编辑/添加闹钟的时候，其实操作都是一样的
         * [isAdd]是否是添加闹钟状态，区分顶部显示是【添加闹钟】/【编辑闹钟】
         */
        fun start(activityContext: Activity,
                  alarm : Alarm,
                  requestCode : Int,
                  isAdd: Boolean){
            // The "alarm" and "isAdd" keys must match the ones initAlarmData reads.
            val intent = Intent(activityContext,AddAlarmActivity::class.java).apply {
                putExtra("alarm",alarm)
                putExtra("isAdd",isAdd)
            }
            // The edited alarm comes back through the caller's onActivityResult under this
            // requestCode.
            activityContext.startActivityForResult(intent,requestCode)
        }
    }


    override fun init() {
        mBinder.apply {
            titleBar.apply {
                setRightIcon(DrawableIds.device_svg_confirm)
                setOnLeftClickListener { finish() }
                setOnRightClickListener {
                    saveAlarmData()
                }
            }
            weekNameList = getRepeatWeekItems(context = this@AddAlarmActivity)
            repeatTimeText.setOnClickListener {
                showSelectRepeatTimeDialog()
            }
            repeatTimeLabelText.setOnClickListener {
                showSelectRepeatTimeDialog()
            }
            alarmTagLabelText.setOnClickListener {
                showInputTagDialog()
            }
            alarmTagText.setOnClickListener {
                showInputTagDialog()
            }

            // Keeps exactly one of the two fields as the repeat marker: a one-time choice gives
            // recycle 0 and timestamp set to now, while a repeating choice whose time is 5 gives
            // recycle 5 and timestamp 0. saveAlarmData tests these fields before saving.
            selectRepeatTimeListener = {

                selectRepeatTime = it
                mEditAlarm?.apply {
                    if(selectRepeatTime == RepeatTime.OnlyOne()){
                        recycle = 0
                        timestamp = System.currentTimeMillis()
                    }else{
                        recycle = it.time
                        timestamp = 0
                    }
                }
            }
        }
        // initAlarmData must run first, since initAlarmSelectView passes mEditAlarm to the
        // fragment; in the other order the fragment would get null.
        initAlarmData()
        initAlarmSelectView()
    }


    private fun initAlarmData(){

        mEditAlarm = intent.getParcelableExtra("alarm")
        // A missing extra defaults to true, so the title then reads as adding an alarm.
        if(intent.getBooleanExtra("isAdd",true)){
            mBinder.titleBar.setTitle(getString(DeviceStringIds.device_add_alarm), ITitleBarLayout.POSITION.LEFT)
        }else{
            mBinder.titleBar.setTitle(getString(DeviceStringIds.device_edit_clock), ITitleBarLayout.POSITION.LEFT)
        }
        mEditAlarm?.apply {
            selectRepeatTime = RepeatTime.getRepeatTime(recycle)
            mBinder.repeatTimeLabelText.text = getRepeatTimeName(
                context = this@AddAlarmActivity,
                repeatTime = selectRepeatTime!!,
                weekItemList = weekNameList
            )
            // An empty mark falls back to the default alarm label. That label text is what
            // saveAlarmData later stores as the mark.
            if(!TextUtils.isEmpty(mark)){
                mBinder.alarmTagText.text = mark
            }else{
                mBinder.alarmTagText.text = getString(DeviceStringIds.device_alarm)
            }
        }

    }

    /**
     * 根据-24h/12h（AM/PM）-显示不同的时间选择controller
     */
    private fun initAlarmSelectView(){
        // The system 12/24-hour setting picks the picker. Both pickers are added under the same
        // tag, so saveAlarmData finds whichever one is shown.
        if(DateFormat.is24HourFormat(this)){
            AlarmSelect24HFragment.newInstance(mEditAlarm).also {
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.device_linearlayout,it,FRAGMENT_TAG)
                    .commit()
            }
        }else{
            AlarmSelect12HFragment.newInstance(mEditAlarm).also {
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.device_linearlayout,it,FRAGMENT_TAG)
                    .commit()
            }
        }
    }


    private fun saveAlarmData(){

        if(mBinder.repeatTimeLabelText.text == ""){
            showToast(getString(DeviceStringIds.device_add_clock_tip))
            return
        }
        mEditAlarm?.apply {
            // Saves only when a repeat mode is set, meaning a nonzero recycle or a nonzero
            // timestamp; otherwise the confirm click does nothing and shows no message.
            if(recycle != 0||timestamp != 0L ){
                state = true
                // Both picker fragments must implement OnAlarmTimeSelectListener, or this cast
                // throws ClassCastException.
                val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as OnAlarmTimeSelectListener
                time = fragment.getSelectAlarmTime()
                // A one-time alarm gets its timestamp refreshed to the moment of saving.
                if(recycle == 0){
                    timestamp = System.currentTimeMillis()
                }
                mark = mBinder.alarmTagText.text.toString()
                setResult()
                finish()
            }
        }
    }

    /**
     * Repeats the guards of saveAlarmData. When they fail, no result is set and the caller gets
     * the default canceled result.
     */
    private fun setResult(){
        mEditAlarm?.apply {
            if(mBinder.repeatTimeLabelText.text == ""){
                return
            }
            if(recycle != 0||timestamp != 0L) {
                Intent().apply {
                    putExtra("alarm", mEditAlarm)
                    // Inside apply, this is the Intent, so the call resolves to Activity.setResult
                    // with that Intent as the data.
                    setResult(Activity.RESULT_OK,this)
                }
            }
        }
    }



    private fun showSelectRepeatTimeDialog(){
        // The one-time option is offered only if the alarm supports it; with no alarm it is left
        // out.
        val repeatOptions = getRepeatTimeOptions(this,mEditAlarm?.isSupportOnceAlarm()?:false)

        val repeatTimeDialog = RepeatTimeDialog(
            this,
            DeviceStringIds.device_alarm_recycle_time,
            repeatOptions,
            selectRepeatTime,
            dialogSelectListener = { selectItem ,_,dialog ->
                if(selectItem == RepeatTime.Other()){
                    // Choosing Other opens the second dialog and leaves this one open. Any other
                    // item updates the label, notifies the listener and closes the dialog.
                    showContinueSelectRepeatTimeDialog()
                }else{
                    mBinder.repeatTimeLabelText.text = getRepeatTimeName(
                        context = this,
                        repeatTime = selectItem,
                        weekItemList = weekNameList
                    )
                    selectRepeatTimeListener?.invoke(selectItem)
                    dialog.dismiss()
                }
            })
        repeatTimeDialog.show()
    }

    private fun showInputTagDialog(){
        DeviceInputDialog(this,
            DeviceStringIds.device_alarm_tag,
            MAX_INPUT_LENGTH,
            confirmListener = {
                mBinder.alarmTagText.text = it
            }
        ).show()
    }

    private fun showContinueSelectRepeatTimeDialog(){

        // Repeat ids are taken as given from the resource array and passed to the dialog as its
        // options.
        var repeats = resources.getIntArray(ArrayRes.device_repeat_id_sort)

        // When nothing is chosen yet, Other is preselected. This callback dismisses nothing
        // itself.
        RepeatTimeContinueDialog(
            this,
            DeviceStringIds.device_alarm_recycle_time,
            repeats,
            selectRepeatTime?: RepeatTime.Other(),
            dialogSelectListener = { which,_->
                mBinder.repeatTimeLabelText.text = getRepeatTimeName(
                    context = this@AddAlarmActivity,
                    repeatTime = which,
                    weekItemList = weekNameList
                )
                selectRepeatTimeListener?.apply { invoke(which) }
            }
        ).show()

    }

    /**
     * Implemented by the picker fragments; the returned string is stored directly as the alarm's
     * time.
     */
    interface OnAlarmTimeSelectListener{
        fun getSelectAlarmTime(): String
    }

}
