/*
 * Implements SendPlateCallback by writing one debug log line at each stage (progress, ready,
 * completion and failure) and takes no other action.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.callback.SendPlateCallback

/**
 * 表盘发送回调：各阶段只打印日志。
 */
class SendPlateLogCallback : SendPlateCallback {
    /**
     * The progress value is logged exactly as received.
     */
    override fun onProgress(progress: Int) {
        Log.d(logTag(), "onProgress $progress")
    }

    override fun onReady() {
        Log.d(logTag(), "onReady")
    }

    override fun onCompleted() {
        Log.d(logTag(), "onCompleted")
    }

    /**
     * Only the message is logged, so the stack trace is dropped and a null message prints as
     * "onFailure null".
     */
    override fun onFailure(e: Throwable) {
        Log.d(logTag(), "onFailure " + e.message)
    }
}
