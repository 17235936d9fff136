// Stand-in for a library scheduler owner under an invented name: its manager removes a token with a reason code.
package scheduling;

import java.util.HashMap;
import java.util.Map;

import work.Token;

public final class Owner {
    public final Manager manager = new Manager();

    public static final class Manager {
        public final Map<Token, Integer> removed = new HashMap<>();

        public synchronized void remove(Token token, int reason) {
            removed.put(token, reason);
        }
    }
}
