// Stand-in for the minifier's name of androidx.compose.ui.viewinterop.AndroidView_androidKt (a = AndroidView;
// a null update means none).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a_2 {
    @Composable
    @JvmStatic
    fun a(factory: (Context) -> Any?, modifier: Modifier, update: ((Any?) -> Any?)?) {
        AndroidView({ factory(it) as View }, modifier, { view -> update?.invoke(view) })
    }
}
