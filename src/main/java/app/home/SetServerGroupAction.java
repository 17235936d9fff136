/*
 * Selection action for a server group: clearedState is set to null first, then selectedState is
 * set to the group, and UnitValue.INSTANCE is returned; b() delegates to invoke().
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.units.UnitValue;

public final class SetServerGroupAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    // Selects the branch in invoke(); both branches behave the same.
    public final int variant;
    public final ServerGroup group;
    public final MutableState clearedState;
    public final MutableState selectedState;

    public SetServerGroupAction(ServerGroup group, MutableState clearedState, MutableState selectedState, int variant) {
        this.variant = variant;
        this.group = group;
        this.clearedState = clearedState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // If clearedState and selectedState are the same MutableState, it ends up holding
                // the group because that value is written last.
                this.clearedState.setValue(null);
                this.selectedState.setValue(this.group);
                return UnitValue.INSTANCE;
            default:
                this.clearedState.setValue(null);
                this.selectedState.setValue(this.group);
                return UnitValue.INSTANCE;
        }
    }
}
