/*
 * Writes the enabled flag to the "proxy_retention" shared preference whenever q is invoked,
 * ignoring the result it receives; apply saves it asynchronously.
 */
package app.push;

import app.vpn.ui.SharedPrefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class RetentionCallback implements b3.f_2 {
    public final Context context;
    public final boolean enabled;

    public RetentionCallback(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void q(Object result) {
        SharedPreferences.Editor edit = SharedPrefs.get(this.context).edit();
        edit.putBoolean("proxy_retention", this.enabled);
        edit.apply();
    }
}
