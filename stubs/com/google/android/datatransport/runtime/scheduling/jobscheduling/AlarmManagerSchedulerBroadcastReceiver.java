// Stand-in for the transport library's alarm receiver (not served here): only the static int its merged callers read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
