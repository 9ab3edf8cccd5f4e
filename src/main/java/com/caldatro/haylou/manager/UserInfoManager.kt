/*
 * Keeps the signed-in user's profile in memory in one lazily created manager. The profile is
 * loaded from the local user table on first read, and the step, calorie and activity targets are
 * served with defaults. The several companion accessors all return that same manager, and the
 * wrapper methods return the same values as the properties they call. setUserInfo replaces the
 * cached profile, and a null profile also schedules the watch device to be cleared and closes the
 * database. updateTargets edits the cached profile in place and passes the targets to the
 * IUserInfo service looked up through ARouter.
 */
package com.caldatro.haylou.manager

import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.db.DBManager
import com.caldatro.haylou.db.LocalDataSource
import com.caldatro.haylou.db.TableDBConvertUtil
import com.caldatro.lib_room.table.UserInfoTable
import com.caldatro.lib_service.IUserInfo
import com.brarivia.lib_base.utils.SpUtils
import kotlin.LazyThreadSafetyMode

class UserInfoManager {

    companion object {
        /**
         * 懒加载单例
         * 保证只有一个对象
         * 线程安全
         */
        @get:JvmName("lazyInstanceValue")
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserInfoManager()
        }

        /** The same single manager, for the callers that read it as a property. */
        @get:JvmName("instanceValue")
        val instance: UserInfoManager
            get() = lazyInstance

        fun getInstance(): UserInfoManager {
            return lazyInstance
        }

        fun getLazyInstance(): UserInfoManager = lazyInstance

        fun getManager(): UserInfoManager = lazyInstance
    }

    /** The signed-in user's profile, read from the user table on first use (see cacheUserInfo). */
    fun loadUserInfo(): UserInfo? = cacheUserInfo

    fun getUserInfo(): UserInfo? = cacheUserInfo

    /** Signed in: an access token is stored. */
    fun hasAccessToken(): Boolean = isPaired

    fun getStepTarget(): Int = stepTargetOrDefault

    fun getCalorieTarget(): Int = kcalTargetOrDefault

    fun getKcalTarget(): Int = kcalTargetOrDefault

    /**
     * null means either not loaded yet or cleared; cacheUserInfo tries the table again each time
     * it finds null.
     */
    private var userInfo: UserInfo? = null

    // 依据是否有 accessToken 判断
    val isPaired: Boolean
        get() {
            val accessToken = SpUtils.getString("accessToken")
            return !(accessToken.isNullOrEmpty())
        }

    // 获取运动时长目标
    val sportTimeTargetOrDefault: Int
        get() {
            var sportTimeTarget: Int = cacheUserInfo?.sportTimeTarget ?: 0
            // A missing profile and a stored 0 both give 30.
            if (sportTimeTarget == 0) sportTimeTarget = 30
            return sportTimeTarget
        }

    // 获取卡路里目标
    val kcalTargetOrDefault: Int
        get() = cacheUserInfo?.kcalTarget ?: 300

    // 获取步数目标
    val stepTargetOrDefault: Int
        get() {
            // Reads the table row directly instead of the cached profile, so targets changed only
            // in the cache by updateTargets do not appear here; a null row or field gives 8000.
            val stepTarget = LocalDataSource.getUserInfo()?.stepTarget
            return if (stepTarget != null) {
                Integer.parseInt(stepTarget)
            } else {
                8000
            }
        }

    // 获取本地UserInfo信息
    val cacheUserInfo: UserInfo?
        get() {
            try {
                // A failed read or conversion is printed and leaves userInfo null, so the next
                // access tries again. An absent row also stays null and is read again on every
                // access.
                if (userInfo == null) {
                    val userInfoTable: UserInfoTable? = LocalDataSource.getUserInfo()
                    userInfo = if (userInfoTable != null)
                        TableDBConvertUtil.userInfoTable2Entity(userInfoTable) else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return userInfo
        }

    /**
     * 设置用户信息
     */
    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        // 清空信息
        if (userInfo == null) {
            // Handler() binds to the calling thread's Looper, so this branch needs a thread that
            // has one. The device is cleared one second later.
            val watchBleComService = HyApplication.getInstance().watchBleComService
            if (watchBleComService != null) {
                watchBleComService.isWatchConnected
                Handler().postDelayed({
                    watchBleComService.clearDevice("setUserInfo")
                }, 1000)
            }
            // The database is closed at once, before the delayed clearDevice runs.
            DBManager.getInstance().close()
        }
    }

    /**
     * 更新目标
     */
    fun updateTargets(targetStep: Int, targetCal: Int, targetActiveDuration: Int) {
        val userInfo = cacheUserInfo

        // A 0 argument means unset and maps to the getters' defaults, for example updateTargets(0,
        // 450, 0) stores "8000", 450 and 30. With no cached profile the assignments are skipped
        // and each string sent below becomes "null".
        if (targetStep == 0) {
            userInfo?.stepTarget = "8000"
        } else {
            userInfo?.stepTarget = targetStep.toString()
        }

        if (targetCal == 0) {
            userInfo?.kcalTarget = 300
        } else {
            userInfo?.kcalTarget = targetCal
        }
        if (targetActiveDuration == 0) {
            userInfo?.sportTimeTarget = 30
        } else {
            userInfo?.sportTimeTarget = targetActiveDuration
        }
        val iUserInfo =
            ARouter.getInstance().navigation(IUserInfo::class.java)
        // All three targets are sent as strings to the implementation that ARouter returns for
        // IUserInfo.
        iUserInfo.updateTargetUserInfo(
            userInfo?.stepTarget.toString(),
            userInfo?.kcalTarget.toString(),
            userInfo?.sportTimeTarget.toString()
        )
    }
}
