/*
 * Gates the start of a sport session behind battery-optimisation, overlay and activity-recognition
 * permissions and the watch connection state, while subclasses supply startSport.
 * checkBatteryAndPermissions is the entry point: it may send the user to the battery or overlay
 * settings once each, then startSportByCheckPermission requests activity recognition and branches
 * on the latest watch connection state. With a ready watch it queries the watch's sport state on
 * an IO coroutine and hands the result to onSportStateChanged on the main thread. That method
 * records the watch family in SportCache.sportScene before starting, or shows a tip. Returning
 * from overlay settings re-enters through onActivityResult.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import app.resource.StringResources
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.watch.WatchConstant.WatchBleState
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.view.dialog.TipDialog
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sportres.StringRes2

/**
 * 开始运动前检查权限与手表连接状态的基类
 */
abstract class SportCheckFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * These flags let each settings prompt appear at most once per fragment instance; once
     * cleared, later calls skip that check even if the permission is still missing.
     */
    private var showOverlayPrompt = true
    private var showBatteryPrompt = true
    /**
     * 前往[系统权限设置 -> 悬浮窗管理]，打开悬浮窗权限
     */
    private fun openOverlaySettings(view: View?) {
        Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${requireContext().packageName}")).let { intent ->
            requireActivity().startActivityFromFragment(this@SportCheckFragment, intent, REQUEST_ENABLE_OVERLAY)
            showOverlayPrompt = false
        }
    }

    private fun retryStartSport(view: View?){
        startSportByCheckPermission()
    }


    abstract fun startSport()


  /**
   * State 0 is also what a null query result or a failed query maps to, so the sport starts in
   * those cases as well; any value other than -10 and 0 shows the start tip.
   */
  fun onSportStateChanged(state: Int) {
        when (state) {
            -10 -> {
                // 不做处理
            }
            0 -> {

                // The scene is chosen by the current control helper's type: Ute gives 2, Nadal 4,
                // Haylou 1, and any other type or null gives 3; with no watch connected,
                // startSportByCheckPermission sets 0 instead.
                when (currentWatchControlHelper()) {
                    is UteWatchControlHelper -> SportCache.sportScene = 2
                    is NadalWatchControlHelper -> SportCache.sportScene = 4
                    is HaylouWatchControlHelper -> SportCache.sportScene = 1
                    else -> SportCache.sportScene = 3
                }

                // Reached on the main thread after the query returns. The added check stops
                // startSport once the fragment has been removed.
                if (!isAdded) return
                startSport()

            }
            else -> {
                    if (!isAdded) return

                showSportStartTip()
            }
        }
    }

  /**
   * If the permission is already granted, the dialog is skipped; cancelling the dialog still
   * continues to startSportByCheckPermission without the overlay permission.
   */
  fun showOverlayPermissionDialog() {
        if (Settings.canDrawOverlays(requireContext())) {
            // 就绪了、去开始运动
            startSportByCheckPermission()
            return
        }
        CommonDialog.CommonDialogBuilder(requireActivity())
            .setMessage(requireActivity().getString(StringRes2.sport_overlay_permission))
            .setCancelText(requireActivity().getString(StringResources.common_cancel))
            .setConfirmText(requireActivity().getString(StringResources.common_goto_setting))
            .setPositiveClickListener { view -> openOverlaySettings(view) }
            .setCancelListener { view -> retryStartSport(view) }
            .build()
            .show()
    }

    /**
     * Only the overlay settings request is handled, and the flow continues whatever the user chose
     * there, without re-checking the overlay permission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ENABLE_OVERLAY -> startSportByCheckPermission()
        }
    }

    fun showSportStartTip() {
        TipDialog.newInstance()
            .message(getString(StringRes2.sport_watch_sport_start_tip))
            .textSize(12)
            .cancelable(false)
            .iconRes(0)
            .show(requireActivity().supportFragmentManager)
    }

    /**
 * 检查运动前的权限状态
 */
 fun checkBatteryAndPermissions() {
    // 需要获得后台限制权限
    val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
    if (!powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
        && showBatteryPrompt
    ) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            data = Uri.parse("package:${requireActivity().packageName}")
        }
        requireActivity().startActivity(intent)
        // Returning here stops the flow; the user has to call checkBatteryAndPermissions again,
        // and the cleared flag then lets it pass this step even if optimisation is still on.
        showBatteryPrompt = false
        return
    }

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
        if (!Settings.canDrawOverlays(requireContext()) && showOverlayPrompt) {
            showOverlayPermissionDialog()
            return
        }
    }

    // 直接开启运动
    startSportByCheckPermission()
}
    /**
     * The lambda is handed to PermissionHelper as the callback for the activity-recognition
     * request, and it reads the last emitted connection state instead of waiting for a new one.
     */
    fun startSportByCheckPermission() {
        PermissionHelper.instance.requestActivityRecognitionPermission(
            requireActivity(),
            {
                val connectState = WatchDataHelper.connectStateObserver.lastValue()
                when {
                    // 没有连接手表
                    connectState < WatchBleState.CONNECTED -> {
                        SportCache.sportScene = 0
                        startSport()
                    }

                    // 连接过程中，请先稍等
                    connectState in WatchBleState.CONNECTED..<WatchBleState.CONNECTED_VERIFY_SUCC -> {
                        showToast(getString(StringRes2.sport_state_wait_bind))
                    }

                    // 已连接手表，正在同步数据
                    connectState in WatchBleState.CONNECTED_VERIFY_SUCC..WatchBleState.CONNECTED_READING_DATA -> {
                        showToast(getString(StringRes2.sport_state_sync_data))
                    }

                    // 已连接手表，查询运动状态
                    connectState >= WatchBleState.CONNECTED_IDLE -> {
                        // This uses appScope, so the query is not cancelled with the fragment; any
                        // error from the flow is mapped to state 0, which starts the sport.
                        appScope().launch(Dispatchers.IO) {
                            bleRequest(true) {
                                currentWatchControlHelper()?.queryWatchSportState()
                            }
                                .catch { withContext(Dispatchers.Main) { onSportStateChanged(0) } }
                                .collect { sportState ->
                                    withContext(Dispatchers.Main) { onSportStateChanged(sportState ?: 0) }
                                    LogUtil.loge(logTag, "sportState is $sportState")
                                }
                        }
                    }
                }
            }
        )
    }

    companion object{
        /**
         * This request code is matched in onActivityResult to recognise the return from the
         * overlay settings screen.
         */
        private const val REQUEST_ENABLE_OVERLAY = 199
    }
}
