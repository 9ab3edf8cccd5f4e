/*
 * Runs commands to a Bluetooth watch one at a time. sendCommand and sendGroupCommand queue
 * commands, and enqueueCommand sorts them into a normal or a high-priority queue by the priority
 * in their CmdConfigure. handleNextCommand starts the next command only while no task is current.
 * executeCommand looks up or creates a CmdTask per command id, caches it in taskMap and starts it.
 * The task reports back through onTaskSuccess, onTaskFailure or onTaskTimeout, which clear the
 * current task and call handleNextCommand again, keeping the chain going; subclasses supply the
 * hooks that create tasks, map incoming data to ids and gate execution.
 */
package app.watch

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import app.ble.BleOperateBase
import command.CmdResult
import command.GroupCommand
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.callback.OnReceiverDataCallback
import com.brarivia.protocol.callback.OnTaskStateChangeCallback
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.task.CmdTask
import com.brarivia.protocol.task.CmdTaskCallback
import com.brarivia.protocol.task.GroupCmdTask
import com.brarivia.protocol.util.ByteUtil
import com.brarivia.protocol.util.LogUtil
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.Vector
import kotlin.math.abs
import okhttp3.internal.toHexString

open class CommandManager(context: Context, bleClient: BleOperateBase) :
    BaseBleManager(context, bleClient), CmdTaskCallback {

    private val lock = Any()
    /**
     * Normal queue. Group commands also go here, always at the tail, and handleNextCommand inserts
     * one high-priority command at its head before taking the first entry.
     */
    private val commandQueue = Vector<Command>()
    private val highPriorityQueue = Vector<Command>()
    /**
     * One cached task per command id, reused across commands with that id until a callback removes
     * it with removeTask or release clears the map.
     */
    private val taskMap = LinkedHashMap<Int, CmdTask>()
    private val stateCallbacks = mutableListOf<OnTaskStateChangeCallback>()
    private val receiverCallbacks = mutableListOf<DeviceResponseCallback>()
    private var disposable: Disposable? = null
    /**
     * Non-null while a task runs. handleNextCommand starts nothing until a callback, cancel,
     * releaseTaskIfCurrent or a disconnect sets it back to null.
     */
    private var currentTask: CmdTask? = null
    private var state: Int = 0

    companion object

    /**
     * Reached from handleNextCommand with lock held and currentTask null. The task is attached to
     * the BLE client with this manager as its callback and given the write data and the command;
     * the command's timeout is started just before the task.
     */
    fun executeCommand(command: Command) {
        LogUtil.d("WatchControl", "nextCommand is $command, commandSize is ${commandQueue.size}")
        if (!isSuspended() && isReady()) {
            val cmdTask = getTaskByCmdId(command.getCmdId(), command)
            // When createTask yields nothing for this id, the command is dropped with no callback,
            // and the queue moves on only at the next handleNextCommand call.
            if (cmdTask == null) {
                currentTask = null
                return
            }
            cmdTask.attach(getBleClient(), this)
            cmdTask.setWriteData(getWriteData())
            cmdTask.setCommand(command.getCmdId(), command)
            LogUtil.d("WatchControl", "executeCmdTask, id is ${command.getCmdId().toHexString()}, task is $cmdTask")
            currentTask = cmdTask
            val cmdConfigure = command.getCmdConfigure()
            cmdConfigure?.startTimeout()
            cmdTask.startTask()
            val updateStateDelay = this.getRetryDelay(cmdTask.getCmdId())
            if (updateStateDelay != 0) {
                updateTaskState(updateStateDelay)
            }
        } else {
            LogUtil.d("WatchControl", "executeCmdTask failure ======")
            // When reached from handleNextCommand, currentTask is null here, so onTaskFailure logs
            // (for ids above 0) and returns without advancing the queue.
            onTaskFailure(command.getCmdId(), Throwable("HHHH"))
        }
    }

    /**
     * Hooks for subclasses. The defaults never suspend, make executeCommand skip its state update,
     * map all data to id 0, send no write data and create no tasks, so this class runs nothing on
     * its own.
     */
    open fun isSuspended(): Boolean = false

    open fun getRetryDelay(cmdId: Int): Int = 0

    open fun getCmdIdFromData(serviceId: UUID, characterId: UUID, data: ByteArray): Int = 0

    open fun getWriteData(): ByteArray? = null

    open fun createTask(cmdId: Int, cmd: Command?): CmdTask? = null

    /**
     * Returns the cached task for the id, handing it the new command when one is given. Otherwise
     * it asks createTask and caches only a non-null result, so an id without a task is asked for
     * again on each call. onDataRead calls this without a command, which can create and cache a
     * task for incoming data.
     */
    fun getTaskByCmdId(cmdId: Int, cmd: Command? = null): CmdTask? {
        val task = taskMap[cmdId]
        if (task != null) {
            if (cmd != null) {
                task.setCommand(cmdId, cmd)
            }
            return task
        }
        val cmdTask = createTask(cmdId, cmd)
        if (cmdTask != null) {
            taskMap[cmdId] = cmdTask
        }
        return cmdTask
    }

    fun getCurrentTask(): CmdTask? = currentTask

    override fun onTaskSuccess(cmdId: Int, removeTask: Boolean) {
        synchronized(lock) {
            // Callbacks for a task other than the current one are ignored, so a late report cannot
            // end the wrong task: if 0x10 timed out and 0x20 is now current, a success for 0x10 is
            // only logged.
            if (currentTask == null || cmdId != currentTask!!.getCmdId()) {
                if (currentTask != null) {
                    LogUtil.log(Log.ERROR, this.logTag(), "TaskSuccess cmdId：${Integer.toHexString(cmdId)} ！=currentTaskCmdId:${Integer.toHexString(currentTask!!.getCmdId())} ")
                }
                return
            }
            currentTask = null
            // With removeTask, the task leaves the cache and is released, so the next command with
            // this id gets a fresh task from createTask; otherwise the same instance is reused.
            if (removeTask) {
                val cmdTask = taskMap.remove(cmdId)
                cmdTask?.release()
            }
            handleNextCommand()
        }
    }

    override fun onTaskFailure(cmdId: Int, error: Throwable?, removeTask: Boolean) {
        synchronized(lock) {
            if (currentTask == null || cmdId != currentTask!!.getCmdId()) {
                // Mismatches are logged only for ids above 0, so failures for data that
                // getCmdIdFromData mapped to 0 (its default) pass silently.
                if (cmdId > 0) {
                    LogUtil.log(Log.ERROR, this.logTag(), "onTaskFailure cmdId：${Integer.toHexString(cmdId)} ！=currentTaskCmdId:${currentTask?.getCmdId()?.let { Integer.toHexString(it) }} ")
                }
                return
            }
            currentTask = null
            if (removeTask) {
                val cmdTask = taskMap.remove(cmdId)
                cmdTask?.release()
            }
            handleNextCommand()
        }
    }

    override fun onTaskTimeout(cmdId: Int, removeTask: Boolean) {
        synchronized(lock) {
            if (currentTask == null || cmdId != currentTask!!.getCmdId()) {
                LogUtil.log(Log.ERROR, this.logTag(), "onTaskTimeout cmdId：${Integer.toHexString(cmdId)} ！=currentTaskCmdId:${currentTask?.getCmdId()?.let { Integer.toHexString(it) }} ")
                return
            }
            currentTask = null
            if (removeTask) {
                val cmdTask = taskMap.remove(cmdId)
                cmdTask?.release()
            }
            handleNextCommand()
        }
    }

    override fun onDataRead(serviceId: UUID, characterId: UUID, data: ByteArray) {
        LogUtil.d("WatchControl", "onDataRead, value: ${ByteUtil.bytesToHex(data)}")
        val cmdId = getCmdIdFromData(serviceId, characterId, data)
        // The lookup is locked because it may write to taskMap; parsing then runs outside the
        // lock.
        val task = synchronized(lock) { getTaskByCmdId(cmdId) }
        // Data for an inactive or unknown task goes to onTaskFailure, which ends the current task
        // only if its id matches.
        if (task != null && task.isActive()) {
            task.parseBleData(cmdId, data)
            task.parseBleDataByUUid(cmdId, data, serviceId, characterId)
        } else {
            onTaskFailure(cmdId, Throwable("not found task to parse data"))
        }
    }

    @Synchronized
    override fun onStateChange(state: Int) {
        // Codes equal to CONNECTED_READING_DATA or at or above CONNECTED_IDLE are not taken from
        // this callback. Such states enter only through updateState, setConnectState or
        // updateTaskState.
        if (state == WatchBleState.CONNECTED_READING_DATA.code || state >= WatchBleState.CONNECTED_IDLE.code) {
            return
        }
        this.updateState(state)
    }

    @Synchronized
    fun updateState(state: Int, isNotify: Boolean = true) {
        LogUtil.d("xy", "state is " + state.toString(16))
        // Repeated states are dropped, so each change reaches the listeners once. With isNotify
        // false, the state changes without any listener being told.
        if (this.state == state) {
            return
        }
        LogUtil.d("xy", "state111 is " + state.toString(16))
        this.state = state

        if (isNotify) {
            for (callback in stateCallbacks) {
                callback.onTaskStateChange(state)
            }
        }
    }

    /** A state the app itself sets (for example while it reads the watch's data). */
    fun setConnectState(state: Int) = updateState(state)

    fun updateTaskState(state: Int, isNotify: Boolean = true) {
        this.updateState(state, isNotify)
    }

    override fun cancel() {
        synchronized(lock) {
            this.currentTask = null
            // Only the normal queue is cleared; high-priority commands and cached tasks stay. Once
            // currentTask is null, later callbacks from the dropped task are ignored as
            // mismatches.
            this.commandQueue.clear()
        }
    }

    override fun sendCommand(command: Command) {
        LogUtil.d("WatchControl", "指令添加队列 sendCommand() $command")
        val cmdId = command.getCmdId()
        // A command with id 0 is never queued, but the queue is still advanced.
        if (cmdId != 0) {
            var cmdConfigure = command.getCmdConfigure()
            // A default configure is attached so every command sent here carries a priority for
            // enqueueCommand to read.
            if (cmdConfigure == null) {
                cmdConfigure = CmdConfigure()
            }
            command.setCmdConfigure(cmdConfigure)
            enqueueCommand(command, cmdConfigure)
        }
        this.handleNextCommand()
    }

    override fun release() {
        super.release()
        // The high-priority queue and the state listeners are kept.
        synchronized(lock) {
            this.disposable?.dispose()
            this.releaseAllTasks()
            this.currentTask = null
            this.commandQueue.clear()
            this.taskMap.clear()
            this.receiverCallbacks.clear()
        }
    }

    fun releaseTaskIfCurrent(cmdId: Int) {
        synchronized(lock) {
            // Acts only when the id matches the running task, then starts the next command at
            // once.
            if (currentTask?.getCmdId() == cmdId) {
                currentTask?.release()
                currentTask = null
                handleNextCommand()
            }
        }
    }

    override fun sendGroupCommand(groupCommand: GroupCommand) {
        synchronized(lock) {
            // Group commands ignore priority: they are always appended to the normal queue, and
            // the group reports its results to this manager.
            groupCommand.setCallback(this)
            commandQueue.add(groupCommand)
            this.handleNextCommand()
        }
    }

    fun handleNextCommand() {
        LogUtil.d("WatchControl", "handleNextCmdTask=====")
        synchronized(lock) {
            LogUtil.d("WatchControl", "currentCmdTask is $currentTask, cmdList size is ${commandQueue.size}")
            // Reads as currentTask != null || (both queues empty), since && binds tighter than ||.
            if (currentTask != null || commandQueue.isEmpty() && highPriorityQueue.isEmpty()) {
                return
            }
            // At most one high-priority command moves per call. Example: normal [A, B] and high
            // [H1, H2] run H1 first; when it ends, H2 moves to the head and runs before A.
            val highCommand = pollHighPriorityCommand()
            if (highCommand != null) {
                commandQueue.add(0, highCommand)
            }
            // Null only when the normal queue was empty and every high-priority command had
            // expired.
            val nextCommand = commandQueue.removeFirstOrNull()
            if (nextCommand != null) {
                if (nextCommand is GroupCommand) {
                    executeGroupCommand(nextCommand)
                } else {
                    executeCommand(nextCommand)
                }
            } else {
                LogUtil.print("nextCommand is null")
            }
        }
    }

    fun isDeviceConnected(): Boolean = this.getBleClient().isConnected()

    /**
     * Read without the lock, so the answer can be stale by the time the caller acts on it.
     */
    fun isIdle(): Boolean = commandQueue.isEmpty() && highPriorityQueue.isEmpty() && currentTask == null

    fun enqueueCommand(command: Command, configure: CmdConfigure) {
        synchronized(lock) {
            // For REPLACE, high queue [0x21, 0x35] plus a new 0x35 gives [0x21, new 0x35], keeping
            // the old place; with no match it is appended like HIGH. Other priorities go to the
            // normal queue.
            when (configure.getMPriority()) {
                CmdPriority.HIGH -> highPriorityQueue.add(command)
                CmdPriority.REPLACE -> {
                    var replaceIndex = -1
                    for (i in highPriorityQueue.indices) {
                        if (highPriorityQueue[i].getCmdId() == command.getCmdId()) {
                            replaceIndex = i
                            break
                        }
                    }
                    if (replaceIndex >= 0) {
                        LogUtil.log(Log.ERROR, "HaylouCmd", "替换指令 0x${command.getCmdId().toHexString()}")
                        LogUtil.log(Log.ERROR, "HaylouCmd", "HighCommandList size${highPriorityQueue.size}")
                        highPriorityQueue[replaceIndex] = command
                    } else {
                        highPriorityQueue.add(command)
                    }
                }
                else -> commandQueue.add(command)
            }
            LogUtil.d("ys_ble", "cmdList is $commandQueue")
        }
    }

    /**
     * Not locked itself; handleNextCommand calls it under lock. Real-time commands older than
     * their timeout are dropped instead of run: their result callback gets a CmdResult with the id
     * and an IllegalStateException, and the poll recurses to the next entry.
     */
    fun pollHighPriorityCommand(): Command? {
        if (highPriorityQueue.isNotEmpty()) {
            var command: Command? = highPriorityQueue.removeFirstOrNull()
            command?.let {
                val configure = it.getCmdConfigure()
                if (configure != null && configure.isRealTimeTask()) {
                    val createTime = configure.getCreateTime()
                    val timeout = configure.getMTimeout()
                    val now = System.currentTimeMillis()
                    // Example: created at 1000 ms with timeout 3000 and now 5000 gives 4000 >
                    // 3000, so the command expires. A zero create time or timeout never expires.
                    if (createTime > 0 && timeout > 0 && abs(now - createTime) > timeout) {
                        val e = IllegalStateException("command is timeout...")
                        LogUtil.log(Log.ERROR, this.logTag(), "realTimeTask is timeout $command")
                        val result = CmdResult()
                        result.setCmdId(it.getCmdId())
                        result.setError(e)
                        configure.getMResultCallback()?.onTaskResultCallback(result)
                        //过期
                        command = pollHighPriorityCommand()
                    }
                }
            }
            return command
        }
        return null
    }

    fun addStateCallback(callback: OnTaskStateChangeCallback) {
        // Unlike addReceiverCallback, duplicates are not checked, so a listener added twice is
        // told twice.
        stateCallbacks.add(callback)
    }

    open fun addReceiverCallback(receiver: DeviceResponseCallback) {
        if (!receiverCallbacks.contains(receiver)) {
            receiverCallbacks.add(receiver)
        }
    }

    open fun removeReceiverCallback(callback: OnReceiverDataCallback) {
        receiverCallbacks.remove(callback)
    }

    fun getState(): Int = this.state

    fun releaseAllTasks() {
        synchronized(lock) {
            for (value in taskMap.values) {
                value.release()
            }
        }
    }

    /**
     * Returns the live list itself, not a copy.
     */
    fun getReceiverCallbacks(): List<DeviceResponseCallback> = this.receiverCallbacks

    /**
     * A fresh group task is created for each group and never cached in taskMap. When suspended or
     * not ready, the group is dropped with no callback and currentTask stays null.
     */
    fun executeGroupCommand(command: Command) {
        if (!isSuspended() && isReady()) {
            val groupCmdTask = GroupCmdTask()
            groupCmdTask.attach(getBleClient(), this)
            groupCmdTask.setWriteData(getWriteData())
            groupCmdTask.setCommand(command.getCmdId(), command)
            currentTask = groupCmdTask
            groupCmdTask.startTask()
        }
    }

    override fun onDeviceDisconnected(device: BluetoothDevice?) {
        // Queued normal commands are discarded and each cached task is told of the disconnect.
        // High-priority commands and cached tasks remain.
        currentTask = null
        synchronized(lock) {
            if (commandQueue.isNotEmpty()) {
                commandQueue.clear()
            }
            if (taskMap.isNotEmpty()) {
                for (task in taskMap.values) {
                    task.onDisconnected()
                }
            }
        }
    }

    override fun onTaskResultCallback(result: CmdResult) {
    }
}
