/*
 * Turns an asynchronous reply into a blocking wait. A caller resets the gate, starts the work,
 * then blocks in await for up to five seconds, and another thread calls countDown to release it
 * and mark the work finished. One shared instance holds the latch and the flag, so only one wait
 * at a time is tracked.
 */
package com.yc.ute.utils;

import android.content.Context;

import com.yc.nadalsdk.log.LogUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AsyncToSyncUtils {
    //异步转同步工具类
    private String TAG = "AsyncToSyncUtils---";
    private static AsyncToSyncUtils instance;
    private Context mContext;
    /**
     * Set only by countDown, so after await returns it tells a real release apart from the
     * five-second timeout.
     */
    private boolean finish = false;
    private Object request;
    private CountDownLatch countDownLatch;

    public AsyncToSyncUtils() {
        setFinish(false);
        countDownLatch = new CountDownLatch(1);
    }

    public synchronized static AsyncToSyncUtils getInstance() {
        if (instance == null) {
            instance = new AsyncToSyncUtils();
        }
        return instance;
    }

    public void await() {
        LogUtils.i(TAG, "await...");
        try {
            countDownLatch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.i(TAG, "end await...");
    }

    public void countDown() {
        LogUtils.i(TAG, "countDown...");
        countDownLatch.countDown();
        setFinish(true);
    }


    public boolean getFinish() {
        return finish;
    }

    public Object getRequest() {
        return request;
    }

    public void reset() {
        LogUtils.i(TAG, "reset...");
        setFinish(false);
        if (countDownLatch != null) {
            countDownLatch = new CountDownLatch(1);
        }
    }

    public void setFinish(boolean isfinish) {
        this.finish = isfinish;
    }
}
