// Stand-in for a library logger tag holder under an invented name.
package logging;

public final class Tags {
    public static final String value = "WM-ConstraintTrkngWrkr";

    private Tags() {
    }
}
