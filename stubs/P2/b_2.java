// Stand-in for the minifier's name of com.google.android.gms.common.moduleinstall features (Play services,
// served only as an Android AAR): c = the module install feature.
package P2;

public final class b_2 {
    public static final v2.c_2 c = new v2.c_2("module_install", 1L);

    private b_2() {
    }
}
