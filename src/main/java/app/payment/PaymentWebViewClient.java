/*
 * Drives a payment WebView. Page callbacks clear viewModel.loading and log progress. Main-frame
 * load failures, main-frame HTTP statuses of 400 or more, certificate errors and a lost renderer
 * are reported through viewModel.showError. shouldOverrideUrlLoading routes navigation: http(s)
 * links to returnHost go to onCabinetReturn, and SBP links, found by host or inside an intent URI,
 * go to onSbpRedirect as https URLs. Other web links load in place, other intent URIs launch an
 * app, and any other scheme goes to PaymentWebViewKt.openExternalLink. A proxy login challenge
 * from the loopback host is answered with ProxyOverrides.credentials.
 */
package app.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.collections.Checks;
import app.log.Log2;
import app.vpn.ui.PaymentWebViewKt;
import app.vpn.ui.ProxyOverrides;
import app.text.NumberParser;
import app.text.StringOps;
import app.strings.DescriptorBuilder;
import auth.Credentials;
import app.lang.Failure;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import java.util.Locale;

public final class PaymentWebViewClient extends WebViewClient {
   public final PaymentViewModel viewModel;
   /**
    * Host compared against each http or https navigation. A match ends the payment page and hands
    * control to onCabinetReturn.
    */
   public final String returnHost;
   /**
    * Called with the return URI after PaymentWebViewKt.normalizeReturnUri has processed it.
    */
   public final Function1 onCabinetReturn;
   /**
    * Called with an https URL string whenever a navigation is recognised as an SBP link.
    */
   public final Function1 onSbpRedirect;

   public PaymentWebViewClient(PaymentViewModel viewModel, String returnHost, Function1 onCabinetReturn, Function1 onSbpRedirect) {
      super();
      this.viewModel = viewModel;
      this.returnHost = returnHost;
      this.onCabinetReturn = onCabinetReturn;
      this.onSbpRedirect = onSbpRedirect;
   }

