// Stand-in for a lifecycle-owning library interface under an invented name (the parent handed to activity.Task).
package activity;

public interface Stoppable {
}
