package com.brarivia.protocol.config;

import com.brarivia.protocol.task.ResultCallback;

/**
 * How one command is run: its priority in the queue, its timeout, whether it is a real-time
 * command (dropped once it has waited past its timeout), the context whose lifecycle it follows,
 * and the callback that receives its result.
 */
public class CmdConfigure {

    public CmdPriority mPriority = CmdPriority.NORMAL;
    public long mTimeout = 10000L;
    public Object mContext;
    public boolean mIsAttachLifeCycle;
    public ResultCallback resultCallback;
    private boolean realTimeTask;
    private final long createTime = System.currentTimeMillis();
    private long startTime;

    public CmdPriority getMPriority() {
        return mPriority;
    }

    public void setMPriority(CmdPriority priority) {
        mPriority = priority;
    }

    public long getMTimeout() {
        return mTimeout;
    }

    public ResultCallback getMResultCallback() {
        return resultCallback;
    }

    public void setMResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    public CmdConfigure setResultCallback(ResultCallback callback) {
        resultCallback = callback;
        return this;
    }

    public boolean isRealTimeTask() {
        return realTimeTask;
    }

    public CmdConfigure setRealTimeTask(boolean realTime) {
        realTimeTask = realTime;
        return this;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** Starts the timeout clock when the command begins to run. */
    public void startTimeout() {
        startTime = System.currentTimeMillis();
    }

    /** The time left of mTimeout since the run began; -1 before the run or with no timeout. */
    public long getRemainingTime() {
        if (startTime <= 0 || mTimeout <= 0) {
            return -1;
        }
        return Math.max(0, startTime + mTimeout - System.currentTimeMillis());
    }

}
