// Stand-in for a library listener group under an invented name: the lock and the subscribers it delivers to.
package work;

import java.util.ArrayList;

public final class Group {
    public final Object lock = new Object();
    public final ArrayList<Subscriber> listeners = new ArrayList<>();
}
