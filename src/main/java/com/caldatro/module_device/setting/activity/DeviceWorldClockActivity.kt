/*
 * Shows the device's world clocks as a list of city and time-zone pairs, starting with four
 * entries. `init` builds the title bar first and then the list, which assigns `mAdapter`. The add
 * icon opens the add-city screen through `launcherActivity`, unless six clocks are already
 * counted. A returned city is appended to the adapter. A long press asks for confirmation and then
 * removes that row.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DialogUtil
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityWorldClockBinding
import com.caldatro.module_device.entity.WorldClockBean
import com.caldatro.module_device.setting.adapter.WorldClockAdapter
import com.brarivia.lib_base.ui.BaseActivity

/**
 * description : 世界时钟
 */
class DeviceWorldClockActivity :
    BaseActivity(layoutId = R.layout.device_activity_world_clock) {

    private val mBinding by viewBinding(DeviceActivityWorldClockBinding::bind)
    private var worldClockDatas = mutableListOf<WorldClockBean>()

    lateinit var mAdapter: WorldClockAdapter

    /**
     * Both handlers that touch `mAdapter` are set up here, and the launcher callback uses it too.
     * `initRecycler` must run before any click reaches them, or the `lateinit` field is read
     * unset.
     */
    override fun init() {
        initTitle()
        initRecycler()
    }

    /**
     * 初始化页面标题
     */
    private fun initTitle() {
        with(mBinding.titleBar) {
            setTitle(context.getString(R.string.device_world_clock), ITitleBarLayout.POSITION.LEFT)
            setRightIcon(R.drawable.common_ic_add)
            setRightIcon2(R.drawable.device_ic_edit)
            setOnRightClickListener {
                // The six-city limit is checked against `worldClockDatas`. At exactly six, a
                // reminder dialog shows instead of the add-city screen, and its confirm does
                // nothing.
                if (worldClockDatas.size == 6) {
                    DialogUtil.showDefaultDialog(
                        this@DeviceWorldClockActivity,
                        context.getString(R.string.device_reminder),
                        context.getString(R.string.device_most_add_six_city),
                        true,
                        positiveStr = context.getString(R.string.common_device_bound_dialog_button),
                        confirm = {}
                    )
                } else {
                    // Whatever the add-city screen returns is handled in the `launcherActivity`
                    // callback below.
                    launcherActivity.launch(Intent(this@DeviceWorldClockActivity, DeviceAddClockCityActivity::class.java))
                }
            }
            setOnRight2ClickListener {

            }
        }

    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        worldClockDatas.add(WorldClockBean("北京", "Asia/Shanghai"))
        worldClockDatas.add(WorldClockBean("纽约", "America/New_York"))
        worldClockDatas.add(WorldClockBean("伦敦", "Europe/London"))
        worldClockDatas.add(WorldClockBean("东京", "Asia/Tokyo"))
        // The adapter is created only after the four seed clocks are added, so the list first
        // shows those four rows.
        mAdapter = WorldClockAdapter(worldClockDatas)
        with(mBinding.clockRecycler) {
            layoutManager = LinearLayoutManager(this@DeviceWorldClockActivity)
            adapter = mAdapter
        }
        mAdapter.run {
            // The `position` is captured at the long press and used only when the user confirms.
            // For example, confirming on the third row removes index 2.
            setOnItemLongClickListener { _, _, position ->
                val warringText = getString(R.string.device_confirm_delete_list)
                DialogUtil.showDefaultDialog(
                    this@DeviceWorldClockActivity,
                    content = warringText,
                    confirm = {
                        mAdapter.removeAt(position)  // 删除数据
                    }
                )
                false
            }
        }
    }

    // 页面回调
    private val launcherActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The launcher is registered as a property initializer during construction, before the
        // activity starts. This callback runs when the add-city screen finishes.
        val data = it.data
        // A clock is added only when the result is OK and carries an Intent. Any other result adds
        // nothing.
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            // Both extras use `!!`, so an OK result missing the city or the time zone throws a
            // NullPointerException here.
            mAdapter.addData(WorldClockBean(data.getStringExtra(DeviceAddClockCityActivity.EXTRA_CITY)!!,
                data.getStringExtra(DeviceAddClockCityActivity.EXTRA_TIME_ZONE)!!))
        }
    }
}
