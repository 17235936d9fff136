// Stand-in for androidx.webkit.ScriptHandler (served only as an Android AAR): removes a document-start
// script.
package androidx.webkit;

public interface ScriptHandler {
    void remove();
}
