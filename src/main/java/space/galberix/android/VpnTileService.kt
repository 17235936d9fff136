/*
 * Backs a Quick Settings tile that drives the app's VPN through the shared AppContainer. A tap,
 * after unlocking if the device is locked, disconnects, opens MainActivity when a connection
 * cannot start from the tile, or connects. While the tile is visible, a coroutine on the
 * container's scope mirrors the VPN state flow into the tile.
 */
package space.galberix.android

import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.log.Log2
import app.sync.AppContainer
import app.vpn.ConnectedState
import app.vpn.ConnectingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Плитка Quick Settings: тап подключает или отключает VPN,
 * а если подключиться нельзя, открывает приложение.
 */
class VpnTileService : TileService() {
    /**
     * Collector started in onStartListening; null while the tile is not listening.
     */
    var listenJob: Job? = null

    val container: AppContainer get() = (application as CrazyApplication).container

    override fun onClick() {
        if (isLocked) {
            unlockAndRun { toggleTile() }
        } else {
            toggleTile()
        }
    }

    fun toggleTile() {
        val vpn = container.vpn
        val state = vpn.state.value
        // Tapping disconnects when connected with a VPN up, or while connecting, which cancels the
        // attempt.
        if (if (state is ConnectedState) vpn.isVpnActive() else state == ConnectingState) {
            Log2.info(TAG, "плитка: отключение")
            vpn.disconnect()
            return
        }
        // Причина, по которой плитка не может подключиться сама.
        val needsAttention = when {
            // Checks run in this order, so a missing login wins over missing VPN permission, which
            // wins over another active VPN.
            container.auth.user.value == null && container.profileLinks.links.value.isEmpty() -> "нет входа"
            // VpnService.prepare returns an Intent while the user has not granted VPN consent, and
            // a tile cannot show that dialog itself.
            VpnService.prepare(this) != null -> "нет разрешения на VPN"
            // Reached only when not connecting and not connected with an active VPN, so an active
            // VPN here is treated as another app's.
            vpn.isVpnActive() -> "работает другой VPN"
            else -> null
        }
        if (needsAttention != null) {
            Log2.info(TAG, "плитка: открываем приложение ($needsAttention)")
            val openApp = Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From API 34 startActivityAndCollapse takes a PendingIntent; the Intent overload is
            // used only below it.
            if (Build.VERSION.SDK_INT >= 34) {
                startActivityAndCollapse(
                    PendingIntent.getActivity(
                        /* context = */ this,
                        /* requestCode = */ 0,
                        /* intent = */ openApp,
                        /* flags = */ PendingIntent.FLAG_IMMUTABLE,
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                startActivityAndCollapse(openApp)
            }
            return
        }
        Log2.info(TAG, "плитка: подключение")
        vpn.connect()
    }

    override fun onStartListening() {
        // Cancels any earlier collector so repeated starts leave a single one.
        listenJob?.cancel(null)
        // Следим за состоянием VPN, пока плитка видна.
        listenJob = container.scope.launch(Dispatchers.Main) {
            container.vpn.state.collect { state ->
                val tile = qsTile ?: return@collect
                // Only ConnectedState lights the tile; connecting shows as inactive.
                tile.state = if (state is ConnectedState) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
                tile.updateTile()
            }
        }
    }

    override fun onStopListening() {
        listenJob?.cancel(null)
        listenJob = null
    }

    companion object {
        private const val TAG = "CrazyTile"
    }
}
