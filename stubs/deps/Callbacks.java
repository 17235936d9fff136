// Stand-in for a deferred provider's pending handler under an invented name: told once the value is there.
package deps;

import inject.ValueSource;

public interface Callbacks {
    void handle(ValueSource source);
}
