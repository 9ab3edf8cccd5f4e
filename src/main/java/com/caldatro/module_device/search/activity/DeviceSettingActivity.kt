/*
 * Walks a newly bound watch through a fixed sequence of setting screens, one fragment at a time,
 * inside a single container. The ordered class list and mCurrentIndex are the shared state. The
 * skip button, the back callback and results from DeviceSettingViewModel move the index, and
 * showFragment turns it into a new fragment instance, title-bar state and skip-button visibility.
 * Steps the device cannot support are dropped from the list at runtime. Moving past the last step
 * opens background setup for the bound-device record with the same MAC address and closes this
 * screen.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.module_device.ColorRes2
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceActivitySettingBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment
import com.caldatro.module_device.search.fragment.DeviceDataSettingFragment
import com.caldatro.module_device.search.fragment.DeviceLangSettingFragment
import com.caldatro.module_device.search.fragment.DeviceMsgSettingFragment
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseActivity

/**
 * 绑定设备流程-设备设置
 */
@Route(path = "/device/DeviceBindSettingActivity")
class DeviceSettingActivity : BaseActivity(LayoutIds.device_activity_setting) {
    private val mBinder: DeviceActivitySettingBinding by viewBinding()
    private val mViewModel by viewModels<DeviceSettingViewModel>()
    /**
     * Position in mDeviceSettingFragments of the step on screen; showFragment clamps it back into
     * range when it drops below zero or runs past the end.
     */
    private var mCurrentIndex = 0
    private var mDevice: DeviceModelDetail? = null
    /**
     * When true, a back press moves two steps instead of one; showing the notification step resets
     * it to false.
     */
    private var mIsMsgSettingJump = false

    /**
     * Notification permission state, starting false and refreshed from onResume while the
     * notification step is on screen.
     */
    var hasNotificationPermission : MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Ordered step classes; a fresh instance is built by reflection each time one is checked or
     * shown, so each class needs a no-argument constructor.
     */
    private val mDeviceSettingFragments = mutableListOf<Class<out Fragment?>>()

    companion object {
        @JvmStatic
        fun start(context: Context, device: DeviceModelDetail) {
            val intent = Intent(context, DeviceSettingActivity::class.java)
            intent.putExtra("device", device)
            context.startActivity(intent)
        }
    }

    private fun initData() {
        WatchDataHelper.hasInitSuccess = true
        mDevice = intent.getParcelableExtra<DeviceModelDetail>("device")
        mViewModel.setDeviceModel(mDevice)
        // Insertion order is the wizard order: with all five steps, the indices are weather 0,
        // call 1, message 2, notification 3 and data 4.
        mDeviceSettingFragments.add(DeviceWeatherSettingFragment::class.java) // 天气

        mDeviceSettingFragments.add(DeviceCallSettingFragment::class.java)  // 紧急联系人
        mDeviceSettingFragments.add(DeviceMsgSettingFragment::class.java) // 消息

        mDeviceSettingFragments.add(DeviceNotificationSettingFragment::class.java) // 通知
        mDeviceSettingFragments.add(DeviceDataSettingFragment::class.java) // 同步数据

        showFragment()
    }

