/*
 * No-argument callback whose action is fixed by the constructor used. The one-argument form picks
 * a network for direct traffic. It keeps the active network when that network is not a VPN and has
 * internet access, otherwise it scans all networks with known capabilities and picks the
 * lowest-scoring usable one. It returns null when there is none or when an error is thrown. The
 * two-argument form only clears the process's network binding.
 */
package app.sync;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.vpn.VpnManager;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Case 0 finds a non-VPN network with internet access: the active network if
 * it qualifies, otherwise the best of all networks, preferring validated ones
 * and then ethernet over Wi-Fi over other transports. Returns {@code null} if
 * there is none or the lookup fails.
 *
 * Case 1 unbinds the process from any network.
 */
public final class NetworkSelector implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }

    public final int classId;

    public final ConnectivityManager connectivity;

    public NetworkSelector(ConnectivityManager connectivity) {
        // classId 0 selects the network search in invoke.
        classId = 0;
        this.connectivity = connectivity;
    }

    public NetworkSelector(VpnManager vpnManager, ConnectivityManager connectivity) {
        // classId 1, like any non-zero value, takes the unbind branch in invoke.
        classId = 1;
        this.connectivity = connectivity;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                ConnectivityManager connectivity = this.connectivity;
                Object result;
                selection:
                {
                    try {
                        // Any exception from the ConnectivityManager calls is caught below and
                        // ends in a null result.
                        Network activeNetwork = connectivity.getActiveNetwork();
                        result = activeNetwork;
                        if (result != null) {
                            // The active network qualifies only with non-null capabilities that
                            // pass the same test the scan applies below.
                            NetworkCapabilities activeCapabilities = connectivity.getNetworkCapabilities(activeNetwork);
                            // Usable means: not a VPN transport (4) and has the INTERNET capability (12).
                            if (activeCapabilities == null
                                    || !(!activeCapabilities.hasTransport(4) && activeCapabilities.hasCapability(12))) {
                                result = null;
                            }
                            if (result != null) {
                                // Leaving the labeled block skips the scan and keeps the active
                                // network as the result.
                                break selection;
                            }
                        }
                        Network[] allNetworks = connectivity.getAllNetworks();
                        ArrayList candidates = new ArrayList<>();
                        for (Network network : allNetworks) {
                            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
                            Pair pair;
                            // getNetworkCapabilities returns null for a network the system no
                            // longer knows, so such networks are skipped.
                            if (capabilities != null) {
                                pair = new Pair(network, capabilities);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                candidates.add(pair);
                            }
                        }
                        ArrayList usable = new ArrayList<>();
                        for (Object candidate : candidates) {
                            NetworkCapabilities capabilities = (NetworkCapabilities) ((Pair) candidate).getSecond();
                            if (!capabilities.hasTransport(4) && capabilities.hasCapability(12)) {
                                usable.add(candidate);
                            }
                        }
                        Iterator iterator = usable.iterator();
                        Object best;
                        // With no usable network, best stays null; with exactly one, it is taken
                        // without scoring.
                        if (!iterator.hasNext()) {
                            best = null;
                        } else {
                            best = iterator.next();
                            if (iterator.hasNext()) {
                                // Lower score wins: +10 if not VALIDATED (16); ethernet (3) 0, Wi-Fi (1) 1, other 2.
                                NetworkCapabilities bestCapabilities = (NetworkCapabilities) ((Pair) best).getSecond();
                                int bestScore = (bestCapabilities.hasCapability(16) ? 0 : 10)
                                        + (bestCapabilities.hasTransport(3) ? 0 : bestCapabilities.hasTransport(1) ? 1 : 2);
                                do {
                                    Object next = iterator.next();
                                    NetworkCapabilities capabilities = (NetworkCapabilities) ((Pair) next).getSecond();
                                    int score = (capabilities.hasCapability(16) ? 0 : 10)
                                            + (capabilities.hasTransport(3) ? 0 : capabilities.hasTransport(1) ? 1 : 2);
                                    // Strict greater-than keeps the earlier network on a tie, so
                                    // the order from getAllNetworks breaks ties. For example, a
                                    // validated Wi-Fi scores 1 and an unvalidated ethernet scores
                                    // 10, so the Wi-Fi wins; a validated ethernet scores 0 and
                                    // beats both.
                                    if (bestScore > score) {
                                        best = next;
                                        bestScore = score;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        Pair bestPair = (Pair) best;
                        if (bestPair != null) {
                            result = (Network) bestPair.getFirst();
                        } else {
                            result = null;
                        }
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                }
                // A caught failure maps to null, so callers see an error the same way as having no
                // network.
                return (Network) (!(result instanceof Result.Failure) ? result : null);
            }
            default: {
                ConnectivityManager connectivity = this.connectivity;
                try {
                    // Passing null removes any binding set earlier through bindProcessToNetwork,
                    // so new sockets follow the default network again.
                    connectivity.bindProcessToNetwork(null);
                } catch (Throwable e) {
                    // A failure is wrapped and discarded, and the method still returns Unit.
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
