/*
 * No-argument callback over three Compose states whose action depends on classId. It also serves
 * as a DisposableEffect result that repeats the same action on dispose. Case 0 drops the last list
 * item, case 1 writes fixed values, case 2 may clear flagState, and any other classId hands all
 * three states to StateUtils.syncStates.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import app.vpn.ui.StateUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Compose state callbacks over three related states, selected by classId.
 */
public final class ListSelectionUpdater implements Function0, androidx.compose.runtime.DisposableEffectResult, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }

    public final int classId;

    public final MutableState enabledState;

    public final MutableState itemsState;

    public final MutableState flagState;

    public ListSelectionUpdater(MutableState enabledState, MutableState itemsState, MutableState flagState, int classId) {
        this.classId = classId;
        this.enabledState = enabledState;
        this.itemsState = itemsState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                boolean enabled = (Boolean) this.enabledState.getValue();
                MutableState items = this.itemsState;
                // Removing the only remaining item clears the flag.
                boolean clearFlag = enabled && ((List) items.getValue()).size() == 1;
                // The size is checked before the drop, so when enabled with one item, items
                // becomes an empty list and flagState turns false. dropLast on an empty list
                // simply returns an empty list.
                items.setValue(CollectionsKt.dropLast((List) items.getValue(), 1));
                if (clearFlag) {
                    this.flagState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.enabledState.setValue(Boolean.FALSE);
                this.itemsState.setValue(Boolean.TRUE);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2:
                // flagState is cleared only while enabledState is true and the list has at least
                // one item; otherwise it keeps its value.
                if ((Boolean) this.enabledState.getValue() && !((List) this.itemsState.getValue()).isEmpty()) {
                    this.flagState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                StateUtils.syncStates(this.enabledState, this.itemsState, this.flagState);
                return Unit.INSTANCE;
        }
    }

    /** As the result of a DisposableEffect, the same update runs when the effect leaves. */
    @Override
    public final void dispose() {
        invoke();
    }
}
