/*
 * Background job that runs one geo-database check through GeoUpdater.checkForUpdates and then
 * clears the updater's updating flag. Any Exception from the check is logged as a warning and
 * swallowed, so a failed check still ends with unit. The flag is reset in finally, so it is
 * cleared even when an Error escapes.
 */
package app.sync;

import app.log.Log2;
import kotlinx.coroutines.CoroutineScope;
import base.Failure;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GeoUpdateCoroutine extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final GeoUpdater updater;

    public GeoUpdateCoroutine(GeoUpdater updater, Continuation continuation) {
        super(2, continuation);
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GeoUpdateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GeoUpdateCoroutine(this.updater, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        try {
            GeoUpdater.checkForUpdates(this.updater);
        } catch (Exception e) {
            Log2.warn("AppGeo", "geo-базы не обновились", e);
        } finally {
            this.updater.updating = false;
        }
        return UnitValue.INSTANCE;
    }
}
