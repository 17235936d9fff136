/*
 * Returns an initial value chosen by kind each time b() is called. Kinds 0–3 and 13 pass false to
 * F.d_2.O with policy W_2.m, 9–12 pass null, 19–22 pass an empty string, and any other unlisted
 * kind passes true. Kinds 4–8 return static b fields of five W4 classes, and 14–18 return plain
 * values.
 */
package app.device.ui;

import F.W_2;
import W4.E_2;
import W4.B_2;
import W4.h_2;
import W4.t_2;
import W4.w_2;
import app.blink.CrazyColors;
import app.blink.TextStyles;
import space.galberix.android.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public final class StateInitializer implements w4.a_2 {
    public final int kind;

    public StateInitializer(int i4) {
        this.kind = i4;
    }

    @Override // w4.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                W_2 policy = W_2.m;
                return F.d_2.O(bool, policy);
            case 1:
                return F.d_2.O(Boolean.FALSE, W_2.m);
            case 2:
                return F.d_2.O(Boolean.FALSE, W_2.m);
            case 3:
                return F.d_2.O(Boolean.FALSE, W_2.m);
            case 4:
                return E_2.b;
            case 5:
                return w_2.b;
            case 6:
                return t_2.b;
            case 7:
                return B_2.b;
            case 8:
                return h_2.b;
            case 9:
                return F.d_2.O(null, W_2.m);
            case 10:
                Object nothing = null;
                W_2 policy2 = W_2.m;
                return F.d_2.O(nothing, policy2);
            case 11:
                return F.d_2.O(null, W_2.m);
            case 12:
                return F.d_2.O(null, W_2.m);
            case 13:
                Set set = MainActivity.handledLoginTokens;
                Boolean bool2 = Boolean.FALSE;
                W_2 policy3 = W_2.m;
                return F.d_2.O(bool2, policy3);
            case 14:
                // Kind 14 returns the bare Boolean, not wrapped by O as in kinds 0–3.
                return Boolean.FALSE;
            case 15:
                return new CrazyColors();
            case 16:
                return new TextStyles();
            case 17:
                // Formats the current date as a four-digit year, two-digit month and two-digit day
                // joined by hyphens; Locale.US keeps the digits ASCII whatever the device locale
                // is. A new formatter is made on every call.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            case 18:
                return j4.A_2.a;
            case 19:
                return F.d_2.O("", W_2.m);
            case 20:
                return F.d_2.O("", W_2.m);
            case 21:
                return F.d_2.O("", W_2.m);
            case 22:
                return F.d_2.O("", W_2.m);
            // Covers every kind from 23 upward and any negative kind.
            default:
                return F.d_2.O(Boolean.TRUE, W_2.m);
        }
    }
}
