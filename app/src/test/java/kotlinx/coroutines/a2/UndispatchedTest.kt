/*
 * The suppressions give access to internal members of kotlinx.coroutines such as ScopeCoroutine.
 * The tests start suspend lambdas undispatched: they run on the calling thread until the first
 * suspension. completion records every Result, and pause() parks the coroutine in waiting so the
 * test can resume it by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.a2

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.internal.ScopeCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class UndispatchedTest {

    private val results = mutableListOf<Result<String>>()
    private val completion = Continuation<String>(EmptyCoroutineContext) { results.add(it) }
    private var waiting: Continuation<Unit>? = null
    private var startedOn: Thread? = null

    /**
     * Stores the continuation and suspends; nothing resumes it until the test calls
     * waiting!!.resume.
     */
    private suspend fun pause() = suspendCoroutine<Unit> { waiting = it }

    @Test
    fun startsInThisThreadUntilItSuspendsThenCompletes() {
        val body: suspend (String) -> String = { startedOn = Thread.currentThread(); pause(); "$it!" }
        body.startCoroutineUndispatched("a", completion)
        assertSame(Thread.currentThread(), startedOn)
        // The body is parked in pause(), so completion has not been called yet.
        assertEquals(0, results.size)
        waiting!!.resume(Unit)
        assertEquals(listOf(Result.success("a!")), results)

        // A block that never suspends gives its value back directly.
        assertEquals("b!", ScopeCoroutine(EmptyCoroutineContext, completion).startUndispatchedOrReturn("b") { "$this!" })
        val scope = ScopeCoroutine(EmptyCoroutineContext, completion)
        // A block that suspends gives back the COROUTINE_SUSPENDED marker, and its value arrives
        // later through completion.
        assertSame(COROUTINE_SUSPENDED, scope.startUndispatchedOrReturn("c") { pause(); "$this!" })
        waiting!!.resume(Unit)
        assertEquals(Result.success("c!"), results.last())
    }

    @Test
    fun failureGoesToCompletionOrIsRethrown() {
        val failing: suspend (String) -> String = { throw IllegalStateException(it) }
        failing.startCoroutineUndispatched("a", completion)
        // With startCoroutineUndispatched, the exception reaches completion as a failed Result and
        // is not thrown.
        assertEquals("a", results.single().exceptionOrNull()!!.message)

        val thrown = runCatching { ScopeCoroutine(EmptyCoroutineContext, completion).startUndispatchedOrReturn("b") { throw IllegalStateException(this) } }
        assertEquals("b", thrown.exceptionOrNull()!!.message)
        // startUndispatchedOrReturn throws the exception to the caller instead, so completion
        // still has only the one entry from the first case.
        assertNull(results.getOrNull(1))
    }
}
