// Stand-in for an invented name of the boxed androidx.compose.ui.semantics.Role (new SemanticRole(0) = Role.Button): the same as x0.f_2.
package semantics;

public final class SemanticRole extends x0.f_2 {
    public SemanticRole(int value) {
        super(value);
    }
}
