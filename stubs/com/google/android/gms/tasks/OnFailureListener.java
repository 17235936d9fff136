// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services, served only as an Android AAR).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
