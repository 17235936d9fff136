/*
 * Captures the arguments of one of seven UI functions, plus a flags value, and replays that call
 * each time k is invoked. The kind field picks the function in k's switch. The four constructors
 * write their parameters into target, action, handler and extra in different orders, so which
 * field holds an argument depends on the constructor used. Every branch casts k's first argument
 * to F.p_2, casts the second to Integer without using its value (a null there throws), and derives
 * the last argument from flags.
 */
package app.actions;

import app.auth2.AccountNotFound;
import app.devices.DeviceInfo;
import app.sync.SupportRepository;
import app.vpn.ui.ActionButtons;
import app.vpn.ui.AuthScreens;
import app.vpn.ui.DevicesScreenKtKt;
import app.vpn.ui.LoginState;
import app.vpn.ui.SettingsScreensKt;

import java.util.List;

// Re-invokes a composable with its captured arguments; kind selects the composable.
public final class ComposableInvoker implements w4.e_2 {
    /**
     * Kinds 0 to 5 each have their own branch in k, and any other value falls through to the
     * AccountRow call.
     */
    public final int kind;
    public final Object target;
    public final Object action;
    public final Object handler;
    public final Object extra;
    public final int flags;

    /**
     * The fifth argument goes into action and the sixth into extra. Because handler is typed
     * kotlin.Function here, an instance built this way cannot serve the fall-through branch, which
     * casts handler to String.
     */
    public ComposableInvoker(int flags, int kind, kotlin.Function handler, Object target, Object adsRepo, Object appUpdater) {
        this.kind = kind;
        this.target = target;
        this.action = adsRepo;
        this.handler = handler;
        this.extra = appUpdater;
        this.flags = flags;
    }

    /**
     * The receiver goes into target and the w4.a_2 into action, and handler is a plain Object. Of
     * the four constructors, only this one can build an instance for the fall-through branch,
     * which needs strings in both target and handler.
     */
    public ComposableInvoker(Object receiver, Object handler, w4.a_2 target, Object collectDeviceUseCase, int flags, int kind) {
        this.kind = kind;
        this.target = receiver;
        this.handler = handler;
        this.action = target;
        this.extra = collectDeviceUseCase;
        this.flags = flags;
    }

    /**
     * Fixes kind to 1, and case 1 reads the fields back from the slots chosen here: messages from
     * action, the snapshot list from extra, the repository from target and the w4.c_2 from
     * handler.
     */
    public ComposableInvoker(List messages, androidx.compose.runtime.snapshots.SnapshotStateList state, SupportRepository repo, w4.c_2 containerInsets, int i) {
        this.kind = 1;
        this.action = messages;
        this.extra = state;
        this.target = repo;
        this.handler = containerInsets;
        this.flags = i;
    }

    /**
     * Fixes kind to 5. navigateToCabinet is stored in extra and confirmRemove in handler, which
     * matches the order in which case 5 hands them to DeviceRow.
     */
    public ComposableInvoker(DeviceInfo device, w4.a_2 navigateBack, w4.a_2 navigateToCabinet, w4.c_2 confirmRemove, int i) {
        this.kind = 5;
        this.target = device;
        this.action = navigateBack;
        this.extra = navigateToCabinet;
        this.handler = confirmRemove;
        this.flags = i;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).getClass();
                // Sets the lowest bit of the captured flags before F.d_2.b0 derives the last
                // argument. For example, flags 6 becomes 7, while an odd value such as 7 stays 7.
                // Every branch repeats this step.
                int param = flags | 1;
                int changed = F.d_2.b0(param);
                SupportScreenKt.supportChat((SupportRepository) target, (w4.c_2) handler, (w4.a_2) action, (R.o_2) extra, composer, changed);
                return j4.A_2.a;
            }
            case 1: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).getClass();
                int param = flags | 1;
                int changed = F.d_2.b0(param);
                SupportScreenKt.messageList((List) action, (androidx.compose.runtime.snapshots.SnapshotStateList) extra, (SupportRepository) target, (w4.c_2) handler, composer, changed);
                return j4.A_2.a;
            }
            case 2: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).getClass();
                int param = flags | 1;
                int changed = F.d_2.b0(param);
                ActionButtons.actionButton((String) target, (w4.a_2) action, (w4.a_2) handler, (R.o_2) extra, composer, changed);
                return j4.A_2.a;
            }
            case 3: {
                F.p_2 composer = (F.p_2) p1;
                ((Integer) p2).getClass();
                int param = flags | 1;
                int changed = F.d_2.b0(param);
                LoginState.render((kotlin.collections.builders.ListBuilder) target, (String) action, (w4.c_2) handler, (R.o_2) extra, composer, changed);
                return j4.A_2.a;
            }
            case 4: {
                F.p_2 p = (F.p_2) p1;
                ((Integer) p2).intValue();
                int param = flags | 1;
                int changed = F.d_2.b0(param);
                AuthScreens.newAccountScreen((AccountNotFound) target, (w4.a_2) action, (w4.a_2) handler, (w4.a_2) extra, p, changed);
                return j4.A_2.a;
            }
            case 5: {
                F.p_2 p = (F.p_2) p1;
                ((Integer) p2).intValue();
                int param = flags | 1;
                int changed = F.d_2.b0(param);
                DevicesScreenKtKt.DeviceRow((DeviceInfo) target, (w4.a_2) action, (w4.a_2) extra, (w4.c_2) handler, p, changed);
                return j4.A_2.a;
            }
        }
        // Any kind outside 0 to 5 lands here. Both target and handler must hold strings, or the
        // casts throw ClassCastException.
        F.p_2 p = (F.p_2) p1;
        ((Integer) p2).intValue();
        int param = flags | 1;
        int changed = F.d_2.b0(param);
        SettingsScreensKt.AccountRow((String) target, (String) handler, (w4.a_2) action, (w4.a_2) extra, p, changed);
        return j4.A_2.a;
    }
}
