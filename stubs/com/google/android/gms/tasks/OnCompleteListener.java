// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services, served only as an Android
// AAR).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
