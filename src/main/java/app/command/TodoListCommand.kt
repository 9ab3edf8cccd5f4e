/*
 * Holds a nullable to-do list and a flag, and both are fixed at construction.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.BleToDoBean

/**
 * @param isStopNotify 是否停止通知
 */
class TodoListCommand(
    val isStopNotify: Boolean,
    val todoList: List<BleToDoBean>?
) : Command() {
    override fun getCmdId(): Int {
        return 0x20070
    }
}
