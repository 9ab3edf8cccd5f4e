package com.caldatro.haylou.service.watch.nadal

import com.yc.ute.impl.component.setting.AppPermissionSetImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 权限结果回调
 */
suspend fun ProducerScope<Any>.sendPermissionResultList(mHelper: NadalWatchControlHelper, listPermission: MutableList<Int>,) {
    // settingComponent is lateinit: only send once it has been set
    val hasSettingComponent = runCatching { mHelper.settingComponent }.isSuccess
    if (hasSettingComponent) {
        val appPermissionSet = AppPermissionSetImpl()
        //返回权限列表
        appPermissionSet.permissionList = listPermission
        mHelper.settingComponent.sendPermissionResultList(appPermissionSet)
        trySend(Unit)
    }
    // The flow is closed either way, so without settingComponent it completes with no value.
    close()
    awaitClose()
}
