/*
 * Drives the settings screen of one bound watch. It shows the connection header (battery or
 * power-save icon), a horizontal dial carousel, feature cards, a four-column tools grid and the
 * other settings rows. Connection, battery and power-save values come from WatchDataHelper flows
 * collected in lifecycleScope, and each of them ends in updateBleState, which dims or restores the
 * views in mInvalidViewList. LiveData from DeviceConfigViewModel, OtaCheckViewModel and
 * LanguageViewModel updates the header, the dial list and the message-notify state, and can open
 * the firmware update dialog. Every tap that talks to the watch first passes the static
 * checkBleConnected gate.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.haylou.ext.isDeviceAvailable
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.ui.bg.BgSettingListActivity
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.ui.device.card.activity.CardActivity
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.bt.BluetoothStateManager
import com.caldatro.lib_common.bt.OnBtStateChangeListener
import com.caldatro.lib_common.device.DeviceRetryViewModel
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.readState
import com.caldatro.lib_common.ktx.visible
import com.caldatro.lib_common.ktx.writeState
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.MoreToolHelper
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceConfigBinding
import com.caldatro.module_device.dial.ui.NadalDialDetailsFragment
import com.caldatro.module_device.dial.ui.item.DialItemDelegate
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.entity.ToolItem
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.setting.fragment.DeviceLabFragment
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.FindDeviceFragment
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.setting.fragment.OtaUpgradeRemindFragment
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_device.setting.item.ToolItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.caldatro.module_device.setting.viewmodel.OtaCheckViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.config.WatchConfig
import com.caldatro.haylou.utils.AppContextHolder
import app.help.HelpUrls
import logging.Logger
import preferences.AppPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import okhttp3.internal.toHexString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * ARouter registers the screen under this path. Callers must still put a BoundedDeviceTable extra
 * named "BoundedDevice", because initData casts it without a null check.
 */
@Route(path = "/device/DeviceSettingActivity")
class DeviceConfigActivity : BleStateActivity(R.layout.device_config), OnBtStateChangeListener {

    /**
     * Set only in initData from the launching intent, so reading it before init() has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boundedDevice: BoundedDeviceTable

    private val mBinder by viewBinding(DeviceConfigBinding::bind)

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes.
     */
    private val mViewModel by viewModels<DeviceConfigViewModel>()
    private val mOtaCheckViewModel by viewModels<OtaCheckViewModel>()

    /**
     * Millisecond timestamp compared in onBluetoothStateChange; 0 means no recorded time.
     */
    private var disableBleTime = 0L
    /**
     * The same list object is assigned to mAdapter.items in initDialCenter, so the dialDetails
     * observer only clears and refills it and then calls notifyDataSetChanged.
     */
    private val mDialList: MutableList<DialDetail> = mutableListOf()
    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Filled in initAction; the `!!` reads there assume WatchDataHelper already holds a watch
     * config.
     */
    private var mWatchConfig: WatchConfig? = null
    private val mDeviceRetryViewModel by viewModels<DeviceRetryViewModel>()

    private val mLanguageViewModel by viewModels<LanguageViewModel>()

    /**
     * Views dimmed to alpha 0.5 while the watch is below CONNECTED_IDLE and restored to 1.0 once
     * it reaches it; filled in initData.
     */
    private var mInvalidViewList: MutableList<View> = mutableListOf()
    /**
     * updateBleState dims these views to 0.5 in power-save mode and restores them to 1.0 in normal
     * mode.
     */
    private var mPowerSaveInvalidViewList: MutableList<View> = mutableListOf()

    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Kept so showOtaUpdateDialog does not stack a second dialog, and so the dialog can be
     * dismissed when Bluetooth turns off or the watch disconnects.
     */
    private var mOtaUpdateDialog: CommonDialog? = null