   @Override
   public final void onPageCommitVisible(WebView view, String url) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(url, "url");
      // Loading is cleared as soon as the first content is visible, not only in onPageFinished, so
      // the flag drops before every resource has finished.
      this.viewModel.loading.setValue(Boolean.FALSE);
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(url, "url");
      Log2.info("CrazyPay", "оплата: загружена " + Uri.parse(url).getHost() + " (прогресс " + view.getProgress() + "%)");
      this.viewModel.loading.setValue(Boolean.FALSE);
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(url, "url");
      String host = Uri.parse(url).getHost();
      String path = Uri.parse(url).getPath();
      // Only the host and the path, cut to 40 characters by StringOps.truncate, are logged. The
      // query string is never included.
      Log2.info("CrazyPay", "оплата: загрузка " + host + StringOps.truncate(path == null ? "" : path, 40));
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(request, "request");
      Checks.checkNotNullParameter(error, "error");
      String host = request.getUrl().getHost();
      String path = request.getUrl().getPath();
      Log2.warn("CrazyPay", "оплата: ошибка сети " + host + StringOps.truncate(path == null ? "" : path, 40) + ": " + error.getErrorCode() + " " + error.getDescription(), null);
      // Subresource failures are only logged. Only a main-frame failure shows an error to the
      // user.
      if (request.isForMainFrame()) {
         this.viewModel.showError("Страница оплаты не открылась");
      }
   }

   @Override
   public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(handler, "handler");
      Credentials creds = ProxyOverrides.credentials;
      // Proxy credentials are offered only for the realm "proxy" on host 127.0.0.1. The
      // match also accepts a host carrying a port. Every other challenge
      // gets the default handling.
      if (creds != null && Checks.areEqual(realm, "proxy") && host != null && (host.equals("127.0.0.1") || NumberParser.startsWith(host, "127.0.0.1:", false))) {
         handler.proceed((String)creds.user, (String)creds.password);
      } else {
         super.onReceivedHttpAuthRequest(view, handler, host, realm);
      }
   }

   @Override
   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(request, "request");
      Checks.checkNotNullParameter(errorResponse, "response");
      int status = errorResponse.getStatusCode();
      String host = request.getUrl().getHost();
      String path = request.getUrl().getPath();
      Log2.warn("CrazyPay", "оплата: HTTP " + status + " " + host + StringOps.truncate(path == null ? "" : path, 40), null);
      // A main-frame status of 400 or more shows an error built by DescriptorBuilder.format around
      // the code, for example 404. Lower statuses and subresource errors are only logged.
      if (request.isForMainFrame() && errorResponse.getStatusCode() >= 400) {
         this.viewModel.showError(DescriptorBuilder.format(errorResponse.getStatusCode(), "Страница оплаты недоступна (", ")"));
      }
   }

   @Override
   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(handler, "handler");
      Checks.checkNotNullParameter(error, "error");
      String errorUrl = error.getUrl();
      Log2.warn("CrazyPay", "оплата: ошибка сертификата " + (errorUrl != null ? Uri.parse(errorUrl).getHost() : null) + ": " + error.getPrimaryError(), null);
      // Cancelling refuses the page, so no path proceeds past a certificate error.
      handler.cancel();
      this.viewModel.showError("Не удалось проверить защищённое соединение со страницей оплаты");
   }

   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(detail, "detail");
      Log2.warn("CrazyPay", "оплата: процесс страницы упал (crash=" + detail.didCrash() + ")", null);
      this.viewModel.showError("Страница оплаты закрылась с ошибкой");
      // Returning true tells WebView that the app has handled the lost renderer, so the app
      // process is not ended along with it.
      return true;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(request, "request");
      Uri uri = request.getUrl();
      String scheme = uri.getScheme();
      // The scheme is lowercased with Locale.ROOT, so HTTPS and https compare the same whatever
      // the device locale.
      String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
      if ((Checks.areEqual(lowerScheme, "https") || Checks.areEqual(lowerScheme, "http")) && Checks.areEqual(uri.getHost(), this.returnHost)) {
         String path = uri.getPath();
         Log2.info("CrazyPay", "оплата: возврат в кабинет " + path);
         // Returning true keeps the WebView from loading the return page itself.
         this.onCabinetReturn.invoke(PaymentWebViewKt.normalizeReturnUri(uri));
         return true;
      } else {
         Function1 sbpRedirectTarget = this.onSbpRedirect;
         if (Checks.areEqual(lowerScheme, "https") || Checks.areEqual(lowerScheme, "http")) {
            String host = uri.getHost();
            if (host == null) {
               host = "";
            }

            // SBP links from the payment page open the bank picker instead
            if (NumberParser.isHostOrSubdomain(host, "nspk.ru")) {
               Log2.info("CrazyPay", "оплата: СБП со страницы платёжки — шторка банков");
               // The SBP link is forced to https before it is handed on, so an http link to a
               // subdomain of the SBP host becomes the same URL with https.
               String redirectUrl = uri.buildUpon().scheme("https").build().toString();
               Checks.checkNotNullExpressionValue(redirectUrl, "toString(...)");
               sbpRedirectTarget.invoke(redirectUrl);
               return true;
            }
         }

         if (Checks.areEqual(lowerScheme, "https") || Checks.areEqual(lowerScheme, "http")) {
            // Any other web link loads normally inside the WebView.
            return false;
         } else if (Checks.areEqual(lowerScheme, "intent")) {
            String intentUri = uri.toString();
            Checks.checkNotNullExpressionValue(intentUri, "toString(...)");

            Object parsed;
            try {
               // Flag 1 is Intent.URI_INTENT_SCHEME, which parses intent: URIs. A malformed URI
               // becomes null, and the navigation is still consumed below.
               parsed = Intent.parseUri(intentUri, 1);
            } catch (Throwable e) {
               parsed = Failure.createFailure(e);
            }

            Intent intent = (Intent)(parsed instanceof Result.Failure ? null : parsed);
            if (intent != null) {
               Uri data = intent.getData();
               if (data != null) {
                  // An intent counts as an SBP link only when it names no package and its data
                  // host is the SBP host or a subdomain of it. An intent that names a package goes
                  // on to launch that app.
                  if (intent.getPackage() == null) {
                     String dataHost = data.getHost();
                     if (!NumberParser.isHostOrSubdomain(dataHost != null ? dataHost : "", "nspk.ru")) {
                        data = null;
                     }
                  } else {
                     data = null;
                  }

                  if (data != null) {
                     String sbpUrl = data.buildUpon().scheme("https").build().toString();
                     Checks.checkNotNullExpressionValue(sbpUrl, "toString(...)");
                     sbpRedirectTarget.invoke(sbpUrl);
                     return true;
                  }
               }

               // Adding BROWSABLE and clearing component and selector means the launch resolves
               // only through the intent's action, data and package, among activities that accept
               // browsable links.
               intent.addCategory("android.intent.category.BROWSABLE").setComponent(null).setSelector(null);

               try {
                  Context context = view.getContext();
                  // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                  context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               } catch (ActivityNotFoundException e) {
                  // When no app handles the intent, the browser_fallback_url extra is loaded in
                  // the WebView, but only if its scheme is http or https. Otherwise the user sees
                  // a toast.
                  String fallback = intent.getStringExtra("browser_fallback_url");
                  String fallbackScheme = fallback != null ? Uri.parse(fallback).getScheme() : null;
                  if (fallbackScheme != null && (fallbackScheme.equalsIgnoreCase("https") || fallbackScheme.equalsIgnoreCase("http"))) {
                     view.loadUrl(fallback);
                  } else {
                     Context ctx = view.getContext();
                     Checks.checkNotNullExpressionValue(ctx, "getContext(...)");
                     Log2.warn("CrazyPay", "оплата: банковское приложение не установлено", null);
                     Toast.makeText(ctx, "Приложение банка не установлено — выберите другой банк или способ", Toast.LENGTH_LONG).show();
                  }
               }
            }

            // Every intent: navigation is consumed, even when parsing failed, so the WebView never
            // tries to load one as a page.
            return true;
         } else {
            // Any other scheme, such as tel:, is handed off outside the WebView, and the
            // navigation is consumed.
            PaymentWebViewKt.openExternalLink(view, uri);
            return true;
         }
      }
   }
}
