package app.device.ui

import F.h0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle as x_2

/**
 * Запускает [PeriodicTicker], пока жизненный цикл не ниже `STARTED`.
 * `repeatOnLifecycle` перезапускает его при каждом возврате в `STARTED`.
 */
suspend fun LifecycleTickerStarter(
    lifecycleOwner: x_2,
    sink: h0_2,
) {
    // The endless ticker stops only when cancelled as the state drops below STARTED.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PeriodicTicker(sink)
    }
}
