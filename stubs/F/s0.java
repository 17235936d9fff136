// Stand-in for the minifier's RecomposeScopeImpl as returned by endRestartGroup: the block stored in d (or block) is handed to the real scope with a wrapped composer.
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s0 implements ScopeUpdateScope {
    public Function2 d;
    public Function2 block;

    public s0(ScopeUpdateScope scope) {
        scope.updateScope((Composer c, Integer changed) -> {
            Function2 b = d != null ? d : block;
            if (b != null) {
                b.invoke(p_2.wrap(c), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        this.d = block;
    }

    public void f(Function2 block) {
        this.d = block;
    }
}
