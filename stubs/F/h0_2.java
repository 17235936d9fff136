// Stand-in for the minifier's name of androidx.compose.runtime.MutableLongState (g = getLongValue, h = setLongValue).
package F;

import androidx.compose.runtime.MutableLongState;

public interface h0_2 extends MutableLongState {
    static h0_2 of(MutableLongState state) {
        return state instanceof h0_2 ? (h0_2) state : new Of(state);
    }

    default long g() {
        return getLongValue();
    }

    default void h(long value) {
        setLongValue(value);
    }

    /**
     * Of does not pass toString on, so it prints as a plain object rather than as the held state.
     */
    final class Of implements h0_2 {
        public final MutableLongState state;

        Of(MutableLongState state) {
            this.state = state;
        }

        @Override
        public long getLongValue() {
            return state.getLongValue();
        }

        @Override
        public void setLongValue(long value) {
            state.setLongValue(value);
        }

        @Override
        public void setValue(Long value) {
            state.setValue(value);
        }

        @Override
        public Long component1() {
            return state.component1();
        }

        @Override
        public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() {
            return state.component2();
        }
    }
}
