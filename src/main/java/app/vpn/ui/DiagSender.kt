package app.vpn.ui

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import space.galberix.android.DiagUploadWorker

/** Журнал, который запросила поддержка: отправляется разовой задачей, как только есть сеть. */
object DiagSender {
    @JvmStatic
    fun send(context: Context) {
        // "requested" is sent whatever the config flag and the interval say.
        val request = OneTimeWorkRequestBuilder<DiagUploadWorker>()
            .setInputData(workDataOf("reason" to "requested"))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // REPLACE under a fixed name: several requests in a row send one fresh journal.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("diag-requested", ExistingWorkPolicy.REPLACE, request)
    }
}
