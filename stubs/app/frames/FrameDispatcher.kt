// Stand-in for an invented name of androidx.compose.ui.platform.AndroidUiDispatcher (Android-only, not served
// here): runs blocks through the thread's Handler; flow is its frame clock, driven by the Choreographer.
package app.frames

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameDispatcher(private val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val flow: MonotonicFrameClock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
            suspendCancellableCoroutine { cont ->
                val callback = Choreographer.FrameCallback { nanos -> cont.resumeWith(runCatching { onFrame(nanos) }) }
                choreographer.postFrameCallback(callback)
                cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object {
        // The main thread's dispatcher plus its frame clock, made on first use (from the main thread).
        @JvmField
        val DEFAULT_FRAME: Lazy<CoroutineContext> = lazy {
            val dispatcher = FrameDispatcher(Choreographer.getInstance(), Handler.createAsync(Looper.getMainLooper()))
            dispatcher + dispatcher.flow
        }
    }
}
