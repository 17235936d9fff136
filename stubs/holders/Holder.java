// Stand-in for an invented readable name of androidx.webkit.internal.ProxyControllerImpl (served only as an
// Android AAR): it keeps the provider's proxy controller boundary interface, made on first use.
package holders;

public final class Holder {
    public Object value;
}
