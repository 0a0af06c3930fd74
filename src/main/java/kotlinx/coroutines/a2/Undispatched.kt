@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.a2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.g0
import kotlinx.coroutines.internal.s
import kotlinx.coroutines.internal.t
import kotlinx.coroutines.internal.y
import kotlinx.coroutines.j1
import kotlinx.coroutines.q

/**
 * Starts this coroutine function undispatched in the current thread until its first suspension point.
 * If it finishes or fails without suspending, [completion] is resumed with its result right away.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend (R) -> T).a(receiver: R, completion: Continuation<T>) {
    // The completion passed to the body is the one returned here; any resume must go through it
    // rather than the original completion.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val newValue = y.c(context, null)
        try {
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            // Sits in finally, so this call runs even when the body throws, and before either
            // resume below.
            y.a(context, newValue)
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
fun <T : Any, R> s<in T>.b(
    receiver: R, block: suspend R.() -> T?
): Any? {
    r0()
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        // The throw becomes a value so it takes the same path as a normal result.
        q(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = Q(result)
    if (state === j1.b) return COROUTINE_SUSPENDED
    if (state is q)  {
        val exception = state.b
        val uCont = j
        val unwrappedException = if (g0.d() && uCont is CoroutineStackFrame) t.a(exception, uCont) else exception
        throw unwrappedException
    }
    return j1.h(state)
}
