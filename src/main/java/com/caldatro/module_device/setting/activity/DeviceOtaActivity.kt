/*
 * Runs the firmware update screen for a watch reached by its Bluetooth address. Callers start it
 * either with an update package description or in recovery mode, and initData chooses which view
 * model update path to run. From then on the view model's update state LiveData drives
 * renderState, which sets the status text and the progress button. The back press and the button
 * both read that same state to decide between closing, retrying and warning. On success the new
 * version is written into the shared watch data and an OTA_COMPLETE event is posted before the
 * screen closes.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityOtaUpdateBinding
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel
import com.brarivia.lib_base.ext.showIconToast
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.logTag
import logging.Logger
import imaging.ImageLoader

/**
 * 固件升级
 */
@Route(path = "/device/DeviceOtaActivity")
class DeviceOtaActivity : BleStateActivity(R.layout.device_activity_ota_update) {
    private val mBinding: DeviceActivityOtaUpdateBinding by viewBinding(DeviceActivityOtaUpdateBinding::bind)
    private val mViewModel: OtaUpdateViewModel by viewModels()

    /**
     * Read from the intent in initData and asserted non-null on every update path, so each caller
     * must supply it or those calls throw.
     */
    private var mAddress: String? = null
    /**
     * Null in recovery mode, where no package extra is sent; only the normal start and the
     * non-SiFli retry dereference it.
     */
    private var mOtaInfo: DeviceOtaInfo? = null

    companion object {
        private const val EXTRA_KEY1: String = "address"
        private const val EXTRA_KEY2: String = "otaDetail"
        private const val EXTRA_KEY3: String = "isOtaRecovery"
        private const val EXTRA_KEY4: String = "deviceImg"

        /**
         * Normal update entry: the package info goes along, and recovery mode stays off.
         */
        @JvmStatic
        fun start(context: Context, deviceAddress: String, otaInfo: DeviceOtaInfo) {
            val intent = Intent(context, DeviceOtaActivity::class.java).apply {
                putExtra(EXTRA_KEY1, deviceAddress)
                putExtra(EXTRA_KEY2, otaInfo)
            }
            context.startActivity(intent)
        }

        /**
         * Recovery entry: no package info is sent. deviceImg is used only when the stored watch
         * info has no large icon URL.
         */
        @JvmStatic
        fun start(context: Context, deviceAddress: String, deviceImg: String? = null) {
            val intent = Intent(context, DeviceOtaActivity::class.java).apply {
                putExtra(EXTRA_KEY1, deviceAddress)
                putExtra(EXTRA_KEY3, true)
                putExtra(EXTRA_KEY4, deviceImg)
            }
            context.startActivity(intent)
        }
    }

