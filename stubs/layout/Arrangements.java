// Stand-in for an invented name of androidx.compose.foundation.layout.Arrangement (spacedBy = spacedBy-0680j_4 in dp; getters as static fields): hands on to q.k_2.
package layout;

public final class Arrangements {
    public static final q.d_2 TOP = q.k_2.c;

    private Arrangements() {
    }

    public static q.g_2 spacedBy(float space) {
        return q.k_2.g(space);
    }
}
