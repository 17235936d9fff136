/*
 * Click action for a device row that passes the device's hwid to onSelect unless the action was
 * built with disabled set; in both cases it returns UnitValue.INSTANCE.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.units.UnitValue;

public final class ConditionalLinkAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    // Selects the branch in invoke(); both branches behave the same.
    public final int variant;
    public final boolean disabled;
    public final Function1 onSelect;
    public final LimitDevice device;

    public ConditionalLinkAction(boolean disabled, Function1 onSelect, LimitDevice device, int variant) {
        this.variant = variant;
        this.disabled = disabled;
        this.onSelect = onSelect;
        this.device = device;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // disabled is fixed when the action is built, so a change in the enabled state
                // needs a new instance, while hwid is read from device each time the action runs.
                if (!this.disabled) {
                    this.onSelect.invoke(this.device.hwid);
                }
                return UnitValue.INSTANCE;
            default:
                if (!this.disabled) {
                    this.onSelect.invoke(this.device.hwid);
                }
                return UnitValue.INSTANCE;
        }
    }
}
