/*
 * A debug screen that sends single watch commands, one per button, and logs or forwards what comes
 * back. init first gets the workout and heart-rate components for the first bound device, then
 * wires the buttons, so every handler that uses a component runs after it is assigned. Buttons
 * registered with this activity go through onClick, which picks the command by view id. The other
 * buttons have their own lambdas for the local sport refresh, the workout-ability config, the GPS
 * file download and the GPS file parse.
 */
package com.caldatro.haylou.ui

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.hihonor.btapi.component.heartrate.HeartRateComponent
import com.hihonor.btapi.component.workout.WorkoutAbilityConfig
import com.hihonor.btapi.component.workout.WorkoutComponent
import com.hihonor.btapi.service.HealthService
import com.hihonor.btapi.service.SportService
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.base.WatchFunctionViewModel
import com.caldatro.haylou.databinding.ActivityTestCmdBinding
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.service.watch.nadal.BoundDeviceHelper
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.utils.GpsParser
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.ISportInfo
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import app.di.ServiceLocator
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import fileutil.FileHelper
import kotlinx.coroutines.launch

/**
 * 测试发命令
 */
@Route(path = "/xxxxx/testCmdActivity")
class TestCmdActivity : BaseActivity(LayoutIds.activity_test_cmd), View.OnClickListener {
    private val binder by viewBinding(ActivityTestCmdBinding::bind)
    private val mViewModel by viewModels<WatchFunctionViewModel>()
    /**
     * Assigned in init before initListener runs, so the ability button never reads it before it is
     * set.
     */
    private lateinit var workoutComponent: WorkoutComponent
    private lateinit var heartRateComponent: HeartRateComponent
    private fun initListener() {
        binder.tvSportStartCmd.setOnClickListener(this)//开始
        binder.tvSportPauseCmd.setOnClickListener(this)//暂停
        binder.tvSportContinueCmd.setOnClickListener(this)//恢复
        binder.tvSportUpdateCmd.setOnClickListener(this)//更新
        binder.tvSportFinishCmd.setOnClickListener(this)//结束
        binder.tvQueryAlarmCount.setOnClickListener(this)//查询本地闹钟个数
        binder.tvGetWatchSportState.setOnClickListener(this)//获取手环运动状态
        binder.tvBindDevice.setOnClickListener(this)//获取绑定
        binder.btnLocalSportUpdate.setOnClickListener {
            //更新本地运动记录
            ARouter.getInstance().navigation(ISportInfo::class.java).updateLocalSportData()
        }
        // Enables abilities 0x01 and 0x02 in one config, sends it at once, and logs the response
        // as JSON under the tag testSetWorkoutAbility.
        binder.btnSetWorkoutAbility.setOnClickListener {
            val config = workoutComponent.generateParams(WorkoutAbilityConfig::class.java)
                .setAbility(0x01, true)
                .setAbility(0x02, true)
            val baseResponse = workoutComponent.setWorkoutAbility(config)
            val json = GsonUtils.toJson(baseResponse)
            LogUtil.debugWithTag("testSetWorkoutAbility", json)
        }
        binder.btnDownloadGpsFile.setOnClickListener {
            // The download runs in a coroutine started from appScope, not inline in the click
            // handler.
            appScope().launch {
                // The cast needs the current control helper to be a NadalWatchControlHelper, or it
                // throws a ClassCastException.
                val helper = currentWatchControlHelper() as NadalWatchControlHelper
                helper.downloadGpsFile(0)
            }
        }

        binder.btnParseGpsFile.setOnClickListener {
            // The permission set depends on the API level: the three media-read permissions on API
            // 33 and above, and external storage read and write below it.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13及更高版本
                arrayOf(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_AUDIO,
                    Permission.READ_MEDIA_VIDEO
                )
            } else {
                // Android 12及以下版本
                @Suppress("DEPRECATION")
                arrayOf(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
            }
            // The file is read and parsed only when all the requested permissions are granted; a
            // partial or denied grant does nothing.
            XXPermissions.with(this)
                .permission(permissions)
                .unchecked()
                .request { _, allGranted ->
                    if (allGranted) {
                        val data =
                            FileHelper.getFileByPath("/data/data/com.brarivia.nadai/files/recordGpsFile.bin")
                        GpsParser.parseGpsFile(data)
                    }
                }
        }

    }

    override fun init() {
        val sportService = ServiceLocator.getService(SportService::class.java)
        val healthService = ServiceLocator.getService(HealthService::class.java)
        // Both components come from the same getFirstDevice call, so workout and heart-rate
        // commands go to one device.
        workoutComponent = sportService.getWorkoutComponent(BoundDeviceHelper.getFirstDevice())
        heartRateComponent = healthService.getHeartRateComponent(BoundDeviceHelper.getFirstDevice())
        initListener()
    }

    override fun onClick(v: View) {
        val id = v.id
        // A new request is built on each click with START and 1. Each sport branch overwrites only
        // the state, so pause sends PAUSE with the same 1. Non-sport buttons ignore it.
        val sportDto = UpdateSportRequest(SportState.START, 1)
        if (id == ViewIds.tv_sport_start_cmd) {
            mViewModel.sendSportState(sportDto)
        } else if (id == ViewIds.tv_sport_pause_cmd) {
            sportDto.sportState = SportState.PAUSE
            mViewModel.sendSportState(sportDto)
        } else if (id == ViewIds.tv_sport_continue_cmd) {
            sportDto.sportState = SportState.CONTINUE
            mViewModel.sendSportState(sportDto)
        } else if (id == ViewIds.tv_sport_update_cmd) {
            sportDto.sportState = SportState.UPDATE
            mViewModel.sendSportState(sportDto)
        } else if (id == ViewIds.tv_sport_finish_cmd) {
            sportDto.sportState = SportState.STOP
            mViewModel.sendSportState(sportDto)
        } else if (id == ViewIds.tv_query_alarm_count) {
            mViewModel.queryAlarmCount()
        } else if (id == ViewIds.tv_get_watch_sport_state) {
            mViewModel.getWatchSportState()
        } else if (id == ViewIds.tv_bind_device) {
            // Binding is skipped with no message when no user info is stored.
            val userInfo = UserInfoManager.getInstance().loadUserInfo()
            if (userInfo != null) {
                // The protocol user is built from the stored userId converted to Int, then given
                // sex, age, height and weight.
                val protocolUserInfo = com.brarivia.protocol.data.bean.UserInfo(userInfo.userId.toInt())
                protocolUserInfo.sex = userInfo.sex
                protocolUserInfo.age = userInfo.age
                // Stature and weight must be non-null, or the !! throws. Weight goes through Float
                // and is truncated, so 65.7 becomes 65.
                protocolUserInfo.height = userInfo.stature!!.toInt()
                protocolUserInfo.weight = userInfo.weight!!.toFloat().toInt()
                mViewModel.bindDevice(userInfo = protocolUserInfo)
            }
        }
    }
}
