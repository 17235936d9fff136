// Stand-in for androidx.webkit.WebViewCompat (served only as an Android AAR): there is no Chromium here, so
// it keeps each WebView's document-start scripts and message listeners; documentStartScripts and
// postWebMessage let a run read what a page would get and send what a page would send.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewCompat {
    private static final Map<WebView, List<String>> scripts = new WeakHashMap<>();
    private static final Map<WebView, Map<String, WebMessageListener>> listeners = new WeakHashMap<>();

    private WebViewCompat() {
    }

    public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
                JavaScriptReplyProxy replyProxy);
    }

    public static synchronized ScriptHandler addDocumentStartJavaScript(WebView webView, String script,
            Set<String> allowedOriginRules) {
        List<String> list = scripts.get(webView);
        if (list == null) {
            list = new ArrayList<>();
            scripts.put(webView, list);
        }
        list.add(script);
        List<String> owner = list;
        return () -> {
            synchronized (WebViewCompat.class) {
                owner.remove(script);
            }
        };
    }

    public static synchronized void addWebMessageListener(WebView webView, String jsObjectName,
            Set<String> allowedOriginRules, WebMessageListener listener) {
        Map<String, WebMessageListener> map = listeners.get(webView);
        if (map == null) {
            map = new HashMap<>();
            listeners.put(webView, map);
        }
        if (map.containsKey(jsObjectName)) {
            throw new IllegalArgumentException(jsObjectName + " is already registered");
        }
        map.put(jsObjectName, listener);
    }

    // The scripts a page in this WebView gets before its own, in the order they were added.
    public static synchronized List<String> documentStartScripts(WebView webView) {
        List<String> list = scripts.get(webView);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // Delivers a message as the page's jsObjectName.postMessage(data) would; false if nothing listens.
    public static boolean postWebMessage(WebView webView, String jsObjectName, String data, Uri sourceOrigin,
            JavaScriptReplyProxy replyProxy) {
        WebMessageListener listener;
        synchronized (WebViewCompat.class) {
            Map<String, WebMessageListener> map = listeners.get(webView);
            listener = map == null ? null : map.get(jsObjectName);
        }
        if (listener == null) {
            return false;
        }
        listener.onPostMessage(webView, new WebMessageCompat(data), sourceOrigin, true, replyProxy);
        return true;
    }
}
