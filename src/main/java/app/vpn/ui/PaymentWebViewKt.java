/*
 * Builds a full-screen payment screen in Jetpack Compose around a WebView, with helpers for
 * rewriting return URIs and opening external app links. PaymentScreen remembers a loading flag, an
 * error message, a PaymentViewModel wrapping both, a refresh counter and a WebView, all reset when
 * url changes; the WebView is rebuilt again whenever the counter changes. The WebView client
 * receives the state holder, cabinet host and both callbacks, while PaymentTimeoutJob, the dispose
 * callback and the back handler are tied to the current WebView. The layout is a column with a
 * header row and a box that stacks the WebView, then a spinner overlay while loading, then an
 * error panel whose retry action is given the error, loading and counter holders.
 */
package app.vpn.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.UiActionHandler;
import app.payment.PaymentTimeoutJob;
import app.payment.PaymentWebViewClient;
import app.payment.PaymentViewModel;
import app.payment.UiActionTask;
import app.payment.WebViewProvider;
import app.blink.CrazyColors;
import app.blink.ButtonStyle;
import app.log.Log2;

import java.util.WeakHashMap;

/**
 * Экран оплаты: страница оплаты в {@link WebView} на весь экран с заголовком,
 * индикатором загрузки и экраном ошибки.
 */
public abstract class PaymentWebViewKt {

    /**
     * Нормализует сырой return-URI для внутренней навигации.
     *
     * Возврат на `/app/return?method=...[&to=...]` превращается во внутренний
     * адрес результата пополнения `/balance/top-up/result`.
     *
     * Внешние значения `to` отбрасываются: сохраняется только относительный
     * путь, начинающийся с одного `/`.
     */
    public static final String normalizeReturnUri(android.net.Uri u) {
        // getPath returns the decoded path and may be null, in which case the value to compare is
        // null and the return branch is skipped.
        String path = u.getPath();
        String trimmedPath = path != null ? F4.p_2.Z(path, '/') : null;
        // Only a match on "/app/return" enters this branch; the incoming query is not copied, so
        // only method and a checked to value reach the new URI.
        if (x4.k_2.a(trimmedPath, "/app/return")) {
            // A builder with only a path yields a relative URI with no scheme or host, so toString
            // gives e.g. "/balance/top-up/result?method=card".
            android.net.Uri.Builder builder = new android.net.Uri.Builder()
                    .path("/balance/top-up/result");
            String method = u.getQueryParameter("method");
            // A missing method still adds the key with an empty value, so "/app/return?to=/x"
            // produces "method=&returnTo=..." and the result page always sees the parameter.
            builder.appendQueryParameter("method", method != null ? method : "");
            String to = u.getQueryParameter("to");
            if (to != null) {
                // to survives only if both checks, against "/" and against "//", give the required
                // results; otherwise it becomes null and is silently omitted instead of failing
                // the whole return.
                String safeTo = F4.w_2.n(to, "/", false)
                        && !F4.w_2.n(to, "//", false)
                        ? to : null;
                if (safeTo != null) {
                    // The value is renamed to returnTo and encoded by the builder, so "/plans" is
                    // written as "%2Fplans".
                    builder.appendQueryParameter("returnTo", safeTo);
                }
            }
            String built = builder.build().toString();
            return built;
        }
        // Every other URI is reduced to its encoded path and query; scheme, host and fragment are
        // dropped, and the encoded forms keep existing escapes from being decoded twice.
        String encodedPath = u.getEncodedPath();
        String encodedQuery = u.getEncodedQuery();
        return (encodedPath != null && encodedPath.length() != 0 ? encodedPath : "/")
                + (encodedQuery != null ? "?".concat(encodedQuery) : "");
    }

