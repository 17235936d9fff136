/*
 * Fills a JsonObjectBuilder with transport settings for one of three cases, chosen by kind, using
 * label and an options map of string values. Kind 0 writes serviceName, multiMode and authority.
 * Kind 1 writes a header type and, for dns, its value. Any other kind writes a port-hopping block,
 * with remotePorts taken from label and an interval derived from the options. invoke, or l which
 * forwards to it, takes the builder and returns Unit.
 */
package app.vpn;

import app.collections.Checks;
import kotlin.jvm.functions.Function1;
import app.iterables.CollectionMapping;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.lang.UnitValue;
import app.text.NumberParser;
import app.text.StringOps;
import app.vpn.ui.SupportScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** Kind 0: serviceName, multiMode and authority; kind 1: header object; other kinds: port hopping with remotePorts and interval. */
public final class TransportSettings implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
  public final int kind;
  public final String label;
  public final Map options;

  public TransportSettings(int kind, String label, Map options) {
    this.kind = kind;
    this.label = label;
    this.options = options;
  }

  /**
   * Shortcut for kind 0.
   */
  public TransportSettings(String label, Map options) {
    this.kind = 0;
    this.options = options;
    this.label = label;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        JsonObjectBuilder putJsonObject = (JsonObjectBuilder) obj;
        Checks.checkNotNullParameter(putJsonObject, "$this$putJsonObject");
        // serviceName prefers the option, then label, then an empty string.
        String str = (String) options.get("serviceName");
        if (str == null) {
          str = label;
          if (str == null) {
            str = "";
          }
        }
        SupportScreen.putString(putJsonObject, "serviceName", str);
        // multiMode is added, as true, only when mode is exactly "multi"; otherwise the key is
        // absent.
        if (Checks.areEqual(options.get("mode"), "multi")) {
          SupportScreen.putBoolean(putJsonObject, "multiMode", Boolean.TRUE);
        }
        // authority is written only when it is non-blank.
        String str2 = (String) options.get("authority");
        if (str2 == null) {
          str2 = null;
        } else {
          str2 = StringOps.isBlank(str2) ? null : str2;
        }
        if (str2 != null) {
          SupportScreen.putString(putJsonObject, "authority", str2);
        }
        return unitValue;
      case 1:
        // Kind 1 calls equals on label without a null check, so label must be non-null here.
        // "wechat-video" is written as "wechat".
        String str3 = this.label;
        if (str3.equals("wechat-video")) {
          str3 = "wechat";
        }
        SupportScreen.putString((JsonObjectBuilder) obj, "header", str3);
        // Only the dns header takes a value, and only from a non-blank host option.
        if (str3.equals("dns")) {
          String str4 = (String) options.get("host");
          if (str4 == null) {
            str4 = null;
          } else {
            str4 = StringOps.isBlank(str4) ? null : str4;
          }
          if (str4 != null) {
            SupportScreen.putString(
                (JsonObjectBuilder) obj, "value", str4);
          }
        }
        return UnitValue.INSTANCE;
      default:
        kotlin.Unit unitValue2 = UnitValue.INSTANCE;
        JsonObjectBuilder putJsonObject2 = (JsonObjectBuilder) obj;
        Checks.checkNotNullParameter(putJsonObject2, "$this$putJsonObject");
        SupportScreen.putString(putJsonObject2, "mode", "intervalLocal,intervalRemote");
        // remotePorts is label with spaces removed, for example "1000-2000, 3000" becomes
        // "1000-2000,3000".
        SupportScreen.putString(putJsonObject2, "remotePorts", NumberParser.replace(label, " ", ""));
        Map map = this.options;
        // The interval is looked up under hop-interval, then hopInterval, then mportHopInt; the
        // first non-null value wins.
        String str5 = (String) map.get("hop-interval");
        if (str5 == null && (str5 = (String) map.get("hopInterval")) == null) {
          str5 = (String) map.get("mportHopInt");
        }
        // This default is kept when no key is set or the value does not parse into one or two
        // numbers.
        String str6 = "30";
        if (str5 != null
                && (str5 = StringOps.trim(str5).toString()) != null) {
          // A trailing "s" is dropped and the rest is split at '-'. Each part is trimmed and
          // parsed to an Integer, or to null if it is not a number.
          Iterable returnCallbackResult =
                  StringOps.split(StringOps.removeSuffix(str5, "s"), new char[] {'-'}, 0, 6);
          ArrayList mapping = new ArrayList(CollectionMapping.sizeOrDefault(returnCallbackResult, 10));
          Iterator it = returnCallbackResult.iterator();
          while (it.hasNext()) {
            mapping.add(NumberParser.toIntOrNull(StringOps.trim((String) it.next()).toString()));
          }
          // One number gives max(5, n), so "3s" gives "5" and "10" gives "10". Two numbers give a
          // range whose low end is at least 5 and whose high end is at least the low end: "2-8"
          // gives "5-8" and "20-10" gives "20-20". Anything else, such as a non-number or three
          // parts, keeps "30".
          if (mapping.size() == 1 && mapping.get(0) != null) {
            Object obj2 = mapping.get(0);
            Checks.checkNotNull(obj2);
            str6 = String.valueOf(Math.max(5, ((Number) obj2).intValue()));
          } else if (mapping.size() == 2 && mapping.get(0) != null && mapping.get(1) != null) {
            Object obj3 = mapping.get(0);
            Checks.checkNotNull(obj3);
            int max = Math.max(5, ((Number) obj3).intValue());
            Object obj4 = mapping.get(1);
            Checks.checkNotNull(obj4);
            str6 = (max + "-" + Math.max(max, ((Number) obj4).intValue()));
          }
        }
        SupportScreen.putString(putJsonObject2, "interval", str6);
        return unitValue2;
    }
  }
}
