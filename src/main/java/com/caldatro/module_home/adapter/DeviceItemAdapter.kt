/*
 * Renders bound devices as a multi-type list: watch rows show live connection, battery and
 * power-save state, and scale rows link to a detail screen. Watch rows read their status from the
 * shared WatchDataHelper observers at bind time, not from the item, so only a rebind refreshes
 * what a watch row shows. The watch connect button checks conditions in order: no Bluetooth
 * hardware shows a toast, Bluetooth off opens showBluetoothOffDialog, missing scan/connect
 * permission calls requestBlePermissions, and DFU mode opens showDfuDialog. Only when none of
 * these apply does it start a connection. requestBlePermissions and showBluetoothOffDialog can
 * call each other, and permissionRequested records whether a permission request has been issued
 * yet.
 */
package com.caldatro.module_home.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.nadal.utils.NadalDeviceIconUtils
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.permission.BlePermissionInterceptor
import com.caldatro.lib_common.utils.PermissionUtils
import com.brarivia.lib_base.ext.showToast
import com.caldatro.lib_common.view.BatteryView
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.brarivia.lib_base.utils.logTag
import imaging.ImageLoader
import logging.Logger
import app.resources.Id
import app.resources.LayoutIds
import app.resources.StringResources
import com.brarivia.lib_base.utils.SpUtils

/**
 * Maps each DeviceItemMultipleEntity to one of four view types and binds click routing and status
 * views for it; the type number from the entity selects both the layout and the branch in convert.
 */
class DeviceItemAdapter(data: MutableList<DeviceItemMultipleEntity>?) : BaseMultiItemQuickAdapter<DeviceItemMultipleEntity, BaseViewHolder>(data) {

    /**
     * Resolved once, on first use, from the adapter's context; it is null on hardware without
     * Bluetooth, which the connect click checks before doing anything else.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager = this.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    /**
     * Stays false until the first requestBlePermissions call; its negation is handed to
     * BlePermissionInterceptor, so only the first request passes true and every later one passes
     * false.
     */
    private var permissionRequested = false

    /**
     * Requests BLUETOOTH_SCAN and BLUETOOTH_CONNECT together; the callback only acts when every
     * permission is granted, and denied or partial results do nothing here.
     */
    fun requestBlePermissions() {
        XXPermissions.with(context).permission(
            *arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        ).interceptor(BlePermissionInterceptor(!permissionRequested)).unchecked().request { permissions, allGranted ->
            if (allGranted) {
                // With permissions now held, a disabled adapter leads into showBluetoothOffDialog,
                // whose permission check now passes, so the enable dialog is actually shown rather
                // than another request.
                if (!bluetoothAdapter!!.isEnabled) showBluetoothOffDialog()
            }
        }
        // Set right after the request is issued rather than inside the callback, so a second call
        // made before the user answers already passes false to the interceptor.
        permissionRequested = true
    }

    /**
     * Asks the user to run a firmware update; the negative button only closes the dialog, and the
     * positive button opens the OTA screen.
     */
    @SuppressLint("MissingPermission")
    fun showDfuDialog(mac: String) {
        CommonDialog.CommonDialogBuilder(context)
            .setMessage(context.getString(StringResources.common_ble_dfu_tips))
            .setNegativeButton(context.getString(StringResources.common_app_update_later))
            .setPositiveButton(context.getString(StringResources.common_app_update_now))
            .setOnPositiveClick {
                // Fall back to the last connected device when no address is known
                var address = mac
                // For example, an empty mac read at bind time falls back to the stored
                // last_connect_mac; if that is also unset, the empty default is what gets passed
                // on.
                if (TextUtils.isEmpty(address)) {
                    address = SpUtils.getString("last_connect_mac", "")
                }
                // The OTA route receives the chosen address and isOtaRecovery set to true.
                ARouter.getInstance().build("/device/DeviceOtaActivity")
                    .withString("address", address)
                    .withBoolean("isOtaRecovery", true)
                    .navigation()
            }
            .build().show()
    }

