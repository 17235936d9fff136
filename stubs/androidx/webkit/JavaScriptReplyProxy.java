// Stand-in for androidx.webkit.JavaScriptReplyProxy (served only as an Android AAR): posts a message back to
// the page that sent one.
package androidx.webkit;

public abstract class JavaScriptReplyProxy extends N1.g_2 {
}
