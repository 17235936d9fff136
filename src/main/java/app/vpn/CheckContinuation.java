/*
 * Holds the saved state of a suspended pingServers call for a ServerPicker. On resume it stores
 * the result, sets the sign bit of label and calls pingServers(false, this) again.
 */
package app.vpn;

public final class CheckContinuation extends p4.c_2 {
    public ServerPicker target;
    public Object result;
    public int label;
    public final ServerPicker owner;

    public CheckContinuation(ServerPicker owner, p4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pingServers(false, this);
    }
}
