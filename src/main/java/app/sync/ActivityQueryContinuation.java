/*
 * Resume frame for MainActivity.loginWithLink. On resume it stores the incoming value in result
 * and sets label's sign bit. It then re-enters loginWithLink with null and false placeholders and
 * itself as the continuation, so the method can read its saved fields.
 */
package app.sync;

import app.coroutines.ContinuationImplementation;
import space.galberix.android.MainActivity;

public final class ActivityQueryContinuation extends ContinuationImplementation {
    public Object savedObject;
    public String link;
    public boolean silent;
    public boolean forced;
    public Object result;
    public int label;
    public final MainActivity activity;

    public ActivityQueryContinuation(MainActivity mainActivity, ContinuationImplementation cVar) {
        super(cVar);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loginWithLink that this call resumes an earlier suspension.
        this.label |= Integer.MIN_VALUE;
        return this.activity.loginWithLink((String) null, false, false, this);
    }
}
