package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.vpn.ui.CharClass

/**
 * Считает запущенные экраны в [CharClass.startedActivities] и вызывает [onOpen], когда
 * приложение выходит на передний план.
 */
class LifecycleCallbacks(private val onOpen: () -> Any?) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        // Only the first started activity counts as opening the app; switching screens does not.
        if (CharClass.startedActivities++ == 0) onOpen()
    }

    override fun onActivityStopped(activity: Activity) {
        CharClass.startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
