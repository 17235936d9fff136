// Stand-in for the minifier's name of com.google.android.gms.common.Feature (Play services, served only as
// an Android AAR): a named, versioned service feature.
package v2;

public final class c_2 {
    public final String a;
    public final long b;

    public c_2(String name, long version) {
        this.a = name;
        this.b = version;
    }
}
