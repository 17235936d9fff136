// Stand-in for an invented name of androidx.compose.foundation.layout.Arrangement (spacedBy = spacedBy-0680j_4 in dp; getters as static fields): hands on to q.k_2.
package layouts;

public final class Arrangement {
    public static final q.d_2 top = q.k_2.c;

    private Arrangement() {
    }

    public static q.g_2 spacedBy(float space) {
        return q.k_2.g(space);
    }
}
