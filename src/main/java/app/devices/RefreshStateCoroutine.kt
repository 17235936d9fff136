/*
 * Completes one of two dialogs: kind 0 approves a pairing code, and any other kind renames the
 * device.
 */
package app.devices

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.sync.DeviceRequest
import app.sync.HomeRepository

private object RefreshStateCoroutine {
    suspend fun invokeSuspend(
        kind: Int,
        repository: HomeRepository,
        request: DevicesDialog,
        flowpipe: MutableState<Any?>
    ) {
        if (kind == 0) {
            (request as DevicesDialog.Approve).let {
                repository.approvePairing(it.code)
            }
            // This same state holds a Boolean here but a TextFieldValue in the rename branch.
            flowpipe.value = false
            return
        }
        val device: DeviceInfo = (request as DevicesDialog.Rename).device
        val value = flowpipe.value as TextFieldValue
        val trim = value.annotatedString.text.trim().toString()
        // Whitespace-only input trims to empty and is sent as null, so the device has no name.
        val request = DeviceRequest(
            repository,
            device.hwid,
            trim.ifEmpty { null }
        )
        request.execute()
    }
}
