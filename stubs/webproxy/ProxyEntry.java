// Stand-in for an invented readable name of androidx.webkit.ProxyConfig.ProxyRule (served only as an Android AAR):
// one proxy url, read as the field the minifier left of getUrl().
package webproxy;

public final class ProxyEntry {
    public final String url;

    public ProxyEntry(String url) {
        this.url = url;
    }
}
