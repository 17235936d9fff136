// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services, served only as an Android AAR).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
