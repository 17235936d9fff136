/*
 * Runnable posted for an XrayVpnService that performs one of three deferred steps, chosen by kind.
 * Each step is guarded by the number captured in startId, so a task that no longer matches the
 * service's current counters does nothing.
 */
package app.vpn;

import app.collections.Checks;
import space.galberix.core.vpn.XrayVpnService;

public final class ServiceTask implements Runnable {
  public final int kind;
  public final int startId;
  public final XrayVpnService service;

  public ServiceTask(int startId, XrayVpnService xrayVpnService) {
    this.kind = 2;
    this.startId = startId;
    this.service = xrayVpnService;
  }

  /**
   * The arguments come in the order service, startId, kind; the two-argument constructor fixes
   * kind 2.
   */
  public ServiceTask(XrayVpnService xrayVpnService, int startId, int kind) {
    this.kind = kind;
    this.service = xrayVpnService;
    this.startId = startId;
  }

  @Override
  public final void run() {
    int i = kind;
    XrayVpnService xrayVpnService = this.service;
    int i2 = this.startId;
    switch (i) {
      case 0:
        // Kind 0 reports "connected" only if generation still equals the captured value, a core
        // exists and the service is not offline. The notification text uses one of two string
        // resources, chosen by unreachable, filled with serverName.
        if (xrayVpnService.generation.get() == i2
                && xrayVpnService.core != null
                && !xrayVpnService.offline
        ) {
          xrayVpnService.broadcastState(
                  "connected",
                  xrayVpnService.connectedSince,
                  null,
                  xrayVpnService.unreachable
          );
          int i3 = 2131624056;
          if (!xrayVpnService.unreachable) {
            i3 = 2131624052;
          }
          String string = xrayVpnService.getString(
                  i3,
                  xrayVpnService.serverName);
          Checks.checkNotNullExpressionValue(
                  string,
                  "getString(...)"
          );
          xrayVpnService.showNotification(string);
          break;
        }
        break;
      case 1:
        // Kind 1 schedules another probe while a core exists. Without a core, the service stops
        // only if this startId is still lastStartId.
        if (xrayVpnService.core != null) {
          xrayVpnService.scheduleProbe();
          break;
        } else if (xrayVpnService.lastStartId == i2) {
          xrayVpnService.stopSelfResult(i2);
          break;
        }
        break;
      default:
        // Other kinds connect only if pendingStartId still equals the captured value.
        if (i2 == xrayVpnService.pendingStartId) {
          xrayVpnService.connect(i2);
          break;
        }
        break;
    }
  }
}
