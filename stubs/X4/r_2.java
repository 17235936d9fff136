// Stand-in for the minifier's name of kotlinx.serialization.json.internal.AbstractJsonTreeEncoder (internal to the library): a is the tag stack, J(element, key) puts an element under a key.
package X4;

import java.util.ArrayList;
import kotlinx.serialization.json.JsonElement;

public abstract class r_2 {
    public final ArrayList<String> a = new ArrayList<>();

    public abstract void J(JsonElement element, String key);
}
