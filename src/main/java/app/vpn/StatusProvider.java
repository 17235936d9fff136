/*
 * Supplies status for an XrayVpnService in one of two ways, chosen by kind. Kind 0 returns a
 * one-line Russian status text giving the log name, the active network, whether the core is
 * running and, when unreachable is set, that the server does not answer. Other kinds build a
 * DeviceStatusMonitor wired to the service's mainHandler, a kind 0 provider for that text, a
 * reference to probeIfIdle and a LambdaDispatch over the service. b forwards to invoke.
 */
package app.vpn;

import android.os.Handler;

import app.actions.LambdaDispatch;
import app.device.ui.FunctionRef;
import kotlin.jvm.functions.Function0;
import app.strings.BoolOps;
import libv2ray.CoreController;
import space.galberix.core.vpn.XrayVpnService;

/** Kind 0 builds the status line of the service; other kinds create its status monitor. */
public final class StatusProvider implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
  public final int kind;
  public final XrayVpnService service;

  public StatusProvider(int kind, XrayVpnService xrayVpnService) {
    this.kind = kind;
    this.service = xrayVpnService;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        XrayVpnService xrayVpnService = this.service;
        String str3 = xrayVpnService.logName;
        String networkText = xrayVpnService.describeNetwork(xrayVpnService.activeNetwork);
        CoreController core = xrayVpnService.core;
        // The core counts as running only when it exists and getIsRunning returns true; a null
        // core gives the not-running wording.
        String coreText = core != null && core.getIsRunning() ? "работает" : "НЕ работает";
        // The server note is added only when unreachable is set; otherwise an empty suffix is
        // used.
        String serverText = xrayVpnService.unreachable ? ", сервер НЕ отвечает" : "";
        return BoolOps.build(
                new StringBuilder("«")
                        .append(str3)
                        .append("», сеть ")
                        .append(networkText)
                        .append(", ядро "),
                coreText,
                serverText);
      default:
        XrayVpnService xrayVpnService2 = this.service;
        XrayVpnService xrayVpnService3 = this.service;
        Handler handler = xrayVpnService2.mainHandler;
        // The monitor receives a fresh kind 0 provider, and each invoke reads the service's fields
        // at that moment, so the text reflects current state rather than state at construction.
        StatusProvider statusProvider = new StatusProvider(0, xrayVpnService2);
        // probeIfIdle is passed as a reference on the service, not called here.
        FunctionRef functionReference = new FunctionRef(
                0,
                xrayVpnService3,
                XrayVpnService.class,
                "probeIfIdle",
                "probeIfIdle()V",
                0,
                18
        );
        LambdaDispatch lambdaArgument =
                new LambdaDispatch(
                        24,
                        xrayVpnService2
                );
        DeviceStatusMonitor deviceStatusMonitor =
                new DeviceStatusMonitor(
                        xrayVpnService2,
                        handler,
                        statusProvider,
                        functionReference,
                        lambdaArgument
                );
        return deviceStatusMonitor;
    }
  }
}
