/*
 * Opens a bank's app for a payment by calling SbpBankPicker.openBankApp with the stored text, the
 * context, the refresh callback and the two id state holders wrapped by F.c0_2.of. The variant
 * only decides where the bank comes from: variant 0 takes the request field of a ParsedRequest
 * target, and any other variant uses the target itself as the SbpBank. Each call returns the Unit
 * value.
 */
package app.payment;

import android.content.Context;

import core.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import app.vpn.ui.SbpBankPicker;

public final class ConfirmAction implements w4.a_2 {
    public final int variant;
    public final Object target;
    public final String text;
    public final Context context;
    public final Function1 onRefresh;
    public final MutableState lastCreatedId;
    public final MutableState manualId;

    public ConfirmAction(Object target, String text, Context context, Function1 onRefresh, MutableState lastCreatedId, MutableState manualId, int variant) {
        this.variant = variant;
        this.target = target;
        this.text = text;
        this.context = context;
        this.onRefresh = onRefresh;
        this.lastCreatedId = lastCreatedId;
        this.manualId = manualId;
    }

    @Override
    public final Object b() {
        // b and invoke are the same action because b only forwards, so either entry point opens
        // the bank app once.
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 requires the target to be a ParsedRequest; any other object throws
                    // ClassCastException here, before the bank app is opened.
                    SbpBank bank = ((ParsedRequest) this.target).request;
                    MutableState lastCreatedId = this.lastCreatedId;
                    MutableState manualId = this.manualId;
                    SbpBankPicker.openBankApp(this.text, this.context, this.onRefresh::invoke, F.c0_2.of(lastCreatedId), F.c0_2.of(manualId), bank);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Function1 onRefresh = this.onRefresh;
                    MutableState lastCreatedId = this.lastCreatedId;
                    // Non-zero variants require the target itself to be an SbpBank.
                    SbpBankPicker.openBankApp(this.text, this.context, onRefresh::invoke, F.c0_2.of(lastCreatedId), F.c0_2.of(this.manualId), (SbpBank) this.target);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
