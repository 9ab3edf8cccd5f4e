/*
 * Runs the watch message-notification settings screen. It shows either a prompt to grant
 * notification access (plus the POST_NOTIFICATIONS permission on Android 13+), or a master switch
 * above a per-app list. Each resume, refreshState picks the panel and asks the view model for
 * installed apps; the observer fills the adapter and selectedApps and resyncs the master switch
 * from WatchDataHelper. Per-app checkbox clicks and master-switch clicks both change app switchOn
 * flags, the stored main-notification flag and the saved state. Leaving the screen posts
 * NotifyConfigChangedEvent and asks IMsgNotifyProvider to refresh its notify config.
 */
package com.caldatro.module_device.setting.fragment

import android.os.Build
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.ui.device.vm.NotificationSettingVm
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setInvisible
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_service.IMsgNotifyProvider
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceMsgNotifyBinding
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_device.setting.activity.MessageNotificationInstructionsActivity
import com.caldatro.module_device.util.MusicControl
import com.caldatro.module_device.util.SelectedAppStore
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.openNotificationAccess
import constants.NotificationConstant
import events.NotifyConfigChangedEvent
import org.greenrobot.eventbus.EventBus

class MsgNotifyFragment : BaseFragment(R.layout.device_msg_notify) {

    private val mBinder by viewBinding(DeviceMsgNotifyBinding::bind)
    private val viewModel by viewModels<NotificationSettingVm>()
    /**
     * Holds the switched-on apps: replaced from each list the view model emits and changed by
     * checkbox clicks; the master switch uses it to restore which apps are on.
     */
    private val selectedApps = SelectedAppStore()
    private val mAppListAdapter by lazy { NotifyAppListAdapter() }

