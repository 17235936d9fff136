// Stand-in for an invented name of androidx.compose.foundation.layout.Arrangement (spacedBy = spacedBy-0680j_4 in dp; getters as static fields): hands on to q.k_2.
package app.layout;

public final class ArrangementDefaults {
    private ArrangementDefaults() {
    }

    public static q.g_2 spacedBy(float space) {
        return q.k_2.g(space);
    }
}
