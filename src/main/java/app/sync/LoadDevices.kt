package app.sync

import app.log.Log2
import space.galberix.core.api.PairedDeviceDto

/** Загружает устройства, вошедшие по коду; при ошибке пишет в лог и отдаёт пустой список. */
class LoadDevices(
    private val repository: DevicesRepository
) {
    suspend operator fun invoke(
    ): List<PairedDeviceDto> {
        // Any failure is logged and becomes an empty list, so callers cannot tell "no devices"
        // from "load failed".
        val r = runCatching {
            repository.session.callWithAuth { repository.api.getPairedDevices() }
        }
        val e = r.exceptionOrNull()
        if (e != null) Log2.w("Devices", "вошедшие по коду не загрузились", e)
        return r.getOrDefault(emptyList())
    }
}
