// Stand-in for a library event subscriber under an invented name.
package work;

import model.Event;

public interface Subscriber {
    void deliver(Event event, boolean replay);
}
