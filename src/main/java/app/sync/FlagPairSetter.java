/*
 * No-argument callback that writes one Boolean into two Compose states. It writes true into both
 * when classId is 0, and false into both for any other classId.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets two Compose state flags together: both true for classId 0, both false otherwise.
 */
public final class FlagPairSetter implements Function0, w4.a_2 {

    /**
     * Second entry point that forwards to invoke, so both calls have the same effect and return
     * Unit.
     */
    @Override
    public final Object b() {
        return invoke();
    }

    public final int classId;

    public final MutableState firstState;

    public final MutableState secondState;

    public FlagPairSetter(MutableState firstState, MutableState secondState, int classId) {
        this.classId = classId;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                Boolean value = Boolean.TRUE;
                this.firstState.setValue(value);
                this.secondState.setValue(value);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 takes this branch, not just 1.
            default: {
                Boolean value = Boolean.FALSE;
                this.firstState.setValue(value);
                this.secondState.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
