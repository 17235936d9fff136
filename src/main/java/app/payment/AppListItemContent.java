/*
 * Item content for a lazy bank list. For the bank at the given index it remembers a ConfirmAction
 * as the click handler. It then passes the bank name, that handler and a ComposableContent built
 * with the repository to SbpBankPicker.BankListItem. The search text, context, both states and
 * onClick all go into the ConfirmAction, so a change in any of them, or in the bank, forces a new
 * one. g receives its four arguments untyped and casts them to the item scope, index, composer and
 * change flags.
 */
package app.payment;

import app.actions.ComposableContent;

import android.content.Context;

import java.util.List;

public final class AppListItemContent extends x4.l_2 implements w4.g_2 {
    public final Context context;
    public final F.c0_2 flagState;
    public final w4.c_2 onClick;
    public final SbpRepository requestManager;
    public final String searchText;
    public final F.c0_2 textState;
    public final List items;

    public AppListItemContent(List list, String str, Context context, F.c0_2 mutableState, F.c0_2 mutableState2, w4.c_2 function1, SbpRepository sbpRepository) {
        super(4);
        this.items = list;
        this.searchText = str;
        this.context = context;
        this.textState = mutableState;
        this.flagState = mutableState2;
        this.onClick = function1;
        this.requestManager = sbpRepository;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        F.p_2 composer = (F.p_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits 6 and 48 describe the item scope and the index. When the caller left them unset,
        // composer.f and composer.d decide whether 4 or 2, and 32 or 16, get set.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // The mask 147 covers those bits plus 1 and 128. A result of 146 together with a true
        // composer.B() leaves only composer.Q() to run, and none of the item code executes.
        if ((changedFlags & 147) != 146 || !composer.B()) {
            // index must be a valid position in items.
            SbpBank bank = (SbpBank) this.items.get(index);
            composer.V(226539181);
            String str = bank.name;
            composer.V(-1516712548);
            boolean zChanged = composer.f(this.searchText) | composer.h(this.context);
            F.c0_2 mutableState = this.textState;
            boolean zChanged2 = zChanged | composer.f(mutableState) | composer.f(this.flagState) | composer.f(this.onClick) | composer.f(bank);
            Object objRememberedValue = composer.L();
            // The click action is rebuilt only when one of its inputs changed.
            if (zChanged2 || objRememberedValue == F.l_2.a) {
                String str2 = this.searchText;
                F.c0_2 mutableState2 = this.flagState;
                Context context = this.context;
                w4.c_2 function1 = this.onClick;
                ConfirmAction confirmAction = new ConfirmAction(bank, str2, context, function1, mutableState, mutableState2, 1);
                composer.f0(confirmAction);
                objRememberedValue = confirmAction;
            }
            w4.a_2 function0 = (w4.a_2) objRememberedValue;
            composer.p(false);
            // The repository is not among the remembered handler's inputs because only the
            // ComposableContent passed as the third argument uses it.
            SbpRepository sbpRepository = this.requestManager;
            app.vpn.ui.SbpBankPicker.BankListItem(str, function0, N.g_2.b(1595946025, new ComposableContent(bank, 2, sbpRepository), composer), composer, 384);
            composer.p(false);
            return j4.A_2.a;
        }
        composer.Q();
        return j4.A_2.a;
    }
}
