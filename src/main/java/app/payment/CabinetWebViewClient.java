/*
 * Drives the cabinet WebView on behalf of its CabinetWebController. Loading failures and server
 * errors on the main frame become error texts shown by the controller, and local proxy
 * authentication is answered with stored credentials. Same-origin https GET requests can be
 * answered from the controller's OfflineWebCache, and navigation stays inside the view only for
 * the controller's host. When the render process dies, the client clears the controller's
 * messenger, shows an error and runs the session callback if one is set.
 */
package app.payment;

import app.collections.Checks;
import app.log.Log2;
import app.vpn.ui.ProxyOverrides;
import auth.Credentials;
import text.NumberParser;
import text.StringOps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class CabinetWebViewClient extends WebViewClient {
    public final CabinetWebController controller;

    public CabinetWebViewClient(CabinetWebController cabinetWebController) {
        this.controller = cabinetWebController;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Checks.requireParam(webView, "view");
        Checks.requireParam(webResourceRequest, "request");
        Checks.requireParam(webResourceError, "error");
        // Only main-frame failures replace the page with an error, and failed subresources are
        // ignored. Codes -2, -6 and -8 are the platform's host lookup, connect and timeout errors
        // and share the no-connection text. Any other code shows the error description in
        // brackets.
        if (webResourceRequest.isForMainFrame()) {
            String str;
            int errorCode = webResourceError.getErrorCode();
            if (errorCode == -8 || errorCode == -6 || errorCode == -2) {
                str = "Нет связи с сервером";
            } else {
                str = "Ошибка загрузки (" + webResourceError.getDescription() + ")";
            }
            this.controller.showError(str);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        Checks.requireParam(webView, "view");
        Checks.requireParam(httpAuthHandler, "handler");
        Credentials credentials = ProxyOverrides.credentials;
        // Stored proxy credentials are only given when the realm is "proxy" and the host is
        // 127.0.0.1, with or without a port. Any other challenge gets the default handling.
        if (credentials == null || !Checks.areEqual(str2, "proxy") || str == null || !str.equals("127.0.0.1") && !NumberParser.startsWith(str, "127.0.0.1:", false)) {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } else {
            httpAuthHandler.proceed((String) credentials.user, (String) credentials.password);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Checks.requireParam(webView, "view");
        Checks.requireParam(webResourceRequest, "request");
        Checks.requireParam(webResourceResponse, "response");
        // Statuses below 500 are left for the page to show. Only main-frame statuses of 500 and
        // above trigger the unavailable message with the code, for example 503.
        if (webResourceRequest.isForMainFrame() && webResourceResponse.getStatusCode() >= 500) {
            this.controller.showError("Сервер временно недоступен (" + webResourceResponse.getStatusCode() + ")");
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Checks.requireParam(webView, "view");
        Checks.requireParam(renderProcessGoneDetail, "detail");
        File logFile = Log2.logFile;
        // Both branches below return true, which tells the WebView the app has dealt with the lost
        // renderer so the app process is not killed. The messenger is cleared before the error is
        // shown.
        Log2.warn("DemoPanel", "кабинет: процесс отрисовки завершён (crash=" + renderProcessGoneDetail.didCrash() + ")", null);
        ((CabinetWebController) this.controller).messenger = null;
        ((CabinetWebController) this.controller).showError("Кабинет закрылся с ошибкой");
        // The session callback is optional, and when it is null nothing further happens.
        UiActionTask uiActionTask = ((CabinetWebController) this.controller).sessionCallback;
        if (uiActionTask != null) {
            uiActionTask.invoke();
            return true;
        }
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Checks.requireParam(webView, "view");
        Checks.requireParam(webResourceRequest, "request");
        OfflineWebCache assetCache = this.controller.bridge;
        WebResourceResponse response = null;
        if (assetCache != null) {
            Uri url = webResourceRequest.getUrl();
            // Only GET requests over https to the cabinet host are served locally.
            if (Checks.areEqual(webResourceRequest.getMethod(), "GET") && Checks.areEqual(url.getScheme(), "https")
                    && Checks.areEqual(url.getHost(), assetCache.origin)) {
                String path = url.getPath();
                String suffix = "";
                if (path == null) {
                    path = "";
                }
                // Under /api/, only paths equal to an uncachedPaths entry, or below one after a
                // slash, go through loadResponse, keyed by path plus query. Example: entry
                // /api/plans matches /api/plans and /api/plans/7?x=1 (key /api/plans/7?x=1) but
                // not /api/plansX. Unmatched API calls return null.
                if (NumberParser.startsWith(path, "/api/", false)) {
                    List apiPaths = OfflineWebCache.uncachedPaths;
                    if (apiPaths == null || !apiPaths.isEmpty()) {
                        for (String apiPath : (List<String>) apiPaths) {
                            if (!path.equals(apiPath) && !NumberParser.startsWith(path, apiPath + "/", false)) {
                                continue;
                            }
                            String encodedQuery = url.getEncodedQuery();
                            if (encodedQuery != null) {
                                suffix = "?".concat(encodedQuery);
                            }
                            return assetCache.loadResponse(url, path.concat(suffix));
                        }
                    }
                } else {
                    // A request counts as a page when it is for the main frame or its Accept
                    // header mentions text/html. Pages are answered under the cached index.html
                    // key whatever their path, and this check comes before the /assets/ rule.
                    boolean isPage = webResourceRequest.isForMainFrame();
                    if (!isPage) {
                        String accept = webResourceRequest.getRequestHeaders().get("Accept");
                        isPage = accept != null && StringOps.contains(accept, "text/html", false);
                    }
                    String lastPathSegment = url.getLastPathSegment();
                    String extension;
                    if (lastPathSegment != null) {
                        // The extension is the text after the last dot, lowercased: Logo.PNG gives
                        // png. A segment with no dot gives an empty string, which is served only
                        // if cacheableExtensions contains it.
                        extension = StringOps.substringAfterLast(lastPathSegment, '.', "").toLowerCase(Locale.ROOT);
                        Checks.requireValue(extension, "toLowerCase(...)");
                    } else {
                        extension = null;
                    }
                    if (extension != null) {
                        suffix = extension;
                    }
                    if (isPage) {
                        response = assetCache.loadResponse(url, "index.html");
                    } else if (NumberParser.startsWith(path, "/assets/", false)) {
                        // Assets are read from the cache first and fetched remotely only when
                        // readCached returns null.
                        WebResourceResponse bundled = assetCache.readCached(path);
                        response = bundled != null ? bundled : assetCache.fetchRemote(url, path, 30L);
                    } else if (OfflineWebCache.cacheableExtensions.contains(suffix)) {
                        response = assetCache.loadResponse(url, path);
                    }
                }
            }
        }
        return response;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Checks.requireParam(webView, "view");
        Checks.requireParam(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        if (Checks.areEqual(url.getScheme(), "https") && Checks.areEqual(url.getHost(), this.controller.host)) {
            return false;
        }
        if (!Checks.areEqual(url.getScheme(), "about") && !Checks.areEqual(url.getScheme(), "javascript")) {
            Context context = webView.getContext();
            Checks.requireValue(context, "getContext(...)");
            this.controller.getClass();
            // FLAG_ACTIVITY_NEW_TASK is needed because the view's context need not be an Activity.
            Intent addFlags = new Intent("android.intent.action.VIEW", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Checks.requireValue(addFlags, "addFlags(...)");
            try {
                context.startActivity(addFlags);
            } catch (ActivityNotFoundException unused) {
                File logFile = Log2.logFile;
                Log2.warn("DemoPanel", "нечем открыть ссылку " + url.getScheme() + "://" + url.getHost(), null);
            }
        }
        return true;
    }
}
