/*
 * Flow collector that handles each VpnState it receives in the mode fixed at construction. In the
 * binding mode it keeps at most one VpnServiceConnection on VpnManager. It binds to XrayVpnService
 * with a WATCH-action intent when the state is connected or connecting and no connection is
 * stored, and unbinds and forgets the connection on any other state. Every call returns Unit.
 */
package app.vpn;

import android.content.Intent;

import space.galberix.core.vpn.XrayVpnService;

/**
 * Collector with two modes. Mode 0 clears the server selection on any state but connecting; any other
 * mode binds or unbinds the watch connection.
 */
public final class ServiceWatcher implements L4.i_2 {

    public final int mode;
    public final VpnManager service;

    public ServiceWatcher(VpnManager service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object h(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0:
                if (!((VpnState) obj instanceof ConnectingState)) {
                    service.selectServer(null);
                }
                return j4.A_2.a;
            default:
                VpnState state = (VpnState) obj;
                boolean isConnectedOrConnecting = state instanceof ConnectedState
                        || state instanceof ConnectingState;
                VpnManager vpn = service;
                if (isConnectedOrConnecting) {
                    // Binding only when no connection is stored keeps repeated connected or
                    // connecting states from binding a second time.
                    if (vpn.serviceConnection == null) {

                        VpnServiceConnection connection = new VpnServiceConnection(vpn);
                        Intent intent = new Intent(vpn.context, XrayVpnService.class)
                                .setAction("space.galberix.vpn.WATCH");
                        x4.k_2.d(intent, "setAction(...)");
                        Object result;
                        try {
                            // Flags 0 means the bind does not create the service, so it succeeds
                            // only while the service can be found.
                            result = vpn.context.bindService(intent, connection, 0);
                        } catch (Throwable th) {
                            result = j4.a_2.b(th);
                        }
                        // An exception from bindService counts the same as a false return.
                        if (result instanceof kotlin.Result.Failure) {
                            result = Boolean.FALSE;
                        }
                        // The connection is stored only when bindService returned true, so a
                        // failed attempt is tried again on the next connected or connecting state.
                        if (Boolean.TRUE.equals(result)) {
                            vpn.serviceConnection = connection;
                        }
                    }
                } else {
                    VpnServiceConnection connection2 = vpn.serviceConnection;
                    if (connection2 != null) {
                        try {
                            vpn.context.unbindService(connection2);
                        } catch (Throwable th3) {
                            j4.a_2.b(th3);
                        }
                    }

                    // Cleared even when unbind throws, so the next connected or connecting state
                    // binds afresh.
                    vpn.serviceConnection = null;
                }
                return j4.A_2.a;
        }
    }
}
