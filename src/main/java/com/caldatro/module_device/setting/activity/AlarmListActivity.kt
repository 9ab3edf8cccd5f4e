/*
 * Shows the device's alarms in a list and lets the user add, edit, toggle and delete them. The
 * adapter and the observer of the view model's alarm LiveData share one mutable list: the observer
 * refills it, and every user action edits it. After each edit the screen notifies the adapter,
 * refreshes the empty state, saves or deletes through the view model and then syncs the whole
 * list. Adding and editing open AddAlarmActivity, and the alarm it returns is merged back by id in
 * onActivityResult.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceAlarmListBinding
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.item.AlarmItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.AlarmViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.DateFormatter

/**
 * 闹钟列表
 */
@SuppressLint("NotifyDataSetChanged")
class AlarmListActivity : BleStateActivity(R.layout.device_alarm_list) {

    companion object {

        /**
         * Only request code used for AddAlarmActivity; onActivityResult does not compare it, so it
         * accepts any RESULT_OK result that carries an "alarm" extra.
         */
        private const val REQUEST_CODE: Int = 1000

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AlarmListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val binder by viewBinding(DeviceAlarmListBinding::bind)

    private val mViewModel: AlarmViewModel by viewModels()

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * The adapter's items are this same instance, so every change to it must be followed by a
     * notify call to appear on screen.
     */
    private val mAlarmItem: MutableList<Alarm> = mutableListOf()

    override fun getBleErrorView(): View {
        return binder.includeBleError
    }

    override fun init() {
        super.init()
        // 初始化观察者
        initObserver()

        binder.titleBar.setTitle(getString(R.string.device_alarm), ITitleBarLayout.POSITION.LEFT)
        binder.titleBar.setOnLeftClickListener {
            finish()
        }
        binder.titleBar.setRightIcon(R.drawable.device_svg_alarm_add)
        binder.titleBar.setOnRightClickListener {
            val maxNum = mAlarmItem.size
            // Adding is refused once the count reaches the view model's maximum; the toast text is
            // formatted with the current count.
            if (maxNum >= mViewModel.getMaxAlarmCount()) {
                val alarmTipsTmp = getString(R.string.device_alarm_max_tips)
                val alarmTips = String.format(alarmTipsTmp, maxNum)
                showToast(alarmTips)
                return@setOnRightClickListener
            }

            val alarm = createNewAlarm()

            AddAlarmActivity.start(this, alarm, REQUEST_CODE, true)
        }

        // No maximum check here, because showEmptyView only shows this button when the list is
        // empty.
        binder.emptyAlarmBinding.btnAdd.setOnClickListener {
            val alarm = createNewAlarm()

            AddAlarmActivity.start(this, alarm, REQUEST_CODE, true)
        }

        val alarmDelegate = AlarmItemViewDelegate(this)
        alarmDelegate.setOnItemClickListener { alarm, _ ->
            AddAlarmActivity.start(this, alarm, REQUEST_CODE, false)
        }
        alarmDelegate.setOnDeleteListener { alarm, position ->
            showDelConfirmDialog(alarm)
        }
        // The edited alarm replaces the entry at its adapter position, is saved on its own, and
        // then the full list is synced.
        alarmDelegate.setOnItemChangedListener { alarm, position ->
            // 在原位置替换并保存修改后的闹钟
            mAlarmItem[position] = alarm
            mViewModel.updateAlarm(alarm)
            mAdapter.notifyItemChanged(position)
            showEmptyView()
            mViewModel.syncAlarmList(mAlarmItem)
        }
        mAdapter.register(Alarm::class.java, alarmDelegate)

        binder.recyclerView.adapter = mAdapter
        binder.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Attaching the list by reference lets the observer's clear and addAll reach the adapter
        // without reassigning items.
        mAdapter.items = mAlarmItem
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the smallest id in 1..max that no listed alarm uses. For example, with a maximum of
     * 5 and ids {1, 2, 4}, the new id is 3. It falls back to 1 when no id is free or the maximum
     * is below 1.
     */
    private fun createNewAlarm(): Alarm {
        val alarmCount = mViewModel.getMaxAlarmCount()
        val oriIds: MutableList<Int> = mutableListOf()
        for (id in 1..alarmCount) {
            oriIds.add(id)
        }

        mAlarmItem.forEach {
            val temp = it.id
            if (oriIds.contains(temp)) {
                oriIds.remove(temp)
            }
        }

        val newAlarmId = oriIds.firstOrNull() ?: 1

        val alarmSupportMultiple = mViewModel.isAlarmSupportMultiple()
        val currentTime = DateFormatter.format(System.currentTimeMillis(), "HH:mm")
        // The single flag and the default repeat value both follow isAlarmSupportMultiple: OnlyOne
        // when it is true, Empty otherwise.
        val repeatTime = if (alarmSupportMultiple) {
            RepeatTime.OnlyOne().time
        } else {
            RepeatTime.Empty().time
        }

        return Alarm(newAlarmId,
            currentTime,
            repeatTime,
            mark = "",
            state = true,
            timestamp = System.currentTimeMillis(),
            single = alarmSupportMultiple)
    }

    /**
     * The title-bar add icon is hidden while the list is empty, because the empty layout shows its
     * own add button.
     */
    private fun showEmptyView() {
        if (mAlarmItem.isEmpty()) {
            binder.titleBar.setRightIconVisible(View.GONE)
            binder.recyclerView.visibility = View.GONE
            binder.emptyAlarmBinding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binder.titleBar.setRightIconVisible(View.VISIBLE)
            binder.recyclerView.visibility = View.VISIBLE
            binder.emptyAlarmBinding.layoutEmpty.visibility = View.GONE
        }
    }

    private fun initObserver() {
        // Contents are replaced in place so that the adapter keeps pointing at mAlarmItem.
        val observerAlarmList = Observer<List<Alarm>> {
            mAlarmItem.clear()
            mAlarmItem.addAll(it)
            mAdapter.notifyDataSetChanged()
            showEmptyView()
        }
        mViewModel.getAlarmList().observe(this, observerAlarmList)
    }

    private fun showDelConfirmDialog(alarm: Alarm) {
        CommonDialog.CommonDialogBuilder(this).setMessage(R.string.device_delete_alarm_warn).setOnConfirmClickListener {
            // The local list is changed and redrawn before the view model deletes the alarm and
            // syncs the remaining list. remove matches the alarm by equals.
            mAlarmItem.remove(alarm)
            mAdapter.notifyDataSetChanged()
            showEmptyView()
            mViewModel.deleteAlarm(alarm, true)
            mViewModel.syncAlarmList(mAlarmItem)
        }.build().show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returned alarm with a known id replaces the old entry at the same index; otherwise it
        // is appended. For example, with ids [1, 3], a returned id 3 replaces index 1, while id 2
        // is added at the end.
        if (resultCode == RESULT_OK && data != null) {
            val alarm = data.getParcelableExtra<Alarm>("alarm")
            if (alarm != null) {
                val originAlarm = mAlarmItem.firstOrNull {
                    it.id == alarm.id
                }
                if (originAlarm != null) {
                    val originIndex = mAlarmItem.indexOf(originAlarm)
                    mAlarmItem.removeAt(originIndex)
                    mAlarmItem.add(originIndex, alarm)
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAlarmItem.add(alarm)
                    mAdapter.notifyDataSetChanged()
                }

                showEmptyView()
                // The alarm is saved on its own first, and then the whole list is synced, matching
                // the order used by the item-changed listener.
                mViewModel.updateAlarm(alarm)
                mViewModel.syncAlarmList(mAlarmItem)
            }
        }
    }
}