    /** Открывает внешнюю Android-схему с мягкой обработкой отсутствия приложения. */
    public static final void openExternalLink(final WebView view, final android.net.Uri uri) {
        try {
            Context context = view.getContext();
            // NEW_TASK lets the VIEW intent start even when the WebView's context is not an
            // Activity.
            context.startActivity(new Intent("android.intent.action.VIEW", uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            Context ctx = view.getContext();
            String msg = "оплата: банковское приложение не установлено";
            Log2.warn("ExampleCheckout", msg, null);
            Toast.makeText(ctx, "Приложение банка не установлено — выберите другой банк или способ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Экран оплаты: загружает {@code url} в {@link WebView}, показывает
     * заголовок с кнопкой закрытия, индикатор загрузки и экран ошибки
     * с кнопками повтора и открытия в браузере.
     *
     * @param url         URL страницы оплаты
     * @param cabinetHost хост кабинета, передаётся клиенту WebView
     * @param onReturn    callback возврата после оплаты, передаётся клиенту WebView
     * @param onSbp       callback оплаты через СБП, передаётся клиенту WebView
     * @param onClose     callback закрытия экрана
     */
    public static final void PaymentScreen(final String url, final String cabinetHost, final w4.c_2 onReturn, final w4.c_2 onSbp, final w4.a_2 onClose, F.p_2 $composer, final int $changed) {
        // Every parameter owns a 3-bit slot in $changed and $dirty: url bits 1-3, cabinetHost 4-6,
        // onReturn 7-9, onSbp 10-12, onClose 13-15.
        $composer.X(501154510);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // When the caller's slot is 0 the value is compared with the stored one: 4 marks it
            // changed, 2 unchanged, and the other slots use the same pattern shifted by 3 bits.
            $dirty |= $composer.f(url) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(cabinetHost) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onReturn) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onSbp) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onClose) ? 16384 : 8192;
        }

        // 9362 is 2+16+128+1024+8192, the five "unchanged" bits; the mask also holds bit 0, so the
        // body is skipped only when nothing changed, no forced run is requested and the composer
        // allows skipping.
        if (($dirty & 9363) == 9362 && $composer.B()) {
            $composer.Q();
        } else {
            CrazyColors colors = app.blink.VpnTheme.colors($composer);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.V(419404467);
            // Все запомненные значения сбрасываются при смене url
            boolean changedUrl = ($dirty & 14) == 4;
            Object it = $composer.L();
            Object empty = F.l_2.a;
            F.W_2 policy = F.W_2.m;
            if (changedUrl || it == empty) {
                // Loading starts as TRUE, so the spinner overlay hides the WebView from the first
                // frame of each new url.
                it = F.d_2.O(Boolean.TRUE, policy);
                $composer.f0(it);
            }
            F.c0_2 isLoading$delegate = (F.c0_2) it;
            $composer.p(false);
            $composer.V(419406268);
            it = $composer.L();
            if (changedUrl || it == empty) {
                // Error starts as null, so the error panel stays hidden until something stores a
                // message.
                it = F.d_2.O(null, policy);
                $composer.f0(it);
            }
            F.c0_2 error$delegate = (F.c0_2) it;
            $composer.p(false);
            $composer.V(419408444);
            Object stateHolder = $composer.L();
            if (changedUrl || stateHolder == empty) {
                // The view model is built from the same two holders read below, so state written
                // through it drives the overlays on this screen.
                stateHolder = new PaymentViewModel(isLoading$delegate, error$delegate);
                $composer.f0(stateHolder);
            }
            PaymentViewModel stateHolderPair = (PaymentViewModel) stateHolder;
            $composer.p(false);
            $composer.V(419418707);
            it = $composer.L();
            if (changedUrl || it == empty) {
                // The refresh counter starts at 0; a new value is what forces a fresh WebView
                // below.
                it = F.d_2.L(0);
                $composer.f0(it);
            }
            F.g0_2 refreshKey = (F.g0_2) it;
            $composer.p(false);
            int refreshKeyValue = refreshKey.g();
            $composer.V(419420602);
            // WebView пересоздаётся при смене url или ключа перезагрузки
            boolean webViewChanged = changedUrl | $composer.d(refreshKeyValue);
            Object rememberedWebView = $composer.L();
            if (webViewChanged || rememberedWebView == empty) {
                WebView webView2 = new WebView(context);
                rememberedWebView = webView2;
                // Colour -1 is opaque white; cache mode -1 is LOAD_DEFAULT, and mixed content mode
                // 1 is MIXED_CONTENT_NEVER_ALLOW, so HTTP subresources are not loaded on HTTPS
                // pages.
                webView2.setBackgroundColor(-1);
                webView2.getSettings().setJavaScriptEnabled(true);
                webView2.getSettings().setDomStorageEnabled(true);
                webView2.getSettings().setCacheMode(-1);
                webView2.getSettings().setSupportMultipleWindows(false);
                webView2.getSettings().setMixedContentMode(1);
                webView2.setWebChromeClient(new android.webkit.WebChromeClient());
                // The client is attached before loadUrl so the very first navigation already
                // passes through it.
                PaymentWebViewClient client = new PaymentWebViewClient(stateHolderPair, cabinetHost, onReturn, onSbp);
                webView2.setWebViewClient(client);
                // loadUrl runs only when the view is created, so ordinary recompositions never
                // reload the page.
                webView2.loadUrl(url);
                $composer.f0(rememberedWebView);
            }
            WebView webView = (WebView) rememberedWebView;
            $composer.p(false);
            $composer.V(419425008);
            boolean webViewInstanceChanged = $composer.h(webView);
            Object disposeEffect = $composer.L();
            if (webViewInstanceChanged || disposeEffect == empty) {
                // The same class is built with 1 further down as the AndroidView factory; this
                // instance is handed, together with the WebView, to the effect call below.
                disposeEffect = new WebViewProvider(webView, 0);
                $composer.f0(disposeEffect);
            }
            w4.c_2 onDispose = (w4.c_2) disposeEffect;
            $composer.p(false);
            F.d_2.d(webView, onDispose, $composer);
            $composer.V(419430501);
            // The timeout job is rebuilt when any holder, the view model or url changes; url and
            // both holders are passed to it directly.
            boolean loadChanged = $composer.f(isLoading$delegate) | $composer.f(error$delegate) | changedUrl | $composer.f(stateHolderPair);
            Object loadEffect = $composer.L();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new PaymentTimeoutJob(url, stateHolderPair, isLoading$delegate, error$delegate, null);
                $composer.f0(loadEffect);
            }
            w4.e_2 onLoad = (w4.e_2) loadEffect;
            $composer.p(false);
            F.d_2.f($composer, webView, onLoad);
            $composer.V(419439785);
            // This keeps only the onClose slot; 16384 there means onClose changed, which rebuilds
            // the back handler, and the bits are also forwarded to the close button.
            int onCloseBits = $dirty & 57344;
            boolean backChanged = $composer.h(webView) | onCloseBits == 16384;
            Object back = $composer.L();
            if (backChanged || back == empty) {
                back = new UiActionHandler(webView, 1, onClose);
                $composer.f0(back);
            }
            w4.a_2 onBack = (w4.a_2) back;
            $composer.p(false);
            // The back handler is built from the current WebView and onClose and rebuilt whenever
            // either changes.
            BackHandling.handleBack(false, onBack, $composer, 0, 1);
            R.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long background = colors.background;
            androidx.compose.ui.graphics.Shape rectangleShape = Y.K_2.a;
            R.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangleShape);
            WeakHashMap insetsHolders = q.l0_2.v;
            R.o_2 columnModifier = q.n0.a(backgroundModifier, q.b_2.e($composer).f);
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, $composer, 0);
            int columnHash = $composer.P_3;
            F.n0 columnLocals = $composer.m();
            R.o_2 columnMaterialized = R.a_2.d($composer, columnModifier);
            q0.j_2 nodeConstructor = q0.k_2.b;
            // Each layout node follows the same order: start the node, create it when inserting or
            // reuse it otherwise, then set the measure policy, locals, key hash and modifier.
            $composer.Z();
            if ($composer.O) {
                $composer.l(nodeConstructor);
            } else {
                $composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y($composer, columnPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y($composer, columnLocals, setLocals);
            q0.i_2 setCompositeKeyHash = q0.k_2.g;
            // The composite key hash is written only on insertion or when the stored value
            // differs, which avoids redundant updates on recomposition.
            if ($composer.O || !x4.k_2.a($composer.L(), columnHash)) {
                g4.a_2.p(columnHash, $composer, columnHash, setCompositeKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y($composer, columnMaterialized, setModifier);
            // Заголовок с кнопкой закрытия
            R.o_2 headerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 16, 10);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.e, centerVertically, $composer, 54);
            int rowHash = $composer.P_3;
            F.n0 rowLocals = $composer.m();
            R.o_2 rowMaterialized = R.a_2.d($composer, headerModifier);
            $composer.Z();
            if ($composer.O) {
                $composer.l(nodeConstructor);
            } else {
                $composer.i0();
            }
            F.d_2.Y($composer, rowPolicy, setMeasurePolicy);
            F.d_2.Y($composer, rowLocals, setLocals);
            if ($composer.O || !x4.k_2.a($composer.L(), rowHash)) {
                g4.a_2.p(rowHash, $composer, rowHash, setCompositeKeyHash);
            }
            F.d_2.Y($composer, rowMaterialized, setModifier);
            app.theme.H_2 titleStyle = app.blink.VpnTheme.textStyles($composer).title;
            C.m0_2.b("Оплата", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, $composer, 6, 0, 65530);
            ButtonComposables.textButton("Закрыть", null, 0L, Y.t_2.c(colors.text, 0.8F), onClose, null, $composer, onCloseBits | 6,
                    38);
            // Closes the header row node before the content box is started.
            $composer.p(true);
            // Содержимое: WebView и наложения загрузки и ошибки
            R.o_2 contentModifier = q.n0.a(fillMaxSize, q.b_2.e($composer).e);
            o0.G_2 boxPolicy = q.o_2.e(R.b_2.h, false);
            int boxHash = $composer.P_3;
            F.n0 boxLocals = $composer.m();
            R.o_2 boxMaterialized = R.a_2.d($composer, contentModifier);
            $composer.Z();
            if ($composer.O) {
                $composer.l(nodeConstructor);
            } else {
                $composer.i0();
            }
            F.d_2.Y($composer, boxPolicy, setMeasurePolicy);
            F.d_2.Y($composer, boxLocals, setLocals);
            if ($composer.O || !x4.k_2.a($composer.L(), boxHash)) {
                g4.a_2.p(boxHash, $composer, boxHash, setCompositeKeyHash);
            }
            F.d_2.Y($composer, boxMaterialized, setModifier);
            $composer.V(1379533014);
            // The factory is rebuilt only when the WebView instance changes, so the embedded view
            // keeps showing the same WebView across recompositions.
            boolean factoryChanged = $composer.h(webView);
            Object factory = $composer.L();
            if (factoryChanged || factory == empty) {
                factory = new WebViewProvider(webView, 1);
                $composer.f0(factory);
            }
            w4.c_2 webViewFactory = (w4.c_2) factory;
            $composer.p(false);
            // The WebView is emitted first in the box, so the loading and error overlays emitted
            // after it are drawn on top.
            androidx.compose.ui.viewinterop.a_2.a(webViewFactory, fillMaxSize, null, $composer, 48);
            $composer.V(1379535088);
            boolean isLoading = (Boolean) isLoading$delegate.getValue();
            long overlayColor = colors.background;
            // The overlay uses the screen background colour over the full size, which fully covers
            // the page while it loads.
            if (isLoading) {
                R.o_2 loadingModifier = androidx.compose.foundation.a_2.b(fillMaxSize, overlayColor, rectangleShape);
                o0.G_2 loadingPolicy = q.o_2.e(R.b_2.l, false);
                int loadingHash = $composer.P_3;
                F.n0 loadingLocals = $composer.m();
                R.o_2 loadingMaterialized = R.a_2.d($composer, loadingModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.l(nodeConstructor);
                } else {
                    $composer.i0();
                }
                F.d_2.Y($composer, loadingPolicy, setMeasurePolicy);
                F.d_2.Y($composer, loadingLocals, setLocals);
                if ($composer.O || !x4.k_2.a($composer.L(), loadingHash)) {
                    g4.a_2.p(loadingHash, $composer, loadingHash, setCompositeKeyHash);
                }
                F.d_2.Y($composer, loadingMaterialized, setModifier);
                ButtonComposables.progressIndicator(32, 0L, $composer, 6, 2);
                $composer.p(true);
            }
            $composer.p(false);
            String error = (String) error$delegate.getValue();
            $composer.V(1379542029);
            // A non-null message shows a padded panel with the message as its title, a fixed hint
            // and two buttons, on the same opaque background as the loading overlay.
            if (error != null) {
                R.o_2 errorModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(fillMaxSize, overlayColor, rectangleShape), 24);
                q.u_2 errorPolicy = q.s_2.a(new q.g_2(12, false, new q.j_2(centerVertically, 0)), R.b_2.u, $composer, 54);
                int errorHash = $composer.P_3;
                F.n0 errorLocals = $composer.m();
                R.o_2 errorMaterialized = R.a_2.d($composer, errorModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.l(nodeConstructor);
                } else {
                    $composer.i0();
                }
                F.d_2.Y($composer, errorPolicy, setMeasurePolicy);
                F.d_2.Y($composer, errorLocals, setLocals);
                if ($composer.O || !x4.k_2.a($composer.L(), errorHash)) {
                    g4.a_2.p(errorHash, $composer, errorHash, setCompositeKeyHash);
                }
                F.d_2.Y($composer, errorMaterialized, setModifier);
                app.theme.H_2 errorTitleStyle = app.blink.VpnTheme.textStyles($composer).title;
                K0.i_2 titleAlign = new K0.i_2(3);
                C.m0_2.b(error, null, colors.text, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, errorTitleStyle, $composer, 0, 0,
                        65018);
                app.theme.H_2 bodyStyle = app.blink.VpnTheme.textStyles($composer).body;
                K0.i_2 bodyAlign = new K0.i_2(3);
                C.m0_2.b("Проверьте интернет и попробуйте ещё раз. Если не поможет — откройте оплату в браузере.",
                        null, colors.textMuted, 0L, null, null, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 0, 65018);
                ButtonStyle buttonStyle = ButtonStyle.Primary;
                $composer.V(143125582);
                // The retry action is rebuilt only when one of the three holders it captures
                // changes.
                boolean retryChanged = $composer.f(error$delegate) | $composer.f(isLoading$delegate) | $composer.f(refreshKey);
                Object retry = $composer.L();
                if (retryChanged || retry == empty) {
                    retry = new UiActionTask((Object) error$delegate, (Object) isLoading$delegate, (Object) refreshKey, 0);
                    $composer.f0(retry);
                }
                w4.a_2 onRetry = (w4.a_2) retry;
                $composer.p(false);
                ButtonComposables.button("Повторить", buttonStyle, onRetry, null, null, null, $composer, 54, 56);
                ButtonStyle buttonStyle2 = ButtonStyle.Secondary;
                $composer.V(143132872);
                // The browser action captures url, so it is rebuilt when url or the WebView
                // instance changes.
                boolean browserChanged = $composer.h(webView) | changedUrl;
                Object openBrowser = $composer.L();
                if (browserChanged || openBrowser == empty) {
                    openBrowser = new UiActionHandler(webView, 2, url);
                    $composer.f0(openBrowser);
                }
                w4.a_2 onOpenBrowser = (w4.a_2) openBrowser;
                $composer.p(false);
                ButtonComposables.button("Открыть в браузере", buttonStyle2, onOpenBrowser, null, null, null, $composer, 54, 56);
                $composer.p(true);
            }
            // Closes the error group, then the content box node and finally the outer column node,
            // matching the starts above.
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);
        }

        // When Compose provides a restart scope, the lambda reruns PaymentScreen alone with the
        // same arguments.
        F.s0 scopeUpdate = $composer.t();
        if (scopeUpdate != null) {
            // OR-ing 1 sets bit 0, which is inside the 9363 mask, so the rerun cannot take the
            // skip path and always recomposes.
            scopeUpdate.d = (c, i) -> { PaymentScreen(url, cabinetHost, onReturn, onSbp, onClose, (F.p_2) c, F.d_2.b0($changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Always throws, so a call here never returns normally.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws an IllegalStateException with the given message.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws the same exception type as throwIllegalState, with the given message.
     */
    public static final void throwIllegalStateError(String message) {
        throw new IllegalStateException(message);
    }
}
