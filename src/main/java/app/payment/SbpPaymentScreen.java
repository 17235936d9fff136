/*
 * Function2 that renders the bank picker sheet: given a composer, it forwards the stored title,
 * repository, callbacks, package and URL to SbpBankPicker.BankPickerSheet, together with the
 * adjusted changed flags.
 */
package app.payment;

import app.compose.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.result.UnitValue;
import app.vpn.ui.SbpBankPicker;

public final class SbpPaymentScreen implements Function2 {
    public final String title;
    public final SbpRepository repository;
    public final Function0 onBack;
    public final Function1 onOpenBrowser, onRetry;
    public final String bankPackage, paymentUrl;
    /**
     * These are the changed flags captured from the caller. Bit 0 is forced on before they pass
     * through updateChangedFlags.
     */
    public final int changedFlags;

    public SbpPaymentScreen(String title, SbpRepository repository, Function0 onBack, Function1 onOpenBrowser, String bankPackage, String paymentUrl, Function1 onRetry, int changedFlags) {
        this.title = title;
        this.repository = repository;
        this.onBack = onBack;
        this.onOpenBrowser = onOpenBrowser;
        this.bankPackage = bankPackage;
        this.paymentUrl = paymentUrl;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer)flags).getClass();
        int i = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        SbpBankPicker.BankPickerSheet((String) title, repository, (w4.a_2) onBack, (w4.c_2) onOpenBrowser, bankPackage, paymentUrl, (w4.c_2) onRetry, (F.p_2)composer, i);
        return UnitValue.INSTANCE;
    }
}
