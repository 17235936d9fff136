// Stand-in for a library listenable future's holder under an invented name: its current state value (a
// futures.CancellationMarker once cancelled).
package work;

public final class ListenableHolder {
    public final State state = new State();

    public static final class State {
        public volatile Object value;
    }
}
