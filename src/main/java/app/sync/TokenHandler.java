package app.sync;

import builders.ListFactory;
import flow.FlowReceiver;
import kotlin.coroutines.Continuation;
import runtime.UnitValue;
import state.StateHolder;

public final class TokenHandler implements FlowReceiver {
    public final boolean singleNode;
    public final StateHolder openSectionTarget;
    public final StateHolder routeState;
    public final StateHolder selectedSection;
    public final StateHolder openSectionState;
    public final StateHolder savedSections;

    public TokenHandler(boolean singleNode, StateHolder openSectionTarget, StateHolder routeState, StateHolder selectedSection, StateHolder openSectionState, StateHolder savedSections) {
        this.singleNode = singleNode;
        this.openSectionTarget = openSectionTarget;
        this.routeState = routeState;
        this.selectedSection = selectedSection;
        this.openSectionState = openSectionState;
        this.savedSections = savedSections;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        String sectionKey = CabinetScreenKt.parseSectionLink((String) value);
        Object result = UnitValue.INSTANCE;
        if (sectionKey != null) {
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
