/*
 * Reports network callbacks to an XrayVpnService. When bindUnderlying is set, an available network
 * becomes the service's boundNetwork and its only underlying network, and losing that same network
 * clears both. Capability changes and losses update the service's pendingRequests map, which maps
 * each network to one capability flag. Each relevant event restarts the service's timeoutTask on
 * mainHandler, so a burst of events ends in a single run 1500 ms after the last one.
 */
package app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import app.collections.Checks;
import space.galberix.core.vpn.XrayVpnService;

/** Keeps the underlying network (bindUnderlying) up to date. */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
  public final boolean bindUnderlying;
  public final XrayVpnService service;

  public NetworkMonitor(boolean bindUnderlying, XrayVpnService xrayVpnService) {
    this.bindUnderlying = bindUnderlying;
    this.service = xrayVpnService;
  }

  @Override
  public void onAvailable(Network network) {
    Checks.checkNotNullParameter(network, "n");
    if (bindUnderlying) {
      service.boundNetwork = network;
      XrayVpnService xrayVpnService = service;
      Network[] networks = new Network[1];
      networks[0] = network;
      xrayVpnService.setUnderlyingNetworks(networks);
    }
    Handler handler = service.mainHandler;
    // Removing before posting drops any earlier pending run of timeoutTask, so the 1500 ms delay
    // counts from this event.
    handler.removeCallbacks(service.timeoutTask);
    handler.postDelayed(service.timeoutTask, (long) 1500);
  }

  @Override
  public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    Checks.checkNotNullParameter(network, "n");
    Checks.checkNotNullParameter(networkCapabilities, "caps");
    boolean hasCapability = networkCapabilities.hasCapability(16);
    // put returns the previous flag. The timer restarts only for a network not seen before
    // (previous value null) or one whose flag changed, so repeated callbacks with the same flag
    // change nothing.
    if (!Checks.areEqual(
        service.pendingRequests.put(network, Boolean.valueOf(hasCapability)), Boolean.valueOf(hasCapability))) {
      Handler handler = service.mainHandler;
      handler.removeCallbacks(service.timeoutTask);
      handler.postDelayed(service.timeoutTask, (long) 1500);
    }
  }

  @Override
  public void onLost(Network network) {
    Checks.checkNotNullParameter(network, "n");
    // Only the loss of the bound network clears the binding; losing any other network leaves it in
    // place.
    if (bindUnderlying && network.equals(service.boundNetwork)) {
      service.boundNetwork = null;
      service.setUnderlyingNetworks(null);
    }
    // Dropping the entry means the network counts as new if a later capability callback reports it
    // again.
    service.pendingRequests.remove(network);
    Handler handler = service.mainHandler;
    handler.removeCallbacks(service.timeoutTask);
    handler.postDelayed(service.timeoutTask, (long) 1500);
  }
}
