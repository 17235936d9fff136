@file:JvmName("CabinetSessionEffects")

package app.sync

import androidx.compose.runtime.MutableState
import app.log.Log2
import app.payment.CabinetWebController
import app.payment.SuccessNotice

/**
 * A session signed in by code from another device (limited) may not use the owner's sections: when
 * the page shown in web mode goes to the subscription or profile section, the owner dialog shows
 * and the screen goes back to the native home.
 */
suspend fun CabinetWebController.sessionEffect(
    limited: Boolean,
    ownerDialogVisible: MutableState<Boolean>,
    nativeSection: MutableState<String?>,
    pageStack: MutableState<List<String>>,
    pageFromWeb: MutableState<Boolean>,
    nativeMode: MutableState<Boolean>,
) {
    if (!limited) return
    currentPath.collect { path ->
        val section = CabinetScreenKt.sectionForPath(path)
        if (!nativeMode.value && (section == "subscription" || section == "profile")) {
            ownerDialogVisible.value = true
            nativeSection.value = null
            pageStack.value = emptyList()
            pageFromWeb.value = false
            nativeMode.value = true
        }
    }
}

/** Logs each switch between the native screens and the web cabinet, with the page then loaded. */
fun CabinetWebController.nativeModeReporter(nativeMode: MutableState<Boolean>) {
    Log2.info("CabinetWeb", (if (nativeMode.value) "кабинет: свои экраны (" else "кабинет: веб (") + currentPath.value + ")")
}

/** Each success notice of the page closes the payment screen and its native pages and shows the notice. */
suspend fun CabinetWebController.successNoticeEffect(
    paymentUrl: MutableState<String?>,
    pageStack: MutableState<List<String>>,
    successNotice: MutableState<SuccessNotice?>,
) {
    notices.collect { notice ->
        paymentUrl.value = null
        pageStack.value = emptyList()
        successNotice.value = notice
    }
}
