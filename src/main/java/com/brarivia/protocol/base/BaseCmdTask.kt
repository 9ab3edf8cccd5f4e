/*
 * A command task that can tie its liveness to an AppCompatActivity's lifecycle. When a command is
 * sent, onCommandSend attaches the task as an observer if the command's configure asks for it and
 * has a context. ON_DESTROY then clears lifecycleActive and calls release, which removes the
 * observer. isAlive reads lifecycleActive only while the configure requests lifecycle binding.
 */
package com.brarivia.protocol.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brarivia.protocol.task.CmdTask
import java.util.UUID

/**
 * 带有生命周期的任务
 *
 * 可自动绑定生命周期，绑定到Activity上
 */
open class BaseCmdTask : CmdTask(), LifecycleObserver {
    var lifecycle: Lifecycle? = null

    var lifecycleActive = true

    override fun isAlive(): Boolean {
        if (hasConfigure() && getConfigure().mIsAttachLifeCycle) {
            return lifecycleActive
        }
        // Without lifecycle binding requested, the parent's liveness rule decides.
        return super.isAlive()
    }

    fun tryAttachLifecycle() {
        // 确认是否需要监听生命周期
        val configure = getCommand()
            ?.cmdConfigure ?: return
        if (configure.mIsAttachLifeCycle && configure.mContext != null) {
            attachLifecycle()
        }
    }

    fun attachLifecycle() {
        // Drops any earlier registration first, so the task never observes two lifecycles.
        if (lifecycle != null) {
            lifecycle?.removeObserver(this)
            lifecycle = null
        }
        val owner = getCommand()?.cmdConfigure?.mContext
        // Only an AppCompatActivity context is bound; any other context leaves lifecycle null.
        if (owner is AppCompatActivity) {
            lifecycle = (getCommand()?.cmdConfigure?.mContext as AppCompatActivity).lifecycle
            lifecycle?.addObserver(this)
        }
    }

    open fun onCommandSend(cmdId: Int, command: Command?) {
        tryAttachLifecycle()
    }


    /**
     * 去除绑定（非任务完结不要调此方法，否则后续无法取消任务）
     */
    fun detachLifecycle() {
        if (lifecycle != null) {
            lifecycle?.removeObserver(this)
            lifecycle = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        lifecycleActive = true
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cleared before release, so a lifecycle-bound task reads as dead from this point.
        lifecycleActive = false
        release()
    }

    override fun parseBleDataByUUid(
        cmdId: Int,
        originalData: ByteArray,
        service: UUID,
        charId: UUID
    ) {


    }

    /**
     * 释放
     */
    override fun release() {
        super.release()
        detachLifecycle()
    }
}
