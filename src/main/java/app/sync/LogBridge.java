/*
 * Forwards a log call with level, tag, message and throwable to Android's Log class. Ordinal 0
 * goes to Log.i, 1 to Log.w and 2 to Log.e, and any other ordinal throws IllegalStateMarker. A
 * null level, tag or message fails its parameter check before anything is logged.
 */
package app.sync;

import android.util.Log;
import kotlin.jvm.functions.Function4;
import app.vpn.ui.Coalesce;
import app.log.LogLevel;
import app.runtime.UnitValue;
import app.vpn.dns.IllegalStateMarker;
import space.galberix.android.CrazyApplication;

public final class LogBridge implements Function4, w4.g_2 {

    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        int i = CrazyApplication.$stable;
        LogLevel logLevel = (LogLevel) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        Throwable th = (Throwable) obj4;
        Coalesce.checkNotNullParameter(logLevel, "level");
        Coalesce.checkNotNullParameter(str, "tag");
        Coalesce.checkNotNullParameter(str2, "message");
        // Dispatch follows the declaration order of LogLevel, so reordering its constants changes
        // which Android method is called.
        int i2 = logLevel.ordinal();
        if (i2 == 0) {
            Log.i(str, str2, th);
            return unitValue;
        } else if (i2 == 1) {
            Log.w(str, str2, th);
            return unitValue;
        } else if (i2 == 2) {
            Log.e(str, str2, th);
            return unitValue;
        } else {
            throw new IllegalStateMarker(0);
        }
    }
}
