// Stand-in for the minifier's name of androidx.activity.OnBackPressedDispatcher (served only as an Android
// AAR): the base of the stand-in dispatcher; e = updateEnabledCallbacks.
package b;

public abstract class C_2 {
    public abstract void e();
}
