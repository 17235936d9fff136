/*
 * Runs one API call as a coroutine body and tries the client's base URLs in turn until one of them
 * gives a response. Each attempt builds the URL from the base, the path added piece by piece, and
 * queryParams. It then sets the app headers, and the stored access token when authorized is set,
 * before configurer finishes the request and responseParser turns the body into the result. Only
 * IOException moves on to the next base; HTTP errors end the call at once. The client's
 * activeUrlIndex is shared state: it is written on every response received, so later calls start
 * from that base.
 */
package app.network;

import app.log.Log2;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class FailoverApiRequest extends p4.i_2 implements w4.e_2 {
    /**
     * Gets the prepared Z4.x_2 and must return a Z4.x_2, whose a() gives the request actually
     * sent. Both configurers in this package pass the method name to c and return the same object.
     */
    public final w4.c_2 configurer;
    /**
     * When set, and only if the token store currently returns a non-null access token, a Bearer
     * Authorization pair is added before configurer runs.
     */
    public final boolean authorized;
    public final String path;
    public final ApiClient client;
    /**
     * Receives the non-null body of a response that is successful and not 202. Its return value
     * becomes the coroutine's result, and an IOException it throws counts as a network failure.
     */
    public final w4.c_2 responseParser;
    /**
     * Each entry is cast to String key and value and added again on every attempt, because each
     * attempt starts from a fresh base URL builder.
     */
    public final Map queryParams;

    public FailoverApiRequest(ApiClient apiClient, String path, w4.c_2 configurer, Map queryParams, boolean authorized, w4.c_2 responseParser, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = apiClient;
        this.path = path;
        this.configurer = configurer;
        this.queryParams = queryParams;
        this.authorized = authorized;
        this.responseParser = responseParser;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        // Makes a fresh copy bound to completion and runs its body with j4.A_2.a as the starting
        // result.
        return ((FailoverApiRequest) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).p(j4.A_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object scope, kotlin.coroutines.Continuation continuation) {
        return new FailoverApiRequest(this.client, this.path, this.configurer, this.queryParams, this.authorized, this.responseParser, continuation);
    }

    @Override
    public final Object p(Object result) {
        try {
            j4.a_2.e(result);
            List baseUrls = this.client.baseUrls;
            int size = baseUrls.size();
            // lastError keeps only the most recent network failure, so the final throw reports the
            // last base tried.
            int attempt = 0;
            IOException lastError = null;
            // Try every base URL once, starting with the one that answered last
            while (attempt < size) {
                // With 3 bases and activeUrlIndex 2, the attempts use indexes 2, 0 and 1. size is
                // read once, so the loop makes exactly that many attempts.
                int index = (this.client.activeUrlIndex + attempt) % baseUrls.size();
                okhttp3.HttpUrl.Builder urlBuilder = ((okhttp3.HttpUrl) baseUrls.get(index)).newBuilder();
                String path = this.path;
                x4.k_2.e(path, "pathSegments");
                int segmentStart = 0;
                // An offset below the path length means a delimiter was found there, and the piece
                // keeps it by ending at offset+1. Otherwise the piece runs to the end.
                // segmentStart then moves one past the offset, and the loop stops once it exceeds
                // the length, so an empty path still runs one pass.
                do {
                    int delimiterOffset = b5.b_2.f(segmentStart, path.length(), path, "/\\");
                    urlBuilder.addPathSegments(path.substring(segmentStart, delimiterOffset < path.length() ? delimiterOffset + 1 : delimiterOffset));
                    segmentStart = delimiterOffset + 1;
                } while (segmentStart <= path.length());
                for (Map.Entry entry : (Set<Map.Entry>) this.queryParams.entrySet()) {
                    urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                okhttp3.HttpUrl url = urlBuilder.build();
                Z4.x_2 requestBuilder = new Z4.x_2();
                requestBuilder.url(url);
                // getClass() on clientApp only forces a null check, because the header values that
                // follow are constants.
                this.client.clientApp.getClass();
                requestBuilder.b("User-Agent", "ExampleAgent/2.1.6");
                this.client.clientApp.getClass();
                requestBuilder.b("X-App-Version", "2.1.6");
                this.client.clientApp.getClass();
                requestBuilder.b("X-App-Build", String.valueOf(90));
                requestBuilder.b("X-App-Flavor", this.client.clientApp.flavor);
                if (this.authorized) {
                    String accessToken = this.client.tokens.getAccessToken();
                    if (accessToken != null) {
                        requestBuilder.b("Authorization", "Bearer ".concat(accessToken));
                    }
                }
                // Headers set above come first, so the configurer decides the method and body
                // last.
                okhttp3.Request request = ((Z4.x_2) this.configurer.l(requestBuilder)).a();
                boolean isGet = x4.k_2.a(request.method(), "GET");
                // For any method other than GET, evictExpired runs both before and after the call.
                if (!isGet) {
                    this.client.evictExpired();
                }
                try {
                    okhttp3.OkHttpClient httpClient = this.client.httpClient;
                    httpClient.getClass();
                    // A connection failure or timeout raises IOException here. The catch below
                    // records it and the loop tries the next base.
                    okhttp3.Response response = new e5.h_2(httpClient, request).e();
                    if (!isGet) {
                        this.client.evictExpired();
                    }
                    Object parsed;
                    try {
                        // Any response, even an error status, makes this base the starting point
                        // for the next call.
                        this.client.activeUrlIndex = index;
                        // A 202 is handled like a failure status. The body is read for a detail
                        // message, and the HttpStatusException ends the failover loop.
                        if (response.code() == 202 || !response.isSuccessful()) {
                            int code = response.code();
                            okhttp3.ResponseBody errorBody = response.body();
                            String text;
                            if (errorBody != null) {
                                text = errorBody.string();
                            } else {
                                text = null;
                            }
                            if (text == null) {
                                text = "";
                            }
                            Object detail;
                            try {
                                // A body that is not JSON, not an object, or has no detail leaves
                                // detail null. A parse error is caught as a failure value and
                                // reset to null below.
                                JsonElement element = this.client.jsonCodec.parseToJsonElement(text);
                                JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
                                if (jsonObject != null) {
                                    JsonElement detailElement = (JsonElement) jsonObject.get("detail");
                                    if (detailElement != null) {
                                        detail = W4.n_2.i(detailElement).getContent();
                                    } else {
                                        detail = null;
                                    }
                                } else {
                                    detail = null;
                                }
                            } catch (Throwable e) {
                                detail = j4.a_2.b(e);
                            }
                            if (detail instanceof kotlin.Result.Failure) {
                                detail = null;
                            }
                            throw new HttpStatusException((String) detail, code);
                        }
                        okhttp3.ResponseBody body = response.body();
                        if (body == null) {
                            // This is an IOException, so a response without a body also makes the
                            // loop move on to the next base.
                            throw new IOException("Empty body");
                        }
                        parsed = this.responseParser.l(body);
                    } catch (Throwable e) {
                        T2.I3_2.d(response, e);
                        throw e;
                    }
                    T2.I3_2.d(response, null);
                    return parsed;
                } catch (HttpStatusException e) {
                    int statusCode = e.statusCode;
                    if (statusCode >= 500) {
                        String detail = e.detail;
                        Log2.w("Api", this.path + ": HTTP " + statusCode + " " + (detail != null ? detail : ""), null);
                    }
                    throw e;
                } catch (IOException e) {
                    lastError = e;
                }
                attempt++;
            }
            // Reached only when every base failed with IOException. The warning carries the path,
            // the number of bases and the last error.
            Log2.w("Api",
                    this.path
                    + ": \u0441\u0435\u0442\u044c \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u043d\u0430 \u0432\u0441\u0435\u0445 \u0430\u0434\u0440\u0435\u0441\u0430\u0445 ("
                    + baseUrls.size() + ")", lastError);
            // With an empty baseUrls list the loop never runs and lastError stays null, so a new
            // IOException is thrown instead.
            throw lastError == null ? new IOException("No API base URLs") : lastError;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
