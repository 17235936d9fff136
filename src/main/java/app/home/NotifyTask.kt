package app.home

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

/** Принимает разовые события главного экрана; на каждое вызывает [onDone]. */
class NotifyTask(
    private val onDone: suspend () -> Unit,
    private val context: Context,
) : FlowCollector<HomeEvent> {
    override suspend fun emit(value: HomeEvent) {
        onDone()
    }
}
