/*
 * Pairs a subscription body, which must not be null, with the header map that FetchSubscription
 * builds with one value per name.
 */
package app.network;

import java.util.LinkedHashMap;

public final class SubscriptionResponse {
    public final LinkedHashMap headers;
    public final String body;

    public SubscriptionResponse(String body, LinkedHashMap headers) {
        x4.k_2.e(body, "body");
        this.body = body;
        this.headers = headers;
    }
}
