/*
 * Shows a master notification switch and a per-app notification list for the watch, gated by
 * notification-listener access and, on Android 13 and later, the POST_NOTIFICATIONS permission.
 * NotificationSettingVm loads installed apps, and the appListLiveData observer fills the adapter,
 * seeds the SelectedAppStore and reconciles each row's switchOn. Master-switch and row-checkbox
 * clicks change switchOn on adapter items, the selectedApps store and the global flag in
 * WatchDataHelper.watchData, then persist through saveNotificationState. SMS rows also need a
 * runtime SMS permission, and its asynchronous callback can later turn a row on and save again. A
 * denial is reported to the host through settingViewModel only after this fragment has asked for
 * permission.
 */
package com.caldatro.module_device.search.fragment

import android.os.Build
import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.bean.AppInfo
import com.caldatro.haylou.ui.device.vm.NotificationSettingVm
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.gone
import com.caldatro.lib_common.ktx.visibleOrInvisible
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.utils.AutoStartUtil
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceFragmentAppNotificationSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.util.MusicControl
import com.caldatro.module_device.util.SelectedAppStore
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.clearPermissionRequestMarkAndGoToSettings
import constants.NotificationConstant

class DeviceNotificationSettingFragment :
    BaseFragment(LayoutIds.device_fragment_app_notification_setting) {
    private val binding by viewBinding(DeviceFragmentAppNotificationSettingBinding::bind)
    private val settingViewModel: DeviceSettingViewModel by activityViewModels()
    private val notificationViewModel: NotificationSettingVm by viewModels<NotificationSettingVm>()

    //是否已经请求过权限
    private var permissionRequested = false

    /**
     * Holds the apps whose switch is on; its list being empty or not drives the master switch, and
     * its map, keyed by package name, decides row states in syncSwitchStates.
     */
    private val selectedApps = SelectedAppStore()

    /**
     * Created once and shared by the click listeners, the observer and the permission callbacks,
     * which all read and mutate its data list.
     */
    private val appListAdapter: NotifyAppListAdapter by lazy {
        NotifyAppListAdapter()
    }

    override fun initialize() {
        initListener()
        initObserver()
    }

    /**
     * 初始化 UI
     */
    override fun initView() {
        binding.deviceNotificationAppList.adapter = appListAdapter
        // Below Android 13 posting notifications needs no runtime grant, so only API 33 and later
        // actually query POST_NOTIFICATIONS.
        var isAgreeNotification = true //安卓 13 以下默认为已经开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isAgreeNotification =
                XXPermissions.isGranted(
                    requireActivity(),
                    "android.permission.POST_NOTIFICATIONS"
                )
        }

        // Both listener access and the posting permission are required before the list replaces
        // the permission layout; if either is missing, the layouts are left as inflated.
        if (BlePermissionUtils.isNotificationListenerEnabled(requireContext()) && isAgreeNotification) {
            binding.appListLayout.isVisible = true
            binding.permissionLayout.isVisible = false

            // The result arrives asynchronously through appListLiveData and is handled in
            // initObserver.
            notificationViewModel.getInstalledAppList(
                isBind = true
            )
        }

        // 设置消息通知开关状态
        binding.notificationSwitch.isChecked = WatchDataHelper.watchData.getMainNotificationEnable()
        // 同步列表显示或隐藏
        setListVisible(binding.notificationSwitch.isChecked)
    }

    /**
     * 事件监听
     */
    fun initListener() {
        // 请求通知权限
        binding.requestPermissionButton.setOnClickListener { onPermissionButtonClick(it) }

        //设置应用开关
        appListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onAppSwitchClick(adapter, view, position)
        }

        //设置消息通知总开关切换回调
        binding.notificationSwitch.setOnClickListener { onMainSwitchClick(it) }
        //打开通知管理权限
        binding.openSettingButton.setOnClickListener { onOpenSettingsClick(it) }
    }

    /**
     *  请求通知权限
     */
    private fun requestNotificationPermission() {
        // On Android 13 and later the settings screen opens only once POST_NOTIFICATIONS is
        // granted; on older versions it opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(requireActivity())
                .permission("android.permission.POST_NOTIFICATIONS")
                .request { _, allGranted ->
                    if (allGranted) {
                        (activity as BaseActivity).clearPermissionRequestMarkAndGoToSettings()
                    }
                }
        } else {
            (activity as BaseActivity).clearPermissionRequestMarkAndGoToSettings()
        }

        // 更新 UI
        binding.appListLayout.isVisible = true
        // The layout swap, app loading and setting permissionRequested run right away rather than
        // inside the permission callback, so they happen whatever the user answers;
        // permissionRequested is what lets the hasNotificationPermission observer report a denial.
        binding.permissionLayout.isVisible = false

        notificationViewModel.getInstalledAppList(
            isBind = true
        )

        // 标记已经请求过权限
        permissionRequested = true
    }

    /**
     * 主开关点击回调
     */
    private fun onMainSwitchClick(view: View) {
        // The click has already toggled the switch, so this is the new state.
        val isOn = binding.notificationSwitch.isChecked

        // 同步全局配置
        WatchDataHelper.watchData.setMainNotificationEnable(isOn, true)
        notificationViewModel.setIncomingConfig(isOn)

        // Turning off clears every row's switchOn but leaves selectedApps untouched, so turning
        // back on lets syncSwitchStates restore the earlier selection from the store instead of
        // the defaults.
        if (!isOn) {
            // 主开关关闭 → 关闭所有子项
            appListAdapter.data.forEach { it.switchOn = false }
        } else {
            // 开 → 同步
            syncSwitchStates()
        }

        // 控制列表显示隐藏
        setListVisible(isOn)
        // 刷新列表
        appListAdapter.setList(appListAdapter.data)
    }

    /**
     * 子项开关点击回调
     */
    private fun onAppSwitchClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only checkbox child views are handled; their isChecked already reflects the user's
        // toggle.
        if (view is CheckBox) {
            val isChecked = view.isChecked
            val appList = appListAdapter.data
            // getOrNull skips a stale position, but the master-switch sync and the save below
            // still run.
            appList.getOrNull(position)?.apply {
                if (isChecked) {
                    // 开启时检查短信逻辑
                    if (!notificationViewModel.isSmsPermission()) {
                        switchOn = false
                        selectedApps.remove(this)
                        // Without SMS permission the row stays off and a permission request
                        // starts. Its callback may later turn the row on and save it.
                        this@DeviceNotificationSettingFragment.checkSmsPermission(this, true)
                    } else {
                        switchOn = true
                        selectedApps.add(this)
                    }
                } else {
                    // 关闭
                    switchOn = false
                    selectedApps.remove(this)
                }
            }

            // 如果没有任何应用打开，则关闭主开关
            val anyOpen = selectedApps.list.isNotEmpty()
            // The master switch follows the store: for example, unchecking the last selected app
            // empties the list, hides the list, unchecks the master switch and stores false
            // globally.
            setListVisible(anyOpen)
            binding.notificationSwitch.isChecked = anyOpen
            WatchDataHelper.watchData.setMainNotificationEnable(anyOpen, true)

            // 保存数据 & 刷新适配器显示
            notificationViewModel.saveNotificationState(appList)
            // Only the tapped row is redrawn; SMS rows turned on later are refreshed by the
            // permission callback instead.
            appListAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 打开通知管理权限
     */
    private fun onOpenSettingsClick(view: View) {
        // Posts to the activity-scoped settingViewModel, so whatever observes
        // settingResultLiveData in the host activity receives the request.
        settingViewModel.settingResultLiveData.setValue(
            SettingResult(
                true
            )
        )
    }

    /**
     *  数据观察
     */
    fun initObserver() {
        //观察应用列表数据
        val appListLiveData = notificationViewModel.appListLiveData
        // Each new list replaces the adapter data before syncSwitchStates runs, because that
        // method iterates the adapter's data, not the emitted list.
        appListLiveData.observe(this) { list ->
            // 同步消息通知开关状态
            binding.notificationSwitch.isChecked = WatchDataHelper.watchData.getMainNotificationEnable()
            // 同步列表显示或隐藏
            setListVisible(binding.notificationSwitch.isChecked)

            // 刷新 adapter 数据
            appListAdapter.setList(list)
            // The store gets its own mutable copy of the list, not the adapter's list.
            selectedApps.update(list.toMutableList())
            // 同步应用开关状态
            syncSwitchStates()
        }
        // 观察 hasNotificationPermission 状态
        if (requireActivity() is DeviceSettingActivity) {
            (requireActivity() as DeviceSettingActivity).hasNotificationPermission.observe(this) { isGranted ->
                // 权限未开启且之前请求过权限
                if (isGranted != true && permissionRequested) {
                    WatchDataHelper.watchData.setMainNotificationEnable(false, true)
                    // Sent only when permission is still missing after this fragment requested it,
                    // with the global flag cleared first.
                    settingViewModel.settingResultLiveData.setValue(
                        SettingResult(
                            false, false
                        )
                    )
                }
            }
        }
    }

    /**
     *  同步各应用开关状态
     */
    private fun syncSwitchStates() {
        // An empty store means nothing is selected yet, so default rows are switched on and the
        // result is saved; a non-empty store is treated as the user's choice and only mirrored
        // onto rows.
        if (selectedApps.list.isEmpty()
        ) {
            appListAdapter.data.forEach { app ->
                if (NotificationConstant.isNotificationPackage(app.packageName)) { // 默认开启
                    app.switchOn = true
                    selectedApps.add(app)
                }

                // The SMS check runs after the default-package check, so for an SMS app it
                // overrides that result: without SMS permission the row ends up off and removed
                // from the store even if it is also a default package.
                if (notificationViewModel.isSmsApp(app)) {
                    if (!notificationViewModel.isSmsPermission()) {
                        app.switchOn = false
                        // shouldToast is false, so a failed request here never opens auto-start
                        // settings; only a user tap does.
                        this.checkSmsPermission(app, false)
                        selectedApps.remove(app)
                    } else {// 有权限默认开启
                        app.switchOn = true
                        selectedApps.add(app)
                    }
                }
            }

            // 保存初始状态
            notificationViewModel.saveNotificationState(appListAdapter.data)
        } else {
            appListAdapter.data.forEach {
                // A row is on only if its package is a key in the store's map; a missing key gives
                // null, which does not equal a non-null package name.
                it.switchOn = (it.packageName == selectedApps.map[it.packageName]?.packageName)
            }
        }
    }

    /**
     * 根据是否存在开关数据显示列表
     */
    private fun setListVisible(visible: Boolean) {
        if (!visible) {
            // When hidden, both the list and the tip are gone so they take no space.
            binding.deviceNotificationAppList.gone()
            binding.tip.gone()
        } else {
            binding.deviceNotificationAppList.visibleOrInvisible()
            binding.tip.visibleOrInvisible()
        }
    }

    /**
     *  检查短信权限
     */
    private fun checkSmsPermission(app: AppInfo, shouldToast: Boolean) {
        // The callback may fire long after the click handler returned, so it saves and refreshes
        // the whole adapter itself rather than relying on the caller.
        XXPermissions.with(this)
            .permission(notificationViewModel.smsPermission)
            .unchecked()
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    if (allGranted) {
                        // Even with SMS permission granted, the row turns on only if
                        // canShowPermissionDialog returns true; otherwise it stays off and, for a
                        // user tap, auto-start settings opens.
                        app.switchOn = PermissionHelper.instance
                            .canShowPermissionDialog(requireContext())
                        if (app.switchOn == true) {
                            selectedApps.add(app)
                        }
                        notificationViewModel.saveNotificationState(appListAdapter.data)
                        appListAdapter.notifyDataSetChanged()
                        // 处理权限状态
                        if (app.switchOn == false && shouldToast) {
                            AutoStartUtil.openAutoStartSettings(requireActivity())
                        }
                    }
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    // Only a permanent denial coming from a user tap sends the user to auto-start
                    // settings; an ordinary denial just leaves the row off.
                    if (doNotAskAgain && shouldToast) {
                        AutoStartUtil.openAutoStartSettings(requireActivity())
                    }
                }
            })
    }

    /**
     * 权限按钮点击
     */
    private fun onPermissionButtonClick(view: View) {
        requestNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so listener access granted in system settings takes effect once
        // the user comes back.
        if (BlePermissionUtils.isNotificationListenerEnabled(requireContext())) {
            MusicControl.instance.initMediaController()
        }
    }
}
