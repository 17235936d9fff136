// Stand-in for the minifier's name of com.google.android.gms.common.api.Api.ApiOptions (Play services, served
// only as an Android AAR): f = NO_OPTIONS.
package w2;

public final class b_2 {
    public static final b_2 f = new b_2();

    private b_2() {
    }
}
