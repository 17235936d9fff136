/*
 * String callback writing to two Compose states. Mode 0 stores F4.p_2.V(input, 40) as the text and
 * sets the flag to TRUE when F4.p_2.D(input) is false. Any other mode stores the F4.p_2.X form of
 * the input and resets the flag to null.
 */
package app.payment;

public final class TextInputCallback implements w4.c_2 {
    public final int mode;

    public final F.c0_2 textState;
    public final F.c0_2 flagState;

    public TextInputCallback(F.c0_2 mutableState, F.c0_2 mutableState2, int mode) {
        this.mode = mode;
        this.textState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.mode) {
            case 0:
                x4.k_2.e((String) obj, "it");
                F.c0_2 stateTextState = this.textState;
                String strTruncate = F4.p_2.V((String) obj, 40);
                stateTextState.setValue(strTruncate);
                if (!F4.p_2.D((String) obj)) {
                    // Mode 0 never sets the flag back, so once TRUE it stays until the other mode
                    // clears it.
                    this.flagState.setValue(Boolean.TRUE);
                }
                return j4.A_2.a;
            default:
                x4.k_2.e((String) obj, "it");
                F.c0_2 stateTextState2 = this.textState;
                Object objTrim = F4.p_2.X((String) obj).toString();
                stateTextState2.setValue(objTrim);
                this.flagState.setValue(null);
                return j4.A_2.a;
        }
    }
}
