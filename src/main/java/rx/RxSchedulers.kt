package rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The RxJava 2 schedulers the protocol's tasks work on. */
object RxSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
