/*
 * Carries VpnManager.apply across suspension points: the public fields hold the locals that apply
 * saves before it suspends, and label records where it resumes.
 */
package app.vpn;

import app.coroutines.BaseContinuation;
import kotlinx.serialization.json.JsonObject;

public final class ApplyContinuation extends BaseContinuation {

    public final VpnManager controller;

    public VpnManager manager;

    public XrayProfile server;

    public JsonObject config;

    public int index;

    public Object result;

    public int label;

    public ApplyContinuation(VpnManager controller, BaseContinuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, which the coroutine state machine in
        // apply checks before it reuses this object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.controller.apply(null, null, this);
    }
}
