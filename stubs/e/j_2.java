// Stand-in for the minifier's name of androidx.activity.result.PickVisualMediaRequest (served only as an
// Android AAR): a = the media type to pick.
package e;

public final class j_2 {
    public f.b_2 a;
}
