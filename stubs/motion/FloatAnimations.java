// Stand-in for an invented readable name of androidx.compose.animation.core.AnimateAsStateKt (animateFloatAsState with
// the visibility threshold and finished listener dropped; their bits stay in the default mask): hands on to the real one.
package motion;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static F.W0_2<Float> animateFloatAsState(float targetValue, AnimationSpec animationSpec, String label, Composer composer,
            int changed, int defaults) {
        State<Float> state = AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01F, label, null, composer, changed,
                defaults);
        return state::getValue;
    }
}
