// Stand-in for a library event listener under an invented name.
package listeners;

public interface Listener {
    void onEvent(Object event);
}
