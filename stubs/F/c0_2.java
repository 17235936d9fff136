// Stand-in for the minifier's name of androidx.compose.runtime.MutableState: of() wraps a real state, reads and writes go to it.
package F;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface c0_2<T> extends MutableState<T>, W0_2<T> {
    static <T> c0_2<T> of(State<T> state) {
        return state instanceof c0_2 ? (c0_2<T>) state : new Of<>(state);
    }

    // Writes and destructuring cast the held State to MutableState, so on a read-only State they
    // throw ClassCastException.
    final class Of<T> implements c0_2<T> {
        public final State<T> state;

        Of(State<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            ((MutableState<T>) state).setValue(value);
        }

        @Override
        public T component1() {
            return ((MutableState<T>) state).component1();
        }

        @Override
        public Function1<T, kotlin.Unit> component2() {
            return ((MutableState<T>) state).component2();
        }

        @Override
        public String toString() {
            return state.toString();
        }
    }
}
