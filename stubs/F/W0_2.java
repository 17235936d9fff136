// Stand-in for the minifier's name of androidx.compose.runtime.State.
package F;

import androidx.compose.runtime.State;

public interface W0_2<T> extends State<T> {
}
