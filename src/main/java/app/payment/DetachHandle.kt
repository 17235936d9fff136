package app.payment

import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectResult

/** When the cabinet leaves the composition, its WebView is taken out of the host so it can be attached again. */
class DetachHandle(private val kind: Int, private val controller: CabinetWebController) : DisposableEffectResult {
    override fun dispose() {
        val webView = controller.webView
        (webView.parent as? ViewGroup)?.removeView(webView)
    }
}