    /**
     * initView must run before initData: it loads the stored icon first, so recovery mode can
     * replace it afterwards without being overwritten.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun isKeepScreenOn() = true

    private fun initData() {
        mAddress = intent?.getStringExtra(EXTRA_KEY1)
        mOtaInfo = intent?.getParcelableExtra(EXTRA_KEY2)
        // This is a nullable Boolean because of the safe call on intent, so the check below
        // compares it with true.
        val isOtaRecovery = intent?.getBooleanExtra(EXTRA_KEY3, false)
        Logger.log("OTA mac: $mAddress  $isOtaRecovery ")
        Logger.log("OTA info: $mOtaInfo  ")
        if (isOtaRecovery == true) {
            mViewModel.startOtaRecovery(mAddress!!)
            val iconUrl = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
            // Example: with an empty stored URL and no deviceImg extra, an empty string is passed,
            // with the default watch icon as the fallback resource.
            if (iconUrl.isNullOrEmpty()) {
                val deviceImg: String? = intent?.getStringExtra(EXTRA_KEY4)
                ImageLoader.loadInto(mBinding.deviceImage, deviceImg ?: "", getWatchDefaultIconResId())
            }
            // Returning here keeps recovery mode from also starting a normal update below.
            return
        }
        // The view model decides the chip family. Both branches need the address and package info
        // asserted non-null.
        if (mViewModel.isSifliOta()) {
            mViewModel.startSiFliOtaUpdate(mAddress!!, mOtaInfo!!)
        } else {
            mViewModel.startRealTekOtaUpdate(mAddress!!, mOtaInfo!!)
        }
    }

    private fun initListener() {
        // The title bar's back arrow goes through the dispatcher, so it gets the same state check
        // as the system back gesture.
        mBinding.titleBar.setOnLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If no state has been posted yet, this value is null and falls to the warning
                // dialog.
                val updateStateEnum = mViewModel.updateStateLiveData.value?.state
                when (updateStateEnum) {
                    UpdateStateEnum.DOWNLOAD_ERROR,
                    UpdateStateEnum.UPDATE_ERROR,
                    UpdateStateEnum.DEVICE_TEMPER_HIGH,
                    UpdateStateEnum.UPDATE_SUCCESS -> {
                        Logger.debug(this.logTag(), "handleOnBackPressed-> state:$updateStateEnum")
                        finish()
                    }

                    else -> {
                        Logger.debug(this.logTag(), "handleOnBackPressed-> showExitOtaWarnDialog")
                        showExitOtaWarnDialog()
                    }
                }
            }
        })
        // Only the three error states restart the update. A tap while downloading, updating or in
        // the initial state only shows the warning.
        mBinding.updateButton.setOnClickListener {
            val updateStateEnum = mViewModel.updateStateLiveData.value?.state
            when (updateStateEnum) {
                UpdateStateEnum.DOWNLOAD_ERROR,
                UpdateStateEnum.UPDATE_ERROR,
                UpdateStateEnum.DEVICE_TEMPER_HIGH -> retryStartOtaUpdate()

                else -> showExitOtaWarnDialog()
            }
        }
    }

    private fun initObserver() {
        mViewModel.versionNoLiveData.observe(this) { versionNo ->
            mBinding.versionText.text = getString(R.string.device_ota_update_fw_version).format(versionNo)
        }
        mViewModel.updateStateLiveData.observe(this) { renderState(it) }
    }

    /**
     * progress is treated as a percentage. For example, progress 42 sets the bar to 42f and
     * formats "42" into the percent label.
     */
    private fun renderState(updateState: UpdateState) {
        when (updateState.state) {
            UpdateStateEnum.DOWNLOADING -> {
                mBinding.stateText.setText(R.string.device_ota_fw_downloading)
                mBinding.updateButton.setProgress(updateState.progress.toFloat())
                mBinding.updateButton.setState(1)
                mBinding.updateButton.setCurrentText(getString(R.string.common_percent_value, updateState.progress.toString()))
            }

            // When the download ends, the bar resets to 0 for the install phase that follows.
            UpdateStateEnum.DOWNLOAD_FINISH -> {
                Logger.debug("DeviceOtaActivity", "download finish===")
                mBinding.stateText.setText(R.string.device_ota_update_state_oning)
                mBinding.updateButton.setProgress(0f)
                mBinding.updateButton.setState(1)
                mBinding.updateButton.setCurrentText(getString(R.string.common_percent_value, "0"))
            }

            // This state leaves stateText as the previous state set it and only moves the bar and
            // label.
            UpdateStateEnum.UPDATING -> {
                Logger.info("DeviceOtaActivity", "fw updating, progress:${updateState.progress}")
                mBinding.updateButton.setProgress(updateState.progress.toFloat())
                mBinding.updateButton.setState(1)
                mBinding.updateButton.setCurrentText(getString(R.string.common_percent_value, updateState.progress.toString()))
            }

            // A download error closes the screen with a network error toast instead of leaving the
            // retry button up.
            UpdateStateEnum.DOWNLOAD_ERROR -> {
                Logger.info("DeviceOtaActivity", "download error===")
                showIconToast(getString(R.string.common_network_error), R.drawable.device_svg_syn_error)
                finish()
            }

            // The button drops to state 0 with retry text. The click listener maps UPDATE_ERROR to
            // retryStartOtaUpdate.
            UpdateStateEnum.UPDATE_ERROR -> {
                Logger.info("DeviceOtaActivity", "update error===")
                mBinding.stateText.setText(R.string.device_ota_update_state_error)
                mBinding.updateButton.setProgress(0f)
                mBinding.updateButton.setState(0)
                mBinding.updateButton.setCurrentText(getString(R.string.device_ota_update_retry))
            }

            // This is shown the same way as an update error but with a temperature message, and it
            // is retried the same way.
            UpdateStateEnum.DEVICE_TEMPER_HIGH -> {
                Logger.info("DeviceOtaActivity", "device temper high, update error===")
                mBinding.stateText.setText(R.string.device_ota_update_state_error_temper_high)
                mBinding.updateButton.setProgress(0f)
                mBinding.updateButton.setState(0)
                mBinding.updateButton.setCurrentText(getString(R.string.device_ota_update_retry))
            }

            UpdateStateEnum.UPDATE_SUCCESS -> {
                Logger.debug("DeviceOtaActivity", "download finish===")
                mBinding.updateButton.setProgress(100f)
                mBinding.updateButton.setState(3)
                // The stored firmware version changes only when the package info carries a version
                // number, so recovery mode leaves it alone.
                if (mOtaInfo?.versionNo != null) {
                    WatchDataHelper.getWatchData().watchFwInfo.fwVersion = mOtaInfo?.versionNo.toString()
                }
                // Posts an OTA_COMPLETE event with an empty string payload on LiveEventBus before
                // closing.
                LiveEventBus.get<Any>("OTA_COMPLETE").post("")
                finish()
            }

            else -> {}
        }
    }

