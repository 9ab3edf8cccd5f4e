package reactive

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** A single tick (0) after the delay, as the device search's scan timeout waits for. */
object TimerSource {
    @JvmStatic
    fun timer(delay: Long, unit: TimeUnit): Observable<Long> = Observable.timer(delay, unit)
}
