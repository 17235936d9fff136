// Stand-in for androidx.webkit.ScriptHandler (not on Maven Central): removes a document-start script.
package androidx.webkit;

public interface ScriptHandler {
    void remove();
}
