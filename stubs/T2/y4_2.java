// Stand-in for the minifier's name of kotlinx.serialization.json.JsonKt: hands on to it.
package T2;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class y4_2 {
    private y4_2() {
    }

    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
