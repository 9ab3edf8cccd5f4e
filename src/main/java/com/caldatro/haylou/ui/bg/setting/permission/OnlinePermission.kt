/*
 * Keeps the background-permission list in local storage under "permission_list_key" and answers
 * status queries from that stored copy. permissionList compares the stored list with the list
 * given to the constructor. If nothing is stored, or the two lists differ, the given list replaces
 * the stored one and is returned. If they are equal, the stored entries take their names from the
 * entries with matching flags. The query and update methods read storage again on every call, so
 * they see whatever was written last.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import com.caldatro.haylou.ui.bg.entity.BgPermissionList
import com.caldatro.haylou.ui.bg.setting.IBgPermissionList
import com.caldatro.haylou.ui.bg.setting.changePermission
import com.brarivia.lib_base.utils.SpUtils

class OnlinePermission(private val originList: List<BgPermissionEntity>) : IBgPermissionList {

    override val permissionList: List<BgPermissionEntity>
        get() {
            // This is null when nothing has been stored under the key yet.
            val cacheList =
                SpUtils.LocalStorage.get("permission_list_key", BgPermissionList::class.java)?.list
            return if (cacheList == null) {
                putNewCacheList(originList)
            } else {
                // The comparison is List equality, which checks size and compares the elements
                // pairwise with the entity's equals.
                if (checkEquals(cacheList, originList)) {
                    changePermissionNameByRequest(cacheList, originList)
                } else {
                    putNewCacheList(originList)
                }
            }
        }

    /**
     * Copies permissionName onto each cached entry from every origin entry with the same flag, so
     * with duplicate flags the last match wins. The cached objects are changed in place, and the
     * same list is returned.
     */
    private fun changePermissionNameByRequest(
        cacheList: List<BgPermissionEntity>,
        originList: List<BgPermissionEntity>,
    ): List<BgPermissionEntity> {
        for (cacheBean in cacheList) {
            for (originBean in originList) {
                if (cacheBean.flag == originBean.flag) {
                    cacheBean.permissionName = originBean.permissionName
                }
            }
        }
        return cacheList
    }

    private fun checkEquals(
        cacheList: List<BgPermissionEntity>,
        originList: List<BgPermissionEntity>,
    ): Boolean {
        return cacheList == originList
    }

    /**
     * Wraps the list in BgPermissionList before storing it. It returns its argument so callers can
     * store and return in one expression.
     */
    private fun putNewCacheList(originList: List<BgPermissionEntity>): List<BgPermissionEntity> {
        SpUtils.LocalStorage.put("permission_list_key", BgPermissionList(originList))
        return originList
    }

    override fun checkAllPermissionEnable(): Boolean {
        val list = SpUtils.LocalStorage.get("permission_list_key", BgPermissionList::class.java)?.list
            ?: return false
        // Returns true only when no stored entry is ungranted. An empty stored list gives true,
        // and a missing stored list gives false.
        return !list.any { !it.permissionStatus }
    }

    override fun permissionEnable(permissionName: String): Boolean {
        val list = SpUtils.LocalStorage.get("permission_list_key", BgPermissionList::class.java)?.list
            ?: return false
        // Looks up the first entry whose display name matches. An unknown name gives false.
        return list.find { it.permissionName == permissionName }?.permissionStatus ?: false
    }


    override fun setPermissionEnable(permissionName: String, enable: Boolean) {
        val list = SpUtils.LocalStorage.get("permission_list_key", BgPermissionList::class.java) ?: return
        // This matches on flag.changePermission(), not on permissionName as permissionEnable does.
        // When nothing matches, the list is still written back unchanged.
        list.list.find { it.flag.changePermission() == permissionName }.apply {
            this?.permissionStatus = enable
        }
        SpUtils.LocalStorage.put("permission_list_key", list)
    }
}
