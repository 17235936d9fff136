// Stand-in for the minifier's name of androidx.compose.runtime.saveable.SaverScope.
package O;

import androidx.compose.runtime.saveable.SaverScope;

public interface b_2 extends SaverScope {
}
