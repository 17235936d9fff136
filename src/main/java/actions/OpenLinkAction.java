package actions;

import androidx.compose.ui.platform.UriHandler;

/**
 * Link button of a server group (kind 5): opens the url with the platform's uri handler, then
 * tells the caller through onOpen.
 */
public final class OpenLinkAction implements w4.a_2 {
    public final w4.a_2 onOpen;
    public final UriHandler uriHandler;
    public final String url;
    public final int kind;

    public OpenLinkAction(w4.a_2 onOpen, UriHandler uriHandler, String url, int kind) {
        this.onOpen = onOpen;
        this.uriHandler = uriHandler;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.uriHandler.openUri(this.url);
        this.onOpen.b();
        return j4.A_2.a;
    }
}
