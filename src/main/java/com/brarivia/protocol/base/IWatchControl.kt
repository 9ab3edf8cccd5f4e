package com.brarivia.protocol.base

import command.GroupCommand

/**
 * Single commands and command groups go through the same controller, which initialize sets up and
 * release ends.
 */
interface IWatchControl {

    /**
     * 初始化
     */
    fun initialize()

    /**
     * 发送命令
     *
     * @param command 命令
     */
    fun sendCommand(command: Command)

    /**
     * 发送命令组
     *
     * @param groupCommand 命令组
     */
    fun sendGroupCommand(groupCommand: GroupCommand)

    /**
     * 取消指令
     *
     */
    fun cancel()

    /**
     * 释放
     *
     */
    fun release()
}
