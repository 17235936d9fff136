/*
 * Fills one JSON array for an outbound's settings from a ServerConfig, choosing the entry layout
 * by kind. Kinds 0, 1 and 2 add a server object with address and port. Kinds 1 and 2 then nest a
 * users array by creating another builder with kind 4 or kind 3, and that builder adds the
 * per-user object with id and protocol options. l and invoke are the same entry point, and every
 * call returns UnitValue.
 */
package app.vpn;

import app.collections.Checks;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.coroutines.UnitValue;
import app.text.StringOps;
import app.util.ComposerSetter;
import app.vpn.ui.SupportScreen;

import java.util.Map;

/** Adds server and user entries of an outbound to a JSON array, by protocol kind. */
public final class OutboundUsersBuilder implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }

    public final int kind;

    public final ServerConfig server;

    public OutboundUsersBuilder(ServerConfig server, int i) {
        this.kind = i;
        this.server = server;
    }

    public Object invoke(Object obj) {
        String flow;
        JsonArrayBuilder content = (JsonArrayBuilder) obj;
        // Any kind other than 0 to 3 takes the default branch, so kind 4 and every higher value
        // produce the id/encryption/flow user.
        switch(this.kind) {
            case 0:
                Checks.checkNotNullParameter(content, "$this$putJsonArray");
                JsonObjectBuilder builder = new JsonObjectBuilder();
                SupportScreen.putString(builder, "address", this.server.address);
                SupportScreen.putNumber(builder, "port", this.server.port);
                // In this layout the user credential sits on the server object itself, as
                // password, and there is no users array.
                SupportScreen.putString(builder, "password", this.server.userId);
                content.add(builder.build());
                break;
            case 1:
                Checks.checkNotNullParameter(content, "$this$putJsonArray");
                JsonObjectBuilder builder2 = new JsonObjectBuilder();
                SupportScreen.putString(builder2, "address", this.server.address);
                SupportScreen.putNumber(builder2, "port", this.server.port);
                // Kind 1 nests a users array built by kind 4, which is the default branch below.
                SupportScreen.putList(builder2, "users", new OutboundUsersBuilder(this.server, 4));
                content.add(builder2.build());
                break;
            case 2:
                Checks.checkNotNullParameter(content, "$this$putJsonArray");
                JsonObjectBuilder builder3 = new JsonObjectBuilder();
                SupportScreen.putString(builder3, "address", this.server.address);
                SupportScreen.putNumber(builder3, "port", this.server.port);
                // Kind 2 nests a users array built by kind 3.
                SupportScreen.putList(builder3, "users", new OutboundUsersBuilder(this.server, 3));
                content.add(builder3.build());
                break;
            case 3:
                Checks.checkNotNullParameter(content, "$this$putJsonArray");
                JsonObjectBuilder builder4 = ComposerSetter.of("id", this.server.userId);
                // alterId is fixed at 0.
                SupportScreen.putNumber(builder4, "alterId", 0);
                String str = (String) this.server.params.get("encryption");
                // security falls back to 'auto' when the encryption param is missing or blank; for
                // example, params {encryption: ' '} yields 'auto'.
                SupportScreen.putString(builder4, "security", str != null ? StringOps.isBlank(str) ? "auto" : str : "auto");
                content.add(builder4.build());
                break;
            default:
                Checks.checkNotNullParameter(content, "$this$putJsonArray");
                JsonObjectBuilder builder5 = new JsonObjectBuilder();
                SupportScreen.putString(builder5, "id", this.server.userId);
                Map map = this.server.params;
                String str2 = (String) map.get("encryption");
                // encryption defaults to 'none' under the same missing-or-blank rule.
                SupportScreen.putString(builder5, "encryption", str2 != null ? StringOps.isBlank(str2) ? "none" : str2 : "none");
                String str3 = (String) map.get("flow");
                // flow is written only when the param exists and is not blank, so a blank value
                // leaves the key out instead of writing an empty string.
                if (str3 != null) {
                    flow = (String) str3;
                    if (StringOps.isBlank((CharSequence) flow)) flow = null;
                } else flow = (String) null;
                if (flow != null) SupportScreen.putString(builder5, "flow", (String) flow);
                content.add(builder5.build());
                break;
        }
        return UnitValue.value;
    }
}
