package com.caldatro.haylou.common;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/** Timers for the watch service, run on the main thread and cancelled through their Subscription. */
public final class RxHelper {
    private RxHelper() {
    }

    public static Subscription delay(long delayMillis, Action1<Long> action) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace);
    }
}
