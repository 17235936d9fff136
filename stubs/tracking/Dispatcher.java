// Stand-in for a library event dispatcher under an invented name: the event handed to each listener.
package tracking;

public final class Dispatcher {
    public final Object event;

    public Dispatcher(Object event) {
        this.event = event;
    }
}
