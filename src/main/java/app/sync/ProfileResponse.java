/*
 * Wraps one subscription HTTP response together with its status, retry count, parse result and a
 * cache flag. It derives the profile title, update interval and traffic usage from the profile
 * headers. Every header read goes through getHeader. getHeader checks the response's own headers
 * first and then a fallback map that is built lazily on first need.
 */
package app.sync;

import app.actions.DeferredResolver;
import app.collections.Checks;
import app.network.SubscriptionResponse;
import app.vpn.ParseResult;
import app.vpn.ShareLinkParser;
import app.vpn.Usage;
import app.vpn.ui.Coalesce;
import collections.CollectionMapping;
import collections.ListOps;
import collections.MapOps;
import collections.SetOps;
import kotlinx.serialization.json.Json;
import lang.Failure;
import kotlin.Lazy;
import kotlin.Pair;
import app.sync.UserAgentInfo;
import text.DoubleParser;
import text.NumberParser;
import text.StringOps;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ProfileResponse implements ParseOutcome {
   public final boolean fromCache;
   public final Lazy lazyHeaders;
   public final ParseResult parsed;
   public final int retryCount;
   public final SubscriptionResponse response;
   public final int statusCode;

   public ProfileResponse(SubscriptionResponse response, int statusCode, int retryCount, ParseResult parsed, boolean fromCache) {
      Checks.checkNotNullParameter(response, "response");
      Checks.checkNotNullParameter(parsed, "parsed");
      this.response = response;
      this.statusCode = statusCode;
      this.retryCount = retryCount;
      this.parsed = parsed;
      this.fromCache = fromCache;
      // The fallback header map is computed only on the first getHeader miss, and Lazy caches it
      // after that.
      this.lazyHeaders = Failure.lazy(new DeferredResolver(6, this));
   }

   // Reports for each known profile header whether the response carries it.
   public final UserAgentInfo toUserAgentInfo() {
      // Maps each short key to the header name it stands for. The resulting map keeps this order
      // because it is a LinkedHashMap.
      Iterable pairs = CollectionMapping.listOf(new Pair[]{new Pair("title", "profile-title"), new Pair("userinfo", "subscription-userinfo"), new Pair("interval", "profile-update-interval")});
      int capacity = MapOps.mapCapacity(ListOps.collectionSizeOrDefault(pairs, 10));
      // The capacity is raised to at least 16.
      int size = capacity < 16 ? 16 : capacity;
      Map present = new LinkedHashMap(size);

      for (Pair pair : (Iterable<Pair>)pairs) {
         present.put((String)pair.getFirst(), this.getHeader((String)pair.getSecond()) != null);
      }

      return new UserAgentInfo(this.parsed, this.fromCache, present);
   }

   /**
    * Trims the profile-title header and strips a "base64:" prefix, decoding the rest. It trims
    * again and truncates to 40 characters. A missing or blank header, a failed decode or a blank
    * decoded text gives null.
    */
   public final String getTitle() {
      String header = this.getHeader("profile-title");
      String title = null;
      String candidate;
      if (header != null) {
         String trimmed;
         if ((trimmed = StringOps.trim(header).toString()) != null && trimmed.length() > 0) {
            candidate = trimmed;
         } else {
            candidate = null;
         }

         if (candidate != null) {
            String decoded;
            // The third argument false makes the prefix match case-sensitive.
            if (NumberParser.startsWith(candidate, "base64:", false)) {
               Json parser = ShareLinkParser.jsonParser;
               decoded = ShareLinkParser.decodeBase64(StringOps.removePrefix(candidate, "base64:"));
            } else {
               decoded = candidate;
            }

            if (decoded != null) {
               String retrimmed;
               if ((retrimmed = StringOps.trim(decoded).toString()) != null && retrimmed.length() > 0) {
                  candidate = retrimmed;
               } else {
                  candidate = null;
               }

               if (candidate != null) {
                  return StringOps.take(candidate, 40);
               }
            }
         }
      }

      return title;
   }

   /**
    * Returns the trimmed profile-update-interval header as an integer clamped to 1..168. For
    * example, "200" gives 168 and "0" gives 1. A missing or non-integer value gives 12.
    */
   public final int getUpdateInterval() {
      String header = this.getHeader("profile-update-interval");
      if (header != null) {
         header = StringOps.trim(header).toString();
         if (header != null) {
            Integer hours = NumberParser.toIntOrNull(header);
            if (hours != null) {
               return Coalesce.clamp(hours, 1, 168);
            }
         }
      }

      return 12;
   }

   /**
    * Parses subscription-userinfo entries split on ';' as key=value. For example, "upload=1.5;
    * Download=2048; total=1e3" gives upload 1, download 2048, total 1000 and expire 0. Returns
    * null when the header is missing or names none of the four keys.
    */
   public final Usage getSubscriptionInfo() {
      String header = this.getHeader("subscription-userinfo");
      Usage usage = null;
      if (header != null) {
         Iterable entries = StringOps.split$default(header, new char[]{';'}, 0, 6);
         int capacity = MapOps.mapCapacity(ListOps.collectionSizeOrDefault(entries, 10));
         if (capacity < 16) {
            capacity = 16;
         }

         LinkedHashMap values = new LinkedHashMap(capacity);
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            String entry = (String)entryIterator.next();
            // The key is trimmed and lowercased with Locale.ROOT, so "Download" matches "download"
            // regardless of device locale. An entry without '=' uses the whole entry as its key.
            String key = StringOps.trim(StringOps.substringBefore(entry, '=', entry)).toString().toLowerCase(Locale.ROOT);
            long amount = 0L;
            Double parsedAmount = DoubleParser.toDoubleOrNull(StringOps.trim(StringOps.substringAfter(entry, '=', "")).toString());
            if (parsedAmount != null) {
               // Narrowing a double to long truncates toward zero. NaN becomes 0, and values past
               // the range saturate at Long.MIN_VALUE or Long.MAX_VALUE.
               amount = (long)parsedAmount.doubleValue();
            }

            // If a key appears twice, the later entry overwrites the earlier one.
            values.put(key, amount);
         }

         Iterable keys = (Iterable)values.keySet();
         if (keys instanceof Collection && ((Collection)keys).isEmpty()) {
            return usage;
         }

         Iterator keyIterator = keys.iterator();

         // The loop stops at the first key from the known set; when none is found the method
         // returns null.
         do {
            if (!keyIterator.hasNext()) {
               return usage;
            }
         } while(!SetOps.setOf(new String[]{"upload", "download", "total", "expire"}).contains((String)keyIterator.next()));

         // Any of the four keys that is absent becomes 0.
         Long stored = (Long)values.get("upload");
         long upload;
         if (stored != null) {
            upload = stored;
         } else {
            upload = 0L;
         }

         stored = (Long)values.get("download");
         long download;
         if (stored != null) {
            download = stored;
         } else {
            download = 0L;
         }

         stored = (Long)values.get("total");
         long total;
         if (stored != null) {
            total = stored;
         } else {
            total = 0L;
         }

         stored = (Long)values.get("expire");
         long expire;
         if (stored != null) {
            expire = stored;
         } else {
            expire = 0L;
         }

         usage = new Usage(upload, download, total, expire);
      }

      return usage;
   }

   // Looks the header up in the response first, then in the lazily built fallback map.
   public final String getHeader(String name) {
      String value = (String)this.response.headers.get(name);
      return value == null ? (String)((Map)this.lazyHeaders.getValue()).get(name) : value;
   }
}
