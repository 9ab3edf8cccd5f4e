/*
 * Looks up, lists and deletes watch-face dial records for the current project number, using a
 * shared DialCache, the room recentDialPlateDao and the remote DeviceService. getDialDetail checks
 * the cache first, then the custom-dial ids, then recent database rows, and only then the network.
 * loadRecentDialPlateData turns the database flow into lists in which type-1 (custom) entries are
 * collapsed by update time. deleteDailPlate removes rows from the same DAO, and also every DIY row
 * when a type-1 dial is among them.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.entity.toDialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.caldatro.module_device.repository.DeviceService
import com.caldatro.module_device.repository.DeviceServiceProvider
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger

open class MyDialViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first access, so the service is fetched only when a network lookup actually
     * happens.
     */
    val deviceApi: DeviceService by lazy {
        DeviceServiceProvider.getDeviceService()
    }

    //查询表盘详情
    open suspend fun getDialDetail(
        isOnline: Boolean,
        dialId: String
    ): DialDetail? {
        // An empty id returns null before the cache, database or network are touched.
        if (dialId.isEmpty()) {
            return null
        }

        val projectNo = ProjectInfoHelper.instance.getProjectNo()
        // For example, project "P1" and dial "abc" give the key "P1_abc", so the same dial is
        // cached separately per project.
        val keyStr = "${projectNo}_${dialId}"

        if (DialCache.getCache()[keyStr] != null) {
            return DialCache.getCache()[keyStr]
        }

        val diyWatchFaceDialIds = DiyWatchFaceViewModel.getDialIds()
        val dialPlateDao = AppDatabase.getInstance().recentDialPlateDao

        // A custom dial id returns the newest stored custom dial, which is not cached; if none is
        // stored, the normal lookup below runs.
        if (diyWatchFaceDialIds != null && diyWatchFaceDialIds.contains(dialId)) {
            //说明查询的是自定义表盘
            val currentCustomDial = dialPlateDao.getNewCustomDialPlate(projectNo)
            if (currentCustomDial != null) {
                return currentCustomDial.toDialDetail()
            }
        }


        var dialDetail: DialDetail? = null
        try {
            val recentDialPlate =
                dialPlateDao.getRecentDialPlate(projectNo, dialId.lowercase())
            if (recentDialPlate != null) {
                dialDetail = recentDialPlate.toDialDetail()
                // A database hit is returned without being put in the cache.
                return dialDetail
            }
            if (isOnline) {
                val dialInfoResp = deviceApi
                    .dialDetail(
                        mutableMapOf(
                            "plateType" to "",
                            "eigenvalue" to dialId,
                            "projectNo" to projectNo,
                            "language" to CommonUtil.getLanguageTag()
                        )
                    )
                dialDetail = dialInfoResp.data
            } else {
                // The offline branch asks for device info by checksum and then forces type 0 and
                // the current project number onto the result.
                val dialInfoResp = deviceApi
                    .getDeviceInfo(
                        DialInfoGetReq(
                            edition = projectNo,
                            dialChecksum = dialId
                        )
                    )
                dialDetail = dialInfoResp.data
                dialDetail?.run {
                    type = 0
                    this.projectNo = projectNo
                }
            }
            // Only non-null results are cached, so a failed or empty lookup is retried on the next
            // call.
            dialDetail?.let {
                DialCache.getCache()[keyStr] = it
            }

        } catch (e: Exception) {
            // Errors are swallowed; the method then returns null or whatever dialDetail held
            // before the failure.
            Logger.error(tag, "getDialDetail error:$e")
        }
        return dialDetail
    }

    open suspend fun loadRecentDialPlateData(): Flow<List<RecentDialPlate>> {
        val projectNo = ProjectInfoHelper.instance.getProjectNo()
        val allRecentDialPlate = AppDatabase.getInstance().recentDialPlateDao
            .getAllRecentDialPlateFlow(projectNo)
        return allRecentDialPlate.map { value ->
            val mutableList = value.toMutableList()
            filterRecentDialPlates(mutableList)
            mutableList
        }
    }

    open fun deleteDailPlate(
        deleteDialArray: MutableList<DialDetail>,
        success: (() -> Unit)? = null,
        failure: ((Throwable) -> Unit)? = null
    ) {
        // Computed before the list is cleared below, since clearing would lose the type
        // information.
        val toBooleanStrictOrNull = deleteDialArray.any { it.type == 1 }
        val dialPlateDao = AppDatabase.getInstance().recentDialPlateDao
        if (deleteDialArray.isNotEmpty()) {
            dialPlateDao.delete(*deleteDialArray.map { it.toRecentDialPlate() }.toTypedArray())
            // Empties the caller's own list.
            deleteDialArray.clear()
        }
        // Deleting any type-1 dial also deletes every DIY dial row of the current project.
        if (toBooleanStrictOrNull) {
            val diyDialPlate = dialPlateDao.getRecentDiyDialPlate(ProjectInfoHelper.instance.getProjectNo())
            if (diyDialPlate.isNotEmpty()) {
                dialPlateDao.delete(*diyDialPlate.toTypedArray())
            }
        }
    }

    /**
     * Keeps the first type-1 entry, renames it, and removes later type-1 entries not newer than
     * it; type-1 times 50, 40, 60 keep 50 and 60 and drop 40. A first entry with updateTime 0
     * leaves the marker at 0, so the next type-1 entry is also kept and renamed.
     */
    private fun filterRecentDialPlates(recentDialPlateList: MutableList<RecentDialPlate>) {
        var currentCustomDialUpdateTime: Long = 0
        val iterator = recentDialPlateList.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element.type == 1) {
                if (currentCustomDialUpdateTime == 0L) {
                    currentCustomDialUpdateTime = element.updateTime
                    element.dialPlateName = getString(DeviceStringIds.device_custom)
                    continue
                }

                if (element.updateTime <= currentCustomDialUpdateTime) {
                    // 移除重复的项保留一个
                    iterator.remove()
                }
            }
        }
    }
}
