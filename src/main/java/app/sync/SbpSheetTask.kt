/*
 * Payment and funnel calls made from MainActivity, each passed on to the API of its app container.
 */
package app.sync

import space.galberix.android.MainActivity

suspend fun MainActivity.requestPayment(id: String) = appContainer.api.createPayment(id)

suspend fun MainActivity.requestPaymentStatus(id: String) = appContainer.api.checkPayment(id)

/** Отмечает шаг воронки «sbp_sheet». */
suspend fun MainActivity.reportSbpSheetShown(key: String) {
    appContainer.api.authFunnel(key, "sbp_sheet")
}
