/*
 * Click action for a server group that first clears the shared MutableState to null and then, if
 * the group has an id, passes that id to onLinkSelect. b() and invoke() run the same steps and
 * return UnitValue.INSTANCE, so the object can be handed to code that casts it to either
 * interface.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.units.UnitValue;

public final class ClearAndSelectGroup implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    // Selects the branch in invoke(); both branches behave the same.
    public final int variant;
    public final ServerGroup group;
    public final Function1 onLinkSelect;
    public final MutableState state;

    public ClearAndSelectGroup(ServerGroup group, Function1 onLinkSelect, MutableState state, int variant) {
        this.variant = variant;
        this.group = group;
        this.onLinkSelect = onLinkSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is cleared even when the group's id is null; only the onLinkSelect
                // call is skipped in that case.
                this.state.setValue(null);
                String str = this.group.id;
                if (str != null) {
                    this.onLinkSelect.invoke(str);
                }
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(null);
                String str2 = this.group.id;
                if (str2 != null) {
                    this.onLinkSelect.invoke(str2);
                }
                return UnitValue.INSTANCE;
        }
    }
}
