/*
 * Makes a string on a worker thread and shows several ways to learn that it is ready, picked by
 * way. Each constructor stores way and one synchronizer. run() stores a string with a timestamp in
 * msg and then signals the synchronizer that matches way. call() returns a new string for use with
 * an executor. aa() polls getMsg() while a plain thread runs the object, then submits the same
 * object as a Callable.
 */
package com.yc.ute.utils;

import android.text.TextUtils;

import com.yc.nadalsdk.log.LogUtils;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Phaser;
import java.util.concurrent.Semaphore;

public class NetRequest implements Runnable, Callable<String> {
    /**
     * Volatile, so the thread polling in aa() sees the string that run() writes on another thread.
     */
    private volatile String msg;
    /**
     * The no-argument constructor leaves this at -1, which goes to the default branch of run().
     */
    private int way = -1;
    private CountDownLatch countDownLatch;
    private CyclicBarrier cyclicBarrier;
    private Semaphore semaphore;
    private Phaser phaser;

    public NetRequest(int way, CountDownLatch countDownLatch) {
        this.way = way;
        this.countDownLatch = countDownLatch;
    }

    public NetRequest(int way, CyclicBarrier cyclicBarrier) {
        this.way = way;
        this.cyclicBarrier = cyclicBarrier;
    }

    public NetRequest(int way, Semaphore semaphore) {
        this.way = way;
        this.semaphore = semaphore;
    }

    public NetRequest(int way, Phaser phaser) {
        this.way = way;
        this.phaser = phaser;
    }

    public NetRequest() {
    }

    /**
     * Sleeps about 3000 ms. If the thread is interrupted, the trace is printed and the string is
     * made at once. The result is also stored in msg.
     */
    private String createData() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        msg = "hello world:" + System.currentTimeMillis();
        return msg;
    }

    // 先轮询 run() 的结果，再通过线程池获取 call() 的结果
    public void aa() {
        NetRequest netRequest = new NetRequest();
        new Thread(netRequest).start();
        String msg;
        // Loops without pausing until run() sets msg, which takes about three seconds.
        while (true) {
            msg = netRequest.getMsg();
            if (!TextUtils.isEmpty(msg)) {
                break;
            }
        }
        LogUtils.i("输出 =" + msg);
        //获取返回结果
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        // The cast is required: this class is both Runnable and Callable, so submit would be
        // ambiguous without it.
        Future<String> future = executorService.submit((Callable<String>) netRequest);
        // shutdown still lets the task already submitted finish. future.get() then blocks about
        // three more seconds and returns a string with a later timestamp.
        executorService.shutdown();
        try {
            LogUtils.i("输出 =" + future.get());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public void run() {
        switch (way) {
            case 1:
                // msg is set before countDown, so a thread waiting on the latch sees the value.
                this.msg = createData();
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                break;
            case 2:
                this.msg = createData();
                if (cyclicBarrier != null) {
                    try {
                        cyclicBarrier.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (BrokenBarrierException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                // With way 3 or 4 and no synchronizer, msg is never set.
                if (semaphore != null) {
                    this.msg = createData();
                    semaphore.release();
                }
                break;
            case 4:
                if (phaser != null) {
                    this.msg = createData();
                    // Arrives and also removes this party from the phaser, so later phases wait
                    // for one fewer party.
                    phaser.arriveAndDeregister();
                }
                break;
            default:
                this.msg = createData();
                break;
        }
    }

    @Override
    public String call() throws Exception {
        return createData();
    }
}
