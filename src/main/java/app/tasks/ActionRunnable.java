/*
 * Wraps one of several deferred actions in a Runnable so that it can be posted to an executor or
 * handler. The kind field picks the branch in run, and target, argument and payload carry that
 * branch's inputs, cast to the types it expects. Kind 0 hands a loaded result from an AssetLoader
 * to its listener. Kinds 1 and 2 deliver results through a ResultRegistry. Every other kind stops
 * an XrayVpnService. The casts succeed only when the creator pairs each kind with matching
 * objects; otherwise run throws ClassCastException.
 */
package app.tasks;

import android.app.Service;
import android.content.Intent;
import android.content.IntentSender;

import activity.ResultRegistry;

import app.log.CounterStore;
import app.log.Log2;

import holder.ResultHolder;

import kotlin.jvm.internal.Intrinsics;

import result.LauncherEntry;
import result.ResultHandler;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import space.galberix.core.vpn.XrayVpnService;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run; any value other than 0, 1 or 2 takes the VPN stop path.
     */
    public final int kind;
    public final Object target;
    /**
     * The token for kind 0, the request code for kinds 1 and 2, and the start id given to
     * stopSelfResult for any other kind.
     */
    public final int argument;
    public final Object payload;

    /**
     * argument comes first in the parameter list even though kind is the switch key;
     * AssetLoader.notifyListener calls it as (token, 0, this, code).
     */
    public ActionRunnable(int argument, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                AssetLoader loader = (AssetLoader) this.target;
                LoadListener listener = loader.listener;
                int token = this.argument;
                // Runs on whatever thread the loader's executor uses, not on the thread that
                // called notifyListener.
                listener.onLoaded(token, (Serializable) this.payload);
                return;
            }
            case 1: {
                // Delivers a result to its registered callback, or keeps it until one is registered.
                ResultRegistry registry = (ResultRegistry) this.target;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                // The payload is a holder whose value field is unwrapped as the result.
                Serializable result = (Serializable) ((ResultHolder) this.payload).value;
                int index = this.argument;
                // Maps the request code to a callback key; an unknown code drops the result
                // without any effect.
                String callbackKey = (String) registry.keysByCode.get(index);
                if (callbackKey != null) {
                    LauncherEntry launchEntry = (LauncherEntry) registry.callbacksByKey.get(callbackKey);
                    ResultHandler callback = launchEntry != null ? launchEntry.callback : null;
                    // With no callback registered, the result is not delivered: it is stored in
                    // parsedResults under the key, and the key is removed from pendingResults.
                    if (callback == null) {
                        registry.pendingResults.remove(callbackKey);
                        registry.parsedResults.put(callbackKey, result);
                    } else if (registry.launchedKeys.remove(callbackKey)) {
                        // Reached only when remove returned true, so a result is delivered at most
                        // once for each recorded launch and is dropped when no launch was
                        // recorded.
                        callback.onResult(result);
                    }
                }
                return;
            }
            case 2: {
                // Reports a failed intent sender launch as a cancelled result.
                ResultRegistry registry = (ResultRegistry) this.target;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                IntentSender.SendIntentException ex =
                        (IntentSender.SendIntentException) this.payload;
                Intrinsics.checkNotNullParameter(ex, "$e");
                int token = this.argument;
                // The exception travels as an extra under the intent-sender contract's action, so
                // whoever receives the result can read why the launch failed.
                Intent i = new Intent()
                        .setAction(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                        .putExtra(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, ex);
                // Result code 0 is Activity.RESULT_CANCELED.
                registry.dispatchResult(token, 0, i);
                return;
            }
            default: {
                // Stops the VPN service: logs, counts the stop reason and tears the tunnel down.
                List unusedList = XrayVpnService.CONNECTIVITY_CHECKS;
                XrayVpnService svc = (XrayVpnService) this.target;
                svc.getClass();
                File unusedDir = Log2.logFile;
                Log2.info("NovaTunnel", "отключено");
                CounterStore unusedStore = CounterStore.instance;
                // The counter key is "stop|" followed by the payload string; for example, a
                // payload "user" counts under "stop|user". A null payload makes concat throw.
                CounterStore.increment("stop|".concat((String) this.payload));
                // Teardown runs before the "disconnected" broadcast, and only after both does the
                // service drop its foreground notification.
                svc.teardown();
                svc.broadcastState("disconnected", 0L, null, false);
                svc.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                // stopSelfResult stops the service only if argument is its most recent start id,
                // so a newer start request keeps it running.
                svc.stopSelfResult(this.argument);
                return;
            }
        }
    }
}
