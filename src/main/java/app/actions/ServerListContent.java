/*
 * Draws one lazy-list row per index from a captured list and a second captured value, in one of
 * two layouts chosen by caseId. Case 0 shows a SupportMessage from an F4.i_2 as an optional image
 * followed by an optional text bubble. Any other caseId shows an AppInfo row from an ArrayList,
 * marked selected when its package name is in a captured set. Both layouts add the scope and index
 * change bits to the flags before deciding whether to skip the row.
 */
package app.actions;

import app.autostart.AppInfo;
import app.autostart.ToggleSelection;
import app.sync.SupportRepository;
import app.vpn.ui.AppRow;

import F.n0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ServerListContent extends x4.l_2 implements w4.g_2 {
    /**
     * 0 selects the message layout; every other value selects the app-row layout.
     */
    public final int caseId;

    /**
     * Case 0 needs an F4.i_2 of SupportMessage and the other case needs an ArrayList of AppInfo;
     * any other list type fails the cast.
     */
    public final List servers;

    /**
     * A SupportRepository in case 0; a Set of selected package names in the other case.
     */
    public final Object selected;

    /**
     * In case 0 this is the image callback passed to imageMessage; otherwise it is the callback
     * given to ToggleSelection.
     */
    public final w4.c_2 onClick;

    public ServerListContent(List servers, Object selected, w4.c_2 onClick, int caseId) {
        super(4);
        this.caseId = caseId;
        this.servers = servers;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object scope, Object index, Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int intValue = ((Number) index).intValue();
                    F.p_2 composer = (F.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Unless the caller already set those bits, this adds 4 or 2 for the scope and
                    // 32 or 16 for the index. The row is skipped only when the flags masked with
                    // 147 equal 146 and B() is true. Example: caller flags 128 with both checks
                    // false give 128 | 2 | 16 = 146.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(lazyItemScope) ? 4 : 2;
                    }
                    if ((changed & 48) == 0) {
                        changed |= composer.d(intValue) ? 32 : 16;
                    }
                    if ((changed & 147) == 146 && composer.B()) {
                        composer.Q();
                    } else {
                        SupportMessage supportMessage = (SupportMessage) ((F4.i_2) servers).get(intValue);
                        composer.V(-1165255701);
                        q.g_2 spacing = q.k_2.g(6);
                        R.l_2 modifier = R.l_2.a;
                        q.u_2 columnMeasurePolicy = q.s_2.a(spacing, R.b_2.t, composer, 6);
                        int keyHash = composer.P_3;
                        n0 localMap = composer.m();
                        R.o_2 materialized = R.a_2.d(composer, modifier);
                        q0.l_2.e.getClass();
                        q0.j_2 constructor = q0.k_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        F.d_2.Y(composer, columnMeasurePolicy, q0.k_2.f);
                        F.d_2.Y(composer, localMap, q0.k_2.e);
                        q0.i_2 setKeyHash = q0.k_2.g;
                        if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                            g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        F.d_2.Y(composer, materialized, q0.k_2.d);
                        composer.V(-1114774587);
                        String str = supportMessage.imageId;
                        // A message can show both parts: the image first when imageId is non-null,
                        // then the bubble when F4.p_2.D returns false for the text. A message with
                        // neither part emits an empty column.
                        if (str != null) {
                            SupportRepository appStateHolder = (SupportRepository) selected;
                            SupportScreenKt.imageMessage(str, supportMessage.fromUser, appStateHolder, onClick, composer, 0);
                        }
                        composer.p(false);
                        composer.V(-1114771429);
                        if (!F4.p_2.D(supportMessage.text)) {
                            // Each bubble's time label comes from that message's own timestamp
                            // through formatTimestamp.
                            String formattedTime = SupportScreenKt.formatTimestamp(supportMessage.timestamp);
                            boolean fromUser = supportMessage.fromUser;
                            SupportScreenKt.messageBubble(supportMessage.text, fromUser, formattedTime, false, composer, 0, 8);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    }
                    return j4.A_2.a;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int intValue3 = ((Number) index).intValue();
                    F.p_2 composer2 = (F.p_2) composerArg;
                    int changed2 = ((Number) changedArg).intValue();
                    // This uses the same flag folding and skip test as case 0, with 147 and 146.
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer2.f(lazyItemScope2) ? 4 : 2;
                    }
                    if ((changed2 & 48) == 0) {
                        changed2 |= composer2.d(intValue3) ? 32 : 16;
                    }
                    if ((changed2 & 147) == 146 && composer2.B()) {
                        composer2.Q();
                    } else {
                        AppInfo appInfo = (AppInfo) ((ArrayList) servers).get(intValue3);
                        composer2.V(-2004434142);
                        String packageName = appInfo.packageName;
                        Set selectedPackages = (Set) selected;
                        // Selection is recomputed on every pass by testing the set for this row's
                        // packageName.
                        boolean contains = selectedPackages.contains(packageName);
                        composer2.V(-1173036552);
                        // The toggle handler is rebuilt when the set instance or the app entry
                        // reports a change. Both checks run because | does not short-circuit.
                        boolean inputsChanged = composer2.h(selectedPackages) | composer2.f(appInfo);
                        Object remembered = composer2.L();
                        if (inputsChanged || remembered == F.l_2.a) {
                            remembered = new ToggleSelection(selectedPackages, appInfo, onClick);
                            composer2.f0(remembered);
                        }
                        w4.c_2 onToggle = (w4.c_2) remembered;
                        composer2.p(false);
                        AppRow.show(appInfo, contains, onToggle, composer2, 0);
                        composer2.p(false);
                    }
                    return j4.A_2.a;
                }
        }
    }
}
