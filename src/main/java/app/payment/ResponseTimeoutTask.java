/*
 * Runnable for CabinetWebController. Mode 0 acts as a load watchdog, and any other mode reloads
 * the last URL. WebViewTimerControl mode 0 posts that reload on the main thread.
 */
package app.payment;

import app.log.Log2;

public final class ResponseTimeoutTask implements Runnable {
    public final int mode;
    public final CabinetWebController controller;

    public ResponseTimeoutTask(CabinetWebController cabinetWebController, int mode) {
        this.mode = mode;
        this.controller = cabinetWebController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CabinetWebController cabinetWebController = this.controller;
                // Still waiting for the page: report a timeout.
                if (x4.k_2.a(cabinetWebController.uiState.getValue(), LoadingState.INSTANCE)) {
                    String str = cabinetWebController.getLastUrl();
                    // The URL is logged after passing through F4.p_2.S with '?', and as "null"
                    // when no URL is known.
                    Log2.warn("CrazyWeb", "кабинет: нет ответа 15 с (" + (str != null ? F4.p_2.S(str, '?', str) : null) + ")", null);
                    FailedResult error = new FailedResult("Раздел не ответил за 15 секунд");
                    kotlinx.coroutines.flow.MutableStateFlow value = cabinetWebController.uiState;
                    value.setValue(error);
                    return;
                }
                return;
            default:
                CabinetWebController cabinetWebController2 = this.controller;
                String str2 = cabinetWebController2.getLastUrl();
                // Without a last URL there is nothing to reload.
                if (str2 != null) {
                    cabinetWebController2.startLoad(str2);
                    return;
                }
                return;
        }
    }
}
