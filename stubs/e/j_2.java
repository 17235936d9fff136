// Stand-in for the minifier's name of androidx.activity.result.PickVisualMediaRequest (not on Maven
// Central): a = the media type to pick.
package e;

public final class j_2 {
    public f.b_2 a;
}
