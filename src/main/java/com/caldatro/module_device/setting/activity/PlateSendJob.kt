package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 读取文件内容并作为表盘数据发送给手表；控制器为空时不做任何事。
 */
internal class PlateSendJob(private val activity: TestBleTaskActivity, private val file: File) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When mWatchControl is null, the safe call skips the arguments too, so the file is never
        // read.
        activity.mWatchControl?.sendPlateData(
            "000",
            file.readBytes(),
            SendPlateLogCallback()
        )
    }
}
