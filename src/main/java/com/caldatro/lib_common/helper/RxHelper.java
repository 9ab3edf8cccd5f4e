package com.caldatro.lib_common.helper;

import android.content.Context;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a piece of work off the main thread and hands its result, or its error, back on the main
 * thread.
 */
public final class RxHelper {
    private RxHelper() {
    }

    public interface ISimperRxListener<T> {
        T call();

        void onNext(T value);

        void onError(Throwable err);
    }

    public static <T> void execute(Context context, ISimperRxListener<T> listener) {
        Observable.fromCallable(listener::call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onNext, listener::onError);
    }
}
