/*
 * Coroutine body that turns a payment-widget link into an NSPK payment link. It accepts only https
 * links on the widget host whose path matches SbpRepository.QR_PATH_PATTERN, asks that widget's
 * sbp endpoint for JSON with a six-second call timeout, and reads data.qrpayload. It returns the
 * payload only if SbpBankPicker.isNspkUrl accepts it. Every other case, including a failed
 * request, yields null, and request failures are logged as warnings.
 */
package app.payment;

import app.collections.Checks;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.http.calls.HttpCall;
import okhttp3.Request;
import kotlinx.serialization.json.JsonElement;
import app.json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import app.json.JsonParser;
import app.log.Log2;
import app.result.Failure;
import app.result.Failure2;
import kotlin.Result;
import app.result.UnitValue;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineScope;
import app.vpn.ui.CloseableUtils;
import app.vpn.ui.SbpBankPicker;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class SbpQrLinkResolver extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    /**
     * Holds the scope given to create; invokeSuspend casts it back.
     */
    public Object input;
    public final String url;
    public final SbpRepository repository;

    public SbpQrLinkResolver(SbpRepository repository, String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other coroutine bodies in this package, invoke returns the body's result, so
        // the caller receives the link or null.
        return ((SbpQrLinkResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final String url = this.url;
        SbpQrLinkResolver sbpqrlinkresolver = new SbpQrLinkResolver(this.repository, url, continuation);
        sbpqrlinkresolver.input = obj;
        return sbpqrlinkresolver;
    }

    /*
     * Asks the payment widget for its SBP QR payload; returns it only when it is an NSPK link, else null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String path;
        String group = null;

        Failure.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.input;
        final Uri uri = Uri.parse(this.url);
        // A null path is matched as an empty string, which fails the pattern. A path of
        // /payment/widget/ plus a 36-character hex-and-dash id, with an optional trailing slash,
        // yields that id as group 1.
        MatchResult matcher = SbpRepository.QR_PATH_PATTERN.matchEntire((path = uri.getPath()) != null ? path : "");
        if (matcher != null) {
            group = (String) ((List) matcher.getGroupValues()).get(1);
        }
        // Scheme, host and id must all match; otherwise no request is made and null is returned.
        if (Checks.equal(uri.getScheme(), "https") && Checks.equal(uri.getHost(), "urlpay.io") && group != null) {
            Object forWidget;
            final SbpRepository repository = this.repository;
            try {
                Request request = new Request.Builder().url("https://urlpay.io/payment/widget/" + group + "/sbp").header("Accept", "application/json").header("X-Requested-With", "XMLHttpRequest").build();
                // Short timeout for this lookup only
                OkHttpClient.Builder builder = repository.httpClient.newBuilder();
                // Building from the repository client's builder keeps its other settings; only the
                // call timeout drops from the repository's 15 s to 6 s.
                builder.callTimeout(6, TimeUnit.SECONDS);
                final Response response = new HttpCall(builder.build(), request).execute();
                try {
                    // A status outside 200–299 becomes an exception, so it follows the same
                    // failure path as network errors.
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException(("HTTP " + response.code()).toString());
                    }

                    ResponseBody body = response.body();
                    Checks.requireBody(body);
                    JsonObject jsonobject = JsonElements.asObject(JsonParser.DEFAULT.parse(body.string()));
                    JsonElement jsonelement = (JsonElement) jsonobject.get("data");
                    String str2 = null;
                    JsonObject jsonobject2 = jsonelement != null ? JsonElements.asObject(jsonelement) : null;
                    // A missing data object or missing qrpayload field leaves the value null
                    // rather than failing.
                    JsonElement jsonelement2 = jsonobject2 != null ? (JsonElement) jsonobject2.get("qrpayload") : null;
                    if (jsonelement2 != null) {
                        str2 = JsonElements.asString(JsonElements.asPrimitive(jsonelement2));
                    }
                    forWidget = str2;
                } catch (Throwable th) {
                    // The response goes through closeFinally on both the error path and the
                    // success path.
                    CloseableUtils.closeFinally(response, th);
                    throw th;
                }
                CloseableUtils.closeFinally(response, null);
            } catch (final Throwable th) {
                // Any throwable, including the status exception above, is wrapped as a failure
                // value instead of escaping the coroutine.
                forWidget = Failure.createFailure(th);
            }

            Throwable failure = Failure2.exceptionOrNull(forWidget);
            if (failure != null) {
                File logFile = Log2.logFile;
                String message = failure.getMessage();
                // A null message logs only the fixed prefix.
                Log2.warn("CrazyPay", "СБП: MulenPay не отдал ссылку НСПК: ".concat(message != null ? message : ""), null);
            }
            // A failure value becomes null; otherwise the payload string, which may itself be
            // null, is reused in group.
            group = (String) (forWidget instanceof Result.Failure ? null : forWidget);

            // Payloads that are not NSPK links are dropped, so callers see null both for errors
            // and for other kinds of payload.
            if (group != null && SbpBankPicker.isNspkUrl(group)) {
                return group;
            }
        }

        return null;
    }
}
