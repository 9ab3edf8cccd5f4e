/*
 * Implements Future by reporting three boolean flags rather than tracking a task: cancel,
 * isCancelled and isDone answer from fields that callers set through the setters or write
 * directly, since the fields are public.
 */
package com.yc.nadalsdk.bean;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class FutureImpl implements Future {
    public boolean cancel;
    public boolean isCancelled;
    public boolean isDone;

    /**
     * Returns the preset cancel flag as it stands; the argument is ignored and no flag changes.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return cancel;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public boolean isDone() {
        return isDone;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
}
