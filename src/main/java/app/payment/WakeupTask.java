/*
 * Runnable chosen by kind: run does nothing for kind 0, and for any other kind it only reads
 * AlarmManagerSchedulerBroadcastReceiver.a into a local.
 */
package app.payment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class WakeupTask implements Runnable {
    public final int kind;

    public WakeupTask(int kind) {
        this.kind = kind;
    }

    private final void clearState() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                break;
            default:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
