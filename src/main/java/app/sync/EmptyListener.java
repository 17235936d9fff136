/*
 * Listener whose single callback a does nothing when invoked.
 */
package app.sync;

public final class EmptyListener implements u1.g_2 {
    @Override
    public final void a() {
    }
}
