package r0

import android.net.VpnService

/** Настройки VpnService.Builder, которые есть только с Android 10 (API 29). */
object VpnBuilderCompat {
    /** The tunnel is not metered itself, so apps judge metering by the network underneath. */
    fun configure(builder: VpnService.Builder) {
        builder.setMetered(false)
    }
}
