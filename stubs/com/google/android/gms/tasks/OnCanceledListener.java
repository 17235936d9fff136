// Stand-in for com.google.android.gms.tasks.OnCanceledListener (Play services, served only as an Android
// AAR).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
