/*
 * Shared function object that turns five combined values into an Overlays, casting each argument
 * to its constructor parameter type and ignoring the trailing continuation.
 */
package app.home;

import java.util.List;
import kotlin.jvm.functions.Function6;

public final class OverlaysFactory extends x4.a_2 implements Function6 {
    public static final OverlaysFactory INSTANCE = new OverlaysFactory(6, Overlays.class, "<init>(ZLjava/lang/String;ZLjava/lang/String;Lcom/example/feature/home/ReplaceConfirm;)V");

    @Override
    public final Object invoke(Object busy, Object message, Object confirmTrial, Object notice, Object replaceConfirm, Object continuation) {
        List retryDelays = HomeViewModel.RETRY_DELAYS;
        // A null busy or confirmTrial fails when unboxed, so both upstream sources must emit
        // non-null booleans.
        return new Overlays(((Boolean) busy).booleanValue(), (String) message, ((Boolean) confirmTrial).booleanValue(), (String) notice, (ReplaceConfirm) replaceConfirm);
    }

    public OverlaysFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }
}