    /**
     * Supplies the included BLE error layout to the base activity.
     */
    override fun getBleErrorView(): View = mBinding.includeBleError

    private fun initView() {
        mBinding.titleBar.setTitle(getString(R.string.device_ota_update_title), ITitleBarLayout.POSITION.LEFT)
        val iconUrl = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
        ImageLoader.loadInto(mBinding.deviceImage, iconUrl, getWatchDefaultIconResId())
        mBinding.updateButton.setShowBorder(false)
        mBinding.updateButton.setState(2)
        mBinding.updateButton.setCurrentText(getString(R.string.device_ota_update_btn_update))
        mBinding.updateButton.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * If Bluetooth is off, it only shows a toast and leaves the error state and retry button as
     * they are.
     */
    private fun retryStartOtaUpdate() {
        if (!isBleEnable()) {
            showToast(getString(R.string.common_bluetooth_permission_title))
            return
        }
        mBinding.stateText.setText(R.string.device_ota_update_state_oning)
        mBinding.updateButton.setProgress(0f)
        mBinding.updateButton.setState(2)
        mBinding.updateButton.setCurrentText(getString(R.string.device_ota_update_btn_update))
        // Setting the value here runs the observer at once and renders UPDATING. It also means
        // later back presses and taps show the warning instead of retrying.
        mViewModel.updateStateLiveData.value = UpdateState(UpdateStateEnum.UPDATING)
        // On the SiFli path the retry uses the recovery call, which needs only the address. The
        // other path needs the package info again.
        if (mViewModel.isSifliOta()) {
            mViewModel.startOtaRecovery(mAddress!!)
        } else {
            mViewModel.startRealTekOtaUpdate(mAddress!!, mOtaInfo!!)
        }
    }

    // 显示退出OTA警告对话框
    private fun showExitOtaWarnDialog() {
        // The state is only logged. The dialog has just an acknowledge button with no action set,
        // so the screen stays open and the update continues.
        val value = mViewModel.updateStateLiveData.value
        Logger.debug("DeviceOtaActivity", "updateState value is ${value?.state}")
        CommonDialog.CommonDialogBuilder(this)
            .setContent(R.string.device_ota_update_exit_dialog_content)
            .setCancelable(true)
            .setPositiveText(R.string.device_understood)
            .build()
            .show()
    }
}
