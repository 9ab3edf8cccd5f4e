/*
 * Implements Future as a plain holder of three flags that callers set ahead of time, with no task
 * behind it. cancel, isCancelled and isDone only report the stored values, and both get variants
 * return null at once without waiting.
 */
package com.yc.ute.impl.component.ota;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureImpl implements Future {
    boolean cancel;//取消结果
    boolean isCancelled;//是否已取消
    boolean isDone;//是否已完成

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Ignores mayInterruptIfRunning and changes no state; it returns whatever setCancel last
        // stored, which is false by default.
        return cancel;
    }

    @Override
    public Object get() throws ExecutionException, InterruptedException {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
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
