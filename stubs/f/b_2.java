// Stand-in for the minifier's name of ActivityResultContracts.PickVisualMedia.ImageOnly (served only as an
// Android AAR): the "images only" media type.
package f;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
