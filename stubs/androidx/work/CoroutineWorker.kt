// Stand-in for androidx.work.CoroutineWorker (served only as an Android AAR): runs doWork in a coroutine on
// Dispatchers.Default, like the library.
package androidx.work

import android.content.Context
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    open val coroutineContext: CoroutineDispatcher = Dispatchers.Default

    abstract suspend fun doWork(): Result

    final override fun startWork(): Future<Result> = CoroutineScope(coroutineContext).future { doWork() }
}
