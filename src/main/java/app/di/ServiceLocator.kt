/*
 * Maps a requested component or service interface to its implementation, which is built from the
 * application context returned by Utils.getApp(). Callers pass the interface's Class object and
 * get the implementation back typed as that interface. Nine interfaces are recognised, and any
 * other class fails at once with an exception.
 */
package app.di

import com.blankj.utilcode.util.Utils
import com.hihonor.btapi.component.fitness.FitnessComponent
import com.hihonor.btapi.component.heartrate.HeartRateComponent
import com.hihonor.btapi.component.ota.OtaComponent
import com.hihonor.btapi.component.setting.SettingComponent
import com.hihonor.btapi.component.workout.WorkoutComponent
import com.hihonor.btapi.service.DeviceManagerService
import com.hihonor.btapi.service.DeviceService
import com.hihonor.btapi.service.HealthService
import com.hihonor.btapi.service.SportService
import com.caldatro.lib_common.utils.LogUtil
import com.yc.ute.impl.component.fitness.FitnessComponentImpl
import com.yc.ute.impl.component.heartrate.HeartRateComponentImpl
import com.yc.ute.impl.component.ota.OtaComponentImpl
import com.yc.ute.impl.component.setting.SettingComponentImpl
import com.yc.ute.impl.component.workout.WorkoutComponentImpl
import com.yc.ute.impl.service.DeviceManagerServiceImpl
import com.yc.ute.impl.service.DeviceServiceImpl
import com.yc.ute.impl.service.HealthServiceImpl
import com.yc.ute.impl.service.SportServiceImpl

object ServiceLocator {

    /**
     * Returns the implementation instance for the given component or service interface.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clazz: Class<T>): T {
        // The application context is fetched on every call and passed to each implementation's
        // getInstance, so callers never have to supply a Context themselves.
        val application = Utils.getApp()
        LogUtil.info("ServiceLoader", "getFirstDevice $clazz");
        // Matching compares Class objects for equality, so only the exact interface class is
        // recognised; passing an implementation class or a sub-interface falls through to the else
        // branch.
        return when (clazz){
            DeviceService::class.java -> {
                LogUtil.info("ServiceLoader", " 设备服务器组件 ");
                // The unchecked cast gives the result the type named by the Class argument: for
                // example, getService(DeviceService::class.java) returns DeviceServiceImpl's
                // instance as a DeviceService.
                DeviceServiceImpl.getInstance(application) as T
            }
            SettingComponent::class.java -> {
                LogUtil.info("ServiceLoader", " 设置组件 ");
                SettingComponentImpl.getInstance(application) as T
            }
            DeviceManagerService::class.java -> {
                LogUtil.info("ServiceLoader", " 设备管理组件 ");
                DeviceManagerServiceImpl.getInstance(application) as T
            }
            OtaComponent::class.java -> {
                LogUtil.info("ServiceLoader", " 设备OTA组件 ");
                OtaComponentImpl.getInstance(application) as T
            }
            FitnessComponent::class.java -> {
                LogUtil.info("ServiceLoader", " 健康管理组件 ");
                FitnessComponentImpl.getInstance(application) as T
            }
            HealthService::class.java -> {
                LogUtil.info("ServiceLoader", " 健康管理服务 ");
                HealthServiceImpl.getInstance(application) as T
            }
            WorkoutComponent::class.java -> {
                LogUtil.info("ServiceLoader", " 运动管理组件 ");
                WorkoutComponentImpl.getInstance(application) as T
            }
            HeartRateComponent::class.java -> {
                LogUtil.info("ServiceLoader", " 心率组件 ");
                HeartRateComponentImpl.getInstance(application) as T
            }
            SportService::class.java -> {
                LogUtil.info("ServiceLoader", " 运动服务 ");
                SportServiceImpl.getInstance(application) as T
            }
            else -> {
                // Any other class throws an IllegalArgumentException with no message, so the
                // requested class shows up only in the earlier info log.
                throw IllegalArgumentException()
            }
        }
    }
}
