/*
 * Stores the arguments of one of four UI functions, plus a boolean and a flags value, and replays
 * that call when k is invoked. kind picks the branch in k. Like its sibling invokers, each branch
 * casts the first argument of k to F.p_2, ignores the Integer second one, and passes F.d_2.b0 of
 * flags with its lowest bit set as the last argument. The extra constructors place their
 * parameters into arg, child and onAction in their own order, which the matching branch mirrors.
 */
package app.actions;

import app.auth2.NumberEntry;
import app.home.DeviceLimitState;
import app.sync.SupportRepository;
import app.vpn.ui.AuthScreens;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.DevicesScreenKtKt;

// Re-invokes a composable with its captured arguments; kind selects the composable.
public final class ScreenContentWrapper implements w4.e_2 {
    public final int kind;
    public final Object arg;
    public final boolean flag;
    public final kotlin.Function onAction;
    /**
     * Typed Object so it can hold a repository, a w4.a_2, a w4.e_2 or a w4.c_2, depending on kind.
     * Each branch casts it to the one it expects.
     */
    public final Object child;
    public final int flags;

    /**
     * The only constructor that leaves kind open. Kind 1 and any kind from 3 up can only come from
     * here, because the other two constructors fix kind at 0 and 2.
     */
    public ScreenContentWrapper(Object arg, boolean flag, w4.c_2 onAction, kotlin.Function child, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
        this.onAction = onAction;
        this.child = child;
        this.flags = flags;
    }

    /**
     * Fixes kind to 0. The repository goes into child and containerInsets into onAction, the
     * reverse of their parameter order, and case 0 reads them back the same way.
     */
    public ScreenContentWrapper(String uid, boolean isUnreadCount, SupportRepository repo, w4.c_2 containerInsets, int i) {
        this.kind = 0;
        this.arg = uid;
        this.flag = isUnreadCount;
        this.child = repo;
        this.onAction = containerInsets;
        this.flags = i;
    }

    /**
     * Fixes kind to 2. The CoroutineScope goes into arg, onVerifyFailed into child and
     * onVerifySuccessBase into onAction, and case 2 casts them to exactly those types.
     */
    public ScreenContentWrapper(boolean isCurrent, kotlinx.coroutines.CoroutineScope verificationTarget, w4.e_2 onVerifyFailed, w4.a_2 onVerifySuccessBase, int i) {
        this.kind = 2;
        this.flag = isCurrent;
        this.arg = verificationTarget;
        this.child = onVerifyFailed;
        this.onAction = onVerifySuccessBase;
        this.flags = i;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).intValue();
                // With flags 4, for example, param becomes 5 before F.d_2.b0 turns it into the
                // last argument.
                int param = this.flags | 1;
                int changed = F.d_2.b0(param);
                SupportScreenKt.imageMessage((String) this.arg, this.flag, (SupportRepository) this.child, (w4.c_2) this.onAction, composer, changed);
                return j4.A_2.a;
            }
            case 1: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).intValue();
                int param = this.flags | 1;
                int changed = F.d_2.b0(param);
                AuthScreens.phoneNumberScreen((NumberEntry) this.arg, this.flag, (w4.c_2) this.onAction, (w4.a_2) this.child, composer, changed);
                return j4.A_2.a;
            }
            case 2: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).intValue();
                int param = this.flags | 1;
                int changed = F.d_2.b0(param);
                DevicesScreenKtKt.QrPairingSection(this.flag, (kotlinx.coroutines.CoroutineScope) this.arg, (w4.e_2) this.child, (w4.a_2) this.onAction, composer, changed);
                return j4.A_2.a;
            }
            // Covers every kind other than 0, 1 and 2. Both onAction and child must be w4.c_2
            // here.
            default: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).intValue();
                int param = this.flags | 1;
                int changed = F.d_2.b0(param);
                DeviceScreens.DeviceLimitCard((DeviceLimitState) this.arg, this.flag, (w4.c_2) this.onAction, (w4.c_2) this.child, composer, changed);
                return j4.A_2.a;
            }
        }
    }
}
