// Stand-in for the minifier's name of androidx.compose.runtime.MutableIntState (g = getIntValue, h = setIntValue).
package F;

import androidx.compose.runtime.MutableIntState;

public interface g0_2 extends MutableIntState {
    static g0_2 of(MutableIntState state) {
        return state instanceof g0_2 ? (g0_2) state : new Of(state);
    }

    default int g() {
        return getIntValue();
    }

    default void h(int value) {
        setIntValue(value);
    }

    /**
     * Of does not pass toString on, so it prints as a plain object rather than as the held state.
     */
    final class Of implements g0_2 {
        public final MutableIntState state;

        Of(MutableIntState state) {
            this.state = state;
        }

        @Override
        public int getIntValue() {
            return state.getIntValue();
        }

        @Override
        public void setIntValue(int value) {
            state.setIntValue(value);
        }

        @Override
        public void setValue(Integer value) {
            state.setValue(value);
        }

        @Override
        public Integer component1() {
            return state.component1();
        }

        @Override
        public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
            return state.component2();
        }
    }
}