    /**
     * Observers are registered first, then the bound device is read from the intent, and then the
     * widgets are set up. The dufMode observer reads boundedDevice, so initData must still run
     * within this same call.
     */
    override fun init() {
        super.init()
        initObserve()
        initData()
        initDialCenter()
        initAction()
        initMoreTools()
        initEvent()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only for the first instance created while WatchDataHelper.hasInitSuccess is false.
        // If the stored state is already DEVICE_INIT_SUCCESS, the same value is written back.
        if (!WatchDataHelper.hasInitSuccess) {
            WatchDataHelper.hasInitSuccess = true
            val connectState = readState(WatchDataHelper.connectStateObserver)
            if (connectState == WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS) {
                writeState(WatchDataHelper.connectStateObserver, WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS)
            }
        }

        // Registers the @Subscribe methods below. Each register here is paired with an unregister
        // in onDestroy so the bus holds no finished activity.
        EventBus.getDefault().register(this)
        BluetoothStateManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references held by the dimming lists before unregistering from both
        // buses.
        mInvalidViewList.clear()
        mPowerSaveInvalidViewList.clear()

        EventBus.getDefault().unregister(this)
        BluetoothStateManager.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so the background-permission label reflects changes made
        // in system settings while the user was away.
        handPermissionState()
        if (isBleEnable()) {
            mViewModel.refreshDufMode()
        }
        val isServiceDfuCancel =
            HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.isUserCancelled
                ?: false
        // If the user cancelled the DFU run in the BLE control, any open retry dialog is closed. A
        // missing service or control counts as not cancelled.
        if (isServiceDfuCancel) {
            mDeviceRetryViewModel.dismissDialog()
        }

        val projectName = ProjectInfoHelper.instance.currentName()
        // The NFC card's red dot is recomputed each resume from the current project name.
        if (WatchDataHelper.isNotifyNfcInfo(projectName)) {
            mBinder.includeCard.tvRedPoint.visible()
        } else {
            mBinder.includeCard.tvRedPoint.invisible()
        }

        // 同步设备配置后刷新消息通知状态
        mViewModel.syncDeviceConfigData {
            // Notification state loads inside the callback, after the config sync, so it reflects
            // the synced data.
            mViewModel.loadMsgNotifyState()
        }
    }

    override fun onBluetoothStateChange(isOn: Boolean) {
        // Bluetooth is asked to turn back on only when it goes off within 20 seconds (20 * 1000
        // ms) of disableBleTime. Resetting the time to 0 means one recorded time triggers at most
        // one request.
        if (!isOn && abs(System.currentTimeMillis() - disableBleTime) <= 20 * 1000) {
            bleRequestEnable()
            disableBleTime = 0L
        }
    }

    /**
     * Once Bluetooth is ready, reconnects to the device stored under "last_connect_mac" by looking
     * it up in the bound-device table.
     */
    override fun onBleReady(isPermissions: Boolean) {
        super.onBleReady(isPermissions)
        val mLastConnectMac = AppPreferences.getString("last_connect_mac", "")
        val currentConnectBondDevice = AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(mLastConnectMac)
        HyApplication.mApp.watchBleComService?.connectDevice(null, currentConnectBondDevice, "onBleReady")
    }

