/*
 * Click action that opens url in a browser via a VIEW intent in the BROWSABLE category. It then
 * logs the click through SbpBankPicker.logPaymentClick and sets isOpened. If no activity can
 * handle the intent, it only logs a warning and leaves both states untouched.
 */
package app.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.collections.Checks;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.log.Log2;
import app.result.UnitValue;
import app.vpn.ui.SbpBankPicker;

import java.io.File;

public final class OpenBrowserAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    public final Context context;
    public final String url;
    /**
     * Compared with url only to choose the log text: a different value logs that the payment page
     * opened in the browser, and an equal one logs that payment opened in the browser.
     */
    public final String referrerUrl;
    public final Function1 eventSink;
    public final MutableState isOpened, isPaid;

    public OpenBrowserAction(MutableState flag1, MutableState flag2, Context context, String url, String referrerUrl, Function1 function1) {
        this.context = context;
        this.url = url;
        this.referrerUrl = referrerUrl;
        this.eventSink = function1;
        this.isOpened = flag1;
        this.isPaid = flag2;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        String url = this.url;
        String referrerUrl = this.referrerUrl;
        Function1 eventSink = this.eventSink;
        MutableState isOpened = this.isOpened;
        MutableState isPaid = this.isPaid;
        try {
            // startActivity throws ActivityNotFoundException before the logging and the flag
            // update, so those two steps run only after a successful launch.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.BROWSABLE"));
            SbpBankPicker.logPaymentClick(eventSink::invoke, F.c0_2.of(isOpened), F.c0_2.of(isPaid), !Checks.equal(url, referrerUrl) ? "страница платёжки открыта в браузере" : "оплата открыта в браузере");
            // isOpened is set after logging, so logPaymentClick still sees its earlier value.
            isOpened.setValue(Boolean.TRUE);
        } catch (ActivityNotFoundException e) {
            File logFile = Log2.logFile;
            Log2.warn("CrazyPay", "СБП: браузер не открылся", null);
        }
        return UnitValue.INSTANCE;
    }
}
