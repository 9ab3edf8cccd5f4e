package com.caldatro.haylou.service.watch.nadal

import com.brarivia.lib_base.utils.classTag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger

/**
 * 下发相机控制状态（1 或 2）
 */
internal suspend fun ProducerScope<Any>.cameraControlStatusBlock(
    helper: NadalWatchControlHelper,
    isFront: Boolean
) {
    with(helper) {
        // settingComponent 为 lateinit，未初始化时不下发
        if (runCatching { settingComponent }.isSuccess) {
            // Front sends 1, otherwise 2; a null result sends nothing before closing.
            settingComponent.setCameraStatus(if (isFront) 1 else 2)?.let {
                Logger.logWithTag(it.classTag(), "setCameraStatus result:${it.isSuccess}")
                trySend(it.isSuccess)
            }
        }
        close()
        awaitClose()
    }
}