    override fun bleStateChange(isOpen: Boolean) {
        // An OTA dialog is useless without Bluetooth. Dismissal is wrapped because it can throw if
        // the window is already gone.
        if (!isOpen) {
            try {
                mOtaUpdateDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initData() {
        // The cast fails with an exception if the extra is missing or has another type.
        boundedDevice = intent.getSerializableExtra("BoundedDevice") as BoundedDeviceTable
        mBinder.titleBar.setTitle(boundedDevice.name, ITitleBarLayout.POSITION.LEFT)
        val jumpPermissionGuide = intent.getBooleanExtra("jumpPermissionGuide", false)
        // Opens the background-permission list on top of this screen when the launcher asked for
        // the permission guide.
        if (jumpPermissionGuide) {
            BgSettingListActivity.start(this)
        }

        lifecycleScope.launchWhenCreated {
            // Watch face size is fetched only when either dimension is still 0, e.g. width 0 and
            // height 466 still triggers a fetch.
            if (WatchDataHelper.watchInfoData.watchWidth == 0 ||
                WatchDataHelper.watchInfoData.watchHeight == 0
            ) {
                mViewModel.getWatchFaceInfo()
            }
        }
        lifecycleScope.launchWhenCreated {
            // Battery changes rerun updateBleState because battery visibility depends on the value
            // being 1..100. Before the device has finished initialising, the state is reported
            // once more after a second.
            WatchDataHelper.batteryValueObserver.collect {
                // Values outside 1..100, such as 0, leave the previous battery text in place.
                if (it in 1..100) {
                    mBinder.includeConnectState.tvBattery.text = getString(R.string.common_percent_value, it.toString())
                }
                // The one-second wait applies only while the connect state is below
                // DEVICE_INIT_SUCCESS. After initialisation each battery change refreshes
                // immediately.
                if (readState(WatchDataHelper.connectStateObserver) < WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS) {
                    delay(1000)
                }
                updateBleState(readState(WatchDataHelper.connectStateObserver))
            }
        }
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.watchInfoChange.collect {
                setDeviceIcon()
            }
        }

        // The view-model loads are started after the collectors above are launched.
        mViewModel.getPlateList()

        mViewModel.initObservers()

        mViewModel.loadBatteryValue()

        readState(WatchDataHelper.connectStateObserver)

        // 未连接时置灰的视图
        mInvalidViewList.add(mBinder.includeConnectState.tvBleState)
        mInvalidViewList.add(mBinder.includeDial.root)
        mInvalidViewList.add(mBinder.includeCard.healthMonitorView)
        mInvalidViewList.add(mBinder.includeCard.cardView)
        mInvalidViewList.add(mBinder.includeCard.msgNotifyView)
        mInvalidViewList.add(mBinder.includeMoreTools.root)
        mInvalidViewList.add(mBinder.includeOther.deviceSetting)
        mInvalidViewList.add(mBinder.includeOther.factoryReset)
        mInvalidViewList.add(mBinder.includeOther.firmwareUpgrade)
        mInvalidViewList.add(mBinder.includeOther.deviceLab)

        // Applies the current state once right away instead of waiting for the first flow
        // emission.
        this.updateBleState(readState(WatchDataHelper.connectStateObserver))

        lifecycleScope.launchWhenCreated {
            // Power-save changes rerun updateBleState with the stored connect state, because the
            // header layout depends on both values.
            WatchDataHelper.powerSaveModeObserver.collect {
                updateBleState(readState(WatchDataHelper.connectStateObserver))
            }
        }
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect {
                updateBleState(it)
                // Every emission at or above CONNECTED_IDLE starts a firmware check. The result
                // arrives through otaInfoLiveData in initObserve.
                if (it >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                    mOtaCheckViewModel.checkDeviceFwUpdate()
                }
            }
        }
    }

    /**
     * Dial size is read once here from watchInfoData, so a later size update does not reach this
     * delegate.
     */
    private fun initDialCenter() {
        val dialItemDelegate = DialItemDelegate()
        // Tapping a dial opens its details page through launchHostActivity.
        dialItemDelegate.setOnItemClick { item, position ->
            launchHostActivity(item)
            LogUtils.e(item, position)
        }
        with(WatchDataHelper.watchInfoData) {
            dialItemDelegate.setWatchWidth(watchWidth)
            dialItemDelegate.setWatchHeight(watchHeight)
        }

        mAdapter.register(DialDetail::class.java, dialItemDelegate)
        mAdapter.items = mDialList

        mBinder.includeDial.recyclerViewDial.apply {
            // Horizontal list; the adapter's items are the shared mDialList.
            layoutManager = LinearLayoutManager(this@DeviceConfigActivity, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }

    }

    /**
     * HostActivity receives the fragment's canonical class name under "fragment_path" and the
     * DialDetail inside a nested "args" bundle.
     */
    private fun launchHostActivity(item: DialDetail) {
        val intent = Intent(this, HostActivity::class.java)
        intent.putExtra(
            "fragment_path", NadalDialDetailsFragment::class.java.getCanonicalName()
        )
        val args = Bundle()
        args.putSerializable("DialDetail", item)
        intent.putExtra("args", args)
        startActivity(intent)
    }

    @SuppressLint("ResourceAsColor")
    private fun initObserve() {
        lifecycleScope.launchWhenCreated {
            // A new watch bitmap reloads the device image through setDeviceIcon.
            WatchDataHelper.currentWatchBitmapObserver.collect {
                setDeviceIcon()
            }
        }

        // After OTA completes, the OTA view model is released and the watch language is synced
        // again.
        LiveEventBus.get<Any>("OTA_COMPLETE").observe(this) {
            Logger.writeTagged("DeviceConfigActivity", "OTA_COMPLETE ===")
            mOtaCheckViewModel.release()
            handleActionAfterOtaCompleted()
        }

        // A true dufMode opens the OTA page for this device's address; false is ignored.
        mViewModel.dufMode.observe(this) {
            if (it) {
                DeviceOtaActivity.start(this, boundedDevice.address)
            }
        }

        mOtaCheckViewModel.otaInfoLiveData.observe(this) {
            val power = readState(WatchDataHelper.powerSaveModeObserver)
            // A value of 1 means power-save mode, in which the update prompt and red dot are left
            // unchanged.
            if (power == 1) {
                // 省电模式下，不提示固件更新
                return@observe
            }
            // A non-null info shows the red dot and the dialog; isForce equal to the string "1"
            // makes it a forced update. Null hides the dot and goes straight to the language sync.
            if (it != null) {
                Logger.writeTagged("DeviceConfigActivity", "mOtaCheckViewModel.hasOtaFwUpdateLv : $it")
                mBinder.includeOther.upgradePoint.visible()
                showOtaUpdateDialog(it, it.isForce == "1")
            } else {
                mBinder.includeOther.upgradePoint.invisible()
                handleActionAfterOtaCompleted()
            }
        }

        mLanguageViewModel.syncLangStateLiveData().observe(this) {
            // START shows a loading view and both SUCCESS and FAILURE close it. Any other state is
            // ignored.
            when (it) {
                SyncLangState.START -> {
                    showLoading(getString(R.string.device_watch_language), false)
                }
                SyncLangState.SUCCESS, SyncLangState.FAILURE -> {
                    dismissLoading()
                }
                else -> {}
            }
        }

        mViewModel.dialDetails.observe(this) { data ->
            mBinder.includeDial.recyclerViewDial.visibility = if (data?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val list: List<DialDetail> = data ?: mutableListOf()
            mDialList.clear()
            mDialList.addAll(list)
            mAdapter.notifyDataSetChanged()
        }

        // The broadcast dial list is used only when the view model has no dial list yet, so it
        // never overwrites loaded data.
        LiveEventBus.get<List<DialDetail>>("allDial").observe(this) { bitmapList ->
            if (mViewModel.dialDetails.value == null) {
                mViewModel.dialDetails.value = bitmapList
            }
        }

        mViewModel.bleState.observe(this) {
            Logger.write("bleStateLiveData ${it.toHexString()}")

            // The raw state is mapped to a UI state. Value 1 selects the "connected" label, and
            // value 3 shows the go-connect button instead of the spinner.
            val bleUiState = WatchComService.convertUiConnectState(it)

            // Reaching CONNECTED closes the retry-help dialog even before the link is idle.
            if (it >= WatchConstant.WatchBleState.CONNECTED) {
                mDeviceRetryViewModel.dismissDialog()
            }

            // Battery views show only in normal mode with a value in 1..100, e.g. 0 leaves them in
            // their current visibility.
            if (it >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                val powerMode = readState(WatchDataHelper.powerSaveModeObserver)
                if (powerMode == 1) {
                    mBinder.includeConnectState.tvBattery.visibility = View.GONE
                    mBinder.includeConnectState.ivBattery.visibility = View.GONE
                    mBinder.includeConnectState.ivPowerSave.visibility = View.VISIBLE
                } else {
                    mBinder.includeConnectState.ivPowerSave.visibility = View.GONE
                    val batteryValue = WatchDataHelper.batteryValueObserver.value
                    if (batteryValue in 1..100) {
                        mBinder.includeConnectState.tvBattery.visibility = View.VISIBLE
                        mBinder.includeConnectState.ivBattery.visibility = View.VISIBLE
                    }
                }

                mBinder.includeConnectState.tvConnectingTips.visibility = View.GONE

                mBinder.includeConnectState.tvGoConnect.visibility = View.GONE
                mBinder.includeConnectState.progressConnecting.visibility = View.GONE
            } else {
                mBinder.includeConnectState.tvBattery.visibility = View.GONE
                mBinder.includeConnectState.ivBattery.visibility = View.GONE
                mBinder.includeConnectState.ivPowerSave.visibility = View.GONE

                if (bleUiState != 3) {
                    mBinder.includeConnectState.tvConnectingTips.visibility = View.VISIBLE
                    mBinder.includeConnectState.progressConnecting.visibility = View.VISIBLE
                    mBinder.includeConnectState.tvGoConnect.visibility = View.GONE
                } else {
                    mBinder.includeConnectState.tvConnectingTips.visibility = View.GONE
                    mBinder.includeConnectState.progressConnecting.visibility = View.GONE
                    mBinder.includeConnectState.progressConnecting.visibility = View.GONE
                    mBinder.includeConnectState.tvGoConnect.visibility = View.VISIBLE
                }
            }

            // Any UI state other than 1 shows the Bluetooth-off icon and the not-connected text.
            mBinder.includeConnectState.tvBleState.text = when (bleUiState) {
                1 -> {
                    mBinder.includeConnectState.ivBleOff.visibility = View.GONE
                    getString(R.string.connected)
                }
                else -> {
                    mBinder.includeConnectState.ivBleOff.visibility = View.VISIBLE
                    getString(R.string.conn_off)
                }
            }

            // Only an exact DISCONNECTED state closes the OTA dialog, not the intermediate states
            // below CONNECTED_IDLE.
            if (it == WatchConstant.WatchBleState.DISCONNECTED) {
                mOtaUpdateDialog?.dismiss()
            }
        }

        mViewModel.msgNotifyEnable.observe(this) {
            val enable = it
            // Text and colour both follow the flag, with blue when enabled and grey when disabled.
            mBinder.includeCard.tvMsgNotifyState.text = if (enable) getString(R.string.device_opened) else getString(R.string.device_closed)
            mBinder.includeCard.tvMsgNotifyState.setTextColor(if (enable) getColor(R.color.device_color_3e9dfb) else getColor(R.color.device_color_c0c0c0))
        }

        // Any value posted here finishes the screen, whatever it contains.
        mViewModel.connectState.observe(this) {
            finish()
        }

        mOtaCheckViewModel.networkConfirmLiveData.observe(this) {
            // Once the network confirmation is true, a still-open update dialog is closed.
            if (it == true) {
                if (mOtaUpdateDialog?.isShowing ?: false) {
                    mOtaUpdateDialog?.dismiss()
                }
            }
        }
    }


    /**
     * Runs after OTA completes, after a null update check and after the "later" button, so the
     * watch language is re-synced in each of those cases.
     */
    private fun handleActionAfterOtaCompleted() {
        // 同步语言
        mLanguageViewModel.syncLanguage()
    }

    private fun initAction() {
        mWatchConfig = WatchDataHelper.watchData.watchConfig

        // Each row's visibility is set once from the watch config and is not refreshed while this
        // screen stays open.
        mBinder.includeCard.cardView.visibility = if (mWatchConfig!!.isSupportNfc()) {
            View.VISIBLE
        } else View.GONE

        mBinder.includeDial.clDialCenter.visibility = if (mWatchConfig!!.isSupportOnlinePlate()) {
            View.VISIBLE
        } else View.GONE

        mBinder.includeOther.deviceSetting.visibility = if (isNeedShowDeviceSetting(mWatchConfig!!)) {
            View.VISIBLE
        } else View.GONE

        mBinder.includeOther.deviceLab.visibility = if (mWatchConfig!!.isSupportRemoteCamera()) {
            View.VISIBLE
        } else View.GONE
    }

    private fun isNeedShowDeviceSetting(watchConfig: WatchConfig): Boolean {
        // Any single true condition shows the device-setting row. For example, no menu-setting
        // support but an unhidden brightness menu still shows it.
        return watchConfig.isSupportWatchMenuSetting() || !watchConfig.isHiddenBrightMenu()
                || !watchConfig.isHiddenTimeFormatMenu() || !watchConfig.isHiddenRaiseUpMenu()
                || WatchDataHelper.isSupportLanguageSetting
    }

    /**
     * The tool list is built once from the watch config and is not refreshed afterwards; each tap
     * goes through toolItemClick.
     */
    private fun initMoreTools() {

        val toolConfig = WatchDataHelper.watchData.watchConfig

        val list: List<ToolItem> = MoreToolHelper.generateMoreTools(toolConfig)

        val toolItemAdapter = MultiTypeAdapter()
        val toolItemViewDelegate = ToolItemViewDelegate()
        toolItemViewDelegate.setOnItemClick { toolItemClick(it) }

        toolItemAdapter.register(ToolItem::class.java, toolItemViewDelegate)

        toolItemAdapter.items = list

        mBinder.includeMoreTools.recyclerViewTools.apply {
            adapter = toolItemAdapter
            // Four tools per row, laid out vertically.
            layoutManager = GridLayoutManager(this@DeviceConfigActivity, 4, GridLayoutManager.VERTICAL, false)
        }

        toolItemAdapter.notifyDataSetChanged()
    }


    private fun initEvent() {
        // 点击重新连接设备
        mBinder.includeConnectState.tvGoConnect.setOnClickListener {
            if (!mBluetoothAdapter.isEnabled) {
                showBleRequestConnectDialog()
                return@setOnClickListener
            }
            if (!BlePermissionUtils.hasConnectPermission(this)) {
                return@setOnClickListener
            }

            // In DFU mode a normal connect cannot proceed, so the user is sent to OTA recovery
            // instead.
            if (HyApplication.getInstance().watchBleComService?.isDfuMode == true) {
                showOtaFailDialog(boundedDevice.address)
                return@setOnClickListener
            }
            // Clears the flag that userCancelReconnect sets from the retry-help dialog, before
            // starting the new connection.
            HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()
            HyApplication.mApp.watchBleComService?.connectDevice(
                null,
                boundedDevice,
                "uiClick"
            )
            // The connecting state is applied locally right away, so views dim before the service
            // reports back.
            updateBleState(WatchConstant.WatchBleState.CONNECTING)
        }

        // 消息通知说明
        mBinder.tvMsgNotifyInstructions.setOnClickListener {
            MessageNotificationInstructionsActivity.start(this)
        }

        val includeSettingOtherBinding = mBinder.includeOther
        // 设备设置
        includeSettingOtherBinding.deviceSetting.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener

            // The device-setting row opens OtaUpgradeRemindFragment titled with the device-setting
            // string.
            HostActivity.start(
                this,
                OtaUpgradeRemindFragment::class.java.canonicalName,
                getString(R.string.device_setting)
            )
        }

        // 设备实验室
        includeSettingOtherBinding.deviceLab.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener

            HostActivity.start(
                this,
                DeviceLabFragment::class.java.canonicalName,
                getString(R.string.device_lab),
                HostActivity.buildBgColorArgs(R.color.color_e6e6e6)
            )
        }

        // 恢复出厂设置
        includeSettingOtherBinding.factoryReset.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener

            showFactoryResetDialog()
        }

        // OTA升级
        includeSettingOtherBinding.firmwareUpgrade.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener
            // 省电模式限制拦截
            if (readState(WatchDataHelper.powerSaveModeObserver) == 1) {
                ToastUtils.showLong(getString(R.string.device_power_dialog_tips))
                return@setOnClickListener
            }
            // The result of this check arrives through otaInfoLiveData and may open the update
            // dialog.
            mOtaCheckViewModel.checkDeviceFwUpdate(true)
        }

