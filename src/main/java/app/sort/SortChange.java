package app.sort;

/**
 * A new server order picked by the user, handed to the state that applies it.
 */
public final class SortChange {
    public final ServerSort sort;

    public SortChange(ServerSort sort) {
        this.sort = sort;
    }
}
