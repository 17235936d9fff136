// Stand-in for an invented name of kotlinx.serialization.internal.GeneratedSerializer: the real interface under this name.
package serial;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer extends GeneratedSerializer {
}
