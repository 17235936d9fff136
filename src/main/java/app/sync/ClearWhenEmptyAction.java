/*
 * Coroutine body that clears a visibility flag when a list held in Compose state is empty: it sets
 * visibleFlag to false if listState holds an empty List and otherwise leaves it alone, and it
 * never sets the flag back to true.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p4.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.List;

public final class ClearWhenEmptyAction extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final MutableState listState;

    public final MutableState visibleFlag;

    public ClearWhenEmptyAction(
            MutableState listState, 
            MutableState visibleFlag,
            Continuation completion) {
        super(2, (Continuation) completion);
        this.listState = listState;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke builds a new instance through create for the given continuation and runs its body
        // once, with Unit as the resume value.
        return ((ClearWhenEmptyAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
        public Continuation create(Object obj, Continuation continuation) {
        return new ClearWhenEmptyAction(
                listState, 
                visibleFlag, continuation);
    }

    @Override
        public Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resume value is a failed Result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        // read only so that CabinetScreenKt is loaded
        LinkedHashMap linkedHashMap = CabinetScreenKt.sectionRoutes;
        // The state must hold a List; any other value type fails this cast.
        if (((List) listState.getValue()).isEmpty()) {
            visibleFlag.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
