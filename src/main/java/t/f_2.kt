/*
 * Suspends a caller until its rect request is settled, queuing it in the content node's request
 * list beside earlier ones. The rect comes from an e_2 built from m, n and o; nothing is queued
 * when it is null or when contentNode.G0 accepts it with C. Queued entries are h_2 objects
 * wrapping the provider and continuation.
 */
package t

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import o.h_2
import q0.b0_2

class f_2(
    val m: i_2,
    val n: b0_2,
    val o: () -> X.d_2?,
) {
    suspend operator fun invoke() {
        val node = m
        val contentNode = node.u
        val rectProvider = e_2(node, n, o)
        val rect = rectProvider() as X.d_2?
        if (rect != null && !contentNode.G0(rect, contentNode.C)) {
            suspendCancellableCoroutine<Unit> { cont ->
                val request = h_2(rectProvider, cont)
                val queue = contentNode.y
                // Read again inside the suspend block; a null rect here resumes at once without
                // queuing.
                val requestRect = rectProvider() as X.d_2?
                if (requestRect == null) {
                    cont.resume(Unit)
                } else {
                    // Registered before enqueuing, so a cancelled caller takes its entry back out
                    // of the list.
                    cont.invokeOnCancellation { queue.h.n(request) }
                    val requests = queue.h
                    run enqueue@{
                        // Walks existing entries from the end of the list back to index 0,
                        // skipping those whose provider yields null.
                        var index = requests.j - 1
                        if (index >= 0) {
                            while (true) {
                                val existing = (requests.h[index] as h_2).a() as X.d_2?
                                if (existing != null) {
                                    val overlap = requestRect.d(existing)
                                    // The new rect lies inside this one: queue it right after.
                                    if (overlap == requestRect) {
                                        requests.a(index + 1, request)
                                        return@enqueue
                                    }
                                    // This rect is not inside the new one: interrupt it.
                                    if (overlap != existing) {
                                        val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        // Cancels every entry from the end of the list down to
                                        // this index, then keeps walking toward 0; e.g. with three
                                        // entries and a mismatch at index 1, entries 2 and 1 are
                                        // cancelled.
                                        var last = requests.j - 1
                                        if (last >= index) {
                                            while (true) {
                                                (requests.h[last] as h_2).b.cancel(interrupted)
                                                if (last == index) {
                                                    break
                                                }
                                                last--
                                            }
                                        }
                                    }
                                }
                                if (index == 0) {
                                    break
                                }
                                index--
                            }
                        }
                        // Reached when no entry's overlap equalled requestRect, so the request
                        // goes to the front.
                        requests.a(0, request)
                    }
                    // Once queued, H0 runs only if contentNode.D is unset; the caller stays
                    // suspended until its continuation is resumed or cancelled.
                    if (!contentNode.D) {
                        contentNode.H0()
                    }
                }
            }
        }
    }
}
