package app.anim

import app.auth2.Idle
import app.auth2.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector chosen by label. Label 4 watches the session of a login screen's view model ([owner]):
 * once a session appears, the pending link poll stops and the screen goes back to its first state.
 */
class AuthStateCollector(private val label: Int, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (label) {
            4 -> {
                val viewModel = owner as LoginViewModel
                if (value != null) {
                    viewModel.authJob?.cancel()
                    viewModel.authStateMutable.value = Idle
                }
            }
            else -> throw IllegalStateException("unknown collector label $label")
        }
    }
}
