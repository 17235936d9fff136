package app.setup;

/**
 * What a setup session is opened for; handed to the session factory on start.
 */
public interface SetupEvent {
}
