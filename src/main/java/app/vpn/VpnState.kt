package app.vpn

/** Состояние туннеля, как его видит приложение: [Disconnected], [ConnectingState], [ConnectedState], [ErrorState]. */
interface VpnState

/** VPN выключен. */
object Disconnected : VpnState {
    override fun toString() = "Disconnected"
}

/** Служба поднимает туннель. */
object ConnectingState : VpnState {
    override fun toString() = "Connecting"
}
