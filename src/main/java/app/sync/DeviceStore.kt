package app.sync

import kotlinx.coroutines.CoroutineScope
import space.galberix.core.api.DevicesResponse

/** The account's device seats, loaded by [loader] in [scope]. No caller reads a member yet. */
class DeviceStore(val scope: CoroutineScope, val loader: suspend () -> Any?)

/** DeviceStore's loader: the device list from the API. [completion] is unused (the Java lambda form's slot). */
class DeviceStoreLoader(private val repository: AppRepository, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend () -> DevicesResponse {
    override suspend fun invoke(): DevicesResponse = repository.api.getDevices()
}
