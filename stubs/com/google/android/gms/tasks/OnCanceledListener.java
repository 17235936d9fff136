// Stand-in for com.google.android.gms.tasks.OnCanceledListener (Play services, not on Maven Central).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
