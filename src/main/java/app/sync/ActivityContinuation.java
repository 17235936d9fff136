/*
 * Saved state for a suspended GoogleIdCredentialHelper.getGoogleIdToken call: the fields keep its
 * locals across suspension, and resuming re-enters that method with this object.
 */
package app.sync;

import android.app.Activity;

import coroutines.BaseContinuation;
import androidx.credentials.CredentialManager;

public final class ActivityContinuation extends BaseContinuation {
    public Activity activity;
    public String text;
    public CredentialManager shape;
    public Object result;
    public int label;
    public final GoogleIdCredentialHelper helper;

    public ActivityContinuation(GoogleIdCredentialHelper googleIdCredentialHelper, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.helper = googleIdCredentialHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed, so getGoogleIdToken reuses this
        // object and its label.
        this.label |= Integer.MIN_VALUE;
        return this.helper.getGoogleIdToken(null, null, this);
    }
}