    /**
     * Only when every requested permission is granted does it go on to notification access; a
     * denial leaves the prompt panel showing.
     */
    private fun onPermissionResult(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) openNotificationAccess(activity as BaseActivity)
    }

    private fun requestNotificationPermission() {
        // Android 13 及以上需要动态申请通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is asynchronous, so the lines after the if/else run before the user
            // answers.
            XXPermissions.with(requireActivity())
                .permission("android.permission.POST_NOTIFICATIONS")
                .request(::onPermissionResult)
        } else {
            openNotificationAccess(activity as BaseActivity)
        }
        // Hides the app panel and reloads the list whatever the outcome; the next onResume decides
        // again which panel to show.
        mBinder.llDeviceNotificationApp.visibility = View.GONE
        viewModel.getInstalledAppList(false)
    }

    /**
     * Shows or hides the list and its tip together.
     */
    private fun updateListVisibility(visible: Boolean) {
        if (visible) {
            mBinder.deviceNotificationAppList.setVisible()
            mBinder.tip.setVisible()
        } else {
            mBinder.deviceNotificationAppList.setInvisible()
            mBinder.tip.setInvisible()
        }
    }

    override fun init() {
        // NotificationConstant gets its context before listeners and the observer are attached.
        NotificationConstant.init(requireContext())
        initListener()
        initObserver()
        mBinder.deviceTvSettingFinish.setGone()
    }

    fun initListener() {
        // 去开启通知权限
        mBinder.noPermission.btnOpenPermission.setOnClickListener(::onRequestPermissionClick)
        mBinder.tvInstructions.setOnClickListener(::onInstructionsClick)


        mAppListAdapter.setOnItemChildClickListener(::onAppSwitchClick)

        mBinder.switchMainNotification.setOnClickListener(::onMainSwitchClick)
    }

    fun initObserver() {
        // Every emission resets the master switch from the stored flag, so list visibility follows
        // that flag, not whether the list has entries.
        viewModel.appListLiveData.observe(this) { list ->
            mBinder.switchMainNotification.isChecked = WatchDataHelper.watchData.getMainNotificationEnable() // 更新总开关状态
            updateListVisibility(mBinder.switchMainNotification.isChecked)
            mAppListAdapter.setList(list)
            // selectedApps gets a mutable copy of the emitted list.
            selectedApps.update(list.toMutableList())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Sent on destroy so that other parts reload the notification config after the user
        // leaves.
        EventBus.getDefault().post(NotifyConfigChangedEvent())
        ARouter.getInstance().navigation(IMsgNotifyProvider::class.java)?.refreshNotifyConfig()
    }

    override fun onResume() {
        super.onResume()
        refreshState()

        // The media controller is set up only once notification access is on.
        if (BlePermissionUtils.isNotificationAccessEnabled(requireContext())) MusicControl.instance.initMediaController()
    }

    private fun refreshState() {
        mBinder.deviceNotificationAppList.adapter = mAppListAdapter

        // Below Android 13 there is no runtime notification permission, so it counts as granted.
        val isGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) XXPermissions.isGranted(
                requireActivity(),
                "android.permission.POST_NOTIFICATIONS"
            )
            else true

        // 判断是否开启了 通知使用权权限。
        if (BlePermissionUtils.isNotificationAccessEnabled(requireContext()) && isGranted) {
            mBinder.llDeviceNotificationApp.visibility = View.VISIBLE
            mBinder.noPermission.root.visibility = View.GONE
            // The app list is requested only when both checks pass.
            viewModel.getInstalledAppList(false)
        } else {
            mBinder.noPermission.tvTitle.text = getString(R.string.device_open_notify_permission)
            mBinder.noPermission.tvTip.text = getString(R.string.device_msg_notify_tip)
            mBinder.noPermission.ivIcon.setImageResource(R.drawable.device_svg_notify)

            mBinder.llDeviceNotificationApp.visibility = View.GONE
            mBinder.noPermission.root.visibility = View.VISIBLE
        }

        // Resynced on every resume, in either branch.
        mBinder.switchMainNotification.isChecked = WatchDataHelper.watchData.getMainNotificationEnable()
        updateListVisibility(mBinder.switchMainNotification.isChecked)
    }

    private fun onRequestPermissionClick(view: View) {
        requestNotificationPermission()
    }

    private fun onInstructionsClick(view: View) {
        // 跳转到消息通知使用说明
        MessageNotificationInstructionsActivity.start(requireActivity())

    }

    /**
     * Only CheckBox children react. Example: if one app is selected and it is unchecked,
     * selectedApps empties, the master switch turns off, the list hides and the stored flag is set
     * to false; that flag is written only when it differs.
     */
    private fun onAppSwitchClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view is CheckBox) {
            val newState = view.isChecked
            val data = mAppListAdapter.data
            val appInfo = mAppListAdapter.getItem(position)
            appInfo.switchOn = newState
            if (newState) selectedApps.add(appInfo) else selectedApps.remove(appInfo)

            val isNotificationOn = selectedApps.list.isNotEmpty()
            updateListVisibility(isNotificationOn)
            mBinder.switchMainNotification.isChecked = isNotificationOn
            if (WatchDataHelper.watchData.getMainNotificationEnable() != isNotificationOn) {
                WatchDataHelper.watchData.setMainNotificationEnable(
                    isNotificationOn,
                    true
                )
            }

            // Saves the whole adapter list, including the item just changed.
            viewModel.saveNotificationState(data)

            // The "checkBox" payload asks for a partial rebind of just that row.
            mAppListAdapter.notifyItemChanged(position, "checkBox")
        }
    }

    private fun onMainSwitchClick(view: View) {
        // By the time the click is handled, the switch already holds its new state.
        val isNotificationOn = mBinder.switchMainNotification.isChecked
        /**
         * 1. 总开关 发送指令
         */
        WatchDataHelper.watchData.setMainNotificationEnable(isNotificationOn, true)
        viewModel.setIncomingConfig(isNotificationOn)
        /**
         * 2. 第三方app 更新缓存
         */
        if (!isNotificationOn) {
            // Turning off clears the flags only in memory; selectedApps is kept, so switching back
            // on can restore the previous choice.
            mAppListAdapter.data.forEach { it.switchOn = false }
        } else {
            if (selectedApps.list.isNotEmpty()) {
                // An app is on only if selectedApps maps its package. Example: selected {a}, list
                // [a, b] gives a on and b off. With nothing selected the flags stay as they are.
                mAppListAdapter.data.forEach { it.switchOn = it.packageName == selectedApps.map[it.packageName]?.packageName }
                viewModel.saveNotificationState(mAppListAdapter.data)
            }
        }
        updateListVisibility(isNotificationOn)
        // Resets the list with its own data to redraw every row.
        mAppListAdapter.setList(mAppListAdapter.data)
    }
}
