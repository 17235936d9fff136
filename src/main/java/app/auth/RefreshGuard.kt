package app.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RefreshGuard : R.m_2 {
    var done: Boolean = false
    var pending: Continuation<Unit>? = null

    // A new waiter takes the stored continuation's place; the waiter it replaced is resumed once this one resumes.
    suspend fun awaitRefresh() {
        // Once done is set, callers return at once and the stored continuation is left untouched.
        if (done) return
        val prev = pending
        suspendCoroutine<Unit> { cont ->
            pending = cont
        }
        prev?.resume(Unit)
    }
}