    /**
     * These type numbers must match both the itemType carried by the entities and the branches in
     * convert; a type without a registered layout has no view to inflate.
     */
    init {
        // Item types: 1 and 2 are watches, 3 and 4 are scales
        addItemType(2, LayoutIds.item_device_watch_view2)
        addItemType(4, LayoutIds.item_device_scale_view2)
        addItemType(1, LayoutIds.item_device_watch_view1)
        addItemType(3, LayoutIds.item_device_scale_view1)
    }

    /**
     * Watch branches set the visibility of every status view on each bind because holders are
     * recycled and may carry the previous row's state; scale branches set only the name and the
     * click target.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceItemMultipleEntity) {

        when (holder.itemViewType) {
            1 -> {
                // The value is passed to setGone, so true hides the red point: if isNotifyNfcInfo
                // returns true for the project id, redVisible is false and the point stays shown.
                val redVisible = !WatchDataHelper.isNotifyNfcInfo(ProjectInfoHelper.instance.getProjectId())
                holder.setGone(Id.tv_red_point, redVisible)

                holder.getView<TextView>(Id.tvDialCenter).setOnClickListener {
                    ARouter.getInstance().build("/device/DialActivity").navigation()
                }
                // Tapping anywhere on the watch card opens device settings, passing the bound
                // device as a Serializable extra.
                holder.getView<ConstraintLayout>(Id.clWatch).setOnClickListener {
                    ARouter.getInstance().build("/device/DeviceSettingActivity")
                        .withSerializable("BoundedDevice", item.boundedDevice)
                        .navigation()
                }

                holder.setText(Id.tvName, item.boundedDevice.name)

                // Battery and address come from the shared observers, not from item, so this row
                // shows whatever watch those observers currently describe; bleMac is captured here
                // and used later by the connect click.
                val batteryValue = WatchDataHelper.batteryValueObserver.value as Int
                val bleMac = WatchDataHelper.curDeviceAddressObServer.value as String

                // The raw connect state is mapped by convertUiConnectState to the UI states
                // handled below, and the raw value is logged in hexadecimal next to the mapped
                // one.
                val connectState =
                    WatchDataHelper.connectStateObserver.lastValue()


                val newUiConnectState =
                    WatchComService.convertUiConnectState(connectState)
                Logger.info(logTag(this), "DEVICE_WATCH_1 batteryValue is $batteryValue")
                Logger.info(
                    logTag(this),
                    "connectState()  onChange state is ${
                        connectState.toString(16)
                    }  uiState $newUiConnectState"
                )

                // UI state 1: connected, 3: disconnected, others: connecting
                when (newUiConnectState) {

                    // Disconnected: hides the loading indicator, dial entry, power-save label and
                    // battery views, and shows only the connect button.
                    3 -> {
                        holder.setVisible(Id.ivDeviceLoading, false)
                        holder.setVisible(Id.tvDeviceLoading, false)
                        holder.setVisible(Id.tvDialCenter, false)
                        holder.setVisible(Id.tvPowerSaveMode, false)
                        holder.setVisible(Id.batteryView, false)
                        holder.setVisible(Id.tvBatteryValue, false)
                        holder.setVisible(Id.ivDeviceConnect, true)
                        holder.setVisible(Id.tvDeviceConnect, true)
                    }

                    1 -> {
                        // The dial entry needs both online-dial support and power-save mode not
                        // equal to 1; for example, a supporting watch in power-save mode 1 hides
                        // the dial entry and shows tvPowerSaveMode instead.
                        if (WatchDataHelper.watchData.watchConfig.isSupportOnlinePlate && WatchDataHelper.powerSaveModeObserver.lastValue() != 1) {
                            Logger.debug("是否支持表盘设置 支持")
                            holder.setVisible(Id.tvDialCenter, true)
                        } else {
                            Logger.debug("是否支持表盘设置 不支持")
                            holder.setVisible(Id.tvDialCenter, false)
                        }

                        if (WatchDataHelper.powerSaveModeObserver.lastValue() == 1) {
                            holder.setVisible(Id.tvPowerSaveMode, true)
                        } else {
                            holder.setVisible(Id.tvPowerSaveMode, false)
                        }
                        holder.setVisible(Id.ivDeviceLoading, false)
                        holder.setVisible(Id.tvDeviceLoading, false)
                        // The percentage text is made visible first and hidden again below if the
                        // battery value is out of range.
                        holder.setVisible(Id.tvBatteryValue, true)
                        holder.setVisible(Id.ivDeviceConnect, false)
                        holder.setVisible(Id.tvDeviceConnect, false)
                        // Only 1 to 100 counts as a real reading: 50 shows the formatted
                        // common_percent_value text and sets the BatteryView power to 50, while 0
                        // or a negative value hides both battery views.
                        if (batteryValue in 1..100) {
                            holder.setVisible(Id.batteryView, true)
                            holder.setText(
                                Id.tvBatteryValue,
                                context.getString(
                                    StringResources.common_percent_value,
                                    batteryValue.toString()
                                )
                            )
                            holder.getView<BatteryView>(Id.batteryView).power = batteryValue
                        } else {
                            holder.setVisible(Id.batteryView, false)
                            holder.setVisible(Id.tvBatteryValue, false)
                        }
                    }

                    else -> {
                        holder.setVisible(Id.tvDialCenter, false)
                        holder.setVisible(Id.tvPowerSaveMode, false)
                        holder.setVisible(Id.ivDeviceConnect, false)
                        holder.setVisible(Id.tvDeviceConnect, false)
                        // Any other UI state is treated as connecting: the loading indicator
                        // replaces the connect button and the dial entry and power-save label are
                        // hidden.
                        holder.setVisible(Id.ivDeviceLoading, true)
                        holder.setVisible(Id.tvDeviceLoading, true)
                    }

                }


                // Each check below runs at click time, so Bluetooth being turned off or permission
                // being revoked after the bind is still caught.
                holder.getView<TextView>(Id.tvDeviceConnect).setOnClickListener {

                    // A null adapter skips the whole block and reaches the toast in the run branch
                    // below.
                    bluetoothAdapter?.let {
                        if (bluetoothAdapter?.isEnabled == false) {
                            showBluetoothOffDialog()
                        } else if (!PermissionUtils.hasBluetoothPermissions(context)) {
                            requestBlePermissions()
                        } else {
                            // In DFU mode a normal connect is not attempted; the user is instead
                            // offered the OTA recovery flow for the address captured at bind time.
                            if (HyApplication.getInstance().watchBleComService?.isDfuMode() == true) {
                                showDfuDialog(bleMac)
                            } else {
                                // Reconnect cancellation is reset before connecting, and the
                                // connect call is tagged uiClick so this path can be told apart
                                // from the one for type 2.
                                HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()
                                HyApplication.mApp.watchBleComService?.connectDevice( null, item.boundedDevice,"uiClick")
                                // The row switches to loading immediately without waiting for the
                                // observer; the next rebind then shows the real state.
                                holder.setVisible(Id.ivDeviceConnect, false)
                                holder.setVisible(Id.tvDeviceConnect, false)
                                holder.setVisible(Id.ivDeviceLoading, true)
                                holder.setVisible(Id.tvDeviceLoading, true)
                            }
                        }
                    } ?: run {
                        showToast(context.getString(StringResources.home_device_nonsupport_bluetooth))
                    }
                }

                // A dial bitmap from NadalDeviceIconUtils takes priority, and the default watch
                // icon is used only when it returns null.
                val bitmap: Bitmap? = NadalDeviceIconUtils.getDialBitmap()
                val deviceImage = holder.getView<ImageView>(Id.ivDevice)
                if (bitmap == null) {
                    deviceImage.setImageResource(getWatchDefaultIconResId())
                } else {
                    deviceImage.setImageBitmap(bitmap)
                }
            }
            // Binds the same way as type 1 apart from the connect tag uiClick2, an extra
            // disconnect log and the device image source.
            2 -> {
                val redVisible = !WatchDataHelper.isNotifyNfcInfo(ProjectInfoHelper.instance.getProjectId())
                holder.setGone(Id.tv_red_point, redVisible)

                holder.getView<TextView>(Id.tvDialCenter).setOnClickListener {
                    ARouter.getInstance().build("/device/DialActivity").navigation()
                }
                holder.getView<ConstraintLayout>(Id.clWatch).setOnClickListener {
                    ARouter.getInstance().build("/device/DeviceSettingActivity")
                        .withSerializable("BoundedDevice", item.boundedDevice)
                        .navigation()
                }

                holder.setText(Id.tvName, item.boundedDevice.name)

                val batteryValue = WatchDataHelper.batteryValueObserver.value as Int
                val bleMac = WatchDataHelper.curDeviceAddressObServer.value as String

                val connectState =
                    WatchDataHelper.connectStateObserver.lastValue()


                val newUiConnectState =
                    WatchComService.convertUiConnectState(connectState)
                Logger.info(logTag(this), "DEVICE_WATCH_2 batteryValue is $batteryValue")
                Logger.info(
                    logTag(this),
                    "connectState()  onChange state is ${
                        connectState.toString(16)
                    }  uiState $newUiConnectState"
                )

                // UI state 1: connected, 3: disconnected, others: connecting
                when (newUiConnectState) {

                    3 -> {
                        Logger.info(logTag(this), "connectState()  uiState is UI_DISCONNECTED")
                        holder.setVisible(Id.ivDeviceLoading, false)
                        holder.setVisible(Id.tvDeviceLoading, false)
                        holder.setVisible(Id.tvDialCenter, false)
                        holder.setVisible(Id.batteryView, false)
                        holder.setVisible(Id.tvPowerSaveMode, false)
                        holder.setVisible(Id.tvBatteryValue, false)
                        holder.setVisible(Id.ivDeviceConnect, true)
                        holder.setVisible(Id.tvDeviceConnect, true)
                    }

                    1 -> {
                        if (WatchDataHelper.watchData.watchConfig.isSupportOnlinePlate && WatchDataHelper.powerSaveModeObserver.lastValue() != 1) {
                            Logger.debug("是否支持表盘设置 支持")
                            holder.setVisible(Id.tvDialCenter, true)
                        } else {
                            Logger.debug("是否支持表盘设置 不支持")
                            holder.setVisible(Id.tvDialCenter, false)
                        }

                        if (WatchDataHelper.powerSaveModeObserver.lastValue() == 1) {
                            holder.setVisible(Id.tvPowerSaveMode, true)
                        } else {
                            holder.setVisible(Id.tvPowerSaveMode, false)
                        }
                        holder.setVisible(Id.ivDeviceLoading, false)
                        holder.setVisible(Id.tvDeviceLoading, false)
                        holder.setVisible(Id.tvBatteryValue, true)
                        holder.setVisible(Id.ivDeviceConnect, false)
                        holder.setVisible(Id.tvDeviceConnect, false)
                        if (batteryValue in 1..100) {
                            holder.setVisible(Id.batteryView, true)
                            holder.setText(
                                Id.tvBatteryValue,
                                context.getString(
                                    StringResources.common_percent_value,
                                    batteryValue.toString()
                                )
                            )
                            holder.getView<BatteryView>(Id.batteryView).power = batteryValue
                        } else {
                            holder.setVisible(Id.batteryView, false)
                            holder.setVisible(Id.tvBatteryValue, false)
                        }
                    }

                    else -> {
                        holder.setVisible(Id.tvDialCenter, false)
                        holder.setVisible(Id.tvPowerSaveMode, false)
                        holder.setVisible(Id.ivDeviceConnect, false)
                        holder.setVisible(Id.tvDeviceConnect, false)
                        holder.setVisible(Id.ivDeviceLoading, true)
                        holder.setVisible(Id.tvDeviceLoading, true)
                    }

                }


                // Uses the same order of checks as the type 1 connect click: hardware, Bluetooth
                // enabled, permission, DFU mode, then connect.
                holder.getView<TextView>(Id.tvDeviceConnect).setOnClickListener {

                    bluetoothAdapter?.let {
                        if (bluetoothAdapter?.isEnabled == false) {
                            showBluetoothOffDialog()
                        } else if (!PermissionUtils.hasBluetoothPermissions(context)) {
                            requestBlePermissions()
                        } else {
                            if (HyApplication.getInstance().watchBleComService?.isDfuMode() == true) {
                                showDfuDialog(bleMac)
                            } else {
                                HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()
                                HyApplication.mApp.watchBleComService?.connectDevice( null, item.boundedDevice,"uiClick2")
                                holder.setVisible(Id.ivDeviceConnect, false)
                                holder.setVisible(Id.tvDeviceConnect, false)
                                holder.setVisible(Id.ivDeviceLoading, true)
                                holder.setVisible(Id.tvDeviceLoading, true)
                            }
                        }
                    } ?: run {
                        showToast(context.getString(StringResources.home_device_nonsupport_bluetooth))
                    }
                }

                // The image comes from the large icon URL in watchInfoData, with the default watch
                // icon resource given to ImageLoader as the fallback.
                ImageLoader.load(
                    holder.getView<ImageView>(Id.ivDevice),
                    WatchDataHelper.watchInfoData.watchIcon.largeIconUrl,
                    getWatchDefaultIconResId()
                )
            }
            // Scale rows only set the name and open the weight device info screen with the bound
            // device; they read no connection or battery state.
            3 -> {
                holder.setText(Id.tvName, item.boundedDevice.name.toString())
                holder.getView<ConstraintLayout>(Id.clScale).setOnClickListener {
                    ARouter.getInstance().build("/haylouBaseic/WeightDeviceInfoActivity")
                        .withSerializable("BoundedDevice", item.boundedDevice)
                        .navigation()
                }
            }

            4 -> {
                holder.setText(Id.tvName, item.boundedDevice.name.toString())
                holder.getView<ConstraintLayout>(Id.clScale).setOnClickListener {
                    ARouter.getInstance().build("/haylouBaseic/WeightDeviceInfoActivity")
                        .withSerializable("BoundedDevice", item.boundedDevice)
                        .navigation()
                }
            }
        }
    }

    /**
     * Without permission this first requests it, and the request callback comes back here once
     * everything is granted and Bluetooth is still off, this time showing the dialog.
     */
    @SuppressLint("MissingPermission")
    fun showBluetoothOffDialog() {
        if (!PermissionUtils.hasBluetoothPermissions(context)) {
            requestBlePermissions()
        } else {
            CommonDialog.CommonDialogBuilder(context).setTitle(context.getString(StringResources.common_bluetooth_permission_title))
                .setMessage(context.getString(StringResources.common_bluetooth_off_content))
                .setNegativeButton(context.getString(StringResources.common_cancel))
                .setPositiveButton(context.getString(StringResources.common_goto_open))
                .setOnPositiveClick {
                    // The system enable request is started from the dialog view's context; if
                    // starting it throws, the adapter from the application's BluetoothManager is
                    // enabled directly instead.
                    try {
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        it.context.startActivity(intent)
                    } catch (e: Exception) {
                        val businessBluetoothManager = HyApplication.getContext()
                            .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        businessBluetoothManager.adapter.enable()
                    }
                }
                .build().show()

        }
    }
}
