/*
 * Bundles eight no-argument handlers behind one Function0. invoke switches on mode, and each
 * branch casts the four Object fields to whatever types it needs, so a handler works only when the
 * constructor call put values of matching types in matching fields. The branches do the following:
 * toggle and log a QR display, step a web view back or flag completion, record or report link
 * statistics, check two entered strings before passing them on, hand a repository load to
 * I4.D_2.v, or route clipboard text. Modes 5 and 6 are fixed by their constructors, and every
 * other mode comes from the caller.
 */
package app.payment;

import F.W0_2;
import F.c0_2;

import app.device.ui.UiCallback;
import app.vpn.ui.DevicesScreenKtKt;
import app.vpn.ui.SubscriptionLinkKt;
import app.events.EventJson;
import app.sync.HomeRepository;
import app.sync.LinkStatsReporter;
import app.sync.CabinetScreenKt;
import app.vpn.XrayProfile;
import app.vpn.ui.JsonFields;
import app.vpn.ui.SbpBankPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

// One class for several click handlers; the mode picks which one runs.
public final class PaymentAction implements Function0, w4.a_2 {

    /**
     * b returns whatever invoke returns, so a call through the w4.a_2 side runs the same mode
     * branch.
     */
    @Override
    public final Object b() {
        return invoke();
    }
    /**
     * Any value other than 0 through 6, negatives included, falls to the default clipboard branch.
     */
    public final int mode;
    /**
     * context, source, state and extra have no fixed meaning, and each branch casts them
     * differently, so a wrong type shows up only as a ClassCastException when invoke runs.
     */
    public final Object context;
    public final Object source;
    public final Object state;
    public final Object extra;

    /**
     * The two coroutine constructors take the same types in different orders, and that order is
     * what tells them apart; both keep repository in source and the two states in state and extra.
     */
    public PaymentAction(CoroutineScope scope, HomeRepository repository, c0_2 firstState, c0_2 secondState) {
        this.mode = 5;
        this.context = scope;
        this.source = repository;
        this.state = firstState;
        this.extra = secondState;
    }

    public PaymentAction(kotlinx.coroutines.CoroutineScope scope, c0_2 firstState, HomeRepository repository, c0_2 secondState) {
        this.mode = 6;
        this.context = scope;
        this.state = firstState;
        this.source = repository;
        this.extra = secondState;
    }

    public PaymentAction(Object source, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState extra, androidx.compose.runtime.MutableState context, int mode) {
        this.mode = mode;
        this.source = source;
        this.state = state;
        this.extra = extra;
        this.context = context;
    }

    public PaymentAction(Object state, Object extra, Function1 source, Object context, int mode) {
        this.mode = mode;
        this.state = state;
        this.extra = extra;
        this.source = source;
        this.context = context;
    }

