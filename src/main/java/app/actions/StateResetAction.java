/*
 * Turns a captured state holder into a no-argument action: calling b writes one fixed value into
 * the holder and returns j4.A_2.a. kind chooses that value. It can be null, Boolean.FALSE,
 * Boolean.TRUE, a LinkDialogState built with 7 and no texts, or a boolean written through
 * CabinetScreenKt.setBooleanState. Several kinds read a static field before writing, and some
 * kinds write identical values, so changing one case leaves the other kinds with the same effect
 * untouched. Each call simply overwrites whatever the holder held before.
 */
package app.actions;

import java.util.Set;

import app.home.LinkDialogState;
import app.sync.CabinetScreenKt;

import space.galberix.android.MainActivity;

// Sets a state holder to a fixed value; kind selects the value.
public final class StateResetAction implements w4.a_2 {
    /**
     * Valid values run from 0 to 28. Anything else, including negatives, reaches the final null
     * write after the switch.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateResetAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        kotlin.Unit unitValue = j4.A_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (kind) {
            // Kinds 0, 1, 7, 8 and 28, like the fall-through, all clear the holder to null.
            case 0: {
                mutableState.setValue(null);
                return unitValue;
            }
            case 1: {
                // Reading the field triggers static initialization.
                kotlin.text.Regex regex = SupportScreenKt.urlRegex;
                mutableState.setValue(null);
                return unitValue;
            }
            case 2: {
                // Kinds 2, 6, 10, 17, 19 and 20 write Boolean.FALSE directly. Kinds 11, 13, 15 and
                // 16 write the same value after reading the static set.
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 3: {
                // Kinds 3, 4, 5 and 27 write Boolean.TRUE directly. Kinds 12 and 14 do so after
                // the static read.
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 4: {
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 5: {
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 6: {
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 7: {
                mutableState.setValue(null);
                return unitValue;
            }
            case 8: {
                mutableState.setValue(null);
                return unitValue;
            }
            case 9: {
                // Goes through CabinetScreenKt.setBooleanState instead of setValue. Kind 24 passes
                // true the same way, and kinds 22 and 23 pass false.
                CabinetScreenKt.setBooleanState(mutableState, true);
                return unitValue;
            }
            case 10: {
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 11: {
                // Reading the field triggers static initialization.
                Set tokens = MainActivity.handledLoginTokens;
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 12: {
                // Repeats case 11's static read before the write. Cases 13 to 16 do the same.
                Set tokens = MainActivity.handledLoginTokens;
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 13: {
                Set tokens = MainActivity.handledLoginTokens;
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 14: {
                Set tokens = MainActivity.handledLoginTokens;
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 15: {
                Set tokens = MainActivity.handledLoginTokens;
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 16: {
                Set tokens = MainActivity.handledLoginTokens;
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 17: {
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 18: {
                // Kinds 18 and 21 both store a fresh LinkDialogState of kind 7 with null texts and
                // busy false. A new object is built on every call.
                LinkDialogState linkDialogState = new LinkDialogState(7, null, null, false);
                mutableState.setValue(linkDialogState);
                return unitValue;
            }
            case 19: {
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 20: {
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 21: {
                LinkDialogState linkDialogState = new LinkDialogState(7, null, null, false);
                mutableState.setValue(linkDialogState);
                return unitValue;
            }
            case 22: {
                CabinetScreenKt.setBooleanState(mutableState, false);
                return unitValue;
            }
            case 23: {
                CabinetScreenKt.setBooleanState(mutableState, false);
                return unitValue;
            }
            case 24: {
                CabinetScreenKt.setBooleanState(mutableState, true);
                return unitValue;
            }
            case 25: {
                // Autoboxing true goes through Boolean.valueOf, so this stores the same
                // Boolean.TRUE instance as kind 27, and kind 26 stores Boolean.FALSE likewise.
                Object value = true;
                mutableState.setValue(value);
                return unitValue;
            }
            case 26: {
                Object value = false;
                mutableState.setValue(value);
                return unitValue;
            }
            case 27: {
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 28: {
                mutableState.setValue(null);
                return unitValue;
            }
        }
        // Reached by any kind outside 0 to 28.
        mutableState.setValue(null);
        return unitValue;
    }
}
