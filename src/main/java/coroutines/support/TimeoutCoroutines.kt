/*
 * Extension helpers run a suspend block directly on the current thread and turn its outcome into
 * either a value or COROUTINE_SUSPENDED. startCoroutineInContext runs the block under the
 * completion's thread context and forwards any non-suspended result or thrown error to the
 * completion. awaitResult and awaitTimeoutResult run a block as the body of a ScopeCoroutine, push
 * its result through makeCompletingOnce and unwrap the final job state. The timeout variant
 * differs only in how a timeout raised by this same coroutine is treated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package coroutines.support

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

fun <T, R> (suspend (R) -> T).startCoroutineInContext(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result: Any? =
        try {
            val context = completion.context
            // Run the block with the completion's thread context installed
            val oldValue = updateThreadContext(context, null)
            try {
                // The block runs inline until its first suspension and returns its value directly
                // when it finishes without suspending.
                startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A synchronous throw is delivered to the completion instead of escaping to the
            // caller.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        (actualCompletion as Continuation<Any?>).resume(result)
    }
}

fun <T, R> ScopeCoroutine<T>.awaitResult(receiver: R, block: suspend R.() -> T): Any? {
    val r = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Moves the job towards completion with r; the returned state is final unless children are
    // still running.
    val state = makeCompletingOnce(r)
    // Children are still completing, so the result comes later
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    return when (state) {
        is CompletedExceptionally -> throw state.cause
        else -> state.unboxState()
    }
}

fun <T, R> ScopeCoroutine<T>.awaitTimeoutResult(receiver: R, block: suspend R.() -> T): Any? {
    val r = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(r)
    // Children are still completing, so the result comes later
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    return when {
        state is CompletedExceptionally -> {
            val cause = state.cause
            // A timeout of this very coroutine is not rethrown; the block's own result is used instead
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                // The state's cause is discarded here: r, the block's own outcome, is thrown if it
                // failed and is otherwise returned as is.
                if (r is CompletedExceptionally) throw r.cause
                r
            } else throw cause
        }

        else -> state.unboxState()
    }
}
