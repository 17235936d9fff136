// Stand-in for a library policy object under an invented name: only the standard policy is named.
package app.state;

public final class StorePolicy {
    public static final StorePolicy standard = new StorePolicy();

    private StorePolicy() {
    }
}
