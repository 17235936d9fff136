// Stand-in for androidx.activity.compose.BackHandlerKt (served only as an Android AAR): while enabled, a back
// press on the hosting activity's OnBackPressedDispatcher calls onBack.
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    SideEffect {
        callback.isEnabled = enabled
    }
    // With no ComponentActivity behind the context, this stub registers nothing and returns
    // quietly. The library takes the dispatcher from LocalOnBackPressedDispatcherOwner and throws
    // when none is provided.
    val dispatcher = LocalContext.current.componentActivity()?.onBackPressedDispatcher ?: return
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher.addCallback(lifecycleOwner, callback)
        onDispose {
            callback.remove()
        }
    }
}

internal fun Context.componentActivity(): ComponentActivity? {
    var context: Context? = this
    while (context != null) {
        if (context is ComponentActivity) {
            return context
        }
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
