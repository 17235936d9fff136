package app.setup;

/**
 * A setup session that lives from a lifecycle's start to its stop.
 */
public interface SetupSession {
    void close();
}
