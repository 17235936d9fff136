package app.home

/** Frees the seat marked by [HomeViewModel.releaseDevice] and reports whether this phone took it. */
class ReleaseDeviceTask(
    private val onResult: (String?) -> Unit,
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val repository = viewModel.backend ?: return
        onResult(viewModel.deviceMessage(repository.releaseMarkedDevice()))
    }
}
