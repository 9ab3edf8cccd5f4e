/*
 * Singleton entry point that resets sport state, creates the watch helper with its connection
 * observer, and starts a local check-and-upload. It clears the watch helper on onClear and
 * delegates local sync to a lazily created helper.
 */
package com.caldatro.hayloufun.sport.data.manager

import com.caldatro.hayloufun.sport.data.SportCache

/**
 * 运动管理中心
 *
 * 功能：
 *      1. 获取并保存手表运动数据
 *      2. 上传和更新本地运动数据
 *      3. 管理多种运动数据获取逻辑与类
 */
object SportDataManager: ISportDataHelper{
    const val TAG= "SportDataHelper"

    private var mSportDataByWatchHelper: SportDataFromNadalWatchHelper? = null
    private val mSportDataLocalUpdateHelper by lazy { SportDataLocalUpdateHelper() }
    /**
     * This flag is reset by initSportManager and read by the watch receiver to ignore pushes
     * during an app session.
     */
    var isSportRunning = false

    fun initSportManager() {
        isSportRunning = false
        SportCache.sportType = 1

        // 获取手表运动数据
        mSportDataByWatchHelper = SportDataFromNadalWatchHelper().apply { registerBleStateObserver() }

        // 更新同步运动数据
        mSportDataLocalUpdateHelper.checkAndUploadSportData()
    }

    override fun onClear() {
        mSportDataByWatchHelper?.onClear()
        mSportDataByWatchHelper = null
    }

    fun updateLocalSportData() {
        mSportDataLocalUpdateHelper.syncAndUpdateLocalSportData()
    }

}
