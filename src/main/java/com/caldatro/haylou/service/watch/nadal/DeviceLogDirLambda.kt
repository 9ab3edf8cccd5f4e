package com.caldatro.haylou.service.watch.nadal

import storage.FileUtils

internal object DeviceLogDirLambda : () -> String {
    /**
     * The directory is resolved again on every invoke.
     */
    override fun invoke(): String = FileUtils.getAppDirectory("appDeviceLogs")

}
