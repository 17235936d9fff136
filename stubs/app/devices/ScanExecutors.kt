// Stand-in for Play services' TaskExecutors under the name the code uses: DEFAULT is MAIN_THREAD.
package app.devices

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object ScanExecutors {
    @JvmField
    val DEFAULT: Executor = TaskExecutors.MAIN_THREAD
}
