/*
 * Searches for a BLE device of the model passed in the launch intent and shows the search state by
 * swapping one container between searching, success and fail fragments. init shows the searching
 * fragment first, then builds the ViewModel and checks permissions and the BLE switch before any
 * scan starts. After that it wires the buttons and observes the ViewModel's LiveData. The device
 * list and the failure flag drive the fragment swaps. mCurrentFragment and isResumed are shared by
 * the observers, the retry button and onResume so the success page is committed once and only
 * while the screen is visible.
 */
package com.caldatro.module_device.search.activity

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.hihonor.btapi.service.DeviceManagerService
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceSearchBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceSearchFailFragment
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.search.fragment.DeviceSearchingFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchByNadaiViewModel
import com.brarivia.lib_base.utils.appScope

import app.di.ServiceLocator
import app.help.HelpUrls
import logging.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description: 会在这个页面 进行 BLE 开关权限检测
 */
class SearchDeviceActivity : BleStateActivity(R.layout.device_search) {

    private val deviceManager: DeviceManagerService by lazy {
        ServiceLocator.getService(DeviceManagerService::class.java)
    }
    /**
     * Taken from the application context when the activity is constructed, not from the activity
     * itself.
     */
    var bluetoothManager: BluetoothManager =
        HyApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Filled from the "deviceModel" extra in initData; if the extra is missing it stays null and
     * the help button does nothing.
     */
    var mModelDetail: DeviceModelDetail? = null

    /**
     * Simple class name of the fragment now in the container; the observers compare against it so
     * the success fragment is not replaced again on every list update.
     */
    private var mCurrentFragment: String? = null

    /**
     * True only between onResume and onPause; the success fragment is committed only while it is
     * true.
     */
    private var isResumed = false

    private lateinit var mViewModel: DeviceSearchByNadaiViewModel

    private val mBinder: DeviceSearchBinding by viewBinding()

    companion object {

        @JvmStatic
        fun start(context: Context, detail: DeviceModelDetail) {
            launch(context, detail)
        }

        @JvmStatic
        fun launch(context: Context, modelDetail: DeviceModelDetail) {
            val intent = Intent(context, SearchDeviceActivity::class.java).apply {
                // The key must match the one initData reads back.
                putExtra("deviceModel", modelDetail)
            }
            context.startActivity(intent)
        }
    }


    /**
     * Reached only once permissions are granted; a disabled adapter leads to the enable dialog
     * instead of a scan.
     */
    private fun checkBluetoothState() {
        if (isBleEnable()) {
            mViewModel.startScanning()
        } else {
            showBleRequestDialog()
        }
    }

    private fun initData() {
        // Read before the ViewModel is built so setModelDetail receives the model.
        mModelDetail = intent.getParcelableExtra("deviceModel")
        mViewModel = ViewModelProvider(this)[DeviceSearchByNadaiViewModel::class.java]
        mViewModel.setModelDetail(mModelDetail)

        // 检查权限并相应处理
        if (BlePermissionUtils.hasBlePermissions(this)) {
            checkBluetoothState()
        } else {
            requestBluetoothPermission()
        }

    }

    private fun initListener() {

        mBinder.titleBar.setOnLeftClickListener {
            DeviceGroupActivity.start(this)
            finish()
        }
        // Retry resets the container to the searching fragment and sets mCurrentFragment to match,
        // so a later non-empty list can switch to success again. Clearing the list first makes the
        // observer see an empty list rather than stale results.
        mBinder.btnSearchAgain.setOnClickListener {
            if (isBleEnable()) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_device_search_container, DeviceSearchingFragment())
                    .commitAllowingStateLoss()
                mBinder.btnSearchAgain.visibility = View.INVISIBLE
                mCurrentFragment = DeviceSearchingFragment::class.java.simpleName

                mViewModel.deviceModelList().postValue(arrayListOf())
                mViewModel.startSearch()
            } else {
                showBleRequestDialog()
            }
        }

        mBinder.btnHelp.setOnClickListener {
            // Only WATCH and SCALES open a help page; any other type or a null model is ignored.
            when (mModelDetail?.deviceType) {
                "WATCH" -> {
                    WebViewActivity.openUrlWithParams(this,"帮助", HelpUrls.watchNotFoundHelpUrl())
                }

                "SCALES" -> {
                    WebViewActivity.openUrlWithParams(this,"帮助", HelpUrls.bodyFatScaleNotFoundHelpUrl())
                }
            }
        }

    }

    private fun initObserver() {
        mViewModel.deviceModelList().observe(this) {

            // Example: a list of 2 arriving while the searching fragment is shown switches to
            // success. A following list of 3 is skipped because mCurrentFragment already names the
            // success fragment.
            if (it.isNotEmpty() && mCurrentFragment != DeviceSearchSuccessFragment::class.java.simpleName) {
                Logger.debug("show DeviceSearchSuccessFragment list size ${it.size} $isResumed  ${mCurrentFragment?.javaClass?.name}")
                // When paused, mCurrentFragment is left unchanged, so onResume's re-post later
                // retries this switch.
                if (isResumed) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_device_search_container, DeviceSearchSuccessFragment())
                        .commitAllowingStateLoss()
                    mCurrentFragment = DeviceSearchSuccessFragment::class.java.simpleName
                }
            } else {
                Log.d("jdoe", " deviceModelListLv  observe ${it.size}  mCurrentFragment $mCurrentFragment")
            }
        }
        mViewModel.searchFailed().observe(this) {
            if (it) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_device_search_container, DeviceSearchFailFragment())
                    .commitAllowingStateLoss()
                mCurrentFragment = DeviceSearchFailFragment::class.java.simpleName
            }
            // The retry button becomes visible on every emission, whether the value is true or
            // false.
            mBinder.btnSearchAgain.visibility = View.VISIBLE
        }
    }


    private fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_device_search_container, DeviceSearchingFragment())
            .commitAllowingStateLoss()
        mCurrentFragment = DeviceSearchingFragment::class.java.simpleName
    }

    /**
     * Turning BLE off marks the search failed, which the searchFailed observer turns into the fail
     * fragment. The state is forwarded to the ViewModel in both cases.
     */
    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        if (!isOpen) {
            mViewModel.searchFailed().value = true
        }
        mViewModel.onBleStateChanged(isOpen)
    }

    /**
     * initData must run before initListener and initObserver because it assigns the lateinit
     * mViewModel they use.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun onBackPressed() {
        DeviceGroupActivity.start(this)
        finish()
        super.onBackPressed()
    }

    override fun onBleReady(isPermissions: Boolean) {
        super.onBleReady(isPermissions)
        if (isBleEnable()) {
            // Scanning starts after a 1 s delay on the main thread in an app-wide scope that
            // outlives the activity. The isDestroyed check keeps a destroyed activity from
            // starting a scan.
            appScope().launch(Dispatchers.Main){
                delay(1000)
                if(isDestroyed) return@launch
                mViewModel.startScanning()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //扫描停止
        try {
            // stopScanning is called only when permissions are held; any exception from stopping
            // is swallowed so destruction continues.
            if (BlePermissionUtils.hasBlePermissions(this)) {
                mViewModel.stopScanning()
            } else {
                Logger.warn("没有蓝牙权限，不调用stopScanning")
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }


    override fun onResume() {
        super.onResume()
        isResumed = true
        try {
            //列表已有数据但未显示成功页时，重新派发列表以强制刷新
            if (mViewModel.deviceModelList().value?.isNotEmpty() == true && mCurrentFragment != DeviceSearchSuccessFragment::class.java.simpleName) {
                mViewModel.deviceModelList().postValue( mViewModel.deviceModelList().value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
