package app.payment

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

/** Когда WebView уходит из композиции: останавливаем загрузку и освобождаем его. */
class WebViewDisposable(private val kind: Int, private val webView: WebView) : DisposableEffectResult {
    override fun dispose() {
        webView.stopLoading()
        webView.destroy()
    }
}
