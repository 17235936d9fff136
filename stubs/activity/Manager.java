// Stand-in for a library manager class under an invented name: keeps the tasks registered with its source.
package activity;

import java.util.ArrayList;
import java.util.List;

public final class Manager {
    public static final int ID = 0;

    public final Source source = new Source();

    public static final class Source {
        public final List<Task> tasks = new ArrayList<>();

        public synchronized void register(Task task) {
            tasks.add(task);
        }
    }
}
