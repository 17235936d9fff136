// Stand-in for androidx.webkit.WebMessageCompat (served only as an Android AAR): a string message from a
// page.
package androidx.webkit;

public class WebMessageCompat {
    private final String data;

    public WebMessageCompat(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
