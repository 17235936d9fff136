/*
 * Mirrors VPN connection state and the active server onto the quick settings tile.
 */
package app.sync

import android.service.quicksettings.Tile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import space.galberix.android.VpnTileService

/** Обновляет плитку при изменении состояния VPN. */
class TileStateSync(private val tile: VpnTileService) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val vpn = tile.container.vpn
        // combine emits only after both flows have produced a value, and then on every change of
        // either one.
        combine(
            vpn.isConnected,
            vpn.activeServer,
        ) { connected, server -> connected to server }
            .collect { (connected, server) ->
                val qs = tile.qsTile ?: return@collect
                qs.state = if (connected) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
                qs.subtitle = server
                // Without this call the state and subtitle changes are not shown.
                qs.updateTile()
            }
    }
}
