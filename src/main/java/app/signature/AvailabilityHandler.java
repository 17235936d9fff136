/*
 * Posts a notification when the device's service availability check reports a resolvable problem.
 * When the handler receives message code 1, it checks availability against the client version. For
 * resolution states 1, 2, 3 and 9, it builds a pending intent to the resolution activity and
 * passes it to showNotification. Any other message code is only logged.
 */
package app.signature;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityHandler extends app.handlers.LooperHandler {
    public final Context appContext;
    public final ApiAvailability availability;

    /**
     * Binds to the calling thread's looper, or to the main looper if that thread has none. It
     * stores the application context, so the handler never keeps the shorter-lived context it was
     * given.
     */
    public AvailabilityHandler(ApiAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Intent intent;
        PendingIntent pendingIntent;
        int i = message.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int clientVersion = AvailabilityConstants.clientVersion;
        ApiAvailability availability = this.availability;
        Context context = this.appContext;
        int resolutionState = availability.checkAvailability(context, clientVersion);
        AtomicBoolean atomicBoolean = AvailabilityFlags.checked;
        // Only these four states get a notification; every other result, success included, falls
        // through and nothing is shown.
        if (resolutionState == 1 || resolutionState == 2 || resolutionState == 3 || resolutionState == 9) {
            intent = availability.getResolutionIntent(resolutionState, context, "n");
            // When no resolution intent exists, showNotification still runs but receives a null
            // pending intent.
            pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592);
            availability.showNotification(context, resolutionState, pendingIntent);
        }
    }
}
