/*
 * Callback run when the bank picker is dismissed. It reports whether payment was started, and when
 * it was not, it also logs how long the sheet was open, whether search and the full list were
 * used, and sends "close" to eventSink.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.log.Log2;
import app.result.UnitValue;

import android.os.SystemClock;

import java.io.File;

public final class LogBankPickerClosed implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    /**
     * Compared with SystemClock.elapsedRealtime(), so it must come from that same clock.
     */
    public final long startTime;
    public final Function1 eventSink;
    public final Function1 onResult;
    public final MutableState isPaid, isOpened, hasSearch, hasAllBanks;

    public LogBankPickerClosed(long j, Function1 function1, Function1 function12, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.startTime = j;
        this.eventSink = function1;
        this.onResult = function12;
        this.isPaid = mutableState;
        this.isOpened = mutableState2;
        this.hasSearch = mutableState3;
        this.hasAllBanks = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Either flag counts as paid. onResult receives this combined value in both cases, after
        // the close event when one is sent.
        boolean paid = (Boolean) this.isPaid.getValue() || (Boolean) this.isOpened.getValue();
        if (!paid) {
            // Integer division truncates, so 59 999 ms logs as 59 s.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            File logFile = Log2.logFile;
            Log2.info("CrazyPay", "СБП: закрыта без банка через " + seconds + " с; поиск — "+ ((Boolean) this.hasSearch.getValue() ? "да" : "нет") + ", все банки — " + ((Boolean) this.hasAllBanks.getValue() ? "да" : "нет"));
            eventSink.invoke("close");
        }
        onResult.invoke(paid);
        return UnitValue.INSTANCE;
    }
}
