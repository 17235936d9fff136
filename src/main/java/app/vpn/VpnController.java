package app.vpn;

import java.util.List;

/**
 * Surface the UI reads VPN state from and drives server selection through.
 */
public interface VpnController {
    L4.A_2 getStatus();

    L4.A_2 getServerList();

    L4.N_2 getTab();

    boolean isAvailable();

    /**
     * ServiceWatcher passes null here whenever the state is not an ErrorState.
     */
    void selectServer(String id);

    void setOrder(List ids);

    Object pingServers(boolean bypass, p4.c_2 completion);

    void stop();

    void startPing();

    void onPause();
}
