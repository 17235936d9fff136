/*
 * Handles the tunnel's failure broadcast. Any other action is ignored; otherwise the reason is
 * logged, reduced to a short string of letters, digits and underscores, and put as input 'reason'
 * on a one-off DiagUploadWorker request enqueued under the name 'diag-failure'. Any throwable is
 * rethrown unchanged through sneakyThrow.
 */
package space.galberix.android;

import F4.p_2;

import O1.B_2;
import O1.g_2;
import O1.s_2;
import O1.t_2;

import P1.q_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

import app.log.Log2;

import work.DataBuilder;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import k4.l_2;

import app.collections.k_2;

/**
 * EN: the tunnel sends a broadcast on failure ({@code space.galberix.vpn.DIAG_FAILURE}); this
 * schedules a one-off {@link DiagUploadWorker} run with the sanitized failure reason instead of
 * waiting for the daily upload.
 *
 * RU: туннель шлёт широковещательное сообщение о сбое ({@code DIAG_FAILURE}) — ставим разовую
 * отправку диагностики с причиной сбоя, не дожидаясь ежедневной.
 */
public final class DiagFailureReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            k_2.e(context, "context");
            k_2.e(intent, "intent");
            // Any action other than DIAG_FAILURE returns without logging or scheduling anything.
            if (!k_2.a(intent.getAction(), "space.galberix.vpn.DIAG_FAILURE")) {
                return;
            }
            String reason = intent.getStringExtra("reason");
            String fallback = "failure";
            // A missing extra becomes 'failure', the same text used when sanitizing leaves
            // nothing.
            if (reason == null) {
                reason = "failure";
            }
            File logFile = Log2.logFile;
            Log2.info("Diag",
                    "сбой туннеля: " + reason
                    + " — журнал уйдёт на сервер, если отправка включена");
            // keep only letters, digits and '_' for the work input
            StringBuilder builder = new StringBuilder();
            int length = reason.length();
            // For example, 'dns timeout: 5s!' keeps 'dnstimeout5s'. Character.isLetterOrDigit also
            // keeps non-ASCII letters and digits.
            for (int i = 0; i < length; i++) {
                char ch = reason.charAt(i);
                if (Character.isLetterOrDigit(ch) || ch == '_') {
                    ((Appendable) builder).append(ch);
                }
            }
            String cleaned = p_2.V(builder.toString(), 32);
            // An empty cleaned string, such as from a reason made only of punctuation, falls back
            // to 'failure', so the worker never receives an empty reason.
            String safeReason = cleaned.length() != 0 ? cleaned : fallback;
            B_2 workBuilder = new s_2(DiagUploadWorker.class);
            TimeUnit unit = TimeUnit.MINUTES;
            B_2 requestBuilder = (s_2) workBuilder.e(3L, unit);
            Pair[] pairs = {new Pair("reason", safeReason)};
            DataBuilder dataBuilder = new DataBuilder(5);
            Pair pair = pairs[0];
            String key = (String) pair.getFirst();
            // DataBuilder.put takes the value first and the key second, the reverse of the Pair.
            dataBuilder.put(pair.getSecond(), key);
            g_2 inputData = dataBuilder.build();
            requestBuilder.c.e = inputData;
            Set triggers = l_2.P(new LinkedHashSet<>());
            O1.d_2 constraints = new O1.d_2(2, false, false, false, false, -1L, -1L, triggers);
            requestBuilder.c.j = constraints;
            t_2 request = (t_2) ((s_2) requestBuilder.d(5L, unit)).a();
            q_2.h(context).f("diag-failure", 2, request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the throwable as it is. The generic T lets a checked exception pass without being
     * declared or wrapped, and the return type only lets callers write 'throw'.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
