// Stand-in for a library task failure under an invented name.
package errors;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}
