/*
 * Fetches a subscription URL over HTTPS as a coroutine body and returns the raw body text. Unlike
 * FetchSubscription, it always sends the fixed app agent and the device OS version and model. It
 * sets no size limit and reads the body before checking the status. When httpClient is null it
 * uses the client's shared HTTP client.
 */
package app.network;

import space.galberix.core.api.DeviceDto;

public final class FetchSubscriptionText extends p4.i_2 implements w4.e_2 {
    /**
     * May be null; p then takes client.httpClient.
     */
    public final okhttp3.OkHttpClient httpClient;
    public final String url;
    public final DeviceDto device;
    public final String hwid;
    public final ApiClient client;

    public FetchSubscriptionText(String url, ApiClient apiClient, String hwid, DeviceDto deviceDto, okhttp3.OkHttpClient httpClient, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.client = apiClient;
        this.hwid = hwid;
        this.device = deviceDto;
        this.httpClient = httpClient;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        return ((FetchSubscriptionText) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).p(j4.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation continuation) {
        return new FetchSubscriptionText(this.url, this.client, this.hwid, this.device, this.httpClient, continuation);
    }

    @Override
    public final Object p(Object result) {
        try {
            j4.a_2.e(result);
            // Rejected with status 0 before any network activity.
            if (!F4.w_2.n(this.url, "https://", false)) {
                throw new HttpStatusException("subscription url is not https", 0);
            }
            Z4.x_2 requestBuilder = new Z4.x_2();
            requestBuilder.d(this.url);
            this.client.clientApp.getClass();
            requestBuilder.b("User-Agent", "ExampleAgent/2.1.6");
            requestBuilder.b("x-hwid", this.hwid);
            requestBuilder.b("x-device-os", "Android");
            DeviceDto deviceDto = this.device;
            String verOs = deviceDto.osVersion;
            // text starts empty, so a successful response with no body returns an empty string.
            String text = "";
            requestBuilder.b("x-ver-os", verOs == null ? "" : verOs);
            String deviceModel = deviceDto.deviceModel;
            requestBuilder.b("x-device-model", deviceModel == null ? "" : deviceModel);
            okhttp3.Request request = requestBuilder.a();
            okhttp3.OkHttpClient httpClient = this.httpClient;
            if (httpClient == null) {
                httpClient = this.client.httpClient;
            }
            // If both clients are null, getClass() throws here, before any request.
            httpClient.getClass();
            okhttp3.Response response = new e5.h_2(httpClient, request).e();
            try {
                okhttp3.ResponseBody body = response.body();
                String bodyText;
                if (body != null) {
                    // The whole body is read even on an error status, and the text is dropped when
                    // the status check throws.
                    bodyText = body.string();
                } else {
                    bodyText = null;
                }
                if (bodyText != null) {
                    text = bodyText;
                }
                if (!response.isSuccessful()) {
                    throw new HttpStatusException(null, response.code());
                }
            } catch (Throwable e) {
                // The response goes to T2.I3_2.d with the error, or with null on success below,
                // before p leaves.
                T2.I3_2.d(response, e);
                throw e;
            }
            T2.I3_2.d(response, null);
            return text;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Lets checked exceptions from the network call escape p without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
