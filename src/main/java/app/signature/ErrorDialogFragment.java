/*
 * Supplies the dialog this fragment shows and forwards cancellation to an optional listener. A
 * preset alertDialog is used as-is. Without one, the fragment clears showsDialog, then builds a
 * blank AlertDialog on the host activity and caches it for later calls.
 */
package app.signature;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import app.fragments.HostCallback;

import app.common.BotSettingsState;

public class ErrorDialogFragment extends app.fragments.DialogFragmentBase {
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog defaultDialog;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog() {
        AlertDialog alerted = this.alertDialog;
        if (alerted == null) {
            showsDialog = false;
            if (defaultDialog == null) {
                HostCallback host = this.host;
                SignInHubActivity activity;
                if (host == null) {
                    activity = null;
                } else {
                    activity = host.activity;
                }
                // The fallback needs an attached host activity; a null host or activity fails this
                // check.
                BotSettingsState.checkNotNull(activity);
                defaultDialog = new AlertDialog.Builder(activity).create();
            }
            alerted = defaultDialog;
        }
        return alerted;
    }

    /**
     * Nothing happens on cancel unless a listener was set.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
