// Stand-in for a library registry under an invented name: DEFAULT.get() gives its shared instance.
package app.registry;

public final class Registry {
    public static final Registry DEFAULT = new Registry();

    private Registry() {
    }

    public Object get() {
        return this;
    }
}
