/*
 * Helpers start or resume a coroutine through its context's interceptor with cancellable
 * resumption. Any throw during creation or dispatch is first passed to a completion and then
 * rethrown, so both the coroutine and the caller see it.
 */
package coroutines.support

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to the completion, then rethrows it
fun resumeWithExceptionSafely(completion: Continuation<*>, e: Throwable) {
    completion.resumeWithException(e)
    throw e
}

@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.resumeCancellableOrFail(fatalCompletion: Continuation<*>): Unit =
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithExceptionSafely(fatalCompletion, e)
    }

@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend  R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>
): Unit =
    try {
        // The coroutine is created bound to receiver without interception, then wrapped so that
        // its first step runs through the dispatcher.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithExceptionSafely(completion, e)
    }
