// Stand-in for the minifier's name of androidx.compose.runtime.saveable.Saver: a = save.
package O;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface o_2 extends Saver {
    default Object a(SaverScope scope, Object value) {
        return save(scope, value);
    }
}
