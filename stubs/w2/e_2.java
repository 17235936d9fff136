// Stand-in for the minifier's name of com.google.android.gms.common.api.GoogleApi.Settings (Play services,
// served only as an Android AAR): c = DEFAULT_SETTINGS.
package w2;

public final class e_2 {
    public static final e_2 c = new e_2();

    private e_2() {
    }
}
