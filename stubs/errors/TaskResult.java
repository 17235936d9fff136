// Stand-in for a library task failure result under an invented name.
package errors;

public class TaskResult {
    public final String message;

    public TaskResult(String message) {
        this.message = message;
    }
}
