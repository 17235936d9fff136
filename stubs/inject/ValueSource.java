// Stand-in for a dependency-injection Provider under an invented name: get() yields the value.
package inject;

public interface ValueSource {
    Object get();
}
