/*
 * Collects link strings from a flow and, for each one that CabinetScreenKt.sectionFromLink maps to
 * a section key, changes Compose state to show that section. With singleNode set, it only sets
 * openSectionTarget to true. Otherwise it clears routeState, selects a one-element list holding
 * the key, and sets openSectionState and savedSections to true. Links that map to null are
 * skipped, and emit returns Unit without suspending.
 */
package app.sync;

import builders.ListFactory;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import runtime.UnitValue;
import androidx.compose.runtime.MutableState;

public final class TokenHandler implements FlowCollector {
    public final boolean singleNode;
    public final MutableState openSectionTarget;
    public final MutableState routeState;
    public final MutableState selectedSection;
    public final MutableState openSectionState;
    public final MutableState savedSections;

    public TokenHandler(boolean singleNode, MutableState openSectionTarget, MutableState routeState, MutableState selectedSection, MutableState openSectionState, MutableState savedSections) {
        this.singleNode = singleNode;
        this.openSectionTarget = openSectionTarget;
        this.routeState = routeState;
        this.selectedSection = selectedSection;
        this.openSectionState = openSectionState;
        this.savedSections = savedSections;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String sectionKey = CabinetScreenKt.sectionFromLink((String) value);
        Object result = UnitValue.INSTANCE;
        if (sectionKey != null) {
            // In single-node mode the section key itself is not stored anywhere.
            if (this.singleNode) {
                openSectionTarget.setValue(Boolean.TRUE);
            } else {
                routeState.setValue(null);
                selectedSection.setValue(ListFactory.listOf(sectionKey));
                openSectionState.setValue(Boolean.TRUE);
                savedSections.setValue(Boolean.TRUE);
            }
        }
        return result;
    }
}
