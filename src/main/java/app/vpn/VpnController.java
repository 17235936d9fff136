package app.vpn;

import java.util.List;

/**
 * Surface the UI reads VPN state from and drives server selection through.
 */
public interface VpnController {
    kotlinx.coroutines.flow.StateFlow getStatus();

    kotlinx.coroutines.flow.StateFlow getServerList();

    kotlinx.coroutines.flow.StateFlow getTab();

    boolean isAvailable();

    /**
     * ServiceWatcher passes null here whenever the state is not ConnectingState.
     */
    void selectServer(String id);

    void setOrder(List ids);

    Object pingServers(boolean bypass, kotlin.coroutines.Continuation completion);

    void stop();

    void startPing();

    void onPause();

    /** Whether the tunnel service is up (a connect in progress can then be cancelled). */
    default boolean isRunning() {
        return false;
    }
}
