/*
 * One function class with two behaviours chosen by constructor. The (Function1, String) form, mode
 * 0, serves as a LifecycleStartEffect body. The (String, Function1) form, mode 1, rewrites a list
 * of LinkProfile entries by id.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import app.vpn.LinkProfile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEffectHandler implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final int mode;
    public final String error;
    public final Function1 next;

    public LifecycleEffectHandler(String error, Function1 next) {
        this.mode = 1;
        this.error = error;
        this.next = next;
    }

    public LifecycleEffectHandler(Function1 next, String str) {
        this.mode = 0;
        this.next = next;
        this.error = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                LifecycleStartStopEffectScope p1 = (LifecycleStartStopEffectScope) obj;
                Intrinsics.checkNotNullParameter(p1, "$this$LifecycleStartEffect");
                // On start the stored string is passed to next, and a new EmptyListener is
                // returned as the effect's result.
                this.next.invoke(this.error);
                return new EmptyListener();
            default:
                List<LinkProfile> p12 = (List) obj;
                Intrinsics.checkNotNullParameter(p12, "list");
                // Replace the entry whose id matches, keeping the others unchanged.
                ArrayList arrayList = new ArrayList(k4.n_2.m(p12, 10));
                for (LinkProfile p : p12) {
                    // Every entry whose id equals error goes through next, so duplicate ids are
                    // all transformed. A list with no match comes back as a new list with the same
                    // elements.
                    if (Intrinsics.areEqual(p.id, this.error)) {
                        p = (LinkProfile) this.next.invoke(p);
                    }
                    arrayList.add(p);
                }
                return arrayList;
        }
    }
}
