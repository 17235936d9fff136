/*
 * Single-argument adapter whose mode selects how the argument reaches next. Mode 0 forwards a
 * non-null String unchanged; every other mode wraps a Boolean in a VpnToggleUpdate. Both return
 * Unit.
 */
package app.sync;

import app.autostart.VpnToggleUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueForwarder implements w4.c_2 {
    public final int mode;
    public final Function1 next;

    public ValueForwarder(int index, Function1 next) {
        this.mode = index;
        this.next = next;
    }

    @Override
    public final Object l(Object obj) {
        switch (mode) {
            case 0:
                String p1 = (String) obj;
                Intrinsics.checkNotNullParameter(p1, "it");
                this.next.invoke(p1);
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Boolean.
                boolean p12 = (Boolean) obj;
                this.next.invoke(new VpnToggleUpdate(p12));
                return Unit.INSTANCE;
        }
    }
}
