/*
 * Re-invokes a QR-code composable with the captured text, content and flags when called with a
 * composer. Variant 0 calls PairingUi.qrCode, and every other variant calls
 * AuthScreens.qrCodeView.
 */
package app.device.ui;

import app.vpn.ui.AuthScreens;
import app.vpn.ui.PairingUi;

public final class NamedContentLambda implements w4.e_2 {
    public final String text;
    public final R.o_2 content;
    public final int changedFlags;
    public final int variant;

    public NamedContentLambda(String str, R.o_2 modifier, int i4, int i6) {
        this.variant = i6;
        this.text = str;
        this.content = modifier;
        this.changedFlags = i4;
    }

    @Override // w4.e_2
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                F.p_2 composer = (F.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is forced on before b0, so captured flags of 6 become 7.
                int updatedFlags = F.d_2.b0(this.changedFlags | 1);
                PairingUi.qrCode(this.text, this.content, composer, updatedFlags);
                return j4.A_2.a;
            default:
                F.p_2 composer2 = (F.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = F.d_2.b0(this.changedFlags | 1);
                AuthScreens.qrCodeView(this.text, this.content, composer2, updatedFlags2);
                return j4.A_2.a;
        }
    }
}
