/*
 * Holds the arguments for one PairingUi.stepItem call and replays them when invoked with a
 * composer.
 */
package app.device.ui;

import app.vpn.ui.PairingUi;

/**
 * Restarts PairingUi.stepItem with the captured label resource and text, whatever the variant;
 * stepItem's own restart builds variant 0.
 */
public final class StringLabelLambda implements w4.e_2 {
    public final String text;
    public final int labelResId;
    public final int changedFlags;
    public final int variant;

    /**
     * The parameter order is label resource, text, changed flags, variant. Callers must keep that
     * order, because the label and the flags are both int.
     */
    public StringLabelLambda(int i4, String str, int i6, int i7) {
        this.variant = i7;
        this.labelResId = i4;
        this.text = str;
        this.changedFlags = i6;
    }

    @Override // w4.e_2
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                F.p_2 composer = (F.p_2) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is OR-ed in before b0, so flags of 0 become 1. A non-Integer second
                // argument fails the cast above with ClassCastException.
                int updatedFlags = F.d_2.b0(this.changedFlags | 1);
                PairingUi.stepItem(this.labelResId, this.text, composer, updatedFlags);
                return j4.A_2.a;
            default:
                F.p_2 composer2 = (F.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = F.d_2.b0(this.changedFlags | 1);
                PairingUi.stepItem(this.labelResId, this.text, composer2, updatedFlags2);
                return j4.A_2.a;
        }
    }
}
