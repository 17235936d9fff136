/*
 * No-argument click callback whose behavior depends on classId; value and callback are loosely
 * typed and cast in each case. Case 0 sets two Compose states to false, and case 1 passes a
 * non-blank text to a function. Any other classId adds or removes the DefaultBypassApps packages
 * from a set and hands the result, wrapped in a FilterLambda, to a function.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import app.autostart.FilterLambda;
import app.vpn.DefaultBypassApps;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Set;

/**
 * Click callbacks selected by classId: 0 resets two flags, 1 submits a
 * non-blank text, 2 adds or removes the default items in a set.
 */
public final class ValidationAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }

    public final int classId;

    public final boolean isSafe;

    public final Object value;

    public final Object callback;

    public ValidationAction(int classId, Object value, Object callback, boolean isSafe) {
        this.classId = classId;
        this.isSafe = isSafe;
        this.value = value;
        this.callback = callback;
    }

    /**
     * This constructor always yields case 1, with value as the text state and callback as the
     * function.
     */
    public ValidationAction(boolean isSafe, Function1 callback, MutableState value) {
        this.classId = 1;
        this.isSafe = isSafe;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // Cases 0 and 1 act only when isSafe is false; when it is true they do nothing.
                if (!this.isSafe) {
                    Boolean off = Boolean.FALSE;
                    ((MutableState) this.value).setValue(off);
                    ((MutableState) this.callback).setValue(off);
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.isSafe) {
                    MutableState text = (MutableState) this.value;
                    // isBlank treats empty and whitespace-only text alike, so "  " is not
                    // submitted.
                    if (!StringsKt.isBlank((String) text.getValue())) {
                        ((Function1) this.callback).invoke(text.getValue());
                    }
                }
                return Unit.INSTANCE;
            default: {
                Set values = (Set) this.value;
                // Here isSafe sets the direction: true unions the default packages into the set,
                // and false removes them. For example, {a} plus {a, b} gives {a, b}. The incoming
                // set is left unchanged.
                Set updated = this.isSafe
                        ? SetsKt.plus(values, (Iterable) DefaultBypassApps.packages)
                        : SetsKt.minus(values, (Iterable) DefaultBypassApps.packages);
                FilterLambda filter = new FilterLambda(updated, 1);
                ((Function1) this.callback).invoke(filter);
                return Unit.INSTANCE;
            }
        }
    }
}
