// Stand-in for androidx.activity.EdgeToEdge (served only as an Android AAR): the scene is drawn edge to edge
// already and has no system bars, so there is nothing to change.
@file:JvmName("EdgeToEdge")

package androidx.activity

fun ComponentActivity.enableEdgeToEdge() {
}
