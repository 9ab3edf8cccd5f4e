/*
 * Keeps the user's selected apps keyed by package name, so adding the same package again replaces
 * the earlier entry. update rebuilds the selection from the switched-on items and then calls
 * syncPackages, which looks up a server app type for each package and saves the watch data cache.
 */
package com.caldatro.module_device.util

import com.caldatro.haylou.bean.AppInfo
import com.caldatro.lib_common.bean.PackageNameList
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import app.devicesync.DeviceConfigSync

/**
 * 已选 App 管理器：收集已选应用 + 根据开关结果过滤.
 */
class SelectedAppStore {

    /**
     * Built anew from map on each read, so editing the returned list does not change the
     * selection.
     */
    val list: MutableList<AppInfo>
        get() = map.values.toMutableList()
    var map: MutableMap<String, AppInfo> = mutableMapOf()

    fun add(currentAppInfo: AppInfo) {
        map[currentAppInfo.packageName] = currentAppInfo
    }

    fun remove(currentAppInfo: AppInfo) {
        map.remove(currentAppInfo.packageName)
    }

    /**
     * 用开关结果列表替换已选清单并同步状态.
     */
    fun update(list: MutableList<AppInfo>): Boolean {
        list.filter {
            it.switchOn
        }.associateBy {
            it.packageName
        }.toMutableMap().let {
            map = it
        }
        syncPackages(map.keys)
        return map.isNotEmpty()
    }
    fun syncPackages(pkgNameList: Set<String>) {

        val packageNameList: MutableList<PackageNameList> = mutableListOf()

        pkgNameList.forEach { pkgName ->
            val msgType = DeviceConfigSync.msgTypeOf(pkgName)
            packageNameList.add(
                PackageNameList(
                    appType = DeviceConfigSync.toServerType(msgType),
                    packageName = pkgName,
                )
            )
        }

        WatchDataHelper.watchData.saveCache()
    }

}
