package app.sync

import space.galberix.android.MainActivity

suspend fun MainActivity.requestPayment(id: String) = container.api.createPayment(id)

suspend fun MainActivity.requestPaymentStatus(id: String) = container.api.checkPayment(id)

/** Отмечает шаг воронки «sbp_sheet». */
suspend fun MainActivity.reportSbpSheetShown(key: String) {
    // Reports the sbp_sheet funnel step for this key.
    container.api.authFunnel(key, "sbp_sheet")
}
