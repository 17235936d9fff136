// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under a readable name: rememberSaveable (a null saver is the auto saver).
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RememberedStateFactory {
    private RememberedStateFactory() {
    }

    // defaults is ignored: a null saver, not a mask bit, picks autoSaver.
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        Saver<Object, Object> s = saver == null ? (Saver<Object, Object>) SaverKt.autoSaver() : (Saver<Object, Object>) saver;
        Function0<Object> f = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, s, null, f, composer, changed, 0);
    }
}
