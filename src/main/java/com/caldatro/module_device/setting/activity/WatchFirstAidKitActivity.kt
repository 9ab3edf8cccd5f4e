/*
 * Lists devices supplied by WatchFirstAidKitViewModel so a watch caught in a firmware update can
 * be sent back into the update screen. On start it checks Bluetooth permission and adapter state.
 * It then observes two LiveData streams from the view model: a loading flag that drives the retry
 * button and the loading indicator, and the device list that fills the RecyclerView. Tapping a
 * qualifying watch row opens DeviceOtaActivity and closes this screen. Scanning is stopped both on
 * pause and on destroy.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.PermissionUtils
import com.caldatro.module_device.databinding.DeviceActivityWatchFirstAidKitBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.ColorRes2
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.setting.adapter.DeviceSearchListAdapter
import com.caldatro.module_device.setting.viewmodel.WatchFirstAidKitViewModel

class WatchFirstAidKitActivity : BleStateActivity(LayoutIds.device_activity_watch_first_aid_kit) {

    private val mBinder by viewBinding<DeviceActivityWatchFirstAidKitBinding>()

    // ViewModel注入
    private val mViewModel by viewModels<WatchFirstAidKitViewModel>()

    /**
     * Created on first access, when initListener attaches it to the RecyclerView. The click
     * listener reacts only to rows whose deviceType is exactly "WATCH" and whose isDfuIng flag is
     * set; taps on other rows do nothing.
     */
    private val deviceListAdapter by lazy {
        DeviceSearchListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as DeviceModelDetail
                if (item.deviceType == "WATCH" && item.isDfuIng) {
                    // 添加空指针检查
                    val macAddress = item.bluetoothDevice?.address ?: ""
                    // Passes the row's Bluetooth address, or an empty string when the row has no
                    // BluetoothDevice, together with deviceImg2. This screen then finishes, so
                    // going back from the update screen does not return here.
                    DeviceOtaActivity.start(this@WatchFirstAidKitActivity, macAddress, item.deviceImg2)
                    finish()
                }
            }
        }
    }

    /**
     * The title is set first, then the permission and Bluetooth checks run, then the adapter is
     * attached, and only then do the observers start. This way the RecyclerView already has its
     * adapter when the first list value arrives.
     */
    override fun init() {
        super.init()
        mBinder.titleBar.setTitle(getString(DeviceStringIds.device_watch_first_aid_kit), ITitleBarLayout.POSITION.LEFT)// 设置标题
        initData()
        initListener()
        initObserver()
    }

    private fun initListener() {
        // 左边按钮
        mBinder.titleBar.setOnLeftClickListener {
            finish()
        }

        // 点击重试
        mBinder.notFoundText.setOnClickListener {
            // The button only responds while it is enabled, and the loading-state observer sets
            // that from the flag's current value.
            mViewModel.startScanning()
        }

        // 列表
        mBinder.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinder.recyclerView.adapter = deviceListAdapter
    }

    private fun initObserver() {
        // A true flag stops the loading indicator and makes the retry button enabled, blue, with
        // white text. A false flag shows the indicator and makes the button disabled and gray,
        // with color_C0C0C0 text.
        mViewModel.loadingState().observe(this) {
            if (it) {
                mViewModel.stopLoading()
            } else {
                mViewModel.showLoading()
            }
            mBinder.notFoundText.isEnabled = it
            mBinder.notFoundText.background = if (it) {
                ContextCompat.getDrawable(this, DrawableIds.device_btn_corner30_blue_bg)
            } else {
                ContextCompat.getDrawable(this, DrawableIds.device_btn_corner30_gray_bg)
            }
            mBinder.notFoundText.setTextColor(
                if (it) {
                    ContextCompat.getColor(this, ColorRes2.white)
                } else {
                    ContextCompat.getColor(
                        this,
                        ColorRes2.color_C0C0C0
                    )
                }
            )
        }

        // An empty list hides the RecyclerView and shows searchText instead. The adapter receives
        // the list in both cases.
        mViewModel.deviceList().observe(this) { list ->
            hasData(list.isNotEmpty())
            deviceListAdapter.setList(list)
        }
    }

    /**
     * 有数据
     */
    private fun hasData(hasData: Boolean) {
        mBinder.recyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
        mBinder.searchText.visibility = if (hasData) View.GONE else View.VISIBLE
    }

    /**
     *  初始化数据
     */
    private fun initData() {
        // Without permission it only requests it. The Bluetooth state check runs here only when
        // permission is already granted.
        if (PermissionUtils.hasBluetoothPermissions(this)) {   // 权限同意
            checkBluetoothState()
        } else {
            requestBluetoothPermission()
        }
    }

    /**
     * 检查蓝牙状态
     */
    private fun checkBluetoothState() {
        // Prompts the user only when Bluetooth is off; when it is on, nothing further happens
        // here.
        if (!isBleEnable()) showBleRequestDialog()
    }


    /**
     * Only the switch to off is forwarded to the view model. A switch to on is handled by the base
     * class call alone.
     */
    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        // 蓝牙状态变化处理
        if (!isOpen) {
            mViewModel.onBleStateChanged(isOpen)
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * Scanning is stopped before the base call whenever the screen leaves the foreground, and
     * stopped again on destroy.
     */
    override fun onPause() {
        mViewModel.stopScanning()
        super.onPause()
    }

    override fun onDestroy() {
        mViewModel.stopScanning()
        super.onDestroy()
    }
}
