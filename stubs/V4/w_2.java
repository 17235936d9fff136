// Stand-in for the minifier's name of kotlinx.serialization.internal.GeneratedSerializer: the real interface under this name.
package V4;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer {
}
