// Stand-in for an invented name of com.google.android.gms.tasks.TaskCompletionSource: hands on to its stand-in.
package app.tasks;

public class TaskCompleter extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
}
