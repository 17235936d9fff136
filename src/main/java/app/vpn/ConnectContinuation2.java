/*
 * Carries VpnManager.startTunnel across suspension points, keeping its saved locals, such as
 * count, index and the profile, in the public fields.
 */
package app.vpn;

import app.coroutines.BaseContinuation;

public final class ConnectContinuation2 extends BaseContinuation {

    public int count;

    public final VpnManager controller;

    public VpnManager vpn;

    public int index;

    public XrayProfile state;

    public Object result;

    public int label;

    public ConnectContinuation2(VpnManager controller, BaseContinuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets startTunnel recognise a resumption and continue from the
        // stored label, with result as the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.controller.startTunnel(this);
    }
}
