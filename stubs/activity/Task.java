// Stand-in for a library observer class under an invented name: ties a parent (Stoppable) to the Manager that registered it.
package activity;

public final class Task {
    public final Stoppable parent;
    public final int kind;
    public final Manager manager;

    public Task(Stoppable parent, int kind, Manager manager) {
        this.parent = parent;
        this.kind = kind;
        this.manager = manager;
    }
}
