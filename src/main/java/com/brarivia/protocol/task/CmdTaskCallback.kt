package com.brarivia.protocol.task

/**
 * How a task reports its end to whatever runs it (the command queue or a group task). With
 * removeTask true the runner drops the cached task for that id.
 */
interface CmdTaskCallback : ResultCallback {

    fun onTaskSuccess(cmdId: Int, removeTask: Boolean)

    fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean = false)

    fun onTaskTimeout(cmdId: Int, removeTask: Boolean)
}