    //初始化监听
    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //当前fragment 不允许返回
                if (isNotAllowGoBack()) {
                    return
                }
                // Mirrors the double step in the skip handler so that back can pass over a skipped
                // step; an index that falls below zero is clamped in showFragment.
                if (mIsMsgSettingJump) {
                    mCurrentIndex--
                }
                mCurrentIndex--
                showFragment()
            }
        })
        mBinder.jumpText.setOnClickListener {
            // Skipping the message step also turns notifications off in the cached watch data and
            // passes over the notification step, so from index 2 the index becomes 4, the data
            // step.
            if (mDeviceSettingFragments[mCurrentIndex].simpleName == DeviceMsgSettingFragment::class.java.simpleName) {
                WatchDataHelper.watchData.notificationEnable = false
                WatchDataHelper.watchData.saveCache(true)
                mCurrentIndex ++
            }
            mCurrentIndex ++
            showFragment()
        }
    }

    private fun initObserver() {
        mViewModel.settingResultLiveData.observe(this) { result ->
            //不支持设置，删除
            if (!result.isSupportSetting) {
                // An unsupported notification step stays in the list and the wizard goes back one
                // screen. Any other unsupported step is removed and the index is pulled back. If
                // the same result is also completed, the increment lands on the class that shifted
                // into this slot: removing call at 1 gives 0, then 1, which is now message.
                if (mDeviceSettingFragments[mCurrentIndex].simpleName == DeviceNotificationSettingFragment::class.java.simpleName) {
                    mCurrentIndex--
                    showFragment()
                } else {
                    mDeviceSettingFragments.removeAt(mCurrentIndex)
                    mCurrentIndex --
                }
            }
            //结束当前设置
            if (result.isCompleted) {
                mCurrentIndex++
                showFragment()
            }
        }
    }

    private fun initView() {
        mBinder.titleBar.setBackgroundColor(ContextCompat.getColor(this, ColorRes2.white))
        mBinder.titleBar.setLeftIconGone()
    }

    private fun isNotAllowGoBack(): Boolean {
        // Back is blocked only on the data step; the type check builds a throwaway instance of the
        // class.
        return mCurrentIndex >= 0 && mDeviceSettingFragments[mCurrentIndex].newInstance() is DeviceDataSettingFragment
    }

    private fun showFragment() {
        // Below zero, the index is reset and the fragment on screen is left as it is.
        if (mCurrentIndex < 0) {
            mCurrentIndex = 0
            return
        }
        // Past the last step, moves on to background setup for the bound record with this MAC. If
        // no record is found, nothing new is shown and the index returns to the last step.
        if (mCurrentIndex >= mDeviceSettingFragments .size) {
            val boundDeviceList = AppDatabase.helper.instance.boundedDeviceDao.getBoundDeviceByMac(mDevice?.bluetoothDevice?.address ?: "")
            if (boundDeviceList.isEmpty()) {
                mCurrentIndex = mDeviceSettingFragments.size - 1
                return
            }
            BgSettingActivity.Companion.start(this,boundDeviceList[0])
            finish()
            return
        }
        val fragment = mDeviceSettingFragments[mCurrentIndex].newInstance()
        // Each step type sets the back arrow, title and skip button; the weather step only hides
        // the arrow and keeps the title and skip button as the previous step left them.
        if (fragment is DeviceWeatherSettingFragment) {
            mBinder.titleBar.setLeftIconGone()
        } else if (fragment is DeviceNotificationSettingFragment) {
            mIsMsgSettingJump = false
            mBinder.titleBar.setLeftIconGone()
            mBinder.titleBar.leftTitle.setText(DeviceStringIds.device_setting_notify_open_title)
            mBinder.jumpText.visibility = View.GONE
        } else if (fragment is DeviceDataSettingFragment) {
            mBinder.titleBar.setLeftIconGone()
            mBinder.titleBar.leftTitle.setText("")
            mBinder.jumpText.visibility = View.GONE
        } else if (fragment is DeviceLangSettingFragment) {
            mBinder.titleBar.leftTitle.setText("")
            mBinder.jumpText.visibility = View.GONE
        } else {
            mBinder.titleBar.setLeftIconVisible()
            mBinder.titleBar.leftTitle.setText("")
            mBinder.jumpText.visibility = View.VISIBLE
        }
        // Commits synchronously and still goes ahead if the activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(IdRes2.fl_device_bind_setting, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun init() {
        // initData already shows the first step, so the views are set up before it, and the
        // listeners and observer are attached afterwards.
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the system notification setting each time the screen resumes while the
        // notification step is showing.
        if (mDeviceSettingFragments[mCurrentIndex].simpleName == DeviceNotificationSettingFragment::class.java.simpleName) {
            hasNotificationPermission.postValue(BlePermissionUtils.isNotificationEnabled(this))
            LogUtils.e("hasNotificationPermission ${hasNotificationPermission.value.toString()} mCurrentIndex:$mCurrentIndex" )
        }
    }
}
