/*
 * Immutable holder that groups an SbpBank request, a page URL string and a g_2 settings value,
 * each set once in the constructor.
 */
package app.payment;

import Y.g_2;

public final class ParsedRequest {
    public final String pageUrl;
    public final SbpBank request;
    public final g_2 settings;

    public ParsedRequest(SbpBank dnsRequest, String str, g_2 settings) {
        this.request = dnsRequest;
        this.pageUrl = str;
        this.settings = settings;
    }
}
