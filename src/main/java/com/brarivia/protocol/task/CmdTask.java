package com.brarivia.protocol.task;

import android.os.Handler;
import android.os.Looper;
import app.ble.BleOperateBase;
import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.config.CmdConfigure;
import com.brarivia.protocol.exception.ResultFailureException;
import command.CmdResult;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * One command's run on the watch: it writes the command's bytes, parses the watch's reply, and
 * reports success, failure or timeout to its callback (the command queue or a group task). The
 * result goes to the command's own result callback and to the task's callback.
 */
public class CmdTask {

    private BleOperateBase bleClient;
    private CmdTaskCallback callback;
    private int cmdId;
    private Command command;
    private byte[] writeData;
    private boolean active;
    private Runnable timeoutRunnable;
    private Handler timeoutHandler;

    /** Sets the transport and the callback the task reports to. */
    public void attach(BleOperateBase bleClient, CmdTaskCallback callback) {
        this.bleClient = bleClient;
        this.callback = callback;
    }

    public void bind(BleOperateBase bleClient, CmdTaskCallback callback) {
        attach(bleClient, callback);
    }

    /** Called once when the task is created for a command id. */
    public void prepare(int cmdId, Command command) {
        setCommand(cmdId, command);
    }

    public void setCommand(int cmdId, Command command) {
        this.cmdId = cmdId;
        this.command = command;
    }

    public Command getCommand() {
        return command;
    }

    public int getCmdId() {
        return cmdId;
    }

    public void setWriteData(byte[] writeData) {
        this.writeData = writeData;
    }

    public byte[] getWriteData() {
        return writeData;
    }

    public BleOperateBase getBleClient() {
        return bleClient;
    }

    public CmdTaskCallback getCallback() {
        return callback;
    }

    public boolean hasConfigure() {
        return command != null && command.getCmdConfigure() != null;
    }

    public CmdConfigure getConfigure() {
        return command == null ? null : command.getCmdConfigure();
    }

    /** Whether the task may still report: it is not released and is running or waiting for data. */
    public boolean isAlive() {
        return bleClient != null && callback != null;
    }

    /** Whether the task takes data now: from startTask until it ends, and always for pushes. */
    public boolean isActive() {
        return active || isAlive();
    }

    /** Starts the run; subclasses send their command after calling this. */
    public void startTask() {
        active = true;
        CmdConfigure configure = getConfigure();
        if (configure != null && configure.getRemainingTime() >= 0) {
            startTimeout(configure.getRemainingTime());
        }
    }

    public void parseBleData(int cmdId, byte[] originalData) {
    }

    public void parseBleDataByUUid(int cmdId, byte[] originalData, UUID service, UUID charId) {
    }

    /** Writes bytes to a characteristic given by its UUID strings. */
    public void writeCharacteristic(String service, String character, byte[] data) {
        if (bleClient == null) {
            onTaskError(cmdId, new IllegalStateException("bleClient is null"));
            return;
        }
        bleClient.write(UUID.fromString(service), UUID.fromString(character), data, 0L, getClass().getSimpleName());
    }

    /**
     * Starts (or restarts) the timeout; when it runs out the task ends as timed out. It runs out
     * no later than the command's own timeout (CmdConfigure.mTimeout from the start of its run).
     */
    public void startTimeout(long timeoutMs) {
        stopTimeout(cmdId);
        CmdConfigure configure = getConfigure();
        long remaining = configure == null ? -1 : configure.getRemainingTime();
        if (remaining >= 0 && remaining < timeoutMs) {
            timeoutMs = remaining;
        }
        final int id = cmdId;
        timeoutRunnable = () -> {
            timeoutRunnable = null;
            onTaskTimeout(id);
        };
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(timeoutRunnable, timeoutMs);
    }

    public void stopTimeout(int cmdId) {
        if (timeoutRunnable != null && timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    /** The result with data; the task has succeeded. */
    public void onTaskComplete(Object data) {
        stopTimeout(cmdId);
        active = false;
        CmdResult result = new CmdResult();
        result.setCmdId(cmdId);
        result.data = data;
        deliverResult(result);
        if (callback != null) {
            callback.onTaskSuccess(cmdId, false);
        }
    }

    /** The task has failed with an error. */
    public void onTaskError(int cmdId, Throwable error) {
        stopTimeout(cmdId);
        active = false;
        CmdResult result = new CmdResult();
        result.setCmdId(cmdId);
        result.setError(error == null ? new Throwable() : error);
        if (error instanceof ResultFailureException) {
            result.errorCode = ((ResultFailureException) error).getResultCode();
        }
        deliverResult(result);
        if (callback != null) {
            callback.onTaskFailure(cmdId, error, false);
        }
    }

    /** The watch did not answer in time. */
    public void onTaskTimeout(int cmdId) {
        active = false;
        CmdResult result = new CmdResult();
        result.setCmdId(cmdId);
        result.setError(new TimeoutException("command 0x" + Integer.toHexString(cmdId) + " timed out"));
        deliverResult(result);
        if (callback != null) {
            callback.onTaskTimeout(cmdId, false);
        }
    }

    /** Hands a result to the command's result callback, then to the task's callback. */
    public void deliverResult(CmdResult result) {
        CmdConfigure configure = getConfigure();
        if (configure != null && configure.resultCallback != null) {
            configure.resultCallback.onTaskResultCallback(result);
        }
        if (callback != null) {
            callback.onTaskResultCallback(result);
        }
    }

    /** The link is gone: a running task stops waiting. */
    public void onDisconnected() {
        stopTimeout(cmdId);
        active = false;
    }

    public void release() {
        stopTimeout(cmdId);
        active = false;
        bleClient = null;
        callback = null;
    }
}
