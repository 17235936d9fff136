// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services, served only as an Android
// AAR): completes its Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> extends b3.i_2<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    @Override
    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.complete(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    // The stand-in's way to end a task as canceled, as the library's CancellationToken does.
    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }
}
