/*
 * Resume frame for MainActivity.linkGoogle. On resume it stores the incoming value in result and
 * sets the sign bit of label to mark a resumption. It then calls linkGoogle again with itself as
 * the continuation, so the method can continue from savedActivity and label.
 */
package app.sync;

import app.coroutines.ContinuationImplementation;
import java.util.Set;
import space.galberix.android.MainActivity;

public final class ActivityStartContinuation extends ContinuationImplementation {
    public MainActivity savedActivity;
    public Object result;
    public int label;
    public final MainActivity activity;

    public ActivityStartContinuation(MainActivity mainActivity, ContinuationImplementation cVar) {
        super(cVar);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Set set = MainActivity.handledLoginTokens;
        return this.activity.linkGoogle(this);
    }
}
