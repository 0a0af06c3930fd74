@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.a2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts this coroutine function undispatched in the current thread until its first suspension point.
 * If it finishes or fails without suspending, [completion] is resumed with its result right away.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend (R) -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // The completion passed to the body is the one returned here; any resume must go through it
    // rather than the original completion.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val newValue = updateThreadContext(context, null)
        try {
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            // Sits in finally, so this call runs even when the body throws, and before either
            // resume below.
            restoreThreadContext(context, newValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw goes to the completion instead of to the caller; the return stops a
        // second resume.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended body resumes the completion itself later, so resuming here would resume it
    // twice.
    if (result === COROUTINE_SUSPENDED) return
    actualCompletion.resumeWith(Result.success(result as T))
}

/**
 * Starts [block] undispatched in this scope coroutine until its first suspension point.
 * Returns [COROUTINE_SUSPENDED] when it suspends or still waits for its children,
 * otherwise the unboxed result; a failure is rethrown.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R, block: suspend R.() -> T?
): Any? {
    initParentJob()
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        // The throw becomes a value so it takes the same path as a normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        val uCont = this.uCont
        val unwrappedException = if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverStackTrace(exception, uCont) else exception
        throw unwrappedException
    }
    return state.unboxState()
}
