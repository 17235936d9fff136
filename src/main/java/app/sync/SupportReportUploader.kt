/*
 * Uploads a support report: when includeLog is set, every log file is concatenated in name order
 * and posted as a multipart text file. A text message with the description is always sent
 * afterwards.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class SupportReportUploader(
    private val includeLog: Boolean,
    private val reporter: ReportSender,
    private val description: String
) {
    suspend operator fun invoke() {
        if (includeLog) {
            val api = reporter.container.api
            // Files are read on the IO dispatcher. A missing log directory gives no files, so an
            // empty log is still uploaded.
            val logText = withContext(Dispatchers.IO) {
                reporter.logDir.listFiles().orEmpty()
                    .sortedBy { it.name }
                    .joinToString("\n") { it.readText() }
            }
            val name = reporter.newLogFileName()
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file",
                    name,
                    logText.toByteArray(Charsets.UTF_8)
                        .toRequestBody("text/plain; charset=utf-8".toMediaType())
                )
                .addFormDataPart("caption", "журнал приложения")
                .build()
            api.executeRequest("cabinet/support/chat/document", true, { it.post(body) })
        }
        val api = reporter.container.api
        val heading = "\uD83D\uDCF1 Проблема в приложении"
        val empty = "(без описания, см. журнал)"
        // A blank description is replaced by a placeholder that points to the attached log.
        api.sendSupportMessage("$heading\n${description.ifBlank { empty }}")
    }
}
