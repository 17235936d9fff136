/*
 * Fills a kotlinx.serialization JsonObjectBuilder with one of two settings objects, chosen by
 * kind. Kind 0 writes serverName, fingerprint, publicKey, shortId, spiderX and an optional
 * mldsa65Verify, reading the last four from the options keys fp, sid, spx and pqv. Kind 1 writes
 * path, an optional host, mode and an optional extra JSON object. The instance works as a
 * one-argument function: invoke, or l which forwards to it, receives the builder and returns Unit.
 */
package app.vpn;

import app.collections.Checks;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.lang.Failure;
import kotlin.Result;
import app.lang.UnitValue;
import app.text.StringOps;
import app.vpn.ui.SupportScreen;

import java.util.Map;

/** Fills realitySettings (kind 0) or path, host, mode and extra settings (kind 1). */
public final class RealitySettings implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
  public final int kind;
  public final String serverName;
  public final String publicKey;
  public final Map options;

  /**
   * Sets kind 0. The argument order (name, map, key) is what separates this constructor from the
   * kind 1 one.
   */
  public RealitySettings(String serverName, Map options, String publicKey) {
    this.kind = 0;
    this.serverName = serverName;
    this.options = options;
    this.publicKey = publicKey;
  }

  /**
   * Sets kind 1, where the serverName field is written as the path and the publicKey field as the
   * host.
   */
  public RealitySettings(String serverName, String publicKey, Map options) {
    this.kind = 1;
    this.serverName = serverName;
    this.publicKey = publicKey;
    this.options = options;
  }

  @Override
  public final Object invoke(Object obj) {
    String nullIf;
    switch (kind) {
      case 0:
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        JsonObjectBuilder putJsonObject = (JsonObjectBuilder) obj;
        Checks.checkNotNullParameter(putJsonObject, "$this$putJsonObject");
        SupportScreen.putString(putJsonObject, "serverName", this.serverName);
        Map map = this.options;
        // A missing or blank fp falls back to "chrome": fp=" " gives fingerprint "chrome", while
        // fp="x" is kept as "x".
        String str = (String) map.get("fp");
        if (str == null) {
          nullIf = null;
        } else {
          nullIf = StringOps.isBlank(str) ? null : str;
          if (nullIf == null) {
            nullIf = "chrome";
          }
        }
        if (nullIf == null) {
          nullIf = "chrome";
        }
        SupportScreen.putString(putJsonObject, "fingerprint", nullIf);
        SupportScreen.putString(putJsonObject, "publicKey", this.publicKey);
        // Missing sid and spx become empty strings, so shortId and spiderX are always present in
        // kind 0 output.
        String str2 = (String) map.get("sid");
        if (str2 == null) {
          str2 = "";
        }
        SupportScreen.putString(putJsonObject, "shortId", str2);
        String str3 = (String) map.get("spx");
        if (str3 == null) {
          str3 = "";
        }
        SupportScreen.putString(putJsonObject, "spiderX", str3);
        // mldsa65Verify is written only for a non-blank pqv; a missing or blank one leaves the key
        // out.
        String str4 = (String) map.get("pqv");
        if (str4 != null) {
          str4 = StringOps.isBlank(str4) ? null : str4;
        }
        if (str4 != null) {
          SupportScreen.putString(putJsonObject, "mldsa65Verify", str4);
        }
        return unitValue;
      default:
        kotlin.Unit unitValue2 = UnitValue.INSTANCE;
        JsonObjectBuilder putJsonObject2 = (JsonObjectBuilder) obj;
        Checks.checkNotNullParameter(putJsonObject2, "$this$putJsonObject");
        String str5 = this.serverName;
        // A null path falls back to "/". host is written whenever it is non-null, even when blank.
        if (str5 == null) {
          str5 = "/";
        }
        SupportScreen.putString(putJsonObject2, "path", str5);
        String str6 = this.publicKey;
        if (str6 != null) {
          SupportScreen.putString(putJsonObject2, "host", str6);
        }
        Map map2 = this.options;
        // Same fallback as the fingerprint: a missing or blank mode becomes "auto".
        String str7 = (String) map2.get("mode");
        if (str7 == null) {
          nullIf = null;
        } else {
          nullIf = StringOps.isBlank(str7) ? null : str7;
          if (nullIf == null) {
            nullIf = "auto";
          }
        }
        if (nullIf == null) {
          nullIf = "auto";
        }
        SupportScreen.putString(putJsonObject2, "mode", nullIf);
        String str8 = (String) map2.get("extra");
        if (str8 != null) {
          Object obj2 = null;
          // The try keeps a malformed extra string from aborting the whole build. Only a result
          // that is a JsonObject and not a Result.Failure is stored, so an array, a primitive or a
          // parse error leaves extra out.
          try {
            JsonElement parseToJsonElement = ShareLinkParser.jsonParser.parseToJsonElement(str8);
            obj2 = (JsonElement) (parseToJsonElement instanceof JsonObject ? parseToJsonElement : null);
          } catch (Throwable th) {
            obj2 = Failure.create(th);
          }
          JsonObject jsonObject = (JsonObject) (obj2 instanceof Result.Failure ? null : obj2);
          if (jsonObject != null) {
            putJsonObject2.put("extra", jsonObject);
          }
        }
        return unitValue2;
    }
  }
}