    /**
     * Mode 2 reads extra as an XrayProfile while mode 3 reads it as a String, so this one
     * constructor needs a different extra type for each mode.
     */
    public PaymentAction(LinkStatsReporter reporter, Object extra, String context, Integer source, int mode) {
        this.mode = mode;
        this.state = reporter;
        this.extra = extra;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // Toggle the QR code and report its first display once.
                    c0_2 qrShown = (c0_2) this.state;
                    // Trace with reported false: the first click sets shown to true, logs and
                    // marks reported. The second click hides without logging. The third click
                    // shows again but skips the log because reported stays true.
                    qrShown.setValue(!(Boolean) qrShown.getValue());
                    if ((Boolean) qrShown.getValue()) {
                        c0_2 reported = (c0_2) this.extra;
                        if (!(Boolean) reported.getValue()) {
                            c0_2 target = (c0_2) this.context;
                            SbpBankPicker.logPaymentClick(((Function1) this.source)::invoke, target, reported,
                                    "\u043f\u043e\u043a\u0430\u0437\u0430\u043d QR-\u043a\u043e\u0434");
                            // reported is set only after the log call returns, so an exception
                            // from logPaymentClick leaves it false and a later show tries again.
                            reported.setValue(Boolean.TRUE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Go back in the web view when it left the known pages, else mark as done.
                    String url = (String) ((androidx.compose.runtime.MutableState) this.state).getValue();
                    // page is null when the URL state is null, which sends the handler straight to
                    // the else branch.
                    String page;
                    if (url != null) {
                        page = F4.p_2.S(url, '?', url);
                    } else {
                        page = null;
                    }
                    CabinetWebController holder;
                    // The checks short-circuit left to right, so holder is cast and canGoBack is
                    // asked only once page is non-null, differs from extra's value, is not a
                    // sectionRoutes value and fails subscriptionPathPattern. Example: a page equal
                    // to extra's value sets context to TRUE even if the web view has history.
                    if (page != null && !page.equals((String) ((androidx.compose.runtime.MutableState) this.extra).getValue())
                            && !CabinetScreenKt.sectionRoutes.values().contains(page) && !CabinetScreenKt.subscriptionPathPattern.matches(page)
                            && (holder = (CabinetWebController) this.source).webView.canGoBack()) {
                        holder.webView.goBack();
                    } else {
                        ((androidx.compose.runtime.MutableState) this.context).setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LinkStatsReporter reporter = (LinkStatsReporter) this.state;
                    // The callback is built from source, the constant 4 and the same reporter,
                    // then handed to recordLink along with the profile from extra and the name
                    // from context.
                    UiCallback callback = new UiCallback((Integer) this.source, 4, reporter);
                    String name = (String) this.context;
                    reporter.recordLink((XrayProfile) this.extra, name, callback);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    JsonObjectBuilder builder = EventJson.builderOf("kind", "add");
                    JsonFields.putString(builder, "provider_host", (String) this.extra);
                    JsonFields.putString(builder, "result", (String) this.context);
                    Number status = (Integer) this.source;
                    // http_status is added only when source holds a value; a null status leaves
                    // the field out of the event entirely.
                    if (status != null) {
                        JsonFields.putInt(builder, "http_status", status.intValue());
                    }
                    JsonObject event = builder.build();
                    ((LinkStatsReporter) this.state).scheduleWorker(event);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    W0_2 email = (c0_2) this.state;
                    W0_2 password;
                    // The password state is read only when the '@' check on the email passes,
                    // because && stops at the first false. Either failure writes the fixed message
                    // into context instead of calling source.
                    if (F4.p_2.t((String) email.getValue(), '@')
                            && ((String) (password = (c0_2) this.extra).getValue()).length() > 0) {
                        // Both values are read again from their states here, so source receives
                        // what the states hold at this point.
                        String emailValue = (String) email.getValue();
                        String passwordValue = (String) password.getValue();
                        ((Function2) this.source).invoke(emailValue, passwordValue);
                    } else {
                        ((c0_2) this.context)
                                .setValue("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u043e\u0447\u0442\u0443 \u0438 \u043f\u0430\u0440\u043e\u043b\u044c");
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The lambda ignores its scope argument and reads the fields only when it
                    // runs. It is passed to I4.D_2.v together with the stored scope, two nulls and
                    // 3.
                    Function2 task = (scope, cont) -> SubscriptionLinkKt.loadSubscriptionLink((c0_2) this.state, (HomeRepository) this.source,
                            (c0_2) this.extra, (kotlin.coroutines.Continuation) cont);
                    I4.D_2.v((CoroutineScope) this.context, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Same shape as mode 5, except that loadDevices takes the repository first and
                    // the two states after it.
                    Function2 task = (scope, cont) -> DevicesScreenKtKt.loadDevices((HomeRepository) this.source, (c0_2) this.state,
                            (c0_2) this.extra, (kotlin.coroutines.Continuation) cont);
                    I4.D_2.v((kotlinx.coroutines.CoroutineScope) this.context, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Paste the trimmed clipboard text, or report an empty clipboard.
                    ((Function0) this.state).invoke();
                    z0.f_2 clip = ((r0.g_2) this.extra).a();
                    String text;
                    String trimmed;
                    // A null result from extra.a() and a null text field both give null here,
                    // which the next check turns into an empty string.
                    if (clip != null && (text = clip.a) != null) {
                        trimmed = F4.p_2.X(text).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed == null) {
                        trimmed = "";
                    }
                    Object target;
                    // Example: an empty clipboard gives length 0, so the fixed message goes to
                    // source. Any non-empty text goes to context instead, so exactly one of the
                    // two callbacks runs per call.
                    if (trimmed.length() == 0) {
                        trimmed = "\u0412 \u0431\u0443\u0444\u0435\u0440\u0435 \u043f\u0443\u0441\u0442\u043e \u2014 \u0441\u043a\u043e\u043f\u0438\u0440\u0443\u0439\u0442\u0435 \u0441\u0441\u044b\u043b\u043a\u0443 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u0438 \u0432\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0435\u0451 \u0441\u044e\u0434\u0430";
                        target = this.source;
                    } else {
                        target = this.context;
                    }
                    ((Function1) target).invoke(trimmed);
                    return Unit.INSTANCE;
                }
        }
    }
}
