package app.sync

import android.content.Context

/**
 * The factories of AppRepository's lazily built parts, chosen by [kind]: 0 = the app config store
 * ([ReleaseHost]), 1 = the preferences of the native provisioning.
 */
class LazyComponents(
    private val context: Context,
    private val repository: AppRepository,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ReleaseHost(context.getSharedPreferences("app_config", Context.MODE_PRIVATE))
        else -> context.getSharedPreferences("native_provisioning", Context.MODE_PRIVATE)
    }
}
