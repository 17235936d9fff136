/*
 * Holds the saved state of a suspended VpnManager.prepare call, with fields that keep prepare's
 * locals between suspensions. On resume it records the result, sets the sign bit of label and
 * calls prepare(null, false, this).
 */
package app.vpn;

import java.util.List;

public final class ConfigureContinuation extends p4.c_2 {
    public boolean enabled;
    public List profiles;
    public kotlinx.coroutines.sync.Mutex onStart;
    public kotlinx.coroutines.sync.Semaphore onFinish;
    public String tag;
    public Object result;
    public int label;
    public VpnManager service;
    public String name;

    public ConfigureContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The constructor does not set service, so it must be assigned before a resume reaches
        // this line.
        return this.service.prepare(null, false, this);
    }
}
