// Stand-in for the minifier's name of com.google.android.gms.common.api.internal.TaskApiCall and its Builder
// (Play services, served only as an Android AAR): b = builder(); the builder's a() = build().
package x2;

public final class m_2 {
    public final v2.c_2[] a;
    public final boolean b;
    public final int c;
    public final Q3.c_2 d;

    m_2(Builder builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        public v2.c_2[] a;
        public boolean b;
        public int c;
        public Q3.c_2 d;

        public m_2 a() {
            return new m_2(this);
        }
    }
}
