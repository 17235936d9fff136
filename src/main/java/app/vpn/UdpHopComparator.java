/*
 * Comparator for JSON elements that looks only at whether each element is an object whose "type"
 * is the primitive "udphop".
 */
package app.vpn;

import app.collections.Checks;
import kotlinx.serialization.json.JsonElement;
import app.json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.vpn.ui.Comparisons;

import java.util.Comparator;

/** Compares elements by whether their "type" is "udphop". */
public final class UdpHopComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // A non-object element, a missing type or a non-primitive type each count as not udphop.
        // The same check is repeated for the second element below.
        JsonElement jsonElement = (JsonElement) obj;
        boolean z = jsonElement instanceof JsonObject;
        JsonPrimitive jsonPrimitive = null;
        JsonObject jsonObject = z ? (JsonObject) jsonElement : null;
        JsonElement jsonElement2 = jsonObject != null ? (JsonElement) jsonObject.get("type") : null;
        JsonPrimitive jsonPrimitive2 = jsonElement2 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement2 : null;
        boolean zEquals = Checks.areEqual(jsonPrimitive2 != null ? JsonElements.content(jsonPrimitive2) : null, "udphop");
        JsonElement jsonElement3 = (JsonElement) obj2;
        JsonObject jsonObject2 = jsonElement3 instanceof JsonObject ? (JsonObject) jsonElement3 : null;
        JsonElement jsonElement4 = jsonObject2 != null ? (JsonElement) jsonObject2.get("type") : null;
        if (jsonElement4 instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement4;
        }
        // The two flags are passed to Comparisons.compare, so the result depends on nothing but
        // them.
        return Comparisons.compare(zEquals, Checks.areEqual(jsonPrimitive != null ? JsonElements.content(jsonPrimitive) : null, "udphop"));
    }
}
