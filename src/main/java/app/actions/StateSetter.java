/*
 * Adapts a state holder into a one-argument callback: l receives a new value, reshapes or checks
 * it as kind dictates, and stores the result before returning j4.A_2.a. Most kinds store the
 * argument as is. Others pass strings through F4.p_2.V with a cap of 4000, 16 or 2000, strip
 * non-digits, reject over-long text-field values, build a LinkDialogState, or apply a function to
 * the current VpnSettings. Kind 3 is the exception: it only reads the holder and writes to the
 * layer it receives.
 */
package app.actions;

import app.home.LinkDialogState;
import app.sync.CabinetScreenKt;
import app.vpn.VpnSettings;

// Writes the received value, filtered or limited per kind, into a state holder.
public final class StateSetter implements w4.c_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object l(Object p1) {
        switch (kind) {
            case 0: {
                Y.g_2 it = (Y.g_2) p1;
                this.state.setValue(it);
                return j4.A_2.a;
            }
            case 1: {
                String l = (String) p1;
                // Passes the entered string and 4000 to F4.p_2.V and stores what comes back, not
                // the raw input. Case 13 does the same with 2000.
                String s = F4.p_2.V(l, 4000);
                this.state.setValue(s);
                return j4.A_2.a;
            }
            case 2: {
                String s = (String) p1;
                this.state.setValue(s);
                return j4.A_2.a;
            }
            case 3: {
                Y.M_2 layer = (Y.M_2) p1;
                // Leaves the holder unchanged. It sets the layer to 0 when
                // CabinetScreenKt.isNativeMode reports true for this state, and to 1 otherwise.
                layer.c(CabinetScreenKt.isNativeMode(this.state) ? 0.0f : 1.0f);
                return j4.A_2.a;
            }
            case 4: {
                String it = (String) p1;
                this.state.setValue(it);
                return j4.A_2.a;
            }
            case 5: {
                Boolean it;
                this.state.setValue(it = (Boolean) p1);
                return j4.A_2.a;
            }
            case 6: {
                String n = (String) p1;
                // Wraps the received string as the second argument of a LinkDialogState of kind 5,
                // not busy.
                LinkDialogState linkDialogState = new LinkDialogState(5, n, null, false);
                this.state.setValue(linkDialogState);
                return j4.A_2.a;
            }
            case 7: {
                String it = (String) p1;
                this.state.setValue(it);
                return j4.A_2.a;
            }
            case 8: {
                String it = (String) p1;
                this.state.setValue(it);
                return j4.A_2.a;
            }
            case 9: {
                // Keeps only digits, at most 16 of them.
                String value = (String) p1;
                StringBuilder digits = new StringBuilder();
                int i = 0;
                int n = value.length();
                while (i < n) {
                    char c = value.charAt(i);
                    // Character.isDigit also accepts non-ASCII decimal digits. For example, "12-34
                    // ab5" becomes "12345" before the F4.p_2.V call.
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                    ++i;
                }
                String s2 = F4.p_2.V(digits.toString(), 16);
                this.state.setValue(s2);
                return j4.A_2.a;
            }
            case 10: {
                androidx.compose.ui.text.input.TextFieldValue s = (androidx.compose.ui.text.input.TextFieldValue) p1;
                int n = s.getText().length();
                // A value longer than 40 characters is dropped and the previous value stays, so a
                // 41-character edit is ignored entirely rather than cut down.
                if (n <= 40) {
                    this.state.setValue(s);
                }
                return j4.A_2.a;
            }
            case 11: {
                w4.c_2 f = (w4.c_2) p1;
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Reads the current settings, hands them to the received function, and stores its
                // result, so the function acts as an update step over the old value.
                VpnSettings vpnSettings = (VpnSettings) mutableState.getValue();
                mutableState.setValue((VpnSettings) f.l(vpnSettings));
                return j4.A_2.a;
            }
            case 12: {
                String s = (String) p1;
                this.state.setValue(s);
                return j4.A_2.a;
            }
            case 13: {
                String s = (String) p1;
                String s2 = F4.p_2.V(s, 2000);
                this.state.setValue(s2);
                return j4.A_2.a;
            }
            default: {
                Boolean it;
                this.state.setValue(it = (Boolean) p1);
                return j4.A_2.a;
            }
        }
    }
}
