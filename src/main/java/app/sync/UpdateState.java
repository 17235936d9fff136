/*
 * Marker interface shared by the update states. It declares no members.
 */
package app.sync;

public interface UpdateState {
}
