/*
 * Packs many small one-argument functions into one class; the kind given to the constructor picks
 * which one every call runs. They cover list keys, flipping a VPN settings flag, hex formatting of
 * bytes, JSON descriptor and Json configuration blocks, and URL query pairs. Further kinds read
 * OkHttp response bodies and set the HTTP method on request builders. Each case casts its argument
 * to the type it expects, so passing the wrong input for a kind throws ClassCastException. Kinds
 * above 28 all use the final non-blank string test.
 */
package app.actions;

import app.vpn.ServerItem;
import app.vpn.VpnSettings;

import app.payment.ParsedRequest;
import app.payment.SbpBank;

import app.registry.Registry;

import app.coroutines.Outcome;

import app.vpn.dns.DnsMessage;

import app.descriptors.SerialDescriptorBuilder;

import app.device.ui.StateInitializer;

import app.json.ElementInit;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;

import app.jsonio.JsonStrings;

import okhttp3.Request;
import okhttp3.ResponseBody;

import app.connection.ConnectionCloser;

import app.vpn.ui.RequestBodies;

import app.network.ApiClient;

import app.text.NumberParser;
import app.text.StringOps;

import app.collections.Checks;

import app.strings.DescriptorBuilder;

import app.values.UnitValue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SelectorMapper implements Function1, w4.c_2{

    /**
     * l forwards to invoke, so both interfaces share the same dispatch on kind.
     */
    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }

  public final int kind;
  public SelectorMapper(int value) { this.kind = value; }

  // Each kind is a separate small mapping lambda
  @Override
  public final Object invoke(final Object o) {
    
        switch (kind) {
            case 0: {
                final SupportMessage supportMessage = (SupportMessage)o;
                Checks.checkNotNullParameter(supportMessage, "it");
                // Returns the message id boxed as an Integer.
                return supportMessage.id;
            }

            case 1: {
                final ServerItem serverItem = (ServerItem)o;
                Checks.checkNotNullParameter(serverItem, "it");
                return serverItem.id;
            }

            case 2: {
                final VpnSettings vpnSettings = (VpnSettings)o;
                Checks.checkNotNullParameter(vpnSettings, "it");
                // In 30, binary 11110, only the lowest bit is clear, matching the first argument,
                // the inverted autoConnect; the remaining arguments are placeholders.
                return VpnSettings.copy(vpnSettings, !vpnSettings.autoConnect, false, null, false, null, 30);
            }

            case 3: {
                final VpnSettings vpnSettings2 = (VpnSettings)o;
                Checks.checkNotNullParameter(vpnSettings2, "it");
                // 29 is binary 11101 with only the second bit clear, matching the inverted
                // routeAll in the second position.
                return VpnSettings.copy(vpnSettings2, false, !vpnSettings2.routeAll, null, false, null, 29);
            }

            case 4: {
              final Byte b = (Byte)o;
              // Formats one byte as two lowercase hex digits: byte 10 gives 0a, and -1 gives ff
              // because %x prints a negative Byte as its unsigned value.
              final Object[] copy = Arrays.copyOf(new Object[] { b }, 1);
              b.byteValue();
              return String.format("%02x", copy);
            }

            case 5: {
                final ParsedRequest parsedRequest = (ParsedRequest)o;
                Checks.checkNotNullParameter(parsedRequest, "it");
                // Prefixes the bank's schema with "my-".
                return DescriptorBuilder.concat("my-", parsedRequest.request.schema);
            }

            case 6: {
                final SbpBank paymentProductId = (SbpBank)o;
                Checks.checkNotNullParameter(paymentProductId, "it");
                // Returns the bank's schema string as is.
                return paymentProductId.schema;
            }

            case 7: {
                Checks.checkNotNullParameter(o, "it");
                // Ignores the argument apart from the null check and returns the current
                // Registry.DEFAULT value.
                return Registry.DEFAULT.get();
            }

            case 8: {
                // Unlike the other cases it accepts null: the result is true only for a null
                // argument.
                return o == null;
            }

            case 9: {
                final Outcome element = (Outcome)o;
                // Narrows an Outcome to DnsMessage, giving null for any other subtype and for
                // null.
                return element instanceof DnsMessage ? (DnsMessage)element : null;
            }

            case 10: {
                Checks.checkNotNullParameter((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)o, "<this>");
                // Empty descriptor block that only checks the builder is not null.
                return UnitValue.INSTANCE;
            }

            case 11: {
                final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder serialDescriptorBuilder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)o;
                Checks.checkNotNullParameter(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder serialDescriptorBuilder2 = serialDescriptorBuilder;
                final String serialName = "JsonPrimitive";
                final StateInitializer annotations = new StateInitializer(4);
                // Declares five elements in this order, JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject and JsonArray. Each is wrapped in ElementInit around StateInitializer
                // kinds 4 to 8 respectively.
                SerialDescriptorBuilder.element(serialDescriptorBuilder2, serialName, new ElementInit(annotations));
                final StateInitializer annotations2 = new StateInitializer(5);
                SerialDescriptorBuilder.element(serialDescriptorBuilder2, "JsonNull", new ElementInit(annotations2));
                final StateInitializer annotations3 = new StateInitializer(6);
                SerialDescriptorBuilder.element(serialDescriptorBuilder2, "JsonLiteral", new ElementInit(annotations3));
                final StateInitializer annotations4 = new StateInitializer(7);
                SerialDescriptorBuilder.element(serialDescriptorBuilder2, "JsonObject", new ElementInit(annotations4));
                final StateInitializer annotations5 = new StateInitializer(8);
                SerialDescriptorBuilder.element(serialDescriptorBuilder2, "JsonArray", new ElementInit(annotations5));
                return UnitValue.INSTANCE;
            }

            case 12: {
                final Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>)o;
                Checks.checkNotNullParameter(entry, "<destruct>");
                final String key = entry.getKey();
                final JsonElement value = entry.getValue();
                final StringBuilder sb = new StringBuilder();
                // Renders one object entry as key:value, with the key written by
                // JsonStrings.appendQuoted and the value by JsonElement.toString.
                JsonStrings.appendQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                final String string = sb.toString();
                Checks.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }

            case 13: {
                final JsonBuilder jsonBuilder = (JsonBuilder)o;
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Kinds 13, 14, 15, 17 and 19 give the same Json configuration: only unknown keys
                // are ignored.
                jsonBuilder.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            }

            case 14: {
                final JsonBuilder jsonBuilder2 = (JsonBuilder)o;
                Checks.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            }

            case 15: {
                final JsonBuilder jsonBuilder3 = (JsonBuilder)o;
                Checks.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            }

            case 16: {
                final Byte b2 = (Byte)o;
                // Same two-digit lowercase hex formatting as kind 4; kind 18 repeats it again.
                final Object[] copy2 = Arrays.copyOf(new Object[] { b2 }, 1);
                b2.byteValue();
                return String.format("%02x", copy2);
            }

            case 17: {
                final JsonBuilder jsonBuilder4 = (JsonBuilder)o;
                Checks.checkNotNullParameter(jsonBuilder4, "$this$Json");
                jsonBuilder4.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            }

            case 18: {
                final Byte b3 = (Byte)o;
                final Object[] copy3 = Arrays.copyOf(new Object[] { b3 }, 1);
                b3.byteValue();
                return String.format("%02x", copy3);
            }

            case 19: {
                final JsonBuilder jsonBuilder5 = (JsonBuilder)o;
                Checks.checkNotNullParameter(jsonBuilder5, "$this$Json");
                jsonBuilder5.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            }

            case 20: {
                final Map.Entry<String, String> entry2 = (Map.Entry<String, String>)o;
                Checks.checkNotNullParameter(entry2, "<destruct>");
                final String value2 = entry2.getKey();
                try {
                    // Builds one name=value pair with only the value URL-encoded as UTF-8. For
                    // example, name q and value a b give q=a+b; the key is used as is.
                    final String encode = URLEncoder.encode(entry2.getValue(), "UTF-8");
                    return value2 + "=" + encode;
                } catch (final UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this branch is not
                    // expected to run; sneakyThrow rethrows the exception unchecked.
                    throw sneakyThrow(e);
                }
            }

            case 21: {
                final ResponseBody key2 = (ResponseBody)o;
                Checks.checkNotNullParameter(key2, "it");
                // Reads the whole body as a string; an IOException is rethrown unchecked.
                try { return key2.string(); } catch (java.io.IOException e) { throw sneakyThrow(e); }
            }

            case 22: {
                final Request.Builder requestBuilder = (Request.Builder)o;
                Checks.checkNotNullParameter(requestBuilder, "$this$execute");
                // Sets DELETE with ConnectionCloser.EMPTY_REQUEST as the body and returns the same
                // builder.
                requestBuilder.method("DELETE", ConnectionCloser.EMPTY_REQUEST);
                return requestBuilder;
            }

            case 23: {
                final Request.Builder requestBuilder2 = (Request.Builder)o;
                Checks.checkNotNullParameter(requestBuilder2, "$this$execute");
                // POST carries an empty JSON object body tagged with ApiClient.JSON_MEDIA_TYPE.
                requestBuilder2.method("POST", RequestBodies.create("{}", ApiClient.JSON_MEDIA_TYPE));
                return requestBuilder2;
            }

            case 24: {
                final Request.Builder requestBuilder3 = (Request.Builder)o;
                Checks.checkNotNullParameter(requestBuilder3, "$this$executeRaw");
                // GET carries no body, so null is passed; kind 28 does the same for an execute
                // receiver.
                requestBuilder3.method("GET", null);
                return requestBuilder3;
            }

            case 25: {
                final ResponseBody value3 = (ResponseBody)o;
                Checks.checkNotNullParameter(value3, "it");
                // Reads the whole body as bytes; an IOException is rethrown unchecked.
                try { return value3.bytes(); } catch (java.io.IOException e) { throw sneakyThrow(e); }
            }

            case 26: {
                final String s = (String)o;
                Checks.checkNotNullParameter(s, "it");
                // True when the string contains no | character, so ab gives true and a|b gives
                // false.
                return !StringOps.contains(s, "|");
            }

            case 27: {
                final JsonBuilder json = (JsonBuilder)o;
                Checks.checkNotNullParameter(json, "$this$Json");
                json.setIgnoreUnknownKeys(true);
                // Besides ignoring unknown keys, this configuration omits default-valued
                // properties when encoding and parses leniently.
                json.setEncodeDefaults(false);
                json.setLenient(true);
                return UnitValue.INSTANCE;
            }

            case 28: {
                final Request.Builder requestBuilder4 = (Request.Builder)o;
                Checks.checkNotNullParameter(requestBuilder4, "$this$execute");
                requestBuilder4.method("GET", null);
                return requestBuilder4;
            }

            default: {
                // True exactly when NumberParser.isBlank reports the string as not blank.
                final String value4 = (String)o;
                Checks.checkNotNullParameter(value4, "it");
                return !NumberParser.isBlank(value4);
            }
            }
        }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the checked exception escapes without a throws
    // clause at the caller. The RuntimeException return type only lets callers write throw
    // sneakyThrow(e); the method never returns.
    throw (T) thrown;
  }
    
}
