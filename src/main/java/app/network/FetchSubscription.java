/*
 * Downloads a subscription document over HTTPS as a coroutine body and returns its text with the
 * response headers. p rejects URLs without an https prefix. It sets a user agent, hwid and OS
 * name, adds the OS version and model from device when includeDeviceHeaders is set, then runs the
 * call on the given httpClient. A failure status or a body over 5 MiB raises HttpStatusException.
 * Otherwise the body is read as UTF-8 and each header name is kept with one value.
 */
package app.network;

import space.galberix.core.api.DeviceDto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FetchSubscription extends p4.i_2 implements w4.e_2 {
    public final okhttp3.OkHttpClient httpClient;
    public final String subscriptionUrl;
    public final String hwid;
    /**
     * device is dereferenced only when this is true.
     */
    public final boolean includeDeviceHeaders;
    public final DeviceDto device;
    public final ApiClient client;
    /**
     * A null value falls back to the fixed app agent string.
     */
    public final String userAgent;

    public FetchSubscription(String subscriptionUrl, String userAgent, ApiClient apiClient, String hwid, okhttp3.OkHttpClient httpClient, boolean includeDeviceHeaders, DeviceDto deviceDto, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.subscriptionUrl = subscriptionUrl;
        this.userAgent = userAgent;
        this.client = apiClient;
        this.hwid = hwid;
        this.httpClient = httpClient;
        this.includeDeviceHeaders = includeDeviceHeaders;
        this.device = deviceDto;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        return ((FetchSubscription) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).p(j4.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation continuation) {
        return new FetchSubscription(this.subscriptionUrl, this.userAgent, this.client, this.hwid, this.httpClient, this.includeDeviceHeaders, this.device, continuation);
    }

    @Override
    public final Object p(Object result) {
        try {
            j4.a_2.e(result);
            String url = this.subscriptionUrl;
            if (!F4.w_2.n(url, "https://", false)) {
                // Uses status 0 because the check happens before any request is sent.
                throw new HttpStatusException("subscription url is not https", 0);
            }
            Z4.x_2 requestBuilder = new Z4.x_2();
            requestBuilder.d(url);
            String agent = this.userAgent;
            if (agent == null) {
                this.client.clientApp.getClass();
                agent = "ExampleAgent/2.1.6";
            }
            requestBuilder.b("User-Agent", agent);
            requestBuilder.b("x-hwid", this.hwid);
            requestBuilder.b("x-device-os", "Android");
            if (this.includeDeviceHeaders) {
                DeviceDto deviceDto = this.device;
                String verOs = deviceDto.osVersion;
                // A missing OS version or model is sent as an empty value; the header is not
                // skipped.
                requestBuilder.b("x-ver-os", verOs == null ? "" : verOs);
                String deviceModel = deviceDto.deviceModel;
                requestBuilder.b("x-device-model", deviceModel == null ? "" : deviceModel);
            }
            okhttp3.Request request = requestBuilder.a();
            okhttp3.Response response = new e5.h_2(this.httpClient, request).e();
            SubscriptionResponse subscriptionResponse;
            try {
                if (!response.isSuccessful()) {
                    throw new HttpStatusException(null, response.code());
                }
                okhttp3.MediaType mediaType = ApiClient.JSON_MEDIA_TYPE;
                okhttp3.ResponseBody body = response.body();
                String text;
                if (body == null) {
                    text = "";
                } else {
                    // Bodies larger than 5 MiB are rejected
                    if (body.contentLength() > 5242880L) {
                        throw new HttpStatusException(null, 413);
                    }
                    okio.BufferedSource source = body.source();
                    // contentLength is -1 when the size is unknown, so the declared size alone is
                    // not enough. request(5242881) returns true only if the body holds at least
                    // that many bytes. A body of exactly 5242880 bytes passes, and 5242881 bytes
                    // gets 413.
                    if (source.request(5242881L)) {
                        throw new HttpStatusException(null, 413);
                    }
                    text = source.readUtf8();
                }
                // A header that repeats in the response keeps only the value k4.l_2.v picks from
                // its list, and a null pick becomes an empty string.
                TreeMap headerMap = (TreeMap) response.headers().toMultimap();
                LinkedHashMap headers = new LinkedHashMap<>(k4.z_2.h(headerMap.size()));
                for (Object item : headerMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    Object key = entry.getKey();
                    String value = (String) k4.l_2.v((List) entry.getValue());
                    if (value == null) {
                        value = "";
                    }
                    headers.put(key, value);
                }
                subscriptionResponse = new SubscriptionResponse(text, headers);
            } catch (Throwable e) {
                T2.I3_2.d(response, e);
                throw e;
            }
            T2.I3_2.d(response, null);
            return subscriptionResponse;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so checked exceptions escape p without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