        // 关于设备
        includeSettingOtherBinding.aboutDevice.setOnClickListener {
            // About-device needs no connection; it passes the bound device in a bundle to
            // AboutDeviceFragment.
            val aboutDeviceBundle = Bundle()
            aboutDeviceBundle.putSerializable("BoundedDevice", boundedDevice)
            HostActivity.start(this, AboutDeviceFragment::class.java.canonicalName, getString(R.string.device_about_device), aboutDeviceBundle)
        }

        val deviceSettingCardBinding = mBinder.includeCard
        // 健康监测
        deviceSettingCardBinding.healthMonitorView.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener

            HealthMonitorActivity.start(this)
        }

        // NFC
        deviceSettingCardBinding.cardView.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener

            CardActivity.start(this)
        }

        // 后台权限设置
        deviceSettingCardBinding.bgSettingView.setOnClickListener {
            // Background permission settings open without the connection check, because they
            // concern the phone.
            BgSettingActivity.startWithoutDevice(this)
        }

        // 消息推送
        deviceSettingCardBinding.msgNotifyView.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener

            HostActivity.start(
                this,
                MsgNotifyFragment::class.java.canonicalName,
                getString(R.string.device_msg_notify)
            )
        }

        // 消息通知指南
        deviceSettingCardBinding.msgGuidelineView.setOnClickListener {
            // Opens the help guide URL in the in-app web view; no connection is needed.
            WebViewActivity.openUrlWithParams(this, getString(R.string.device_msg_guideline), HelpUrls.guideAppUrl())
        }

        // 表盘
        mBinder.includeDial.tvDialMore.setOnClickListener {
            // 未连接时拦截
            if (checkBleConnected().not()) return@setOnClickListener

            if (readState(WatchDataHelper.powerSaveModeObserver) == 1) {
                ToastUtils.showLong(getString(R.string.device_power_dialog_tips))
                return@setOnClickListener
            }
            // The full dial store is reached by ARouter path after the same connection and
            // power-save checks.
            ARouter.getInstance().build("/device/DialActivity").navigation()
        }

        // 解绑设备
        mBinder.tvUnbind.setOnClickListener {
            // Unbinding is offered whether or not the watch is connected; only the dialog text
            // differs.
            showUnBindDialog()
        }

    }

    /**
     * One connection check guards every tool. Tool types without a branch do nothing.
     */
    private fun toolItemClick(type: EnumTool) {
        if (!checkBleConnected()) return

        when (type) {
            EnumTool.FIND_DEVICE -> {
                HostActivity.start(
                    this,
                    FindDeviceFragment::class.java.canonicalName,
                    getString(R.string.device_find_device)
                )
            }
            EnumTool.DRINK_WATER_REMINDER -> {
                DrinkReminderListActivity.start(this)
            }
            EnumTool.MEDICATION_REMINDER -> {
                MedicineReminderListActivity.start(this)
            }
            EnumTool.WORLD_CLOCK -> {
                val intent = Intent(this, DeviceWorldClockActivity::class.java)
                startActivity(intent)
            }
            EnumTool.TODO_BUSINESS -> {
                ToDoListActivity.start(this)
            }
            EnumTool.DO_NOT_DISTURB_MODE -> {
                HostActivity.start(
                    this,
                    DoNotDisturbFragment::class.java.canonicalName,
                    getString(R.string.device_do_not_disturb_mode)
                )
            }
            EnumTool.ALARM_REMINDER -> AlarmListActivity.start(this)
            EnumTool.BT_CALL -> {
                HostActivity.start(
                    this,
                    BtCallFragment::class.java.canonicalName,
                    getString(R.string.device_incoming_bt_call)
                )
            }
            EnumTool.INCOMING_CALL -> {
                HostActivity.start(
                    this,
                    IncomingCallFragment::class.java.canonicalName,
                    getString(R.string.device_incoming_call)
                )
            }
            EnumTool.LONG_SIT_REMINDER -> {
                HostActivity.start(
                    this,
                    LongSitRemindFragment::class.java.canonicalName,
                    getString(R.string.device_long_sit_reminder)
                )
            }
            EnumTool.SYNC_WEATHER -> {
                HostActivity.start(
                    this,
                    SynWeatherFragment::class.java.canonicalName,
                    getString(R.string.device_sync_weather)
                )
            }
            else -> {}
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun handPermissionState() {
        // A manufacturer-specific permission checker is built from the upper-case brand and given
        // an empty list. Its verdict sets the label text and colour.
        val checkAllPermissionEnable = BgPermissionFactory(DeviceInfoProvider.instance.getBrandUpper()).buildManufacturer(ArrayList()).checkAllPermissionEnable()
        try {
            mBinder.includeCard.tvPermissionState.text = if (checkAllPermissionEnable) getString(R.string.device_completed) else getString(R.string.device_unfinished)
            mBinder.includeCard.tvPermissionState.setTextColor(if (checkAllPermissionEnable) getColor(R.color.device_color_3e9dfb) else getColor(R.color.device_color_c0c0c0))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Bluetooth permission is requested again on every resume, after the label update.
        requestBluetoothPermission()
    }

    /**
     * 恢复出厂设置弹窗
     */
    private fun showFactoryResetDialog() {
        // The message is resolved before the dialog opens and passed to factoryReset only after
        // the user confirms.
        val msg = resources.getString(R.string.device_factory_reset_msg)
        CommonDialog.CommonDialogBuilder(this).setTitle(R.string.device_factory_reset).setMessage(R.string.device_dialog_msg_reset_clear_data).setOnConfirmClickListener {
            mViewModel.factoryReset(msg)
        }.build().show()
    }

    private fun updateBleState(it: Int) {
        // At CONNECTED_IDLE or above, all gated views return to full opacity. Power-save mode then
        // swaps the battery views for the power-save icon and text, and normal mode restores the
        // battery views when the value is in 1..100.
        if (it >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            mInvalidViewList.forEach { invalidView ->
                invalidView.alpha = 1.0f
            }
            // 连接状态显示正常
            val powerMode = readState(WatchDataHelper.powerSaveModeObserver)
            if (powerMode == 1) {
                // 如果是省电模式，主动屏蔽某些操作
                mPowerSaveInvalidViewList.forEach { invalidView ->
                    invalidView.alpha = 0.5f
                }
                mBinder.includeConnectState.ivPowerSave.visibility = View.VISIBLE
                mBinder.includeConnectState.tvBattery.visibility = View.GONE
                mBinder.includeConnectState.ivBattery.visibility = View.GONE
                mBinder.includeConnectState.tvPowerSaveMode.visibility = View.VISIBLE
                mBinder.includeConnectState.tvBleState.visibility = View.GONE
            } else {
                // 普通模式，电量显示正常
                mBinder.includeConnectState.tvPowerSaveMode.visibility = View.GONE
                mBinder.includeConnectState.tvBleState.visibility = View.VISIBLE

                mPowerSaveInvalidViewList.forEach { invalidView ->
                    invalidView.alpha = 1.0f
                }
                // batteryValueObserver.value is cast to Int, so a non-Int value throws here.
                val batteryValue = WatchDataHelper.batteryValueObserver.value as Int
                if (batteryValue in 1..100) {
                    mBinder.includeConnectState.tvBattery.visibility = View.VISIBLE
                    mBinder.includeConnectState.ivBattery.visibility = View.VISIBLE
                }
                mBinder.includeConnectState.ivPowerSave.visibility = View.GONE
            }
            //连接中状态提示重置
            mBinder.includeConnectState.tvConnectingTips.visibility = View.GONE

            mBinder.includeConnectState.tvGoConnect.visibility = View.GONE
            mBinder.includeConnectState.progressConnecting.visibility = View.GONE
        } else {
            // 连接状态不正常，则将所有操作进行屏蔽
            mInvalidViewList.forEach { invalidView ->
                invalidView.alpha = 0.5f
            }
        }

        // The tip reads "reading data" only in CONNECTED_READING_DATA; every other state empties
        // it.
        val readinessData = if (it == WatchConstant.WatchBleState.CONNECTED_READING_DATA) getString(R.string.reading_data) else ""
        mBinder.includeConnectState.tvConnectingTips.text = readinessData
    }


    private fun showUnBindDialog() {
        // The message depends on isDeviceAvailable, but confirming unbinds in both cases.
        val msg = if (isDeviceAvailable()) {
            R.string.device_continue_unbind_device
        } else {
            R.string.device_ble_not_connect_unbind_device
        }
        CommonDialog.CommonDialogBuilder(this).setTitle(R.string.device_unbind).setMessage(msg).setOnConfirmClickListener {
            Logger.writeTagged(logTag(), "showUnBindDialog 解绑设备")
            mViewModel.unBindNetDevice(boundedDevice)
        }.build().show()
    }

    /**
     * OTA升级失败弹窗
     */
    private fun showOtaFailDialog(mac: String) {
        CommonDialog.CommonDialogBuilder(this)
            .setMessage(AppContextHolder.context.getString(R.string.common_ble_dfu_tips))
            .setCancelText(AppContextHolder.context.getString(R.string.common_app_update_later))
            .setConfirmText(AppContextHolder.context.getString(R.string.common_app_update_now))
            .setOnConfirmClickListener {
                // An empty mac falls back to the last connected MAC from preferences. The OTA page
                // opens in recovery mode with that address.
                val destMac: String = if (mac.isEmpty()) AppPreferences.getString(
                    "last_connect_mac", ""
                ) else mac
                // 进入OTA升级页面
                ARouter.getInstance().build("/device/DeviceOtaActivity")
                    .withString("address", destMac).withBoolean("isOtaRecovery", true).navigation()
            }.build().show()
    }

    /**
     * 固件更新弹窗，isForce 为 true 时强制更新
     */
    private fun showOtaUpdateDialog(otaInfo: DeviceOtaInfo, isForce: Boolean) {
        // Returns while a dialog is open, so repeated update results never stack dialogs.
        if (mOtaUpdateDialog?.isShowing == true) {
            return
        }

        // A forced update uses the content1 title string. Both titles are formatted with
        // versionNo.
        val content = if (isForce) R.string.device_ota_update_dialog_content1 else R.string.device_ota_update_dialog_content
        val dialogBuilder =
            CommonDialog.CommonDialogBuilder(this).setTitle(getString(content, otaInfo.versionNo)).setConfirmText(R.string.common_app_update_now)
        with(otaInfo) {
            // Release notes are shown left-aligned only when non-empty. Otherwise the dialog has
            // just a title.
            if (otaNote?.isNotEmpty() == true) {
                dialogBuilder.setMessage(otaNote ?: "")
                dialogBuilder.setMessageGravity(Gravity.START)
            }
        }

        // isForce sets a single button and blocks dismissal by tapping outside.
        // setCancelable(false) is passed in every case.
        mOtaUpdateDialog = dialogBuilder.setCancelText(R.string.common_app_update_later).setCanceledOnTouchOutside(!isForce).setCancelable(false).setSingleButton(isForce).setOnConfirmClickListener {
            val activity = this
            // The OTA page opens only if checkOtaCondition passes. Each failure message is shown
            // as a toast.
            val isAvailable = mOtaCheckViewModel.checkOtaCondition { errorMsg -> errorMsg.showToast() }
            if (isAvailable) {
                DeviceOtaActivity.start(activity, boundedDevice.address, otaInfo)
            }
        }.setOnCancelClickListener {
            // Choosing "later" still triggers the language sync that normally follows OTA.
            handleActionAfterOtaCompleted()
        }.build()
        mOtaUpdateDialog?.show()
    }


    private fun setDeviceIcon(tDialId: String = ""): Job {
        // Loads the dial bitmap in lifecycleScope and falls back to the default watch icon when it
        // is null.
        return lifecycleScope.launchWhenCreated {
            val bitmap = NadalDeviceIconUtils.getDialBitmap()
            if (bitmap == null) {
                mBinder.ivDevice.setImageResource(getWatchDefaultIconResId())
            } else {
                mBinder.ivDevice.setImageBitmap(bitmap)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(event: BluetoothStateEvent) {
        mDeviceRetryViewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceRetryPost(event: DeviceRetryConnectEvent) {
        // The help dialog appears only when retryCount is exactly 3, not on later counts.
        if (event.retryCount == 3) {
            mDeviceRetryViewModel.showHelpDialog(this, {
                // The first callback stops automatic reconnection, but only while the state is
                // still below CONNECTED.
                val connectState = readState(WatchDataHelper.connectStateObserver)
                if (connectState < WatchConstant.WatchBleState.CONNECTED) {
                    val watchControl = HyApplication.getInstance().watchBleComService
                    watchControl?.getmWatchBleControl()?.userCancelReconnect()
                }
            }) {
                // The retry callback returns early when Bluetooth is off or connect permission is
                // missing. Otherwise it clears the cancel flag and reconnects to the last
                // connected device.
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    return@showHelpDialog
                }
                if (!BlePermissionUtils.hasConnectPermission(this)) {
                    return@showHelpDialog
                }

                HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()

                val mLastConnectMac = AppPreferences.getString("last_connect_mac", "")
                val currentConnectBondDevice = AppDatabase.getInstance().getBoundedDeviceDao().getBoundDeviceByMac1(mLastConnectMac)

                // CONNECTING is written before connectDevice, so the collectors dim the views at
                // once.
                writeState(WatchDataHelper.connectStateObserver, WatchConstant.WatchBleState.CONNECTING)
                HyApplication.mApp.watchBleComService?.connectDevice(null, currentConnectBondDevice, "dialogClick")
            }
        }
    }

    companion object {
        // 设备已连接且不在同步数据时返回 true，否则提示并返回 false
        fun checkBleConnected(): Boolean {
            val previousConnectState = readState(WatchDataHelper.connectStateObserver)
            if (previousConnectState >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
                && previousConnectState <= WatchConstant.WatchBleState.CONNECTED_READING_DATA) {
                AppContextHolder.context.getString(R.string.sport_state_sync_data).showToast()
                return false
            }
            if (previousConnectState < WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
                AppContextHolder.context.getString(R.string.ble_not_conn).showToast()
                return false
            }

            return true
        }
    }
}
