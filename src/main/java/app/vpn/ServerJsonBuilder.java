/*
 * Appends one server object to the JSON array it is invoked on: address, port and a nested users
 * array. l forwards to invoke, and the call returns UnitValue.
 */
package app.vpn;

import app.collections.Checks;
import app.coroutines.UnitValue;
import app.device.ui.UiCallback;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.vpn.ui.SupportScreen;

/** Adds a server entry with its users to a JSON array. */
public final class ServerJsonBuilder implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }

    public final String address;

    public final int port;

    public final String userId;

    public final JsonObject settings;

    /**
     * settings is not written directly; it is only handed on to the builder of the users array.
     */
    public ServerJsonBuilder(String address, int port, String userId, JsonObject jsonObject) {
        this.address = address;
        this.port = port;
        this.userId = userId;
        this.settings = jsonObject;
    }

    public Object invoke(Object obj) {
        JsonArrayBuilder content = (JsonArrayBuilder) obj;
        Checks.checkNotNullParameter(content, "$this$putJsonArray");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        SupportScreen.putString(builder, "address", this.address);
        SupportScreen.putNumber(builder, "port", this.port);
        // A UiCallback holding userId and settings fills the users array, so the user fields come
        // from there rather than from this class.
        SupportScreen.putList(builder, "users", new UiCallback(this.userId, 9, this.settings));
        content.add(builder.build());
        return UnitValue.value;
    }
}
