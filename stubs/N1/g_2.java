// Stand-in for the minifier's name of androidx.webkit.JavaScriptReplyProxy (served only as an Android AAR):
// the base of the stand-in reply proxy; a = postMessage.
package N1;

public abstract class g_2 {
    public abstract void postMessage(String message);

    public final void a(String message) {
        postMessage(message);
    }
}
