// Stand-in for androidx.activity.compose.ComponentActivityKt (served only as an Android AAR): setContent hosts
// the content in the activity's ImageComposeScene, with LocalContext and the other Android locals provided.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    hostContent(content)
}
