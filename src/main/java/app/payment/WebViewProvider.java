/*
 * Function1 that hands out one stored WebView in two ways chosen by kind. Kind 0 takes a
 * DisposableEffectScope and returns a new WebViewDisposable for the view; any other kind takes a
 * Context and returns the same view. l forwards to invoke.
 */
package app.payment;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewProvider implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final int kind;
    public final WebView webView;

    public WebViewProvider(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each branch checks its argument for null before using it and throws on null.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new WebViewDisposable(0, this.webView);
            default:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return this.webView;
        }
    }
}
