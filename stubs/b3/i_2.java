// Stand-in for the minifier's name of com.google.android.gms.tasks.TaskCompletionSource (Play services,
// served only as an Android AAR): the base of the stand-in TaskCompletionSource; d = setResult.
package b3;

public abstract class i_2<TResult> {
    public abstract void setResult(TResult result);

    public final void d(TResult result) {
        setResult(result);
    }
}
