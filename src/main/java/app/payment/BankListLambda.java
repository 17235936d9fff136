package app.payment;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;

import app.blink.CrazyColors;
import app.collections.Checks;
import app.vpn.ui.ButtonComposables;
import app.vpn.ui.SbpBankPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The bank picker's QR row: an accent text button that shows or hides the QR code of the payment
 * link, for paying from the bank app on another phone. The QR itself is the list's last item,
 * present while qrShown is true. Showing it is logged like a payment click.
 */
public final class BankListLambda implements Function3, w4.f_2 {

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
    public final CrazyColors colors;
    public final MutableState clickSuppressed;
    public final MutableState bankOpened;
    public final Function1 onEvent;
    public final MutableState qrShown;

    public BankListLambda(CrazyColors colors, MutableState clickSuppressed, MutableState bankOpened, Function1 onEvent, MutableState qrShown) {
        this.colors = colors;
        this.clickSuppressed = clickSuppressed;
        this.bankOpened = bankOpened;
        this.onEvent = onEvent;
        this.qrShown = qrShown;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        F.p_2 composer = (F.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Checks.checkNotNullParameter(lazyItemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.skipping()) {
            composer.skipToGroupEnding();
        } else {
            boolean shown = (Boolean) this.qrShown.getValue();
            Function0 onClick = () -> {
                // Only showing is logged; hiding the QR again is not a payment step.
                if (!(Boolean) this.qrShown.getValue()) {
                    SbpBankPicker.logPaymentClick(this.onEvent::invoke, F.c0_2.of(this.bankOpened), F.c0_2.of(this.clickSuppressed), "показан QR-код оплаты");
                }
                this.qrShown.setValue(!(Boolean) this.qrShown.getValue());
                return Unit.INSTANCE;
            };
            // Defaults 38: modifier, container colour and trailing content.
            ButtonComposables.textButton(shown ? "Скрыть QR-код" : "Оплатить с другого телефона — показать QR-код", null, 0L, this.colors.accentSoft, onClick, null, composer, 0, 38);
        }
        return Unit.INSTANCE;
    }
}
