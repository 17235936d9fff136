// Stand-in for androidx.activity.compose.ActivityResultRegistryKt (served only as an Android AAR):
// rememberLauncherForActivityResult registers with the hosting activity while in the composition.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): c.i_2<I> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val holder = remember { c.i_2.Holder<I>() }
    // Unlike the library, which registers through the ActivityResultRegistry from
    // LocalActivityResultRegistryOwner, this stub registers with the ComponentActivity it finds by
    // unwrapping LocalContext.
    val activity = checkNotNull(LocalContext.current.componentActivity()) {
        "No ComponentActivity hosts this composition"
    }
    DisposableEffect(activity, contract) {
        val launcher = activity.registerForActivityResult(currentContract.value, ActivityResultCallback<O> {
            currentOnResult.value(it)
        })
        holder.a = launcher
        onDispose {
            activity.unregisterForActivityResult(launcher)
            holder.a = null
        }
    }
    return remember { c.i_2(holder) }
}
