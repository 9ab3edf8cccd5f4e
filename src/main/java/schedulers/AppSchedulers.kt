package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Where the app's background Rx work runs (the I/O pool). */
object AppSchedulers {
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
