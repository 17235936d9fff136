// Stand-in for an invented name of Firebase Messaging's TopicOperation (served only as an Android AAR): one
// queued "operation!topic" entry.
package app.push;

public final class PendingSync {
    public final String operation;
    public final String topic;

    public PendingSync(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
