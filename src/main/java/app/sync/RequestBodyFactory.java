/*
 * Builds several small request-building steps for callers that pass a function, with the step
 * picked by variant. Variants 0 and 8 work on LinkProfile values. Variants 1 to 7 set the method,
 * body and headers on an OkHttp Request.Builder. Variants 9 to 11 fill JSON arrays or objects.
 * Every step uses the one stored string as its body, header value, id or comma-separated list.
 */
package app.sync;

import app.collections.Checks;
import app.network.ApiClient;
import app.vpn.LinkProfile;
import app.vpn.ui.JsonBodies;
import app.vpn.ui.SupportScreen;
import collections.ListOps;
import common.Lists;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import kotlinx.serialization.json.JsonArrayBuilder;
import json.JsonElements;
import kotlinx.serialization.json.JsonObjectBuilder;
import lang.UnitValue;
import text.StringOps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RequestBodyFactory implements Function1, w4.c_2 {

    /**
     * Forwards to invoke so both entry points behave the same.
     */
    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
   // Selects which builder step this instance performs.
   public final int variant;
   public final String subscriptionResponseBody;

   public RequestBodyFactory(String value, int variant) {
      this.variant = variant;
      this.subscriptionResponseBody = value;
   }

   @Override
   public Object invoke(Object arg) {
      kotlin.Unit unit = UnitValue.INSTANCE;
      String value = this.subscriptionResponseBody;
      switch(this.variant) {
         // Returns a copy of the profile that carries the current time in milliseconds and the
         // stored string.
         case 0:
            return LinkProfile.copy((LinkProfile)arg, (String)null, (String)null, 0L, null, 0, false, 0, System.currentTimeMillis(), this.subscriptionResponseBody, (String)null, (String)null, (String)null, 118783);
         // Variants 1, 3 and 6 all turn the builder into a POST with the stored string as its JSON
         // body.
         case 1:
            Request.Builder postBuilder = (Request.Builder)arg;
            Checks.checkNotNullParameter(postBuilder, "$this$execute");
            postBuilder.method("POST", JsonBodies.toRequestBody(value, ApiClient.JSON_MEDIA_TYPE));
            return postBuilder;
         case 2:
            // The x-hwid header is added only when the value is non-null, and the body is always
            // the empty object "{}".
            Request.Builder hwidBuilder = (Request.Builder)arg;
            Checks.checkNotNullParameter(hwidBuilder, "$this$execute");
            if (value != null) {
               hwidBuilder.addHeader("x-hwid", value);
            }

            hwidBuilder.method("POST", JsonBodies.toRequestBody("{}", ApiClient.JSON_MEDIA_TYPE));
            return hwidBuilder;
         case 3:
            Request.Builder bodyBuilder = (Request.Builder)arg;
            Checks.checkNotNullParameter(bodyBuilder, "$this$execute");
            bodyBuilder.method("POST", JsonBodies.toRequestBody(value, ApiClient.JSON_MEDIA_TYPE));
            return bodyBuilder;
         case 4:
            // Sends the stored string as a bearer token on a POST with the empty JSON object as
            // body.
            Request.Builder authPostBuilder = (Request.Builder)arg;
            Checks.checkNotNullParameter(authPostBuilder, "$this$execute");
            authPostBuilder.addHeader("Authorization", "Bearer " + value);
            authPostBuilder.method("POST", JsonBodies.toRequestBody("{}", ApiClient.JSON_MEDIA_TYPE));
            return authPostBuilder;
         case 5:
            Request.Builder authGetBuilder = (Request.Builder)arg;
            Checks.checkNotNullParameter(authGetBuilder, "$this$execute");
            authGetBuilder.addHeader("Authorization", "Bearer " + value);
            // GET takes no body, so null is passed.
            authGetBuilder.method("GET", null);
            return authGetBuilder;
         case 6:
            Request.Builder jsonBuilder = (Request.Builder)arg;
            Checks.checkNotNullParameter(jsonBuilder, "$this$execute");
            jsonBuilder.method("POST", JsonBodies.toRequestBody(value, ApiClient.JSON_MEDIA_TYPE));
            return jsonBuilder;
         case 7:
            Request.Builder patchBuilder = (Request.Builder)arg;
            Checks.checkNotNullParameter(patchBuilder, "$this$execute");
            // Same as the POST variants, but uses the PATCH method.
            patchBuilder.method("PATCH", JsonBodies.toRequestBody(value, ApiClient.JSON_MEDIA_TYPE));
            return patchBuilder;
         case 8:
            // Keeps only the profiles whose id differs from the stored string, preserving order.
            // For example, removing "b" from ids [a, b, c] gives [a, c].
            List profiles = (List)arg;
            Checks.checkNotNullParameter(profiles, "list");
            ArrayList remaining = new ArrayList();
            Iterator profileIterator = profiles.iterator();

            while(profileIterator.hasNext()) {
               Object profile = profileIterator.next();
               if (!Checks.areEqual(((LinkProfile)profile).id, value)) {
                  remaining.add(profile);
               }
            }

            return remaining;
         case 9:
            JsonArrayBuilder arrayBuilder = (JsonArrayBuilder)arg;
            Checks.checkNotNullParameter(arrayBuilder, "$this$putJsonArray");
            // A null value is treated as "", so the list still goes through the empty-part
            // fallback below.
            Iterable parts = StringOps.split$default(value == null ? "" : value, new char[]{','}, 0, 6);
            ArrayList trimmedParts = new ArrayList(ListOps.collectionSizeOrDefault(parts, 10));
            Iterator partIterator = parts.iterator();

            while(partIterator.hasNext()) {
               trimmedParts.add(StringOps.trim((String)partIterator.next()).toString());
            }

            // Parts that are blank after trimming are dropped. For example, "a, ,b" gives
            // ["a","b"], while null or "" gives ["/"].
            ArrayList nonEmptyParts = new ArrayList();
            for (Object part : trimmedParts) {
               if (((String)part).length() > 0) {
                  nonEmptyParts.add(part);
               }
            }

            // Falls back to a single "/" entry when no part is left.
            Iterator entryIterator = (nonEmptyParts.isEmpty() ? Lists.listOf("/") : (List)nonEmptyParts).iterator();

            while(entryIterator.hasNext()) {
               arrayBuilder.add(JsonElements.JsonPrimitive((String)entryIterator.next()));
            }

            return unit;
         case 10:
            JsonObjectBuilder objectBuilder = (JsonObjectBuilder)arg;
            Checks.checkNotNullParameter(objectBuilder, "$this$putJsonObject");
            // Fills the "Host" list through variant 11 with the same stored string.
            SupportScreen.putList(objectBuilder, "Host", new RequestBodyFactory(value, 11));
            return unit;
         default:
            JsonArrayBuilder hostBuilder = (JsonArrayBuilder)arg;
            Checks.checkNotNullParameter(hostBuilder, "$this$putJsonArray");
            // Trims each comma part but keeps empty ones. For example, "x, " adds "x" and "",
            // while a null value adds nothing.
            if (value != null) {
               Iterator hostIterator = StringOps.split$default(value, new char[]{','}, 0, 6).iterator();

               while(hostIterator.hasNext()) {
                  hostBuilder.add(JsonElements.JsonPrimitive(StringOps.trim((String)hostIterator.next()).toString()));
               }
            }

            return unit;
      }
   }
}
