// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Android only; the desktop jars
// lack it): LocalContext and LocalConfiguration, which ComponentActivity.setContent provides. The minifier's
// names: b = LocalContext, c() = LocalConfiguration.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { noLocalProvidedFor("LocalContext") }

/**
 * The library builds this local with neverEqualPolicy, so every new Configuration recomposes its
 * readers. Here the default policy skips a value equal to the last one.
 */
val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf { noLocalProvidedFor("LocalConfiguration") }

@Deprecated("Moved to lifecycle-runtime-compose", ReplaceWith("androidx.lifecycle.compose.LocalLifecycleOwner"))
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
    get() = androidx.lifecycle.compose.LocalLifecycleOwner

@JvmField val b: ProvidableCompositionLocal<Context> = LocalContext

fun c(): ProvidableCompositionLocal<Configuration> = LocalConfiguration

private fun noLocalProvidedFor(name: String): Nothing {
    error("CompositionLocal $name not present")
}
