// Stand-in for the minifier's name of androidx.activity.OnBackPressedCallback (served only as an Android
// AAR): the base of the stand-in OnBackPressedCallback, so a callback reaches code typed with this name.
package b;

public abstract class u_2 {
}
